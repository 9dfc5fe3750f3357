/*
 * Resolves the activity named by the system property, sets up what it expects at runtime, builds
 * it through resume, pumps the main looper for a while, then walks the window's decor view
 * depth-first and prints each visible view with two spaces of indent per level. Field and property
 * setup must come before buildActivity, because the activity may start playback or network calls
 * during setup.
 */
package com.garvarex.malparyaya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: plays the host's part for one activity (MainActivity unless -Dactivity names another)
 * and prints its screen, a line per view: class, id name, text. Run by name only:
 * mvn -q test -Dtest=Launch -Dactivity=Seleword
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // A name containing a dot is taken as fully qualified; asSubclass throws
        // ClassCastException when the class is not an Activity.
        Class<? extends Activity> type = Class.forName(name.contains(".") ? name
                : "com.garvarex.malparyaya." + name).asSubclass(Activity.class);
        // The host plays the app's raw sounds: register them with Robolectric's media player.
        for (java.lang.reflect.Field raw : R.raw.class.getFields()) {
            // Each raw resource id becomes an android.resource URI with a 1000 ms duration and no
            // preparation delay; without registered info the shadow player does not know what to
            // do with the data source and playback calls fail.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.garvarex.malparyaya/"
                    + raw.getInt(null)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // As on Android, Retrofit hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // A short, bounded wait for answers from the network (the online dictionary).
        for (int i = 0; i < 40; i++) {
            // Forty rounds of 50 ms give answers about two seconds to arrive; each idle runs
            // callbacks posted to the main thread meanwhile, and anything later is not printed.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView(), 0);
    }

    private static void print(View view, int depth) {
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made at runtime have no resource entry and throw NotFoundException, so the
                // number itself is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // A view that is invisible or gone is skipped together with its whole subtree, even though
        // its line was already built.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
