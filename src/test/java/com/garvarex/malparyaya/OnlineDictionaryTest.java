/*
 * Robolectric tests of Nighandu and Showwords against DictionaryServer running on a local port.
 * Before each test dictionary.url is pointed at the server and ApiClient's cached Retrofit is
 * cleared, so the next request builds a client for that address. Answers come back asynchronously;
 * answered() polls the main looper until the list has an adapter or a toast appeared. The VM name
 * is switched for the whole class and restored afterwards.
 */
package com.garvarex.malparyaya;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dictserver.DictionaryServer;

import java.net.ServerSocket;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The online dictionary against the stand-in server on localhost. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDictionaryTest {

    private static DictionaryServer server;
    /**
     * Holds the VM name in effect before the class ran, so stopServer can put it back.
     */
    private static String vmName;

    @BeforeClass
    public static void startServer() throws Exception {
        // As on Android ("Dalvik"), Retrofit then hands its callbacks to the main looper.
        vmName = System.setProperty("java.vm.name", "Dalvik");
        // Port 0 is passed and the port actually in use is read back through port().
        server = new DictionaryServer(0, Paths.get(DictionaryServer.DATA));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void pointAtServer() {
        useServerAt(server.port());
    }

    private static void useServerAt(int port) {
        System.setProperty("dictionary.url", "http://127.0.0.1:" + port + "/");
        // Clearing the cached Retrofit is what makes the next request use the new dictionary.url
        // instead of the previous address.
        ApiClient.retrofit = null;
    }

    /** Idles the main looper until the list has an adapter or a toast came (at most 10 s). */
    private static RecyclerView answered(android.app.Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        // At most 200 rounds of 50 ms, about 10 s; the toast count is cumulative within a test, so
        // a toast shown earlier ends the wait at once.
        for (int i = 0; i < 200 && list.getAdapter() == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Every row uses view type 0; creating and binding a holder outside layout lets a test
        // read a row's views directly.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void nighanduListsTheServersWords() throws Exception {
        RecyclerView list = answered(Robolectric.buildActivity(Nighandu.class).setup().get());
        // The server's data holds seven words, listed from ആന to വെള്ളം.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("ആന", ((TextView) row(list, 0).findViewById(ViewIds.wordTextId)).getText().toString());
        assertEquals("വെള്ളം", ((TextView) row(list, 6).findViewById(ViewIds.wordTextId)).getText().toString());
    }

    @Test
    public void tappingAWordShowsItsDefinitions() throws Exception {
        Nighandu nighandu = Robolectric.buildActivity(Nighandu.class).setup().get();
        // Row 1 is കടൽ; clicking it must start Showwords.
        row(answered(nighandu), 1).performClick();
        Intent intent = shadowOf(nighandu).getNextStartedActivity();
        assertEquals(Showwords.class.getName(), intent.getComponent().getClassName());

        // Built from the started intent, so the extras the click added reach Showwords.
        Showwords showwords = Robolectric.buildActivity(Showwords.class, intent).setup().get();
        RecyclerView list = answered(showwords);
        assertEquals("കടൽ", ((TextView) showwords.findViewById(ViewIds.wordTextId)).getText().toString());
        assertEquals(View.GONE, showwords.findViewById(ViewIds.progressBar).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("സമുദ്രം, സാഗരം, ആഴി, അബ്ധി",
                ((TextView) row(list, 1).findViewById(ViewIds.searchResultTextId)).getText().toString());
    }

    @Test
    public void aServerThatIsDownGivesTheErrorToast() throws Exception {
        // The port of a socket just closed is most likely unused, so requests to it are refused
        // and take the error path.
        try (ServerSocket free = new ServerSocket(0)) {
            useServerAt(free.getLocalPort());
        }
        // The extra wordact carries the word's id and word carries the heading.
        Showwords showwords = Robolectric.buildActivity(Showwords.class,
                new Intent().putExtra("wordact", "1").putExtra("word", "ആന")).setup().get();
        answered(showwords);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("error"));
        assertEquals(View.GONE, showwords.findViewById(ViewIds.progressBar).getVisibility());

        // Reset, or the toast above would end the next wait at once.
        ShadowToast.reset();
        answered(Robolectric.buildActivity(Nighandu.class).setup().get());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error"));
    }

    @Test
    public void anIdWithNoDefinitionsGivesAnEmptyList() throws Exception {
        // An id with no definitions must give an empty adapter, not a toast.
        Showwords showwords = Robolectric.buildActivity(Showwords.class,
                new Intent().putExtra("wordact", "99")).setup().get();
        assertEquals(0, answered(showwords).getAdapter().getItemCount());
        assertEquals(View.GONE, showwords.findViewById(ViewIds.progressBar).getVisibility());
    }
}
