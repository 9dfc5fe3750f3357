/*
 * Runs one round of a word-building puzzle: tapping tiles in a grid appends their text to an input
 * view, and a text watcher on that view awards 250 points the first time each of three target
 * words appears. The score starts from the static Padamanjari.carriedScore and is written back to
 * it after every input change, so it carries into the next round, Par27. A two-minute countdown
 * shows a help dialog each time it runs out, and either answer starts a fresh countdown.
 * Background audio pauses and resumes with the activity, and a dialog offers the next round once
 * all three words are found.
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

public class Par26 extends AppCompatActivity {

    TextView timerView;
    /**
     * The field shares its type's name; it stays null until startTimer first runs, which is why
     * cancelTimer checks it.
     */
    CountDownTimer CountDownTimer = null;
    Button clearButton;
    /**
     * Each word-state field is 0 until its word is found, 250 only while that word's points are
     * added, and then 5, so the three states sum to 15 exactly when every word has been found.
     */
    Integer secondWordState;
    Integer thirdWordState;
    Integer previousScore;
    ImageButton nextButton;
    ImageButton exitButton;
    Integer totalScore;
    Integer firstWordState;
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;

    /**
     * Converts density-independent pixels to pixels with the screen's metrics, and the cast
     * truncates any fraction; for example, 58 dp at a density of 2.0 gives 116 px.
     */
    public static int dpToPx(Par26 Par26, int dp) {
        DisplayMetrics displayMetrics = Par26.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    void cancelTimer() {
        if(CountDownTimer!=null)
            CountDownTimer.cancel();
    }

    void startTimer() {
        // Counts down 120000 ms in 1000 ms steps, and the anonymous subclass both shows the time
        // and handles expiry.
        CountDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 95400 ms left gives 95 seconds, which is 1
                // minute and 35 seconds and displays as " 01:35".
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = (int) (totalSeconds / 60);
                int seconds = (int) (totalSeconds % 60);

                timerView.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }
            public void onFinish() {
                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Par26.this);
                dlgAlert.setTitle("Do You Need Help??...");
                dlgAlert.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                dlgAlert.setIcon(R.drawable.help);
                dlgAlert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The old timer is cancelled before a new one is made, so only one
                        // countdown writes to timerView, and each answer restarts the full two
                        // minutes.
                        cancelTimer();
                        startTimer();
                        // shows the words to be found as a hint
                        Toast.makeText(getApplicationContext(),
                                "\u0d17\u0d24\u0d3f,\u0d05\u0d2f\u0d28\u0d02,\u0d2f\u0d3e\u0d24\u0d4d\u0d30  \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35 \u0d15\u0d23\u0d4d\u0d1f\u0d41\u0d2a\u0d3f\u0d1f\u0d3f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15",
                                Toast.LENGTH_LONG).show();
                    }
                });
                dlgAlert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                // If the dialog is dismissed without pressing either button, no new countdown is
                // started.
                dlgAlert.show();
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gahal26);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The extras bundle sets rdp to 1 for the AdMob adapter, which requests restricted data
        // processing for this ad load.
        AdView mAdView = findViewById(R.id.ad_view);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create prepares the player, so start can be called directly; onPause and
        // onResume later pause and restart it.
        mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC , 100);
        soundIds = new HashMap<Integer, Integer>();
        if(!mediaPlayer.isPlaying()){
            mediaPlayer.start();
        }

        firstWordState = 0;
        secondWordState = 0;
        thirdWordState = 0;
        previousScore = 0;

        // CountDownTimer delivers ticks through a Handler message, so the first tick arrives after
        // onCreate has assigned timerView further down.
        startTimer();
        GridView grid;
        final TextView wordInput;
        final TextView scoreView;

        grid = findViewById(R.id.gridview);
        wordInput = findViewById(R.id.mytext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        wordInput.setTypeface(typeface, Typeface.NORMAL);
        wordInput.setText("");

        TextView titleView = findViewById(R.id.score);
        typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        titleView.setTypeface(typeface, Typeface.NORMAL);
        titleView.setText("സഞ്ചാരം");

        clearButton = findViewById(R.id.clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wordInput.setText("");
            }
        });

        nextButton = findViewById(R.id.Next);
        exitButton = findViewById(R.id.exitButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent intent = new Intent(getApplicationContext() , Par27.class);
                startActivity(intent);
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        scoreView = findViewById(R.id.points);
        timerView = findViewById(R.id.timetext);
        // The score view must hold a decimal integer, because the word watcher parses it with
        // Integer.valueOf, which throws NumberFormatException on any other text.
        scoreView.setText(Padamanjari.carriedScore);
        // The grid holds 36 tiles, and each target word is built from several of them in order;
        // for example, the tiles "യാ" and "ത്ര" together spell the second word.
        final String[] GridItems = {"പ","ഗ","മ",
                "ളം","കു","ളം",
                "നാ","തി","ഹ",
                "സ്","ച","വ",
                "നാ","ആ","കം",
                "ച","ട","പ",
                "ര","സ്","ര",
                "അ","യ","നം",
                "ദ","മം","രാ",
                "രം","ത്ര","യാ",
                "൯","ര","൯",
                "ല","നി","ധ്വ"};
        final List<String> wordsList = new ArrayList<String>(Arrays.asList(GridItems));
        grid.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, wordsList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams params = (GridView.LayoutParams) view.getLayoutParams();
                // Each cell is forced to 58 dp wide and fills the cell height; the font asset is
                // loaded again on every getView call.
                params.width = dpToPx(Par26.this, 58);
                view.setLayoutParams(params);
                view.setGravity(Gravity.CENTER);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                view.setTypeface(typeface, Typeface.BOLD);
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                view.setText(wordsList.get(position));
                view.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // this code add the selects items to the text view
                wordInput.setText(wordInput.getText() + selectedItem);

                // change the background of the selected view to illustrate that its selected
                TextView currentView = (TextView)v;
                int selectedColor;
                // The prefix test runs on the whole accumulated input after appending, so a tile
                // turns pink when the text so far starts like one of the three target words, and
                // dark green otherwise.
                if(wordInput.getText().toString().startsWith("യാ") ||
                        wordInput.getText().toString().startsWith("അ")  ||
                        wordInput.getText().toString().startsWith("ഗ") ){
                     selectedColor = Color.parseColor("#ff77aa");
                }else {
                    selectedColor = Color.parseColor("#34784D");
                }
                currentView.setBackgroundColor(selectedColor);
                currentView.setTextColor(Color.WHITE);
            }
        });

        scoreView.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void afterTextChanged(Editable s) {

            }
        });
        wordInput.addTextChangedListener(new TextWatcher(){
            // Every change to the input, including the clears made inside this method, runs this
            // check, so the method is re-entered with empty text after each successful word.
            public void afterTextChanged(Editable s) {

                // a word's state becomes 5 once it has been found
                if (wordInput.getText().toString().equals("ഗതി")) {
                    if (!firstWordState.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // The current score is read back from the view, so points accumulate on
                        // whatever it shows; for example, "100" becomes 100 and then 100 + 250 =
                        // 350 is written.
                        previousScore = Integer.valueOf(scoreView.getText().toString());
                        firstWordState = 250;

                        totalScore = firstWordState + previousScore;
                        scoreView.setText(totalScore.toString());

                        firstWordState = 5;
                        // Clearing the input triggers a nested call of this watcher with empty
                        // text before the outer call reaches the completion check.
                        wordInput.setText("");
                    } else {
                        // On a repeat match the input is not cleared, so the toast appears and
                        // later taps keep appending to the same text.
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }

                } else if (wordInput.getText().toString().equals("യാത്ര")) {
                    if (!secondWordState.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();

                        previousScore = Integer.valueOf(scoreView.getText().toString());
                        secondWordState = 250;

                        totalScore = secondWordState + previousScore;
                        scoreView.setText(totalScore.toString());

                        secondWordState = 5;
                        wordInput.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                } else if (wordInput.getText().toString().equals("അയനം")) {
                    if (!thirdWordState.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();

                        previousScore = Integer.valueOf(scoreView.getText().toString());
                        thirdWordState = 250;

                        totalScore = thirdWordState + previousScore;
                        scoreView.setText(totalScore.toString());

                        thirdWordState = 5;
                        wordInput.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }


                }


                // Here totalScore is reused for the sum of the word states rather than for points;
                // 5 + 5 + 5 = 15 means the round is complete.
                totalScore = firstWordState + secondWordState + thirdWordState;
                // Padamanjari.carriedScore seeds the score view on start and is overwritten with the
                // current score after every input change.
                Padamanjari.carriedScore = scoreView.getText().toString();

                // After the third word, the nested call started by setText("") sees 15 first and
                // shows the dialog, and roundWon then stops the outer call from showing it a
                // second time.
                if (totalScore == 15 && !roundWon) {
                    roundWon = true;
                    AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Par26.this);
                    dlgAlert.setTitle("Congratulations...");
                    dlgAlert.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    dlgAlert.setIcon(R.drawable.gahal7);
                    dlgAlert.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Finishing before starting Par27 removes this round from the back
                            // stack, so pressing back from the next round does not return here.
                            finish();
                            Intent intent = new Intent(getApplicationContext() , Par27.class);
                            startActivity(intent);
                        }
                    });

                    dlgAlert.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.cancel();
                        }
                    });

                    dlgAlert.show();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is non-null here because onCreate always starts a timer, and cancelling it
        // stops onFinish from building a dialog for a destroyed activity.
        CountDownTimer.cancel();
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
        // onResume also runs right after onCreate, so start is called again while the player is
        // already playing.
        mediaPlayer.start();
    }
}
