/*
 * Drives the Chatmal chat screen under Robolectric. FirebaseAuth and FirebaseDatabase are used
 * directly from the test to sign users in and out and to push messages under the "chatmessage"
 * node. Each test starts signed out, opens the screen through open, then checks the welcome
 * dialog, the sign-in request with code 1, the rendered message rows, sending, and sign-out. Rows
 * are produced by asking the list's adapter for a view directly, so no layout pass is needed.
 */
package com.garvarex.malparyaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void signOut() {
        // Runs before every test so that a user signed in by an earlier test does not carry over;
        // tests that need a user sign in themselves.
        FirebaseAuth.getInstance().signOut();
    }

    private static Chatmal open() {
        // setup drives create, start and resume. Idling the main looper afterwards runs anything
        // those steps posted, such as showing the dialog.
        Chatmal chat = Robolectric.buildActivity(Chatmal.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static View row(Chatmal chat, int position) {
        ListView list = chat.findViewById(R.id.list_of_messages);
        // A null convertView makes the adapter build a fresh row bound to the message at that
        // position.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void welcomeDialogShowsUntilOkWithTheBoxTicked() {
        open();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Reopening after Cancel must show a new dialog, proving that cancelling left the welcome
        // pending.
        open();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("Cancel saved nothing", second != first && second.isShowing());
        ((CheckBox) second.findViewById(R.id.skip_checkbox)).setChecked(true);
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets any work posted by the OK click finish before the screen is
        // opened again.
        shadowOf(Looper.getMainLooper()).idle();
        open();
        assertEquals(second, ShadowDialog.getLatestDialog());
    }

    @Test
    public void signedOutAsksForSignInAlsoOnSendThenListsTheMessages() {
        ChatMessage hello = new ChatMessage("namaskaram", "Asha");
        // The message is pushed before the screen opens and while signed out, so it is already
        // stored when the list is attached.
        FirebaseDatabase.getInstance().getReference().child("chatmessage").push().setValue(hello);
        Chatmal chat = open();
        ShadowActivity.IntentForResult signIn = shadowOf(chat).getNextStartedActivityForResult();
        // Opening while signed out requests sign-in with code 1 and leaves the list without an
        // adapter.
        assertEquals(1, signIn.requestCode);
        assertNull(((ListView) chat.findViewById(R.id.list_of_messages)).getAdapter());

        // A cancelled sign-in leaves the user signed out, so tapping send with text requests
        // sign-in again with the same code.
        shadowOf(chat).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        ((EditText) chat.findViewById(R.id.input)).setText("vannu");
        chat.findViewById(R.id.fab).performClick();
        signIn = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(1, signIn.requestCode);

        // The user is signed in before RESULT_OK is delivered, which is when the screen attaches
        // the adapter whose last row is the pushed message.
        FirebaseAuth.getInstance().signIn("Asha");
        shadowOf(chat).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        ListAdapter adapter = ((ListView) chat.findViewById(R.id.list_of_messages)).getAdapter();
        View last = row(chat, adapter.getCount() - 1);
        assertEquals("namaskaram", text(last, R.id.message_text));
        assertEquals("Asha", text(last, R.id.message_user));
        // The expected time is formatted from the message's own timestamp with the same pattern,
        // so the check does not depend on the clock.
        assertEquals(DateFormat.format("dd-MM-yyyy (HH:mm:ss)", hello.getTimestamp()).toString(),
                text(last, R.id.message_time));
    }

    @Test
    public void sendAddsTheMessageWithTheUsersNameAndBlankInputAddsNothing() {
        FirebaseAuth.getInstance().signIn("Biju");
        Chatmal chat = open();
        ListAdapter adapter = ((ListView) chat.findViewById(R.id.list_of_messages)).getAdapter();
        // Counting first keeps the check independent of messages stored by earlier pushes.
        int count = adapter.getCount();
        EditText input = chat.findViewById(R.id.input);
        input.setText("sukhamano?");
        chat.findViewById(R.id.fab).performClick();
        // The count is checked without idling the looper, so the send must update the adapter
        // during the click itself.
        assertEquals(count + 1, adapter.getCount());
        View last = row(chat, count);
        assertEquals("sukhamano?", text(last, R.id.message_text));
        assertEquals("Biju", text(last, R.id.message_user));
        assertEquals("", input.getText().toString());

        // Whitespace-only input counts as blank: no message is added, and the one toast of this
        // test is shown.
        input.setText("   ");
        chat.findViewById(R.id.fab).performClick();
        assertEquals(count + 1, adapter.getCount());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void signOutEndsTheScreenWhichThenNoLongerFollowsTheMessages() {
        FirebaseAuth.getInstance().signIn("Chitra");
        ActivityController<Chatmal> controller = Robolectric.buildActivity(Chatmal.class).setup();
        Chatmal chat = controller.get();
        ListAdapter adapter = ((ListView) chat.findViewById(R.id.list_of_messages)).getAdapter();
        // clickMenuItem returns true only when the item was found and handled.
        assertTrue(shadowOf(chat).clickMenuItem(R.id.sign_out));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(chat.isFinishing());

        // The count is taken before destroy. A message pushed after destroy must leave it
        // unchanged, showing the adapter stopped listening.
        int count = adapter.getCount();
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference().child("chatmessage").push().setValue(new ChatMessage("pinne", "Devi"));
        assertEquals(count, adapter.getCount());
    }
}
