/*
 * Runs one word-finding round: a grid of Malayalam letter cells feeds an answer field, and a
 * watcher on that field awards 250 points for each of three target words, adding them to the
 * number shown in the score text. Three per-word markers record which words are found. When all
 * three are found, the score is stored back into Padamanjari.carriedScore and a dialog leads to
 * Par7. A two-minute CountDownTimer restarts from its own end dialog, while background music is
 * started in onCreate, paused and resumed with the activity, and released in onDestroy.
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

public class Par6 extends AppCompatActivity {
    HashMap<Integer, Integer> soundIds;
    /**
     * Background music player created in onCreate, paused in onPause, started again in onResume
     * and released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    Button clearButton;
    ImageButton backButton;
    ImageButton closeButton;
    Button hintButton;
    TextView timerText;
    /**
     * score1 to score3 are per-word markers: 0 until their word is found, 250 while the points are
     * added, then 5. previousScore holds the score text read before an award. totalScore holds
     * first the new score, then the marker sum that tests for completion.
     */
    Integer score1,score2,score3,previousScore,totalScore;
    /**
     * Converts dp to pixels for this screen's density, and the int cast truncates the float: 58 dp
     * gives 116 px at density 2.0 and 87 px at 1.5.
     */
    public static int dpToPx(Par6 context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Stays null until the first startTimer call, which is why cancelTimer checks for null.
     */
    CountDownTimer countDownTimer=null;

    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    /**
     * Starts a fresh two-minute countdown that ticks once a second and replaces the reference in
     * countDownTimer. The dialog buttons call cancelTimer first, so the replaced timer stops
     * updating timerText.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Splits the remaining time for display: 75000 ms gives 75 s, which is 1 minute
                // and 15 seconds, shown as " 01:15".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                timerText.setText( " "+String.format("%02d", minutes )+ ":" + String.format("%02d", seconds ));

            }

            // When the two minutes run out, a help dialog appears. Either button starts a new full
            // countdown, and YES also shows the same hint toast as the hint button.
            public void onFinish() {

                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(Par6.this);

                alertBuilder.setTitle("Do You Need Help??...");
                alertBuilder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                alertBuilder.setIcon(DialogIcons.helpIcon);
                alertBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(),"അംബ,ജനനി,മാതാവ് എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();
                    }
                });
                alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                alertBuilder.show();
            }

        }.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPar6);
        AdView adView1 = findViewById(ViewIds.adViewId);

        // Passes rdp set to 1 to the AdMob adapter as network extras on the banner's request.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest1 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView1.loadAd(adRequest1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
        // Allows up to four sounds at once on the music stream. The pool is released in onDestroy.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<Integer, Integer>();
        // A newly created player is not playing, so this check passes and the music starts here.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // All three markers start at 0, so the completion sum starts at 0 and reaches 15 only once
        // every word has set its marker to 5.
        score1 = 0;
        score2 = 0;
        score3 = 0;
        previousScore = 0;
        // CountDownTimer delivers its first tick through a Handler message after onCreate returns,
        // and timerText is assigned further down, before that tick arrives.
        startTimer();
        GridView letterGrid = findViewById(ViewIds.letterGridId);
        TextView answerText = findViewById(ViewIds.answerTextId);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        answerText.setTypeface(font1, Typeface.NORMAL);
        answerText.setText("");
        TextView levelName = findViewById(ViewIds.levelNameId);
        Typeface font3 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        levelName.setTypeface(font3, Typeface.NORMAL);
        levelName.setText("അമ്മ");
        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerText.setText("");
            }
        });//this is used to clear the typed answer
        backButton = findViewById(ViewIds.backButtonId);
        closeButton = findViewById(ViewIds.closeButtonId);
        hintButton = findViewById(ViewIds.hintButtonId);
        // Shows the same hint text as the YES button of the timer dialog.
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"അംബ,ജനനി,മാതാവ് എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();

            }
        });

        // Back closes this screen and opens Par7, the same screen the completion dialog leads to.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent mainIntent = new Intent(getApplicationContext(), Par7.class);
                startActivity(mainIntent);
            }
        });
        // Close only finishes this activity, without opening another screen.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final TextView scoreText = findViewById(ViewIds.scoreTextId);
        timerText = findViewById(ViewIds.timerTextId);
        // Carries the score in from Padamanjari.carriedScore. Later wins add to this value.
        scoreText.setText(Padamanjari.carriedScore);

        // The cells' text is appended in tap order, so a target word is formed by tapping its
        // pieces one after another.
        String[] letters = {"\u0d05\u0d02","\u0d26","\u0d2a","\u0d30\u0d3f","\u0d2e\u0d3e","\u0d33\u0d02","\u0d6f","\u0d2c","\u0d39","\u0d6a","\u0d24\u0d3e","\u0d32","\u0d28","\u0d30","\u0d15\u0d02","\u0d1a","\u0d35\u0d4d","\u0d2a","\u0d39","\u0d38\u0d4d","\u0d24\u0d02","\u0d28\u0d3f","\u0d2f","\u0d24\u0d3f","\u0d26","\u0d2e\u0d02","\u0d30\u0d3e","\u0d1c","\u0d28","\u0d28\u0d3f","\u0d6f","\u0d30","\u0d6f","\u0d32","\u0d28","\u0d05"};

        // The adapter and getView both read this list by position.
        final List<String> wordList1 = new ArrayList<String>(Arrays.asList(letters));
        letterGrid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, wordList1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView mTextView = (TextView) super.getView(position, convertView, parent);
                // Each cell gets fresh layout params, so the width can be set to 58 dp while the
                // height stays MATCH_PARENT.
                mTextView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                AbsListView.LayoutParams params = (AbsListView.LayoutParams) mTextView.getLayoutParams();
                params.width = Par6.dpToPx(Par6.this, 58);

                mTextView.setLayoutParams(params);
                mTextView.setGravity(Gravity.CENTER);
                Typeface font2 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                mTextView.setTypeface(font2, Typeface.BOLD);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                mTextView.setText(wordList1.get(position));
                // Each cell the adapter builds or rebuilds gets the default light green, so the
                // tap colours below last only until the grid rebuilds that cell.
                mTextView.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return mTextView;
            }
        });//this is used to implement grid view
        letterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String str = adapterView.getItemAtPosition(position).toString();
                // setText fires the answer watcher at once, so the colour test that follows sees
                // the text after any award. If this tap completes a target word, the watcher has
                // already cleared the answer and the cell turns dark green. Otherwise the cell
                // turns pink while the answer starts with the beginning of one of the three words,
                // and dark green when it does not.
                answerText.setText(answerText.getText() + str);

                ((TextView) view).setBackgroundColor((answerText.getText().toString().startsWith("ജ") || answerText.getText().toString().startsWith("അം") || answerText.getText().toString().startsWith("മാ")) ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));
                ((TextView) view).setTextColor(Color.WHITE);


            }
        });
        // All three callbacks are empty, so changes to the score text trigger nothing.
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
        // Checks the whole answer after every change: appends from grid taps, and clears from the
        // clear button and from this watcher itself.
        answerText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Clearing the answer inside this watcher runs it again with empty text. Empty
                // text matches no word, so the repeated call adds no points.
                // A word already found (its marker at 5) scores nothing more.
                if (answerText.getText().toString().equals("ജനനി") && score1.equals(5)
                        || answerText.getText().toString().equals("അംബ") && score2.equals(5)
                        || answerText.getText().toString().equals("മാതാവ്") && score3.equals(5)) {
                    Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                }
                else if (answerText.getText().toString().equals("ജനനി")) {
                    Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    // The score text must hold a decimal integer, or Integer.valueOf throws. It
                    // starts from Padamanjari.carriedScore, so that value needs the same form.
                    previousScore = Integer.valueOf(scoreText.getText().toString());
                    // Example: with score text 500, previousScore becomes 500, totalScore 750 and
                    // the text shows 750. The marker then becomes 5, so a repeat of this word
                    // takes the first branch.
                    score1 = 250;
                    totalScore = score1 + previousScore;
                    scoreText.setText(totalScore.toString());
                    // The marker is set before the answer is cleared, so the nested run of this
                    // watcher started by the clear already sees 5 for this word.
                    score1 = 5;
                    answerText.setText("");

                } else if ((answerText.getText().toString().equals("അംബ"))) {
                    Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    previousScore = Integer.valueOf(scoreText.getText().toString());
                    score2 = 250;
                    totalScore = score2 + previousScore;
                    scoreText.setText(totalScore.toString());
                    // The answer is cleared before the marker becomes 5, so the nested run started
                    // by the clear still sees 250 and its sum cannot be 15. The outer run's sum,
                    // taken after the marker is 5, does the completion check.
                    answerText.setText("");
                    score2 = 5;


                }else if ((answerText.getText().toString().equals("മാതാവ്"))) {
                    Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    previousScore = Integer.valueOf(scoreText.getText().toString());
                    score3 = 250;
                    totalScore = score3 + previousScore;
                    scoreText.setText(totalScore.toString());
                    // Same order as the previous word: the nested run sees 250, and only the outer
                    // run can reach 15.
                    answerText.setText("");
                    score3 = 5;


                }

                // Reuses totalScore for the marker sum, at 5 per found word: 0, 5, 10 or 15 once
                // each award finishes. With all three found, 5+5+5 is 15. For the first word, the
                // nested run started by the clear can reach this check before the outer run does.
                totalScore = score1+score2+score3;
                if(totalScore==15 && !roundWon){
                    roundWon = true;
                    // Stores the final score in Padamanjari.carriedScore, the same field this screen reads
                    // its starting score from.
                    Padamanjari.carriedScore = scoreText.getText().toString();
                    // Both buttons close this screen and open Par7.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(Par6.this);

                    alertBuilder.setTitle("Level Two Completed...");
                    alertBuilder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    alertBuilder.setIcon(DialogImages.levelCompleteImage);//it shows image
                    alertBuilder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            Intent mainIntent = new Intent(getApplicationContext(), Par7.class);
                            startActivity(mainIntent);
                        }
                    });
                    alertBuilder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            Intent mainIntent = new Intent(getApplicationContext(), Par7.class);
                            startActivity(mainIntent);
                        }
                    });
                    alertBuilder.show();

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps its help dialog from being shown after the activity is
        // destroyed.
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
        // Also runs right after onCreate, where the music has already been started.
        mediaPlayer.start();
    }
}
