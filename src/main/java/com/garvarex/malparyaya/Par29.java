/*
 * Runs one round of a word-building puzzle: the player taps syllable tiles in a grid to build a
 * word, and when the built text matches one of three target words, 250 points are added to a
 * running score kept in Padamanjari.carriedScore. onCreate wires the views, music, ad and
 * listeners. A two-minute CountDownTimer shows the time left, and when it ends it offers a help
 * dialog and restarts. Each found word sets its slot field to 5 so it can't score twice, and once
 * all three slots hold 5 a dialog offers to go on to Par30 or close.
 */
package com.garvarex.malparyaya;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par29 extends AppCompatActivity {
    /**
     * Background music, created in onCreate, paused in onPause, restarted in onResume and released
     * in onDestroy.
     */
    MediaPlayer player;
    /**
     * Created in onCreate with room for four streams and released in onDestroy; soundIds is
     * created empty alongside it.
     */
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    Button clearButton;
    ImageButton nextButton,closeButton;
    /**
     * Per-word slots: 0 until the matching word is found, then 5; they hold 250 only for the
     * moment the points are added.
     */
    Integer slotOne, slotThree;
    /**
     * score holds the number read back from the score text before adding, and totalScore is reused
     * first for the new score and then for the sum of the slots.
     */
    Integer slotTwo,score,totalScore;
    /**
     * Null until onCreate calls startTimer; each restart replaces it with a new timer.
     */
    CountDownTimer countDownTimer=null;
    TextView timerText;
    /**
     * Converts dp to whole pixels with the activity's display density; the cast truncates, so 58
     * dp at density 1.5 gives 87 px, and at 2.75 gives 159.5, cut to 159.
     */
    public static int dpToPx(Par29 par29, int value)
    {
        return (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        (float) value,
                        par29.getResources().getDisplayMetrics());
    }

    /**
     * Guards the first call, made before any timer exists.
     */
    void cancelTimer() {
        if (countDownTimer!=null)
            countDownTimer.cancel();
    }
    /**
     * Counts down two minutes (120000 ms) in one-second ticks and starts at once; it only
     * overwrites the field, so callers cancel the previous timer first.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Shows the remaining time as mm:ss, for example 75000 ms gives 75 s, which is 1
                // minute and 15 seconds, shown as 01:15.
                int secondsRemaining = (int) (millisUntilFinished / 1000);
                int minutes = secondsRemaining / 60;
                int seconds = secondsRemaining % 60;
                timerText.setText(" " + String.format("%02d",minutes)
                        + ":" + String.format("%02d",seconds));
            }

            // When time runs out, shows a help dialog; both buttons start a fresh two-minute
            // countdown, and YES also shows a hint toast.
            public void onFinish() {
                AlertDialog.Builder alerDialogBuilder=new AlertDialog.Builder(Par29.this);
                alerDialogBuilder.setTitle("Do You Need Help??...");
                alerDialogBuilder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                alerDialogBuilder.setIcon(DialogIcons.helpIcon);
                alerDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();

                        Toast.makeText(getApplicationContext(),"\u0d06,\u0d28\u0d3e,\u0d28  \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35\u0d2f\u0d3f\u0d32\u0d4d\u200d\u200d \u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d28\u0d4d\u0d28 \u0d35\u0d3e\u0d15\u0d4d\u0d15\u0d41\u0d15\u0d33\u0d4d\u200d \u200d\u200d \u0d28\u0d4b\u0d15\u0d4d\u0d15\u0d41\u0d15",
                                Toast.LENGTH_LONG).show();

                    }

                });
                alerDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        // restart the timer and close the dialog
                        cancelTimer();
                        startTimer();
                        dialog.cancel();

                    }

                });

                alerDialogBuilder.show();

            }
        }.start();
    }
    /**
     * Sets up the round in order: layout, ad, music, timer, grid, buttons and the text watchers;
     * the slot fields are zeroed before any watcher can read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.garvarex.malparyaya.LayoutIds.par29);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BaseAdView adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The rdp extra asks the AdMob adapter for restricted data processing on this request.
        extras.putInt("rdp", 1);
        AdRequest addReq = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        adView.loadAd(addReq);
        player = MediaPlayer.create(this, RawIds.backgroundMusic);

        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<Integer, Integer>();


        // A freshly created player is not playing yet, so this starts the music; onResume calls
        // start again afterwards.
        if (!player.isPlaying()) {
            player.start();
        }
        slotOne = 0;
        slotTwo = 0;
        slotThree=0;
        score=0;
        startTimer();
        GridView gridview = findViewById(com.garvarex.malparyaya.ViewIds.gridViewId);
        final TextView wordText = findViewById(com.garvarex.malparyaya.ViewIds.wordText);
        Typeface tf_aw = Typeface.createFromAsset(getAssets(), "Manorama.ttf");

        wordText.setTypeface(tf_aw,Typeface.NORMAL);
        wordText.setText("");
        TextView title = findViewById(com.garvarex.malparyaya.ViewIds.topicText);
        Typeface tf_score = Typeface.createFromAsset(getAssets(), "Manorama.ttf");

        title.setTypeface(tf_score,Typeface.NORMAL);
        title.setText("\u0d28\u0d43\u0d24\u0d4d\u0d24\u0d02");
        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View crossHairs) {
                // Clears the word being built; this also fires the word watcher, where an empty
                // word matches none of the targets.
                wordText.setText("");

            }
        } );
        nextButton = findViewById(com.garvarex.malparyaya.ViewIds.nextButtonId);
        closeButton = findViewById(ViewIds.closeButtonId);
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Closes this round before opening Par30, so going back does not return here.
                finish();
                Intent myIntent = new Intent(getApplicationContext(), Par30.class);

                startActivity(myIntent);
            }

        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                finish();
            }

        });



        final TextView text = findViewById(ViewIds.scoreTextId);
        timerText = findViewById(ViewIds.timerTextId);


        // The score shown starts from the value carried over from earlier rounds; the word watcher
        // writes it back after each change.
        text.setText(Padamanjari.carriedScore);
        // Tiles the player can tap; only some of them form the target words, and repeated
        // syllables are separate tiles.
        String[] syllables = {"നാ", "൪",
                "ആ" , "രി"


                , "ക", "ളം", "യ", "ട്യം", "കു", "സ്", "ഭ",

                "ന", "ആ",  "നം", "ട", "ന", "ട", "ആ", "ര", "ജം", "ത",


                "നി", "ഥ", "ട്ടം", "ദ", "\u0d28\u0d4d\u0d24\u0d3f", "രാ", "രം", "ഹ്", "\u0d28\u0d02",  "\u0d28\u0d02", "പി", "വി", "ല",

                "ന", "ഗ"





        };

        List<String> syllableList = new ArrayList<String>(Arrays.asList(syllables));
        gridview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, syllableList) {
            @Override

            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Fresh params are set first so the cast below always gets GridView.LayoutParams;
                // the width is then narrowed to 58 dp while the height stays MATCH_PARENT.
                view.setLayoutParams(new GridView.LayoutParams(
                        GridView.LayoutParams.MATCH_PARENT,
                        GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams params = (GridView.LayoutParams) view.getLayoutParams();
                params.width = dpToPx(Par29.this, 58);
                view.setLayoutParams(params
                );

                view.setGravity(Gravity.CENTER);
                Typeface tf_aw = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                view.setTypeface(tf_aw, Typeface.BOLD);
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                // Text comes from the same list the adapter holds, so it matches the item at this
                // position.
                view.setText(syllableList.get(position));
                view.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Appends the tapped syllable; setText fires the word watcher, which may score the
                // word and clear it.
                Object item = parent.getItemAtPosition(position);
                wordText.setText(wordText.getText()+item.toString());
                TextView txt1 = (TextView)v;
                // Tints the tapped tile by the word built so far: one colour when it starts with
                // one of the listed prefixes, another otherwise; the tint stays until getView
                // rebinds that tile.
                if (wordText.getText().toString().startsWith("നാ")||wordText.getText().toString().startsWith("ന")||wordText.getText().toString().startsWith("ആ"))
                {
                    txt1.setBackgroundColor(Color.parseColor("#ff77aa"));
                }
                else {
                    txt1.setBackgroundColor(Color.parseColor("#34784D"));
                }
                txt1.setTextColor(Color.WHITE);

            }
        });

        text.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {




            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }


        });
        wordText.addTextChangedListener(new TextWatcher() {

            // Runs after every change to the word, including the clears it makes itself.
            public void afterTextChanged(Editable s) {


                if (wordText.getText().toString().equals("നടനം") ){

                    // Scores only the first time, since the slot is 0 before and 5 after.
                    if( !slotOne.equals(5 )) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points",
                                Toast.LENGTH_SHORT).show();

                        // Reads the current score back from the score text, so it must hold a
                        // plain integer or Integer.valueOf throws; for example "100" plus 250
                        // shows "350".
                        score=(Integer.valueOf(text.getText().toString()));
                        slotOne =250;
                        totalScore=slotOne +score;
                        text.setText(totalScore.toString());
                        // Marks the word found; this comes after the addition because the sum
                        // needs the 250.
                        slotOne =5;
                        // Clears the word for the next attempt; this re-enters afterTextChanged
                        // with an empty word.
                        wordText.setText("");
                    }
                    else
                    {
                        // A repeat match keeps the word on screen and adds nothing.
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already",
                                Toast.LENGTH_SHORT).show();

                    }
                }else if(wordText.getText().toString().equals("നാട്യം"))
                {

                    // Same scoring steps as the first word, kept in slotTwo.
                    if( !slotTwo.equals(5 )) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points",
                                Toast.LENGTH_SHORT).show();

                        score=(Integer.valueOf(text.getText().toString()));
                        slotTwo =250;
                        totalScore=slotTwo +score;
                        text.setText(totalScore.toString());
                        slotTwo =5;
                        wordText.setText("");
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already",
                                Toast.LENGTH_SHORT).show();

                    }
                }

                else if (wordText.getText().toString().equals("ആട്ടം")) {

                    // Same scoring steps again, kept in slotThree.
                    if( !slotThree.equals(5 )) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points",
                                Toast.LENGTH_SHORT).show();

                        score=(Integer.valueOf(text.getText().toString()));
                        slotThree =250;
                        totalScore=slotThree +score;
                        text.setText(totalScore.toString());
                        slotThree =5;
                        wordText.setText("");
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already",
                                Toast.LENGTH_SHORT).show();

                    }
                }
                // Saves the shown score after every change so the next round starts from it.
                Padamanjari.carriedScore=text.getText().toString();
                // On the third find, the clear inside the branch re-enters this method first; that
                // nested call sees 15, sets roundWon and shows the dialog, and the outer call then
                // sees 15 again but is stopped by the flag.
                totalScore=slotOne+slotTwo+slotThree;
                // every found word leaves its slot at 5, so 15 means all three were found
                if (totalScore==15 && !roundWon) {
                    roundWon = true;
                    AlertDialog.Builder alerDialogBuilder=new AlertDialog.Builder(Par29.this);
                    alerDialogBuilder.setTitle("Congratulations...");
                    alerDialogBuilder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    alerDialogBuilder.setIcon(DialogIcons.successIcon);
                    // Play Next closes this round and opens Par30, like the next button.
                    alerDialogBuilder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();

                            Intent myIntent = new Intent(getApplicationContext(), Par30.class);

                            startActivity(myIntent);
                        }

                    });
                    alerDialogBuilder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, close
                            // current activity
                            dialog.cancel();
                            finish();

                        }

                    });

                    alerDialogBuilder.show();



                }
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }


        });
    }

    /**
     * Stops the countdown so it doesn't fire on a destroyed activity, then stops and releases the
     * player and the sound pool; the timer is non-null here because onCreate calls startTimer
     * unconditionally.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        player.stop();
        player.release();
        soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The music waits while the round is out of sight and goes on in onResume.
        player.pause();
    }

    /**
     * Resumes the music paused in onPause; this also runs right after onCreate, where the music
     * was already started.
     */
    @Override
    protected void onResume() {
        super.onResume();
        player.start();
    }
}
