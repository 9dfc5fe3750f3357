/*
 * Runs one word-finding round: a grid of Malayalam letter pieces where each tap appends that piece
 * to an answer line, and the answer is checked after every change against three target words. Each
 * target word found for the first time adds 250 to the displayed score, which starts from
 * Padamanjari.carriedScore, then clears the answer and sets that word's slot to 5. When all three
 * slots hold 5, a completion dialog offers the next round (Par25) or MainActivity. A two-minute
 * CountDownTimer shows the time left and, when it runs out, opens a help dialog whose buttons both
 * start a fresh two minutes. Background music starts in onCreate, pauses in onPause, resumes in
 * onResume and is released in onDestroy.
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
import android.util.DisplayMetrics;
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
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par24 extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    TextView timerText;
    Button clearButton;
    CountDownTimer countDownTimer = null;
    ImageButton nextButton, backButton;
    /**
     * Each slot is 0 until its word is found, 250 only while that word's points are being added,
     * and 5 from then on.
     */
    Integer wordScoreA, wordScoreB, wordScoreC;
    /**
     * previousScore is parsed from the score text each time a word scores; totalScore holds first
     * the new score and then the sum of the three slots.
     */
    Integer previousScore, totalScore;
    /**
     * Converts dp to pixels with the screen density; for example 58 dp at density 2.0 gives 116
     * px, and the int cast drops any fraction.
     */
    public static int dpToPx(Par24 activity, int dp) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    /**
     * The null check covers the field's initial null before startTimer has run.
     */
    void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    /**
     * Builds a new 120000 ms timer ticking every 1000 ms and overwrites the field without stopping
     * any earlier timer, so callers cancel first.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // For example 95500 ms left gives 95 s, then 1 minute and 35 seconds, shown as "
                // 01:35" with a leading space; truncation means the display shows whole seconds
                // rounded down.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerText.setText( " " +String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            // Both buttons restart a full two-minute count; YES also shows a hint toast listing
            // the same three words the answer watcher checks for.
            public void onFinish() {
                AlertDialog.Builder Dialog = new AlertDialog.Builder(Par24.this);
                Dialog.setTitle("Do You Need Help??...");
                Dialog.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                Dialog.setIcon(DialogIcons.helpIcon);
                Dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer(); //to destroy the current timer
                        startTimer(); //call startTimer() method
                        Toast.makeText(getApplicationContext(), "സായംകാലം,അന്തി,പ്രദോഷം എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                    }
                });
                Dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                Dialog.show();
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPar24);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras) // Pass the extras to AdMob
                .build();
        adView.loadAd(adRequest);
        mediaPlayer = MediaPlayer.create(Par24.this, RawIds.backgroundMusic);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<>();
        if (!mediaPlayer.isPlaying()){
            mediaPlayer.start();
        }
        GridView gridView = findViewById(ViewIds.letterGridId);
        TextView textView = findViewById(ViewIds.answerTextId);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        textView.setTypeface(typeface, Typeface.NORMAL);
        textView.setText("");
        TextView titleTextView = findViewById(ViewIds.titleText);
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        titleTextView.setTypeface(typeface2, Typeface.NORMAL);
        titleTextView.setText("സന്ധ്യ");
        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("");
            }
        });

        nextButton = findViewById(ViewIds.nextButtonId);
        backButton = findViewById(ViewIds.backButtonId);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Par25.class);
                startActivity(intent);
            }
        });
        wordScoreA = 0;
        wordScoreB = 0;
        wordScoreC = 0;
        previousScore = 0;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView scoreView = findViewById(ViewIds.scoreTextId);
        timerText = findViewById(ViewIds.timerTextId);
        // The watcher parses this text with Integer.valueOf whenever a word scores, so
        // carriedScore must hold a decimal integer string.
        scoreView.setText(Padamanjari.carriedScore);
        // Thirty-six pieces, some repeated; the targets are built by taps such as "അ" then "ന്തി",
        // or "സാ", "യം", "കാ", "ലം".
        String[] stringArray = {"ഇ", "ദ", "പ", "രി", "മ", "തി", "സാ", "യം",
                "കാ", "ലം", "പ്ര", "ലി","ന", "ര", "കം","ദോ","ശി","ശ",
                "ഹ","സ്","ഷം","നി","യ","തി","ദ","മം",
                "രാ","ജ","ക", "നി", "അ", "ന്തി","൯","ല","ന","അ"};
        List<String> myList= new ArrayList<>(Arrays.asList(stringArray));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, myList) {
            // Every bind resets width, font, size and the default background, so a cell's tap
            // colour lasts only until the grid rebinds that cell.
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                // The fresh params are read back so only the width changes to 58 dp while the
                // height stays MATCH_PARENT.
                textView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams params = (GridView.LayoutParams) textView.getLayoutParams();
                params.width = dpToPx(Par24.this, 58);
                textView.setLayoutParams(params);
               textView.setGravity(Gravity.CENTER);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                textView.setTypeface(typeface, Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setText(myList.get(position));
                textView.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return textView;
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                // Appending changes the answer text, which runs the answer watcher below on every
                // tap.
                textView.setText(textView.getText() + selectedItem);
                TextView textClick = (TextView) view;
                // The test looks at the whole answer after the append: if it begins with the first
                // piece of any target word the tapped cell turns pink, otherwise dark green.
                // Tapping "ഇ" first turns that cell and every later tap green until Clear empties
                // the answer; Clear does not restore cell colours.
                textClick.setBackgroundColor(textView.getText().toString().startsWith("പ്ര") || textView.getText().toString().startsWith("സാ") || textView.getText().toString().startsWith("അ")  ? Color.parseColor("#ff77aa"):Color.parseColor("#34784D"));
                textClick.setTextColor(Color.WHITE);
            }
        });

        scoreView.addTextChangedListener(new TextWatcher() {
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
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // A word already found (its marker at 5) scores nothing more.
                if (textView.getText().toString().equals("അന്തി") && wordScoreA.equals(5)
                        || textView.getText().toString().equals("പ്രദോഷം") && wordScoreB.equals(5)
                        || textView.getText().toString().equals("സായംകാലം") && wordScoreC.equals(5)) {
                    // Only an exact match counts, and this branch leaves the answer in place, so
                    // the player must press Clear; an answer longer than a word never matches.
                    Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                }
                else if (textView.getText().toString().equals("അന്തി")){
                    Toast.makeText(Par24.this.getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    // The score builds up through the view's text; for example a displayed "1000"
                    // becomes "1250".
                    previousScore = Integer.valueOf(scoreView.getText().toString());
                    wordScoreA = 250;
                    totalScore = wordScoreA + previousScore;
                    scoreView.setText(totalScore.toString());
                    // The slot drops from 250 to 5 once its points are added, and a word whose
                    // slot is 5 does not score again.
                    wordScoreA = 5;
                    // Clearing here runs this watcher again before the outer call returns; the
                    // nested call sees an empty answer, skips every branch and runs the completion
                    // check with wordScoreA already at 5.
                    textView.setText("");
                }
                else if (textView.getText().toString().equals("പ്രദോഷം")){
                    Toast.makeText(Par24.this.getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    previousScore = Integer.valueOf(scoreView.getText().toString());
                    wordScoreB = 250;
                    totalScore = wordScoreB + previousScore;
                    scoreView.setText(totalScore.toString());
                    // Here the answer is cleared before the slot drops to 5, so the nested call
                    // sees 250 in this slot and its sum cannot be 15; the outer call then makes
                    // the check that counts.
                    textView.setText("");
                    wordScoreB = 5;
                }
                else if (textView.getText().toString().equals("സായംകാലം")){
                    Toast.makeText(Par24.this.getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    previousScore = Integer.valueOf(scoreView.getText().toString());
                    wordScoreC = 250;
                    totalScore = wordScoreC + previousScore;
                    scoreView.setText(totalScore.toString());
                    textView.setText("");
                    wordScoreC = 5;
                }
                // each found word leaves a 5, so 15 means all three were found
                totalScore = wordScoreA + wordScoreB + wordScoreC;
                // For example slots 5, 5, 0 sum to 10 and do nothing, while 5, 5, 5 give 15. When
                // the answer word is the last one found, the nested call may show the dialog
                // first, and roundWon then stops the outer call from showing it a second time.
                if (totalScore == 15 && !roundWon){
                    roundWon = true;
                    // Padamanjari.carriedScore is written only here, so the score carried to later levels
                    // changes only when all three words are found.
                    Padamanjari.carriedScore = scoreView.getText().toString();
                    // Both buttons finish this activity before starting the next one: Continue
                    // goes to Par25, the same place as the next button, and Finish goes to
                    // MainActivity.
                    new AlertDialog.Builder(Par24.this)
                            .setTitle("Level Eight Completed...")
                            .setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!")
                            .setIcon(DialogImages.levelCompleteImage)
                            .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    Intent intent = new Intent(getApplicationContext(), Par25.class);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        });
        startTimer();
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening the help dialog after the activity is gone, and
        // the player and pool are released because they are created again for each new activity.
        super.onDestroy();
        // Stop the CountDownTimer
        countDownTimer.cancel();
        // Release the MediaPlayer resources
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
        // This also runs right after onCreate, where the player is already playing; starting a
        // playing MediaPlayer lets it continue.
        mediaPlayer.start();
    }
}
