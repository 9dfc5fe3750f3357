/*
 * Runs one test instance per row of rounds; each row names a round's activity class, its score
 * view id and its three target words. Each instance spells the words in reverse order on a
 * 360dp-wide screen, then in order on a 320dp-wide screen. It checks a 250-point step per word and
 * counts the dialogs shown over both passes. GameTest.spell does the grid search and tapping,
 * including its six-column check, at both widths.
 */
package com.garvarex.malparyaya;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameter;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every round's grid shows six columns at 320dp and at 360dp, and its three target words each lie
 * in a line of it and score 250. Whichever word is found last, the round's dialog opens once, and a
 * word found again scores nothing and opens no other.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameRoundsTest {

    /** One row per round: the round, its score view, its three target words. */
    @Parameters(name = "{0}")
    public static List<Object[]> rounds() {
        return Arrays.asList(new Object[][] {
                {"Par1", ViewIds.scoreView, "അ൪ക്ക൯", "ഭാസ്കര൯", "രവി"},
                {"Par2", R.id.score_view, "ഗഗനം", "അംബരം", "നഭസ്"},
                {"Par3", R.id.score, "കാറ്റ്", "മാരുത൯", "അനില൯"},
                {"Par4", R.id.scoreText, "താരം", "താരകം", "ഉഡു"},
                {"Par5", ViewIds.totalScoreId, "കണ്ണ്", "നയനം", "അക്ഷി"},
                {"Par6", ViewIds.scoreTextId, "ജനനി", "അംബ", "മാതാവ്"},
                {"Par7", ViewIds.scoreView, "\u0d35\u0d39\u0d4d\u0d28\u0d3f", "\u0d26\u0d39\u0d28\u0d6f", "\u0d05\u0d28\u0d32\u0d6f"},
                {"Par8", R.id.score, "അടവി", "വനം", "വിപിനം"},
                {"Par9", ViewIds.scoreTextId, "അചലം", "ഗിരി", "നഗം"},
                {"Par10", ViewIds.scoreTextId, "ധര", "ധരിത്രി", "അവനി"},
                {"Par11", ViewIds.totalScoreViewId, "\u0d15\u0d30\u0d3f", "\u0d26\u0d28\u0d4d\u0d24\u0d3f", "\u0d17\u0d1c\u0d02"},
                {"Par12", ViewIds.scoreTextId, "ആനന്ദം", "ആമോദം", "ഹ൪ഷം"},
                {"Par13", R.id.txtScore, "ഭവനം", "മന്ദിരം", "സദനം"},
                {"Par14", R.id.totalScore, "നാദം", "ധ്വനി", "ആരവം"},
                {"Par15", R.id.scoreTextViewId, "സോമ൯", "ശശി", "ഇന്ദു"},
                {"Par16", R.id.scoreView, "വാരി", "ജലം", "തോയം"},
                {"Par17", R.id.myPoints348, "കപി", "വാനരം", "മ\u0d6aക്കടം"},
                {"Par18", ViewIds.scoreTextId, "നിശ", "രജനി", "യാമിനി"},
                {"Par19", ViewIds.scoreTextId, "ഇരുള്\u200d", "അന്ധകാരം", "തമസ്"},
                {"Par20", R.id.c_TxtScore, "പത്മം", "ജലജം", "കമലം"},
                {"Par21", R.id.pointsText, "ശയനം", "നിദ്ര", "സുഷുപ്തി"},
                {"Par22", R.id.scoreText, "അസ്ത്രം", "ശരം", "ബാണം"},
                {"Par23", ViewIds.scoreTextId, "വ്യഥ", "ആകുലത", "ആധി"},
                {"Par24", ViewIds.scoreTextId, "അന്തി", "പ്രദോഷം", "സായംകാലം"},
                {"Par25", ViewIds.scoreTextId, "ചരണം", "പദം", "കാലടി"},
                {"Par26", R.id.points, "ഗതി", "യാത്ര", "അയനം"},
                {"Par27", ViewIds.scoreTextId, "അവലോകനം", "കാഴ്ച", "വീക്ഷണം"},
                {"Par28", R.id.scoretextview, "ശാസനം", "കല്പന", "ഉത്തരവ്"},
                {"Par29", ViewIds.scoreTextId, "നടനം", "നാട്യം", "ആട്ടം"},
                {"Par30", ViewIds.scoreTextId, "അന്ത്യം", "സമാപനം", "അവസാനം"},
        });
    }

    /**
     * The runner fills these public fields by index from each row's cells, so their order must
     * match the row layout.
     */
    @Parameter(0) public String round;
    @Parameter(1) public int scoreId;
    @Parameter(2) public String first;
    @Parameter(3) public String second;
    @Parameter(4) public String third;

    @Before
    public void setUp() throws Exception {
        GameTest.setUpGame();
    }

    @Test
    public void eachTargetWordLiesInALineOfTheSixColumnGridScores250AndTheLastOpensOneDialog() throws Exception {
        Class<? extends Activity> type = Class.forName("com.garvarex.malparyaya." + round).asSubclass(Activity.class);
        // Setting the qualifier before start makes the activity inflate under a 360dp width.
        RuntimeEnvironment.setQualifiers("w360dp");
        Activity wide = GameTest.start(type);
        for (String word : new String[] {third, second, first}) {
            GameTest.spell(wide, word);
        }
        // The list of shown dialogs accumulates through the whole test, so one entry means the
        // wide pass completed exactly once.
        assertEquals("the first word found last", 1, ShadowDialog.getShownDialogs().size());
        RuntimeEnvironment.setQualifiers("w320dp");
        Activity activity = GameTest.start(type);
        TextView score = activity.findViewById(scoreId);
        // The starting score is read rather than assumed, since the wide pass may have carried
        // points forward. For example, from 750 the three words must read 1000, 1250 and 1500.
        int expected = Integer.parseInt(score.getText().toString());
        for (String word : new String[] {first, second, third}) {
            GameTest.spell(activity, word);
            expected += 250;
            assertEquals(word, String.valueOf(expected), score.getText().toString());
        }
        // The second completion adds exactly one dialog, bringing the total to two.
        assertEquals("the third word found last", 2, ShadowDialog.getShownDialogs().size());
        // Spelling a word again after completion changes neither the score nor the dialog count.
        GameTest.spell(activity, first);
        assertEquals("found again", String.valueOf(expected), score.getText().toString());
        assertEquals("found again", 2, ShadowDialog.getShownDialogs().size());
    }
}
