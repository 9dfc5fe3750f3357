/*
 * Robolectric tests of MainActivity, the home screen: the first start copies the bundled database
 * into the app's database path exactly once and toasts "Copied"; a failed copy is retried on the
 * next start; each button starts its screen; the rate button falls back to a web page when no
 * store app resolves. Every test builds the activity through start(), which runs it to resumed and
 * then drains the main looper, so toasts and started intents are recorded before any assertion
 * reads them.
 */
package com.garvarex.malparyaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work the activity posted during setup, such as the copy's toast, before the
        // caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstStartCopiesTheDatabaseOnce() {
        File db = RuntimeEnvironment.getApplication().getDatabasePath("malayalam.db");
        // The file must be absent here, so the file found afterwards can only come from this
        // start's copy.
        assertFalse(db.exists());
        start();
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertTrue(db.length() > 0);

        ShadowToast.reset();
        // A known modification time lets the second start prove the file was left alone: a second
        // copy would change it and would also raise a toast.
        db.setLastModified(1000L);
        start();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1000L, db.lastModified());
    }

    /** A home screen whose bundled assets cannot be read, so its first-run copy fails. */
    public static class UnreadableAssets extends MainActivity {
        @Override
        public AssetManager getAssets() {
            // An AssetManager built empty holds none of the app's assets, so opening the bundled
            // database fails and the copy reports an error.
            return new AssetManager();
        }
    }

    @Test
    public void aFailedCopyIsTriedAgainOnTheNextStart() {
        Robolectric.buildActivity(UnreadableAssets.class).setup();
        assertEquals("Copy error", ShadowToast.getTextOfLatestToast());
        // A plain MainActivity now copies, so the failed attempt must not have been recorded as
        // done.
        start();
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachButtonOpensItsPart() {
        MainActivity activity = start();
        // buttons and parts are parallel arrays: the button at index i must start the class at
        // index i, so a new button needs its class at the same index.
        int[] buttons = {ViewIds.btnSeleword, ViewIds.btnSailytr, ViewIds.btnChatmal, ViewIds.btnVipareeta,
                ViewIds.btnEntemalayalam, ViewIds.btnPadamanjari, ViewIds.btnNighandu, ViewIds.btnWebread};
        Class<?>[] parts = {Seleword.class, Sailykalmain.class, Chatmal.class, Vipareeta.class,
                Entemalayalam.class, Padamanjari.class, Nighandu.class, Sahithyalokam.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the oldest recorded start, so each click's intent is
            // consumed before the next click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(parts[i].getName(), next.getComponent().getClassName());
        }
        activity.findViewById(ViewIds.btnRate).performClick();
        assertEquals("market://details?id=com.garvarex.malparyaya",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateWithoutStoreAppOpensTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // The package manager knows no app for the market scheme; this made-up activity is
        // registered so that something exists to handle a web link.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // Only http is accepted, so the market intent still has no handler.
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which is what drives the rate button onto its web link.
        shadowOf(app).checkActivities(true);

        Activity activity = start();
        activity.findViewById(ViewIds.btnRate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.garvarex.malparyaya",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
