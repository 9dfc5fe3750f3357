package com.garvarex.malparyaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The rounds Par16 to Par30: scoring, the congratulations dialog and the level-start reset. */
@RunWith(RobolectricTestRunner.class)
public class GameLateTest {

    /** Each round, its three target words and the screen its dialog's first button opens. */
    static final Object[][] ROUNDS = {
            {Par16.class, "വാരി", "ജലം", "തോയം", Par17.class},
            {Par17.class, "കപി", "വാനരം", "മ\u0d6aക്കടം", Par18.class},
            {Par18.class, "നിശ", "രജനി", "യാമിനി", Par19.class},
            {Par19.class, "ഇരുള്\u200d", "അന്ധകാരം", "തമസ്", Par20.class},
            {Par20.class, "പത്മം", "ജലജം", "കമലം", Par21.class},
            {Par21.class, "ശയനം", "നിദ്ര", "സുഷുപ്തി", Par22.class},
            {Par22.class, "അസ്ത്രം", "ശരം", "ബാണം", Par23.class},
            {Par23.class, "വ്യഥ", "ആകുലത", "ആധി", Par24.class},
            {Par24.class, "അന്തി", "പ്രദോഷം", "സായംകാലം", Par25.class},
            {Par25.class, "ചരണം", "പദം", "കാലടി", Par26.class},
            {Par26.class, "ഗതി", "യാത്ര", "അയനം", Par27.class},
            {Par27.class, "അവലോകനം", "കാഴ്ച", "വീക്ഷണം", Par28.class},
            {Par28.class, "ശാസനം", "കല്പന", "ഉത്തരവ്", Par29.class},
            {Par29.class, "നടനം", "നാട്യം", "ആട്ടം", Par30.class},
            {Par30.class, "അന്ത്യം", "സമാപനം", "അവസാനം", Levelact.class},
    };

    @Before
    public void setUp() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.garvarex.malparyaya/"
                    + f.getInt(null)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Levelact.selectedCode = "none";
    }

    @Test
    public void everyRoundsWordsAreSpeltFromItsGridAndItsDialogOpensTheNext() {
        for (Object[] round : ROUNDS) {
            Padamanjari.flag = "1000";
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) round[0]).setup().get();
            View root = a.getWindow().getDecorView();
            TextView score = (TextView) find(root, v -> v instanceof TextView && "1000".equals(((TextView) v).getText().toString()));
            for (int w = 1; w <= 3; w++) {
                spell((GridView) find(root, v -> v instanceof GridView && ((GridView) v).getAdapter() != null), (String) round[w]);
                assertEquals(round[0] + " " + round[w], String.valueOf(1000 + 250 * w), score.getText().toString());
            }
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) round[4]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aWordScoresOnceOnly() {
        Padamanjari.flag = "100";
        Par19 a = Robolectric.buildActivity(Par19.class).setup().get();
        TextView score = a.findViewById(ViewIds.scoreTextId);
        GridView grid = a.findViewById(ViewIds.letterGridId);
        spell(grid, "ഇരുള്\u200d");
        assertEquals("350", score.getText().toString());
        assertEquals("you Won 250 Points", ShadowToast.getTextOfLatestToast());
        spell(grid, "ഇരുള്\u200d");
        assertEquals("350", score.getText().toString());
        assertEquals("This Word is Selected Already", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tenthLevelStartsFromZeroElseTheScoreCarries() {
        Padamanjari.flag = "500";
        Levelact.selectedCode = "987";
        TextView score = Robolectric.buildActivity(Par28.class).setup().get().findViewById(R.id.scoretextview);
        assertEquals("0", score.getText().toString());
        Levelact.selectedCode = "789";
        score = Robolectric.buildActivity(Par28.class).setup().get().findViewById(R.id.scoretextview);
        assertEquals("500", score.getText().toString());
    }

    /** Taps, one after another, distinct tiles whose syllables spell the word. */
    private static void spell(GridView grid, String word) {
        List<Integer> tiles = tiles(grid.getAdapter(), word, new ArrayList<>());
        assertNotNull(word + " is not on the grid", tiles);
        for (int p : tiles) {
            grid.performItemClick(grid.getAdapter().getView(p, null, grid), p, p);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Integer> tiles(ListAdapter adapter, String rest, List<Integer> used) {
        if (rest.isEmpty()) {
            return used;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            String tile = adapter.getItem(i).toString();
            if (!used.contains(i) && !tile.isEmpty() && rest.startsWith(tile)) {
                used.add(i);
                if (tiles(adapter, rest.substring(tile.length()), used) != null) {
                    return used;
                }
                used.remove(used.size() - 1);
            }
        }
        return null;
    }

    /** The first view in the tree that passes the test. */
    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
