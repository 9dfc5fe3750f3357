/*
 * Runs one word-finding round. A grid of 36 Malayalam syllable keys appends text to a typed field,
 * and when that text exactly matches one of three target words, the round adds 250 points to the
 * score carried in Padamanjari.carriedScore, once per word. Each target has its own slot field
 * that goes from 0 to the marker 5 once scored, so slots summing to 15 mean all three were found
 * and a congratulation dialog offers Par21. A two-minute countdown runs alongside and restarts
 * itself from its help dialog. Background music starts in onCreate, pauses in onPause, and is
 * released with the timer and sound pool in onDestroy.
 */
package com.garvarex.malparyaya;

import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Scoring state lives in the slot fields and the score TextView's text, not in a single counter,
 * so both must be kept in step when changing the rules.
 */
public class Par20 extends AppCompatActivity {
    Button clearButton;
    ImageButton nextButton;
    ImageButton backButton;
    TextView timerView;
    CountDownTimer countDownTimer = null;
    // Variables
    Integer padamSlot;
    Integer jalajamSlot;
    Integer kamalamSlot;
    /**
     * Reused for two things: the new visible score after a word is found, and later the sum of the
     * three slot markers that decides whether the round is won.
     */
    Integer totalScore;
    Integer previousScore;

    HashMap<Integer, Integer> soundIds;

    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    MediaPlayer runningSong;

    /**
     * Converts density-independent pixels with the screen's display metrics and truncates toward
     * zero, e.g. 58 dp on a density of 2.0 gives 116 px.
     */
    public static int dpToPx(Par20 mainActivity, int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp , mainActivity.getResources().getDisplayMetrics());
    }

    /**
     * Guards against the null that countDownTimer holds before the first startCountdown call.
     */
    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    void startCountdown() {
        // Each call replaces the field with a fresh two-minute timer ticking once per second; the
        // old one must be cancelled first, or both would keep writing to timerView.
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 95000 ms left gives 95 s, which becomes 1 minute and 35 seconds and
                // shows as " 01:35".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerView.setText(" " + String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));

            }

            // Both dialog buttons cancel and restart the countdown, so the timer keeps looping in
            // two-minute rounds until the activity is destroyed.
            public void onFinish() {
                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(Par20.this);
                alertDialogBuilder2.setTitle("Do You Need Help??...");
                alertDialogBuilder2.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                alertDialogBuilder2.setIcon(R.drawable.help_icon);
                alertDialogBuilder2.setPositiveButton("YES",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        cancelTimer();
                        startCountdown();
                        // The YES path also shows a long toast naming the three target words as a
                        // hint.
                        Toast.makeText(getApplicationContext(),"പത്മം,കമലം,ജലജം എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();
                    }});
                alertDialogBuilder2.setNegativeButton("No",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startCountdown();
                        dialog.cancel();
                    }
                });
                alertDialogBuilder2.show();
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.par20_activity);

        // Admob Implementation
        AdView mAdView = findViewById(R.id.adViewId);
        // Attaches a network extras bundle to the AdMob adapter with the key "rdp" set to 1 before
        // the banner request is built and loaded.
        Bundle extras = new Bundle();
        extras.putInt("rdp",1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build();
        mAdView.loadAd(adRequest);

        // Music

      runningSong = MediaPlayer.create(Par20.this, R.raw.background_music);


        // Four simultaneous streams on the music stream; soundIds starts empty alongside it.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<>();

      if(!runningSong.isPlaying()) {
          runningSong.start();

      }

        // Initialise Variables to Zero
        padamSlot = 0;
        jalajamSlot = 0;
        kamalamSlot = 0;
        previousScore = 0;
        // The countdown starts before the views are looked up, but timerView is assigned later in
        // this same method, before the first tick can be delivered on the main thread.
        startCountdown();
        // Common Grid Elements

        GridView inputGrid = findViewById(R.id.c_KeyNumPad);
        final TextView keySlot14 = findViewById(R.id.c_KeyTxt);

        // Typed letters

        Typeface manorama17 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        keySlot14.setTypeface(manorama17, Typeface.NORMAL);

        keySlot14.setText("");

        final TextView basketSlot14 = findViewById(R.id.c_TxtBasket);

        // Basket

        Typeface manoramaamma = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        basketSlot14.setTypeface(manoramaamma, Typeface.NORMAL);

        // Fixed label for this round's basket, set once and never changed by the code below.
        basketSlot14.setText("താമര");
        // Clear Button

        clearButton = findViewById(R.id.c_ClrBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the typed text also runs the typed-text watcher, which then finds no
                // match and only re-evaluates the slot sum.
                keySlot14.setText("");
            }
        });
       nextButton = findViewById(R.id.c_BtnNext);
        backButton = findViewById(R.id.c_BtnBack);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before starting Par21 keeps this round off the back stack, so Back
                // from Par21 does not return here.
                finish();
                Intent i = new Intent(getApplicationContext(),Par21.class);
                startActivity(i);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this round, revealing whatever activity started it.
                finish();

            }
        });
        // Score

        final TextView text3 = findViewById(R.id.c_TxtScore);
        timerView = findViewById(R.id.c_Txttimer);

        // Interlink common score values

        text3.setText(Padamanjari.carriedScore);

        // Values for numpad

        List<String> key14 = new ArrayList<String>(Arrays.asList("പ", "രി", "മ", "ളം", "കു", "ളം", "ജ","ദം", "ഹ", "സ്", "ച", "വ","ല", "ആ", "കം", "ച", "ട","പ", "ജം", "സ്","ര", "നി", "യ", "ത്", "ദ","മം", "രാ", "വം", "ഹ്", "മം", "ക","മ", "ലം", "ല", "നി", "ധ്വ"));

        //  Numeric Pad Grid
        final List<String> finalKeyset14 = key14;
        // The adapter overrides getView to force full-height cells of 58 dp width, centered bold
        // 18 dp text in the Manorama font and a light green background on every bind.
        ArrayAdapter<String> arrayAdapter14 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, finalKeyset14) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                // Fresh layout params are set first so the cast in the next statement finds
                // AbsListView.LayoutParams whether or not the cell was recycled.
                textView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.MATCH_PARENT));


                AbsListView.LayoutParams params = (AbsListView.LayoutParams) textView.getLayoutParams();
                params.width = dpToPx(Par20.this, 58);
                textView.setLayoutParams(params);

                textView.setGravity(Gravity.CENTER);
                Typeface manorama14 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                textView.setTypeface(manorama14, Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setText(finalKeyset14.get(position));


                textView.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return textView;
            }
        };

        inputGrid.setAdapter(arrayAdapter14);

        // Text View Response Action
        inputGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String value = parent.getItemAtPosition(position).toString();
                keySlot14.setText(keySlot14.getText() + value);
                TextView tv = (TextView) view;

                // The tapped key turns pink when the typed text so far starts with the first
                // letter of any target word, and dark green otherwise, giving a hint about the
                // current attempt; cells recycled by getView are repainted light green.
                if (keySlot14.getText().toString().startsWith("പ") ||
                        keySlot14.getText().toString().startsWith("ക") ||
                        keySlot14.getText().toString().startsWith("ജ") )
                    tv.setBackgroundColor(Color.parseColor("#ff77aa"));
                else
                    tv.setBackgroundColor(Color.parseColor("#34784D"));

                tv.setTextColor(Color.WHITE);


            }
        });
        // Text Watcher when User Types

            text3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {


                }

            });
            keySlot14.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Only an exact match of the whole typed text counts, so extra or misspelled
                    // syllables need the clear button.
                    if(keySlot14.getText().toString().equals("പത്മം")) {

                        // A slot already at 5 means this word was scored earlier; the duplicate
                        // path only shows a toast and leaves the typed text in place.
                        if(!padamSlot.equals(5)) {

                            Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();

                            // Reads the current score back from the view, so the view text is the
                            // running total; e.g. 500 shown becomes 750.
                            previousScore = Integer.valueOf(text3.getText().toString());
                            padamSlot = 250;
                            totalScore = padamSlot + previousScore;
                            text3.setText(totalScore.toString());

                            // Forcing hardcore condition. So that Same query is not executed again

                            padamSlot = 5;

                            // Clearing the field re-enters this watcher with empty text; that
                            // nested call already sums the slots, so on the third word the dialog
                            // opens there first and roundWon stops this outer call from opening a
                            // second one.
                            keySlot14.setText("");
                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                        }

                    } else if (keySlot14.getText().toString().equals("ജലജം")) {

                        if(!jalajamSlot.equals(5)) {

                            Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();

                            previousScore = Integer.valueOf(text3.getText().toString());
                            jalajamSlot = 250;
                            totalScore = jalajamSlot + previousScore;
                            text3.setText(totalScore.toString());

                            // Forcing hardcore condition. So that Same query is not executed again

                            jalajamSlot = 5;

                            keySlot14.setText("");

                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                        }

                    } else if (keySlot14.getText().toString().equals("കമലം")) {

                        if(!kamalamSlot.equals(5)) {

                            Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();

                            previousScore = Integer.valueOf(text3.getText().toString());
                            kamalamSlot = 250;
                            totalScore = kamalamSlot + previousScore;
                            text3.setText(totalScore.toString());

                            // Forcing hardcore condition. So that Same query is not executed again

                            kamalamSlot = 5;

                            keySlot14.setText("");

                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // After 0, 1, 2 or 3 words found, the markers sum to 0, 5, 10 or 15, so 15
                    // means every target was scored.
                    totalScore = padamSlot + jalajamSlot + kamalamSlot;
                    // Written on every change, including non-matches, so the shared score always
                    // mirrors the visible one.
                    Padamanjari.carriedScore = text3.getText().toString();


                    // roundWon stays true for the rest of the activity, so the dialog cannot
                    // reopen even though later edits still sum to 15.
                    if(totalScore==15 && !roundWon) {
                        roundWon = true;

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Par20.this);
                        alertDialogBuilder.setTitle("Congratulations...");
                        alertDialogBuilder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                        alertDialogBuilder.setIcon(R.drawable.win_icon);
                        alertDialogBuilder.setPositiveButton("Play Next",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // As with the next button, this round closes before Par21 opens.
                                finish();
                                Intent i = new Intent(getApplicationContext(), Par21.class);
                                startActivity(i);

                            }});
                        alertDialogBuilder.setNegativeButton("Finish",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                dialog.cancel();
                            }
                        });
                        alertDialogBuilder.show();
                    }
                }
            });

        }

        @Override
       protected void onDestroy(){
          super.onDestroy();
          // Safe to call without a null check here because onCreate always creates the timer
          // through startCountdown.
          countDownTimer.cancel();
        // The player is stopped before release, and the sound pool is released too, since neither
        // is reused after the activity ends.
        runningSong.stop();
            runningSong.release();
            soundPool.release();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The music waits while the round is out of sight and goes on in onResume.
        runningSong.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, when the player has already been started there.
        runningSong.start();
    }



    }
