/*
 * Runs one timed word-building round: tapping Malayalam syllable tiles in a grid builds up text,
 * and when that text equals one of three fixed target words, 250 points are added to the on-screen
 * score. The grid click listener only appends text and colours the tapped tile. The watcher on the
 * built text does all the scoring, tracks found words through three state fields, and copies the
 * score into Padamanjari.carriedScore. A two-minute CountDownTimer runs alongside and restarts
 * through its help dialog, while the background song follows the activity lifecycle. Finding all
 * three words opens a dialog that either leads to Par29 or closes the screen.
 */
package com.garvarex.malparyaya;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par28 extends AppCompatActivity {
    TextView timerText;
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    Button clearButton;
    ImageButton menuButton;
    ImageButton backButton;
    CountDownTimer countDownTimer = null;
    /**
     * Each word state is 0 until its word is found and 5 afterwards, holding 250 only briefly
     * while scoring, so their sum at the end of the watcher is 0, 5, 10 or 15. totalScore is
     * reused: first for the new score, then for that state sum.
     */
    Integer wordOneState, wordTwoState,wordThreeState,previousScore,totalScore;

    /**
     * applyDimension scales by the display density. For example, 58 dp at density 2.0 gives 116.0,
     * and the int cast drops any fraction.
     */
    public static int dpToPx(Par28 program, int dp) {
        Resources r = program.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * countDownTimer stays null until startCountDown first runs, which is why the null check is
     * needed.
     */
    void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Each call replaces the field with a fresh two-minute timer, so callers cancel the old one
     * first through cancelTimer.
     */
    void startCountDown() {
        countDownTimer = new CountDownTimer( 120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Worked example: 95000 ms left gives 95 s, which is 1 minute and 35 seconds,
                // shown as " 01:35" with a leading space.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerText.setText(" " + String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            // When time runs out, a help dialog opens; the round is not ended and the score and
            // found words stay as they are.
            public void onFinish() {
                androidx.appcompat.app.AlertDialog.Builder alertdialogbuilder = new androidx.appcompat.app.AlertDialog.Builder(Par28.this);
                alertdialogbuilder.setTitle("Do You Need Help??...");
                alertdialogbuilder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                alertdialogbuilder.setIcon(R.drawable.dialog_help_icon);
                alertdialogbuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Both buttons restart a full two-minute countdown, and YES also shows a
                        // long toast. Only these two button handlers call startCountDown again.
                        cancelTimer();
                        startCountDown();
                        Toast.makeText(getApplicationContext()
                                , "\u0d09,\u0d15,\u0d36\u0d3e \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35\u0d2f\u0d3f\u0d32\u0d4d\u200d\u200d \u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d28\u0d4d\u0d28 \u0d35\u0d3e\u0d15\u0d4d\u0d15\u0d41\u0d15\u0d33\u0d4d\u200d \u200d\u200d \u0d28\u0d4b\u0d15\u0d4d\u0d15\u0d41\u0d15"
                                , Toast.LENGTH_LONG).show();
                    }
                });
                alertdialogbuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelTimer();
                        startCountDown();
                        dialogInterface.cancel();
                    }
                });
                alertdialogbuilder.show();

            }
        }.start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.strongwords);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The ad request carries an AdMob network extras bundle with "rdp" set to 1.
        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
        // The song starts here at creation, then pauses and resumes with the activity through
        // onPause and onResume.
        mediaPlayer = MediaPlayer.create(this, R.raw.song1);
        // The SoundPool allows up to four streams on the music stream and is released in
        // onDestroy.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<>();
        if(!mediaPlayer.isPlaying()){
            mediaPlayer.start();
        }
        // All three word states start at 0, meaning the word is not yet found.
        wordOneState = 0;wordTwoState =0;wordThreeState=0;previousScore = 0;
        // timerText is only assigned further down in onCreate. CountDownTimer.start delivers its
        // first onTick through the main thread's message queue, after onCreate has returned.
        startCountDown();
        final GridView wordgrid = findViewById(R.id.strongwordsgridview);
        final TextView wordDisplay = findViewById(R.id.compoundtext);
        // Manorama.ttf from the assets renders the built word, the caption below and every grid
        // tile.
        wordDisplay.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        wordDisplay.setText("");
        TextView compoundtexttext = findViewById(R.id.compoundtext1);
        compoundtexttext.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        compoundtexttext.setText("ആജ്ഞ");
        // Clearing only empties the built text; tiles already coloured by earlier taps keep their
        // colours.
        clearButton = findViewById(R.id.cleartextview);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wordDisplay.setText("");
            }
        });
        menuButton = findViewById(R.id.menubtn);
        backButton = findViewById(R.id.backbutton);
        // The menu button closes this screen and opens Par29, the same as the completion dialog's
        // Play Next.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent  intent = new Intent(getApplicationContext(), Par29.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only finishes this activity; it does not touch the score or
                // Padamanjari.carriedScore.
                finish();
            }
        });

        final TextView scoreText = findViewById(R.id.scoretextview);
        timerText = findViewById(R.id.timer);
        // Code "987" starts the score at 0; any other code carries over the score kept in
        // Padamanjari.carriedScore. selectedCode must not be null here.
        if((Levelact.selectedCode).equals("987")){
            scoreText.setText("0");
        }
        else{
            scoreText.setText(Padamanjari.carriedScore);
        }
        //Words
        final List<String> list = new ArrayList<>(Arrays.asList("\u0d05", "\u0d31", "\u0d28\u0d3f", "\u0d33\u0d4d\u200d", "\u0d30\u0d41", "\u0d07", "\u0d6f",
                "\u0d28\u0d4d\u0d27", "\u0d30\u0d41", "\u0d38\u0d4d", "\u0d2d", "\u0d2d", "\u0d28", "\u0d30",
                "\u0d35\u0d4d", "\u0d30", "\u0d24\u0d4d\u0d24", "\u0d09", "\u0d2a", "\u0d38\u0d4d", "\u0d6f",
                "\u0d30\u0d02", "\u0d2f", "\u0d28\u0d02", "\u0d32\u0d4d", "\u0d2e\u0d02", "\u0d24\u0d3e",
                "\u0d32\u0d3f", "\u0d39\u0d4d", "\u0d17", "\u0d15", "\u0d36\u0d3e", "\u0d38", "\u0d28\u0d02", "\u0d26",
                "\u0d38"));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView( int position,  View convertView, ViewGroup parent) {
                // The default ArrayAdapter view is restyled on every bind: a fixed 58 dp width,
                // centred bold 18 dp text and a green background.
                TextView textView =  (TextView) super.getView(position, convertView, parent);
                textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                AbsListView.LayoutParams grparams = (AbsListView.LayoutParams) textView.getLayoutParams();
                grparams.width = Par28.dpToPx(Par28.this, 58);
                textView.setLayoutParams(grparams);
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setText(list.get(position));
                textView.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return textView;
            }
         };
        wordgrid.setAdapter(arrayAdapter);
        wordgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appending the tapped syllable fires the built-text watcher at once, so a word
                // may already be scored and the text cleared before the colour below is chosen.
                String o = parent.getItemAtPosition(position).toString();
                wordDisplay.setText(wordDisplay.getText() + "" + o);
                TextView clickedView = (TextView) view;
                // The colour depends on the whole built text, not on the tile: pink when it begins
                // with ക, ഉ or ശാ, the first letters of the three target words, and dark green
                // otherwise. The tap that completes a new word turns dark green, because scoring
                // has already emptied the text.
                clickedView.setBackgroundColor(
                        ((wordDisplay.getText().toString()).startsWith("ക") ||
                        (wordDisplay.getText().toString()).startsWith("ഉ") ||
                                (wordDisplay.getText().toString()).startsWith("ശാ"))
                        ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));
                clickedView.setTextColor(Color.WHITE);

            }
        });


        scoreText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Every change to the built text runs this watcher, including the clear button and the
        // setText("") calls made inside it.
        wordDisplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Words

                if (wordDisplay.getText().toString().equals("ശാസനം")) {
                    if(!wordOneState.equals(5)){
                    Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                    // Integer.valueOf needs the score text to be a plain decimal integer. A
                    // carried score that is not one makes it throw NumberFormatException.
                    previousScore = Integer.valueOf(scoreText.getText().toString());
                        wordOneState = 250; // constant for points as we win
                        totalScore = wordOneState + previousScore;
                        scoreText.setText(totalScore.toString());
                        wordOneState = 5; //constant to check you already seleted the word
                        // Clearing re-enters this watcher with empty text. That text matches no
                        // word but still runs the sum check and the score copy below before this
                        // outer call continues.
                        wordDisplay.setText("");
                }
                else{
                        // A word found earlier scores nothing and is not cleared, so it stays in
                        // the built text until the clear button empties it.
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
            }
            else if(wordDisplay.getText().toString().equals("കല്പന")){
                    if(!wordTwoState.equals(5)){
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(scoreText.getText().toString());
                        wordTwoState = 250; // constant for points as we win
                        totalScore = wordTwoState + previousScore;
                        scoreText.setText(totalScore.toString());
                        wordTwoState = 5; //constant to check you already seleted the word
                        wordDisplay.setText("");
                    }
                    else{
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }

                }
            else if(wordDisplay.getText().toString().equals("ഉത്തരവ്") ){
                    if(!wordThreeState.equals(5)){
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(scoreText.getText().toString());
                        wordThreeState = 250; // constant for points as we win
                        totalScore = wordThreeState + previousScore;
                        scoreText.setText(totalScore.toString());
                        wordThreeState = 5; //constant to check you already seleted the word
                        wordDisplay.setText("");
                    }
                    else{
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }

                }
                // all three words found when every state holds 5
                totalScore =  (wordOneState + wordTwoState + wordThreeState);
                // Runs on every text change, so onCreate of the next screen can read the latest
                // score back when its code is not "987".
                Padamanjari.carriedScore = scoreText.getText().toString();
                // When the third word is found, the nested call triggered by its clear sees 5 + 5
                // + 5 = 15 first and opens the dialog. The outer call then finds roundWon already
                // true and skips a second dialog.
                if (totalScore == 15 && !roundWon){
                    roundWon = true;
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(Par28.this);
                    alertDialogBuilder.setTitle("Congratulations...");
                    alertDialogBuilder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    alertDialogBuilder.setIcon(R.drawable.dialog_success_icon);
                    alertDialogBuilder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Play Next closes this screen and opens Par29, while Finish only
                            // closes it.
                            finish();
                            Intent  intent = new Intent(getApplicationContext(), Par29.class);
                            startActivity(intent);
                        }
                    });

                    alertDialogBuilder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                            dialogInterface.cancel();
                        }
                    });

                    alertDialogBuilder.show();

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown so its onFinish cannot build a dialog after the activity
        // is gone. The player is stopped before release, and neither audio object can be used
        // afterwards.
        countDownTimer.cancel();
        mediaPlayer.stop();
        mediaPlayer.release();
        soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The music waits while the round is out of sight and goes on in onResume.
        mediaPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start resumes the paused song from where it stopped. It also runs right after onCreate,
        // when the song is already playing.
        mediaPlayer.start();
    }

}
