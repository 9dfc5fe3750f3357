/*
 * Holds the helpers shared by the game tests, plus tests of the menu screens and the first rounds.
 * setUpGame registers every raw sound with Robolectric's media player shadow and resets the static
 * score and level code. start builds an activity and drains the main looper. spell finds the
 * round's grid in the view tree, searches it for the word along a straight line, and taps each
 * tile in order. Other test classes rely on these static helpers, so changing them affects every
 * round test.
 */
package com.garvarex.malparyaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Registers every raw sound with the host's media player and resets the game's carried state. */
    static void setUpGame() throws IllegalAccessException {
        // Each R.raw field holds a resource id, turned into its android.resource URI. The shadow
        // player needs info for a source before it can prepare it; here the duration is 1000 ms
        // and the preparation delay is 0.
        for (Field f : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.garvarex.malparyaya/"
                    + f.getInt(null)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // These statics outlive any one activity, so without this reset a score or code from an
        // earlier test would leak into the next.
        Padamanjari.carriedScore = "0";
        Levelact.selectedCode = "011";
    }

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Taps the tiles that spell word along one line of the round's six-column grid: across,
     * down or diagonally, either way, as Padamanjari's rules say.
     */
    static void spell(Activity activity, String word) {
        GridView grid = findGrid(activity.getWindow().getDecorView());
        // The search assumes six tiles per row; checking the column count first makes a layout
        // change fail here rather than as a missing word.
        assertEquals(6, grid.getNumColumns());
        Deque<Integer> path = new ArrayDeque<>();
        assertTrue(word + " is not in a line of the grid", find(grid, word, path));
        for (int position : path) {
            // The position serves as both position and id. The click goes to the grid's item
            // listener with a view the adapter builds for that tile.
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
            // Idling after each tap lets work posted by the tap finish before the next one.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Tries every tile as a start and each of the eight directions, walking r and c by the step.
     * Each tile's text must be a prefix of the rest of the word; that prefix is consumed and the
     * tile's position appended, and the walk stops at the first mismatch. For a word split over
     * tiles 7 and 8, start 7 with step 0, 1 returns true with path 7, 8. The path is cleared per
     * attempt, so only a successful walk is kept.
     */
    private static boolean find(GridView grid, String word, Deque<Integer> path) {
        for (int start = 0; start < grid.getAdapter().getCount(); start++) {
            for (int dr = -1; dr <= 1; dr++) {
                for (int dc = -1; dc <= 1; dc++) {
                    if (dr == 0 && dc == 0) continue;
                    path.clear();
                    String rest = word;
                    // The column bounds stop the walk at the grid's sides, and the index check
                    // stops it past the last, possibly partial, row.
                    for (int r = start / 6, c = start % 6; r >= 0 && c >= 0 && c < 6
                            && r * 6 + c < grid.getAdapter().getCount(); r += dr, c += dc) {
                        String tile = grid.getAdapter().getItem(r * 6 + c).toString();
                        // A tile may hold several code points, so matching is by string prefix
                        // rather than by character.
                        if (!rest.startsWith(tile)) break;
                        path.addLast(r * 6 + c);
                        rest = rest.substring(tile.length());
                        if (rest.isEmpty()) return true;
                    }
                }
            }
        }
        return false;
    }

    private static GridView findGrid(View view) {
        // The adapter check skips an empty GridView, and the depth-first search then continues
        // into later children.
        if (view instanceof GridView && ((GridView) view).getAdapter() != null) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) return grid;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        setUpGame();
    }

    @Test
    public void padamanjariPlayOpensLevelact() {
        Padamanjari activity = start(Padamanjari.class);
        activity.findViewById(ViewIds.playButton).performClick();
        assertEquals(Levelact.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelButtonStoresItsCodeAndOpensItsRound() {
        Levelact activity = start(Levelact.class);
        activity.findViewById(ViewIds.levelFour).performClick();
        // The level-four button stores "345" as the selected code and opens Par10.
        assertEquals("345", Levelact.selectedCode);
        assertEquals(Par10.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void targetWordScoresOnceThenIsSelectedAlready() {
        Par1 round = start(Par1.class);
        spell(round, "രവി");
        assertEquals("you Won 250 Points", ShadowToast.getTextOfLatestToast());
        assertEquals("250", text(round, ViewIds.scoreView));
        // After a scoring word, the selected-word view is cleared.
        assertEquals("", text(round, ViewIds.selectedWord));
        spell(round, "രവി");
        assertEquals("This Word is Selected Already", ShadowToast.getTextOfLatestToast());
        assertEquals("250", text(round, ViewIds.scoreView));
    }

    @Test
    public void allThreeWordsOpenTheDialogWhosePlayNextOpensTheNextRound() {
        Par1 round = start(Par1.class);
        spell(round, "അ൪ക്ക൯");
        spell(round, "ഭാസ്കര൯");
        spell(round, "രവി");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Play next finishes the round as well as starting Par2.
        assertTrue(round.isFinishing());
        assertEquals(Par2.class.getName(),
                shadowOf(round).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scoreCarriesToTheNextRoundAndALevelStartsFromZero() {
        spell(start(Par1.class), "രവി");
        // Scoring writes the running total into the static carried score as a string, which the
        // next round shows.
        assertEquals("250", Padamanjari.carriedScore);
        assertEquals("250", text(start(Par2.class), R.id.score_view));
        // Par4 opens level two: from Levelact's level-two code it starts from 0, else it carries on.
        assertEquals("250", text(start(Par4.class), R.id.scoreText));
        // With code 123 the same round starts from 0.
        Levelact.selectedCode = "123";
        assertEquals("0", text(start(Par4.class), R.id.scoreText));
    }
}
