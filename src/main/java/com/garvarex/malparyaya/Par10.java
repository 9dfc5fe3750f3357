/*
 * Runs one word-finding round. A grid of 36 Malayalam syllable tiles appends each tapped syllable
 * to an answer text, and a watcher on that text awards 250 points once for each of three target
 * words. The running score lives in a score TextView that is seeded from Levelact.selectedCode and
 * Padamanjari.carriedScore. After every answer change the score is written back to
 * Padamanjari.carriedScore so the next round can continue it. A two-minute countdown restarts
 * through a help dialog when it runs out, background music follows the activity lifecycle, and
 * finding all three words shows a completion dialog leading to Par11.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par10 extends AppCompatActivity {
    /**
     * Converts density-independent pixels to whole pixels for this activity's display. The cast
     * truncates, so 58 dp at density 2.75 gives 159.5 and then 159.
     */
    public static int dpToPixels(Par10 activity, int dp) {
        Resources r = activity.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, r.getDisplayMetrics());
        int iPixels = (int) px;
        return iPixels;
    }

    HashMap<Integer, Integer> pointMap;
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;

    Button submitButton;
    Button clearButton;
    ImageButton nextButton;
    ImageButton backButton;

    /**
     * Each word flag is 0 until its word is found, holds 250 only while the points are added, and
     * then stays at 5, which the equals(5) tests read as already found.
     */
    Integer firstWordScore;
    Integer secondWordScore;
    Integer thirdWordScore;
    /**
     * addition holds the score read from the screen before a word's 250 is added. sum holds that
     * new total and is later reused for the completion check.
     */
    Integer addition, sum;

    TextView timerText;
    CountDownTimer countDownTimer = null;

    /**
     * The null check covers the case where no timer has started yet. startTimer replaces the field
     * each time, so only the newest countdown is cancelled here.
     */
    void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Each call builds a fresh 120 s countdown that ticks once a second and stores it in
     * countDownTimer, where cancelTimer and onDestroy reach it.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(120 * 1000, 1000) {

            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished) {
                // With 95,400 ms left this gives 95 s, then 1 minute and 35 seconds, shown as "
                // 01:35". Integer division drops the partial second.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerText.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            // Callback function, fired
            // when the time is up
            public void onFinish() {
                // When time runs out, either dialog button starts a full new two-minute countdown.
                // YES also shows the same hint toast as the hint button.
                AlertDialog.Builder alterDialogB = new AlertDialog.Builder(Par10.this);
                alterDialogB.setTitle("Do You Need Help??...");
                alterDialogB.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                alterDialogB.setIcon(DialogIcons.helpIcon);
                alterDialogB.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                cancelTimer();
                                startTimer();
                                Toast.makeText(getApplicationContext(), "അവനി,ധര,ധരിത്രി എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                            }
                        });
                alterDialogB.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });

                alterDialogB.show();
            }

        }.start();
    }


    /**
     * The score counters are set before the answer watcher is attached, because the watcher calls
     * equals on them and adds them as soon as any answer text changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activityPar10);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras;
        extras = new Bundle();
        // The rdp extra set to 1 asks AdMob for restricted data processing on this ad request.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);

        mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);

        // The sound pool is created here and released in onDestroy together with the player.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        pointMap = new HashMap<>();

        // MediaPlayer.create returns a prepared player that is not yet playing, so the music
        // starts on each creation.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

        firstWordScore = 0;
        secondWordScore = 0;
        thirdWordScore = 0;

        addition = 0;
        startTimer();

        final GridView simpleGrid = findViewById(ViewIds.letterGridId);
        final TextView alphabeltText = findViewById(ViewIds.answerTextId);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        alphabeltText.setTypeface(font1, Typeface.NORMAL);
        alphabeltText.setText("");


        final TextView titleText = findViewById(ViewIds.titleText);
        Typeface font = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        titleText.setTypeface(font, Typeface.NORMAL);
        titleText.setText("ഭൂമി");

        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabeltText.setText("");
            }
        });

        nextButton = findViewById(ViewIds.nextButtonId);
        backButton = findViewById(ViewIds.backButtonId);
        // The button held in submitButton only shows the hint toast naming the three target words.
        // Answers are checked as they are typed, not on a press.
        submitButton = findViewById(ViewIds.hintButtonId);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "അവനി,ധര,ധരിത്രി എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before opening Par11 takes this round off the back stack, so Back from
                // Par11 does not return here.
                finish();
                Intent intent = new Intent(getApplicationContext(), Par11.class);
                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        final TextView scoreText = findViewById(ViewIds.scoreTextId);
        timerText = findViewById(ViewIds.timerTextId);
        // Code "345" starts the score at 0. Any other code carries on from the score stored in
        // Padamanjari.carriedScore. Either way the text must parse as a decimal integer, because the score
        // handlers read it with Integer.valueOf.
        scoreText.setText(Levelact.selectedCode.equals("345") ? "0" : Padamanjari.carriedScore);
        // Some syllables appear more than once, such as "നി", "ര" and "൯". Any copy works, because
        // a tap appends the tile's text and not its position.
        String[] syllables = {"ക", "റ", "നി", "വ", "അ", "നി", "൯", "മ", "രു", "സ്", "ഭ", "ഴ", "ധ", "ര", "താ", "ര", "കം", "പ", "ഹ", "സ്", "൯", "ത്രി", "യ", "നം", "ദ", "മം", "താ", "രം", "രി", "ഗ", "ന", "ര", "൯", "ല", "ന", "ധ"};
        final List<String> wordList = new ArrayList<>(Arrays.asList(syllables));
        // Size, gravity, font, text and the green background are set again on every call, so a
        // recycled view loses the background a tap gave it, though its white text colour stays.
        simpleGrid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, wordList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setLayoutParams(new GridView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));

                ViewGroup.LayoutParams params = tv.getLayoutParams();
                // The width is replaced by 58 dp, while the height stays MATCH_PARENT from the
                // params set just above.
                params.width = dpToPixels(Par10.this, 58);
                tv.setLayoutParams(params);

                tv.setGravity(Gravity.CENTER);
                Typeface font = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                tv.setTypeface(font, Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv.setText(wordList.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return tv;
            }
        });

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String alphanumeric = parent.getItemAtPosition(position).toString();
                // Setting the text here runs the answer watcher at once, and that watcher may
                // score the word and clear the answer before the next line runs.
                alphabeltText.setText(alphabeltText.getText() + alphanumeric);
                TextView tv = (TextView) view;
                // The colour depends on the whole answer, not the tile: pink when it starts with
                // "അ" or "ധ", otherwise dark green. Tapping ധ on an empty answer turns that tile
                // pink. If ര then completes ധര for the first time, the watcher has already cleared
                // the answer, so ര turns dark green.
                tv.setBackgroundColor(alphabeltText.getText().toString().startsWith("അ") || alphabeltText.getText().toString().startsWith("ധ") ||
                        alphabeltText.getText().toString().startsWith("ധ") ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));
                tv.setTextColor(Color.WHITE);

            }
        });

        scoreText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This runs after every change, including the clears it makes itself. Those inner calls
        // see an empty answer, match nothing, and only copy the score to carriedScore and rerun
        // the completion check.
        alphabeltText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact match scores, so a longer answer that merely contains a target
                // word earns nothing.
                if (alphabeltText.getText().toString().equals("ധര")) {
                    if (!firstWordScore.equals(5)) {

                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // If the screen shows 500, the new total written back is 750.
                        addition = Integer.valueOf(scoreText.getText().toString());
                        firstWordScore = 250;
                        sum = firstWordScore + addition;
                        scoreText.setText(sum.toString());
                        firstWordScore = 5;
                        alphabeltText.setText("");

                    } else {

                        // This branch leaves the answer in place, so the player must press clear
                        // to start a new word.
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }

                } else if (alphabeltText.getText().toString().equals("ധരിത്രി")) {

                    if (!secondWordScore.equals(5)) {

                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // Same steps as the first word, with secondWordScore as its flag.
                        addition = Integer.valueOf(scoreText.getText().toString());
                        secondWordScore = 250;
                        sum = secondWordScore + addition;
                        scoreText.setText(sum.toString());
                        secondWordScore = 5;
                        alphabeltText.setText("");

                    } else {

                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }

                } else if (alphabeltText.getText().toString().equals("അവനി")) {

                    if (!thirdWordScore.equals(5)) {

                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // Same steps again, with thirdWordScore as its flag.
                        addition = Integer.valueOf(scoreText.getText().toString());
                        thirdWordScore = 250;
                        sum = thirdWordScore + addition;
                        scoreText.setText(sum.toString());
                        thirdWordScore = 5;
                        alphabeltText.setText("");

                    } else {

                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }

                }
                // This copy runs on every answer change, matched or not, so carriedScore follows
                // the screen even when nothing scores.
                Padamanjari.carriedScore = scoreText.getText().toString();
                // each found word leaves its score at 5, so 15 means all three are found
                sum = firstWordScore + secondWordScore + thirdWordScore;
                // When the third word is found, the clear inside its branch calls this watcher
                // again, and that inner call shows the dialog. The flag then stops the outer call
                // from showing a second one.
                if (sum == 15 && !roundWon) {
                    roundWon = true;
                    AlertDialog.Builder alterDialogB = new AlertDialog.Builder(Par10.this);
                    alterDialogB.setTitle("Congratulations...");
                    alterDialogB.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    alterDialogB.setIcon(DialogIcons.successIcon);
                    // Play Next follows the same order as the next button: finish this round, then
                    // open Par11.
                    alterDialogB.setPositiveButton("Play Next",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    Intent intent = new Intent(getApplicationContext(), Par11.class);
                                    startActivity(intent);
                                }
                            });
                    alterDialogB.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Finish closes the round and returns to the activity that launched
                            // it.
                            finish();
                            dialog.cancel();
                        }
                    });

                    alterDialogB.show();
                }

            }
        });


    }

    /**
     * Stops the newest countdown and frees the player and the sound pool as the activity ends; the
     * player cannot be started again after release.
     */
    protected void onDestroy() {
        super.onDestroy();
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
        // On first launch this follows the start in onCreate. Calling start on a player that is
        // already playing leaves it playing, and after onPause it resumes the music.
        mediaPlayer.start();
    }
}
