/*
 * Runs a shared chat screen on top of the Firebase Realtime Database node "chatmessage". onCreate
 * shows a notice dialog unless a stored flag says to skip it, wires the send button, and then
 * either launches FirebaseUI sign-in or builds the live message list straight away. Sign-in
 * launches use request code 1, and onActivityResult builds the list only after a successful
 * sign-in. Sending pushes a new ChatMessage carrying the signed-in user's display name, which the
 * listening adapter then shows. The adapter stays attached to the database until onDestroy, and
 * signing out from the menu closes the screen.
 */
package com.garvarex.malparyaya;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.database.FirebaseListAdapter;
import com.firebase.ui.database.FirebaseListOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Chatmal extends AppCompatActivity {
    /**
     * Anchors every Snackbar this screen shows.
     */
    RelativeLayout relativeLayout;
    FloatingActionButton fab;
    /**
     * Kept as a field because the dialog's OK handler reads it after onCreate has returned.
     */
    CheckBox skipCheckBox;
    /**
     * Stays null until setupMessageList runs, which happens only for a signed-in user.
     */
    FirebaseListAdapter<ChatMessage> adapter;

    /**
     * Binds the ListView to every child of "chatmessage", each mapped to a ChatMessage and drawn
     * with the message_item layout. Called from onCreate when a user is already signed in, and
     * from onActivityResult after a successful sign-in.
     */
    private void setupMessageList() {

        ListView messageList = findViewById(R.id.list_of_messages);
        messageList.setBackgroundColor(Color.WHITE);
        DatabaseReference messageRef= FirebaseDatabase.getInstance().getReference().child("chatmessage");
        FirebaseListOptions<ChatMessage> options= new FirebaseListOptions.Builder<ChatMessage>().setQuery(messageRef,ChatMessage.class).setLayout(R.layout.message_item).build();

        adapter=new FirebaseListAdapter<ChatMessage>(options) {

            @Override
            protected void populateView(View v, ChatMessage model, int position) {
                TextView messageText=v.findViewById(R.id.message_text);
                TextView messageAuthor=v.findViewById(R.id.message_user);
                TextView messageTime=v.findViewById(R.id.message_time);

                messageText.setText(model.getMessage());
                messageAuthor.setText(model.getName());
                // Formats the timestamp as two-digit day, month and four-digit year, followed by a
                // 24-hour time with seconds inside parentheses.
                messageTime.setText(DateFormat.format("dd-MM-yyyy (HH:mm:ss)",model.getTimestamp()));

            }
        };
        messageList.setAdapter(adapter);
        // The adapter receives no database data until it starts listening, so without this call
        // the list stays empty. onDestroy stops it.
        adapter.startListening();
        adapter.notifyDataSetChanged();
        // The jump to the bottom is posted 15 ms later, so it uses whatever item count the adapter
        // holds at that moment.
        messageList.postDelayed(()->scrollToLastMessage(messageList),15);
    }

    /**
     * Selects the final row so the newest message is in view. For example, an adapter holding 5
     * messages gives position 4.
     */
    private static void scrollToLastMessage(ListView listView){
        int lastPosition=listView.getAdapter().getCount()-1;
        listView.setSelection(lastPosition);
    }
    /**
     * Handler for the dialog's OK button. It stores the checkbox state under "skipMessage" in
     * "MyPrefsFile1", the same file and key onCreate reads. Pressing OK with the box unchecked
     * stores false, so the dialog appears again on the next launch.
     */
    private void saveSkipMessagePreference(DialogInterface dialogInterface, int i){
        SharedPreferences settings=getSharedPreferences("MyPrefsFile1",MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putBoolean("skipMessage",skipCheckBox.isChecked());
        editor.apply();
        dialogInterface.cancel();
    }
    /**
     * Handler for Cancel. It closes the dialog without storing anything, so the notice keeps
     * appearing on later launches.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i){
        dialogInterface.cancel();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        relativeLayout =findViewById(R.id.chat_layout);
        relativeLayout.setLongClickable(true);

        Intent notifyMeIntent = new Intent(this, Chatmal.class);
        PendingIntent.getActivity(getApplicationContext(), 0, notifyMeIntent,PendingIntent.FLAG_IMMUTABLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The checkbox and message view are looked up in this inflated view, not in the activity
        // layout, because they belong to the dialog.
        View inflatedView = inflater.inflate(R.layout.skip_dialog, null);
        skipCheckBox = inflatedView.findViewById(R.id.skip_checkbox);
        builder.setView(inflatedView);
        builder.setTitle("\u0d38\u0d4d\u0d35\u0d3e\u0d17\u0d24\u0d02");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setMargins(10, 10, 10, 10);
        TextView skipDialogMessage=inflatedView.findViewById(R.id.skip_message_text);
        skipDialogMessage.setLayoutParams(layoutParams);
        skipDialogMessage.setText("\u0d2a\u0d30\u0d4d\u0d2f\u0d3e\u0d2f\u0d2e\u0d3e\u0d32  \u0d38\u0d02\u0d35\u0d3e\u0d26\u0d35\u0d47\u0d26\u0d3f\u0d2f\u0d3f\u0d32\u0d47\u0d15\u0d4d\u0d15\u0d4d  \u0d38\u0d4d\u0d35\u0d3e\u0d17\u0d24\u0d02.\n\u0d08 \u0d38\u0d57\u0d15\u0d30\u0d4d\u0d2f\u0d02 \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d3f\u0d28\u0d4d \u0d07\u0d7b\u0d31\u0d7c\u0d28\u0d46\u0d31\u0d4d\u0d31\u0d4d \u0d15\u0d23\u0d15\u0d4d\u0d37\u0d7b \u0d06\u0d35\u0d36\u0d4d\u0d2f\u0d2e\u0d3e\u0d23\u0d4d.\n\u0d2a\u0d42\u0d7c\u0d23\u0d4d\u0d23 \u0d38\u0d41\u0d30\u0d15\u0d4d\u0d37\u0d3f\u0d24\u0d2e\u0d3e\u0d2f \u0d17\u0d42\u0d17\u0d3f\u0d7e \u0d32\u0d4b\u0d17\u0d3f\u0d7b \u0d06\u0d23\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33\u0d24\u0d4d.\n\u0d15\u0d3e\u0d30\u0d4d\u0d2f\u0d2e\u0d3e\u0d24\u0d4d\u0d30 \u0d2a\u0d4d\u0d30\u0d38\u0d15\u0d4d\u0d24\u0d19\u0d4d\u0d19\u0d33\u0d3e\u0d2f \u0d38\u0d02\u0d36\u0d2f\u0d19\u0d4d\u0d19\u0d7e, \u0d05\u0d2d\u0d3f\u0d2a\u0d4d\u0d30\u0d3e\u0d2f\u0d19\u0d4d\u0d19\u0d7e, \u0d09\u0d24\u0d4d\u0d24\u0d30\u0d19\u0d4d\u0d19\u0d7e   \u0d07\u0d35 \u0d2e\u0d3e\u0d24\u0d4d\u0d30\u0d02 \u0d09\u0d7e\u0d15\u0d4d\u0d15\u0d4a\u0d33\u0d4d\u0d33\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d7b \n\u0d2a\u0d4d\u0d30\u0d24\u0d4d\u0d2f\u0d47\u0d15\u0d02 \u0d36\u0d4d\u0d30\u0d26\u0d4d\u0d27\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.\u0d35\u0d4d\u0d2f\u0d15\u0d4d\u0d24\u0d3f\u0d17\u0d24 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d7e, \u0d06\u0d36\u0d02\u0d38\u0d15\u0d7e  \u0d07\u0d35 \u0d12\u0d34\u0d3f\u0d35\u0d3e\u0d15\u0d4d\u0d15\u0d41\u0d35\u0d3e\u0d28\u0d2a\u0d47\u0d15\u0d4d\u0d37 .\n\u0d2a\u0d30\u0d4d\u0d2f\u0d3e\u0d2f\u0d2e\u0d3e\u0d32 \u0d38\u0d2c\u0d4d\u200c\u0d38\u0d4d\u200c\u0d15\u0d4d\u0d30\u0d3f\u0d2a\u0d4d\u200c\u0d37\u0d7b \u0d07\u0d2e\u0d46\u0d2f\u0d3f\u0d32\u0d41\u0d15\u0d33\u0d4b ,\u0d2a\u0d30\u0d38\u0d4d\u0d2f \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d19\u0d4d\u0d19\u0d33\u0d4b \u0d05\u0d2f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d32\u0d4d\u0d32.\n\u0d08 \u0d2a\u0d47\u0d1c\u0d4d \u0d35\u0d40\u0d23\u0d4d\u0d1f\u0d41\u0d02 \u0d15\u0d3e\u0d23\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d24\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d7b \u0d35\u0d3e\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d41 \u0d2c\u0d4b\u0d26\u0d4d\u0d27\u0d4d\u0d2f\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d4d\u0d1f\u0d41 \u0d0e\u0d28\u0d4d\u0d28 \u0d1a\u0d46\u0d15\u0d4d\u0d15\u0d4d\u0d2c\u0d4b\u0d15\u0d4d\u0d38\u0d4d \u0d15\u0d4d\u0d32\u0d3f\u0d15\u0d4d\u0d15\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d4d OK \u0d2c\u0d1f\u0d4d\u0d1f\u0d7a \u0d24\u0d4a\u0d1f\u0d41\u0d15.");
        builder.setPositiveButton("Ok", (dialogInterface, i) -> saveSkipMessagePreference(dialogInterface,i));
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dismissDialog(dialogInterface,i));
        // A missing key defaults to false, so the dialog shows on first launch and on every launch
        // until OK is pressed with the box checked.
        SharedPreferences settings=getSharedPreferences("MyPrefsFile1",MODE_PRIVATE);
        Boolean  skipMessage=settings.getBoolean("skipMessage",false);
        if(skipMessage.equals(false))
        {
            builder.show();
        }


        fab=findViewById(R.id.fab);
        // Every send goes through sendMessage, which handles empty input and a missing user before
        // anything is written.
        fab.setOnClickListener((View view) -> sendMessage(view));


        // Only one branch runs. A signed-in user gets the list at once; otherwise the list waits
        // for onActivityResult, and the request code 1 used here must match the check there.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            // not logged in

            startActivityForResult(
                    AuthUI.getInstance()
                            .createSignInIntentBuilder()
                            .build(),
                    1);
        } else {
            // already signed in
            Snackbar.make(relativeLayout,"Welcome  "+FirebaseAuth.getInstance()
                    .getCurrentUser()
                    .getDisplayName(), Snackbar.LENGTH_SHORT).show();
            setupMessageList();

        }


    }

    /**
     * Hides the soft keyboard, then either rejects blank input, asks the user to sign in, or
     * writes the message.
     */
    private void sendMessage(View view) {
        // Any failure while hiding the keyboard is printed and ignored, so sending still goes
        // ahead.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusedView = getCurrentFocus();
            if (focusedView != null)
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception exception){ System.out.println("Error "+exception.getMessage());}
        EditText editText= findViewById(R.id.input);
        // Blank means empty after trimming, so input made only of spaces is rejected. Text that
        // passes is stored untrimmed: "  hi " is saved as "  hi ".
        if(editText.getText().toString().trim().equals("")){
            Toast.makeText(getApplicationContext(),"\u0d0e\u0d28\u0d4d\u0d24\u0d46\u0d19\u0d4d\u0d15\u0d3f\u0d32\u0d41\u0d02 \u0d0e\u0d34\u0d41\u0d24\u0d42.",Toast.LENGTH_SHORT).show();
        }
        // A message needs an author, so a user who is not signed in is asked to sign in first.
        else if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder().build(), 1);
        }
        else {
            // push() creates a new child with a generated key, so each send adds a separate entry
            // instead of overwriting an earlier one.
            DatabaseReference messageRef= FirebaseDatabase.getInstance().getReference().child("chatmessage").push();
            ChatMessage chatMessage=new ChatMessage(editText.getText().toString(),FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
            messageRef.setValue(chatMessage);
            // The input is cleared right after setValue is called, without waiting for the write
            // to finish.
            editText.setText("");

        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.chat_menu, menu);

        // chat_menu includes this item, but it is always hidden here, so only the other items can
        // be selected.
        menu.findItem(R.id.hidden_menu_item).setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only sign_out triggers an action, yet true is returned for every item, marking each
        // selection as handled.
        int id=item.getItemId();

        if(id==R.id.sign_out)
        {
            AuthUI.getInstance()
                    .signOut(this)
                    .addOnCompleteListener(task -> onSignedOut(task));
        }
        return true;

    }

    /**
     * Runs when FirebaseUI sign-out completes. The task's outcome is not checked, so the message
     * is shown and the screen finishes in every case.
     */
    private void onSignedOut(Task<Void> task) {

        Snackbar.make(relativeLayout,"you have been sign out",Snackbar.LENGTH_SHORT).show();
        finish();

    }


    @Override
    protected void onDestroy() {
        // Stops the list following the database, so a finished screen is not kept by its adapter.
        if (adapter != null) {
            adapter.stopListening();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code both sign-in launches use. A cancelled or failed sign-in does
        // nothing, so the list stays unbuilt.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Snackbar.make(relativeLayout, "Successfully Signed in , Welcome", Snackbar.LENGTH_LONG).show();
                setupMessageList();

            }
        }
    }


}
