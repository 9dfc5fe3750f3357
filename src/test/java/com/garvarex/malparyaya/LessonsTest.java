/*
 * Robolectric tests of the lesson menus and reference screens. Buttons are found by id name at
 * runtime, and open() clicks one, checks that exactly one screen was started and then builds that
 * screen from the very intent, so any extras reach it as on a device. The name arrays tie layout
 * id names to class names: capitalising an id name gives the simple name of the screen it must
 * open.
 */
package com.garvarex.malparyaya;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The lesson and reference screens: Entemalayalam's topics, the number menus, Vipareeta, Sahithyalokam, Sariyumthettum. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /**
     * Each entry is a button id in Entemalayalam's layout and, capitalised, the class it opens,
     * for example sandhi gives Sandhi.
     */
    private static final String[] TOPICS = {"aksharamala", "kalam", "vachanam", "lingam", "prayogam", "vakyam",
            "thathsamam", "namam", "vibhakthi", "vachakam", "anuprayogam", "prakaram", "thadhitham", "bedakam",
            "kriththukkal", "kriya", "sandhi", "samaasam", "chihnanam", "sariyumthettum", "bashaprayogam",
            "alankaram", "vruththam", "samghyamain"};
    /**
     * Each entry plus "ButtonId" is a button id on the number menus; capitalised, it names the
     * screen, for example naalu gives naaluButtonId and Naalu.
     */
    private static final String[] NUMBERS = {"onnu", "rendu", "moonnu", "naalu", "anchu", "aaru", "ezhu", "ettu",
            "onpathu", "paththu", "pathinonnu", "panthrandu", "pathimoonu", "pathinaalu", "pathinanju", "pathinaaru",
            "pathinezhu", "pathinettu"};

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Tests pass a null intent where the screen needs no extras.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Clicks the button named idName and returns the one screen it started, built; fails if it started another too. */
    private static Activity open(Activity from, String idName) throws Exception {
        // getIdentifier gives 0 for a name the app lacks, so no view is found and the click fails
        // the test right at that name.
        from.findViewById(from.getResources().getIdentifier(idName, "id", from.getPackageName())).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The first call above took the click's intent; any further recorded start means the click
        // opened two screens.
        assertNull(idName + " opened a second screen", shadowOf(from).getNextStartedActivity());
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static String cap(String name) {
        // Only the first character changes case, so samghyamain gives Samghyamain; the rest of the
        // name must already match the class.
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    @Test
    public void eachTopicOpensItsLessonAndTheLessonShowsItsText() throws Exception {
        Entemalayalam home = start(Entemalayalam.class, null);
        for (String topic : TOPICS) {
            assertEquals(cap(topic), open(home, topic).getClass().getSimpleName());
        }
        TextView text = open(home, "sandhi").findViewById(R.id.textViewId);
        assertTrue(text.getText().toString().contains("തിരു + ഓണം = തിരുവോണം"));
        // The shown text must have had its line-break markup turned into formatting, not kept as
        // raw tags.
        assertFalse(text.getText().toString().contains("<br/>"));

        // Calling the handler directly with a fresh View whose id matches no button must start
        // nothing.
        home.Ctcl(new View(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void eachNumberButtonOpensOnlyItsScreen() throws Exception {
        Samghyamain menu = start(Samghyamain.class, null);
        for (String number : NUMBERS) {
            assertEquals(cap(number), open(menu, number + "ButtonId").getClass().getSimpleName());
        }
        TextView text = open(menu, "naaluButtonId").findViewById(R.id.textViewId);
        assertTrue(text.getText().toString().contains("സാമം, ദാനം, ഭേദം, ദണ്ഡം"));
        menu.Htcl(new View(menu));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void sailykalmainOpensNumberScreensAndSwallowsBack() throws Exception {
        Sailykalmain menu = start(Sailykalmain.class, null);
        for (String number : NUMBERS) {
            menu.findViewById(menu.getResources().getIdentifier(number + "ButtonId", "id", menu.getPackageName())).performClick();
            // The short class name of a class in the app's package starts with a dot, which
            // substring(1) drops; here screens are only started, never built.
            assertEquals(cap(number), shadowOf(menu).getNextStartedActivity().getComponent().getShortClassName().substring(1));
            assertNull(shadowOf(menu).getNextStartedActivity());
        }
        menu.Htcl(new View(menu));
        assertNull(shadowOf(menu).getNextStartedActivity());
        // Back on this menu is swallowed: the activity must not start finishing.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
    }

    @Test
    public void vipareetaShowsItsPairs() {
        String pairs = ((TextView) start(Vipareeta.class, null).findViewById(R.id.textViewId)).getText().toString();
        // Pairs are joined as "A × B" with a blank line between consecutive pairs.
        assertTrue(pairs.startsWith("അഗ്രജൻ × അവരജൻ\n\nഅഘം × അനഘം"));
        assertTrue(pairs.contains("ഹ്രാസം × വികാസം"));
    }

    @Test
    public void sahithyalokamOpensKumaranasanWhosePoemButtonOpensMattuvin() throws Exception {
        Sahithyalokam screen = start(Sahithyalokam.class, null);
        Activity poet = open(screen, "kumaranasanButtonId");
        // After the poet screen was opened, this button must start nothing in the test setup.
        screen.findViewById(R.id.firstButtonId).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("കുമാരനാശാൻ", ((TextView) poet.findViewById(R.id.poetHeading)).getText().toString());
        // The poet screen was itself built from its intent, so its own buttons can be clicked
        // through open().
        Activity poem = open(poet, "mattuvinButtonId");
        assertTrue(poem instanceof Mattuvin);
        assertTrue(((TextView) poem.findViewById(R.id.contentTextView)).getText().toString().contains("മാറ്റുവിൻ ചട്ടങ്ങളെ"));
    }

    @Test
    public void sariyumthettumLoadsItsPageBackWalksHistoryAndErrorsToast() {
        Sariyumthettum screen = start(Sariyumthettum.class, null);
        WebView web = screen.findViewById(R.id.webViewId);
        ShadowWebView shadow = shadowOf(web);
        String page = "https://www.publisher.example/sariyumthettum/";
        assertEquals(page, shadow.getLastLoadedUrl());

        // ShadowWebView records loads but keeps no history of its own; pushing two entries makes
        // page + "2" the current one with page behind it.
        shadow.pushEntryToHistory(page);
        shadow.pushEntryToHistory(page + "2"); // a link followed on the page
        // The first back walks the history (one goBack) and keeps the screen; the second, with no
        // history left, finishes it.
        screen.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(page, web.getUrl());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // The error description passed to the client is what the toast must show.
        shadow.getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", page);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensThatNothingOpensInflateTheirLayouts() {
        // These screens only have to get through setup without throwing; nothing is asserted.
        start(Wordsearch.class, null);
        start(Xlsactivity.class, null);
    }
}
