/*
 * Robolectric tests of the local synonym dictionary: Seleword lists and searches the rows of the
 * paryaayam table, Wordadd inserts a row, Wordad shows all rows in a grid. Each test starts with
 * no database file, so its first started screen copies the bundled database into the app's
 * database path and toasts "Copied". A row is shown as its synonyms joined by ", ", and rows keep
 * table order, which the index checks rely on.
 */
package com.garvarex.malparyaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalDictionaryTest {

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListAdapter list(Activity activity, int id) {
        // The view behind id must be an AdapterView such as a ListView or GridView, or the cast
        // throws.
        return (ListAdapter) ((AdapterView<?>) activity.findViewById(id)).getAdapter();
    }

    private static String row(ListAdapter adapter, int position) {
        // Rows are built with no parent and no recycled view, so each row view must itself be a
        // TextView.
        return ((TextView) adapter.getView(position, null, null)).getText().toString();
    }

    private static File dbFile() {
        return RuntimeEnvironment.getApplication().getDatabasePath("malayalam.db");
    }

    @Test
    public void selewordListsBundledRowsAfterFirstRunCopy() {
        assertFalse(dbFile().exists());
        Seleword seleword = start(Seleword.class);
        assertTrue(dbFile().exists());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        ListAdapter words = list(seleword, ViewIds.wordListId);
        // The bundled database holds six rows; the elephant row is the first.
        assertEquals(6, words.getCount());
        assertEquals("ആന, ഗജം, കരി, ഹസ്തി, ദന്തി, മാതംഗം", row(words, 0));
    }

    @Test
    public void searchNarrowsListToMatchingRows() {
        Seleword seleword = start(Seleword.class);
        Toolbar bar = seleword.findViewById(androidx.appcompat.R.id.action_bar);
        SearchView search = (SearchView) bar.getMenu().findItem(ViewIds.searchMenuItemId).getActionView();
        // The search item is used through its action view, while the add-word item must stay
        // hidden in the menu.
        assertFalse(bar.getMenu().findItem(ViewIds.addWordMenuItemId).isVisible());

        // The filter matches anywhere in a row, not only its first word, since കരി is the third
        // word of the elephant row.
        search.setQuery("ക", false); // കടൽ, and കരി in the elephant row
        ListAdapter words = list(seleword, ViewIds.wordListId);
        assertEquals(2, words.getCount());
        assertEquals("ആന, ഗജം, കരി, ഹസ്തി, ദന്തി, മാതംഗം", row(words, 0));
        assertTrue(row(words, 1).startsWith("കടൽ"));

        // A submitted query filters the same way as one typed in.
        search.setQuery("ശശി", true);
        words = list(seleword, ViewIds.wordListId);
        assertEquals(1, words.getCount());
        assertTrue(row(words, 0).startsWith("ചന്ദ്രൻ"));

        search.setQuery("xyz", true);
        assertEquals(0, list(seleword, ViewIds.wordListId).getCount());
    }

    @Test
    public void addButtonOpensWordadd() {
        Seleword seleword = start(Seleword.class);
        seleword.findViewById(ViewIds.addButtonId).performClick();
        Intent next = shadowOf(seleword).getNextStartedActivity();
        assertEquals(Wordadd.class.getName(), next.getComponent().getClassName());
        // Seleword finishes itself when it opens Wordadd.
        assertTrue(seleword.isFinishing());
    }

    @Test
    public void wordaddSaveAddsRowThatSelewordListsAndEmptiesTheFields() {
        // Starting Seleword first puts the database in place before Wordadd writes to it.
        start(Seleword.class);
        Wordadd wordadd = start(Wordadd.class);
        String[] river = {"പുഴ", "നദി", "ആറ്", "തടിനി", "സരിത്"};
        // inputs and river are parallel: the word at index i goes into the field at index i.
        int[] inputs = {ViewIds.wordInput1Id, ViewIds.wordInput2Id, ViewIds.wordInput3Id,
                ViewIds.wordInput4Id, ViewIds.wordInput5Id};
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) wordadd.findViewById(inputs[i])).setText(river[i]);
        }
        wordadd.findViewById(ViewIds.addButtonId).performClick();
        assertEquals("Word Added Successfully", ShadowToast.getTextOfLatestToast());
        for (int input : inputs) {
            assertEquals("", ((EditText) wordadd.findViewById(input)).getText().toString());
        }

        ListAdapter words = list(start(Seleword.class), ViewIds.wordListId);
        // Six bundled rows plus the new one; it is listed last, at index 6.
        assertEquals(7, words.getCount());
        assertEquals("പുഴ, നദി, ആറ്, തടിനി, സരിത്", row(words, 6));
    }

    @Test
    public void wordadGridShowsEveryRow() {
        Wordad wordad = start(Wordad.class);
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        ListAdapter grid = list(wordad, ViewIds.gridViewId);
        assertEquals(6, grid.getCount());
        assertTrue(row(grid, 5).startsWith("വെള്ളം"));
    }

    @Test
    public void copyRunsOnlyWhenDatabaseIsMissing() {
        start(Seleword.class);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Emptying the table but keeping the file shows that a copy depends only on the file's
        // presence, not on its content.
        db.execSQL("DELETE FROM paryaayam");
        db.close();
        ShadowToast.reset();

        Seleword again = start(Seleword.class);
        assertEquals(0, list(again, ViewIds.wordListId).getCount());
        assertFalse(ShadowToast.showedToast("Copied"));
        // An empty list raises the not-found message instead of the copy's toast.
        assertEquals("താങ്കൾ തിരയുന്ന പദം ചേർക്കപ്പെട്ടിട്ടില്ല.", ShadowToast.getTextOfLatestToast());
    }
}
