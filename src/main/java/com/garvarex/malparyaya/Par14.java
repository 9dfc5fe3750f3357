/*
 * Runs one round of a syllable-grid word game: onCreate starts background music, loads a banner
 * ad, fills a grid with syllable tiles and wires the buttons. Tapping a tile appends its syllable
 * to answerText, and the answerText watcher checks the built string against three target words,
 * adding 250 to the score in scoreText for each new find. The score is read from and written back
 * to Padamanjari.carriedScore, so it carries across rounds. Once all three words are found, a
 * dialog offers Par15. A two-minute help timer runs alongside and restarts whenever either of its
 * prompt buttons is pressed.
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

/**
 * Round state lives in fields so that the anonymous listeners built in onCreate and the lifecycle
 * methods share one player, one timer and the per-word markers.
 */
public class Par14 extends AppCompatActivity {


    MediaPlayer mediaPlayer;
    HashMap<Integer, Integer> pointsByWord;
    Button clearButton, hintButton;
    ImageButton nextButton, backButton;
    /**
     * Each per-word field holds 0 until its word is found, briefly 250 while scoring, then 5 as a
     * found marker. totalScore is reused both for the new displayed score and for the sum of the
     * markers.
     */
    Integer firstWordPoints, secondWordPoints, thirdWordPoints, currentScore, totalScore;

    /**
     * The cast truncates the density-scaled value, so 58 dp gives 116 px at density 2.0 and 87 px
     * at density 1.5.
     */
    public static int dpToPx(Par14 Par14, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Par14.getResources().getDisplayMetrics());
    }
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    /**
     * Null until startHelpTimer first runs, which is why cancelHelpTimer checks it.
     */
    CountDownTimer helpTimer = null;
    TextView timerView;

    void cancelHelpTimer() {
        if (helpTimer != null) {
            helpTimer.cancel();
        }
    }

    // Counts down two minutes, then offers a hint and starts over.
    void startHelpTimer() {

        // Ticks once a second for 120000 ms. onTick splits the remaining whole seconds into
        // minutes and seconds, so 95000 ms left shows 01:35.
        helpTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                int mins = (int)((millisUntilFinished / 1000) / 60);
                int secs = (int)((millisUntilFinished / 1000) % 60);
                timerView.setText(" " + String.format("%02d", mins) + ":" + String.format("%02d", secs));
            }
            // Both prompt buttons cancel and start a fresh two-minute countdown, and YES also
            // shows the hint toast. Closing the dialog without a button leaves no countdown
            // running, since this one has already finished.
            public void onFinish() {
                androidx.appcompat.app.AlertDialog.Builder helpTimerAlert = new androidx.appcompat.app.AlertDialog.Builder(Par14.this);
                helpTimerAlert.setTitle("Do You Need Help??...");
                helpTimerAlert.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                helpTimerAlert.setIcon(DialogIcons.helpIcon);
                helpTimerAlert.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                cancelHelpTimer();
                                startHelpTimer();
                                Toast.makeText(getApplicationContext(), "നാദം,ധ്വനി,ആരവം  എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                            }
                        });

                helpTimerAlert.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                cancelHelpTimer();
                                startHelpTimer();
                                dialog.cancel();
                            }
                        });
                helpTimerAlert.show();
            }
        }.start();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galaxy_tab10);


        AdView mAdView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(request);


        mediaPlayer = MediaPlayer.create(this, R.raw.palyaya_film_old_classic);
        // Allows up to four streams at once on the music stream.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        pointsByWord = new HashMap<Integer, Integer>();

        // The player is started here and again by onResume, which follows onCreate.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // Markers start at 0, so the found checks against 5 fail and the marker sum starts below
        // 15.
        firstWordPoints = 0;
        secondWordPoints = 0;
        thirdWordPoints = 0;
        currentScore = 0;
        // CountDownTimer delivers onTick through the main thread's message queue, so the first
        // tick cannot run before onCreate has assigned timerView below.
        startHelpTimer();

        final GridView gridview = findViewById(R.id.gridview);
        final TextView answerText = findViewById(R.id.answerText);
        final Typeface type1 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        answerText.setTypeface(type1, Typeface.NORMAL);
        answerText.setText("");
        TextView soundLabel = findViewById(R.id.soundLabel);
        soundLabel.setTypeface(type1, Typeface.NORMAL);
        soundLabel.setText("ശബ്ദം");
        clearButton = findViewById(R.id.clearButton);
        // Clearing runs the answer watcher with empty text. That matches no word and only re-saves
        // carriedScore.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                answerText.setText("");
            }
        });

        nextButton = findViewById(R.id.nextButton);
        backButton = findViewById(R.id.backButton);
        hintButton = findViewById(R.id.hintButton);
        hintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Toast.makeText(getApplicationContext(), "നാദം,ധ്വനി,ആരവം  എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
            }

        });
        // Moves on to Par15 whether or not all three words were found, and closes this round
        // first.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                finish();
                Intent AlyaPreview = new Intent(getApplicationContext(), Par15.class);
                startActivity(AlyaPreview);
            }

        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }

        });
        final TextView scoreText = findViewById(R.id.totalScore);
        timerView = findViewById(R.id.timer);
        // The score text must hold an integer, because each find parses it with Integer.valueOf.
        scoreText.setText(Padamanjari.carriedScore);
        // Tiles appear in this array order, and each target word is spelled by tapping its
        // syllables in sequence.
        String[] syllables={"പ","രി","മ","ളം","കു","ളം","നാ","ദം","ഹ","സ്","ച","വ","നാ","ആ","കം","ച","ട","പ","ര","സ്","ര","നി","യ","നം","ദ","മം","രാ","വം","ഹ്","ഗ","൯","ര","൯","ല","നി","ധ്വ"};
        List<String> wordList = new ArrayList<String>(Arrays.asList(syllables));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Par14.this,
                android.R.layout.simple_list_item_1, wordList) {
            // Every bind resizes the cell to 58 dp wide, centres it, sets the bundled font in bold
            // at 18 dp, and resets the light green background.
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams layoutParams = (GridView.LayoutParams) view.getLayoutParams();
                layoutParams.width = dpToPx(Par14.this, 58);
                view.setLayoutParams(layoutParams);
                TextView tv = (TextView) view;

                tv.setGravity(Gravity.CENTER);
                Typeface type = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                tv.setTypeface(type, Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                tv.setText(wordList.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }
        };
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                String selectedWord = parent.getItemAtPosition(position).toString();
                // Taps always append and never replace, so a wrong sequence stays until
                // clearButton is pressed or a word is found.
                answerText.setText(answerText.getText() + selectedWord);
                final TextView selectedTextView = (TextView) v;
                // The colour is chosen after appending. The tile turns pink when the built text
                // starts with one of the three words' opening syllables, and dark green otherwise,
                // so once the start is right every later tap in that attempt turns pink too.
                selectedTextView.setBackgroundColor(
                        (answerText.getText().toString().startsWith("ധ്വ") || answerText.getText().toString().startsWith("ആ") || answerText.getText().toString().startsWith("നാ")) ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));

                selectedTextView.setTextColor(Color.WHITE);
            }
        });
        scoreText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        answerText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // A found word's points field is set to 5 as a marker; all three found sum to 15.
            @Override
            public void afterTextChanged(Editable s) {
                if (answerText.getText().toString().equals("നാദം")) {
                    if (!Par14.this.firstWordPoints.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // With the display at 100, currentScore becomes 100 and totalScore 350,
                        // which is shown as the new score. Entering the same word again reaches
                        // the else branch instead.
                        currentScore = Integer.valueOf(scoreText.getText().toString());
                        firstWordPoints = 250;
                        totalScore = firstWordPoints + currentScore;
                        scoreText.setText(totalScore.toString());
                        firstWordPoints = 5;
                        answerText.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                } else if (answerText.getText().toString().equals("ധ്വനി")) {
                    if (!Par14.this.secondWordPoints.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // Same steps as the first word, keyed on the second word's marker.
                        currentScore = Integer.valueOf(scoreText.getText().toString());
                        secondWordPoints = 250;
                        totalScore = secondWordPoints + currentScore;
                        scoreText.setText(totalScore.toString());
                        secondWordPoints = 5;
                        answerText.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                } else if (answerText.getText().toString().equals("ആരവം")) {
                    if (!Par14.this.thirdWordPoints.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // Same steps again for the third word's marker.
                        currentScore = Integer.valueOf(scoreText.getText().toString());
                        thirdWordPoints = 250;
                        totalScore = thirdWordPoints + currentScore;
                        scoreText.setText(totalScore.toString());
                        thirdWordPoints = 5;
                        answerText.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                }


                // Gives 0, 5, 10 or 15 for zero to three found words, so 15 means all three have
                // been found.
                totalScore = firstWordPoints + secondWordPoints + thirdWordPoints;
                // Saved on every change, so the carried score is current even when the round is
                // left through the back or next button.
                Padamanjari.carriedScore = scoreText.getText().toString();
                // roundWon keeps the nested and outer watcher calls, and any later edits, from
                // opening a second dialog.
                if (totalScore == 15 && !roundWon) {
                    roundWon = true;

                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(Par14.this);

                    alertDialogBuilder.setTitle("Congratulations...");
                    alertDialogBuilder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    alertDialogBuilder.setIcon(DialogIcons.successIcon);
                    // Does the same as nextButton: closes this round and opens Par15.
                    alertDialogBuilder.setPositiveButton("Play Next",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                    Intent AlyaPreview = new Intent(getApplicationContext(), Par15.class);
                                    startActivity(AlyaPreview);
                                }
                            });

                    // Finish closes the round without opening Par15, so control returns to
                    // whatever screen started it.
                    alertDialogBuilder.setNegativeButton("Finish",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the help prompt from appearing after the activity is gone. The player
        // is then stopped and released, and the sound pool is released.
        helpTimer.cancel();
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
        // Resumes the music paused in onPause. Right after onCreate this calls start on a player
        // that is already playing.
        mediaPlayer.start();
    }

}
