/*
 * Checks behaviour of the later word-search rounds: a word scoring only once, the dialog and next
 * screen after the last word of chosen rounds, music following the activity's visibility, and the
 * tenth level resetting the score. Rounds are started and words spelled through GameTest's
 * helpers, and the target words come from GameRoundsTest.rounds. Padamanjari.carriedScore and
 * Levelact.selectedCode are static and shared between rounds, so setUp resets them before each
 * test.
 */
package com.garvarex.malparyaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rounds Par16 to Par30 (their words are rows of GameRoundsTest). */
@RunWith(RobolectricTestRunner.class)
public class GameLateTest {

    @Before
    public void setUp() throws Exception {
        GameTest.setUpGame();
    }

    @Test
    public void aWordScoresOnceOnly() {
        // The round starts from the carried score, so the first word takes 100 to 350.
        Padamanjari.carriedScore = "100";
        Par19 round = GameTest.start(Par19.class);
        TextView score = round.findViewById(ViewIds.scoreTextId);
        GameTest.spell(round, "ഇരുള്\u200d");
        assertEquals("350", score.getText().toString());
        assertEquals("you Won 250 Points", ShadowToast.getTextOfLatestToast());
        // Spelling the same word again leaves 350 and shows a different toast.
        GameTest.spell(round, "ഇരുള്\u200d");
        assertEquals("350", score.getText().toString());
        assertEquals("This Word is Selected Already", ShadowToast.getTextOfLatestToast());
    }

    /** Par17 opens the new Par18, which ends level six and opens Par19; Par30 returns to Levelact. */
    @Test
    public void allThreeWordsOpenTheDialogWhoseFirstButtonOpensTheNextScreen() throws Exception {
        for (String[] link : new String[][] {{"Par17", "Par18", "Congratulations..."},
                {"Par18", "Par19", "Level Six Completed..."},
                {"Par30", "Levelact", "You are requested to complete all the Levels .."}}) {
            // Picks the row whose first cell names the round; its cells 2 to 4 are the three
            // target words.
            Object[] row = GameRoundsTest.rounds().stream().filter(r -> r[0].equals(link[0])).findFirst().get();
            // The class is resolved by name at run time so that one loop can start rounds of
            // different types.
            Activity round = GameTest.start(Class.forName("com.garvarex.malparyaya." + link[0]).asSubclass(Activity.class));
            for (int w = 2; w <= 4; w++) {
                GameTest.spell(round, (String) row[w]);
            }
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The third string of each link is the expected title; alertTitle is the appcompat
            // dialog's title view.
            assertEquals(link[2], ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After the positive button and an idle, the started activity must be the link's
            // second name: Par18 from Par17, Par19 from Par18, Levelact from Par30.
            assertEquals("com.garvarex.malparyaya." + link[1],
                    shadowOf(round).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theMusicWaitsWhileTheRoundIsOutOfSight() {
        ActivityController<Par24> controller = Robolectric.buildActivity(Par24.class).setup();
        MediaPlayer music = controller.get().mediaPlayer;
        assertTrue(music.isPlaying());
        // Pausing and stopping must pause the player, and restarting and resuming must start it
        // again.
        controller.pause().stop();
        assertFalse(music.isPlaying());
        controller.restart().resume();
        assertTrue(music.isPlaying());
    }

    @Test
    public void tenthLevelStartsFromZeroElseTheScoreCarries() {
        Padamanjari.carriedScore = "500";
        // With code 987 the round ignores the carried 500 and shows 0; with 789 it shows the
        // carried 500.
        Levelact.selectedCode = "987";
        TextView score = GameTest.start(Par28.class).findViewById(R.id.scoretextview);
        assertEquals("0", score.getText().toString());
        Levelact.selectedCode = "789";
        score = GameTest.start(Par28.class).findViewById(R.id.scoretextview);
        assertEquals("500", score.getText().toString());
    }
}
