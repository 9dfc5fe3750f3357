/*
 * Runs one round of a syllable word puzzle. Tapping grid cells appends their text to an input
 * field, and a watcher on that field awards 250 points the first time it equals each of three
 * target words. The running score is kept as text in a score label. It is seeded from
 * Padamanjari.carriedScore and written back there once all three words are found, and a dialog
 * then offers Par6 or finishing. A repeating two-minute countdown shows a help dialog at its end,
 * background music follows the activity's pause and resume, and a banner ad loads at start.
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

public class Par5 extends AppCompatActivity {
    Button clearButton,helpButton;
    ImageButton nextButton;
    ImageButton backButton;
    /**
     * Each of the three points fields is 0 until its word is found, holds 250 only while that
     * award is added, and then stays at 5 as a found marker; currentScore and totalScore are
     * scratch values inside the input watcher.
     */
    Integer kannanPoints,nayanamPoints,akshiPoints,currentScore,totalScore;
    CountDownTimer countDownTimer = null;
    /**
     * Converts dp to pixels with the screen's display metrics, and the int cast truncates the
     * result; at density 2.0, 58 dp gives 116 px. The activity is passed only to reach its
     * resources.
     */
    public static int dpToPx(Par5 par, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                par.getResources().getDisplayMetrics());
    }

    /**
     * The null check covers the field's starting value before startTimer has run.
     */
    void cancelTimer(){
        if(countDownTimer !=null) {
            countDownTimer.cancel();
        }
    }
    void startTimer(){
        // Counts down two minutes, ticking once a second; each call replaces the field, so callers
        // cancel the old timer first, as the dialog buttons do.
        countDownTimer = new CountDownTimer(120000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are kept and then split; with 75400 ms left, remaining is 75,
                // shown as 01:15 after a leading space.
                int remaining = (int) (millisUntilFinished / 1000);
                int minutes = remaining / 60;
                int seconds = remaining % 60;
                timerText.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));

            }

            @Override
            public void onFinish() {
               // When the two minutes run out a dialog appears; both of its buttons restart the
               // countdown, and YES also shows the same hint toast as the help button.
               final AlertDialog.Builder alert =  new AlertDialog.Builder(Par5.this);
               alert.setTitle("Do You Need Help??...");
               alert.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                alert.setIcon(DialogIcons.helpIcon);
                alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(),"കണ്ണ്,നയനം,അക്ഷി  എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                alert.show();
            }
        }.start();

    }
    TextView timerText;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundMap;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.gameLayoutId);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        extras.putInt("npa", 1);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
        // The player is started here, and onResume calls start again right after onCreate, which
        // leaves the already playing player running.
        mediaPlayer = MediaPlayer.create(Par5.this, RawIds.backgroundMusic);
        //---------------------sound pool--------------------------------------------
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundMap = new HashMap<Integer, Integer>();

        //_---------end sound pool---------------------------------------------------


        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        //---------declare global variables-----------------
        kannanPoints = 0;
        nayanamPoints = 0;
        akshiPoints = 0;
        currentScore = 0;
             // CountDownTimer.start only posts its first tick to the main thread, so onTick runs
             // after onCreate has assigned timerText below.
             startTimer();
        //------------------------ini playing part------------------------------------
        final GridView wordGrid = findViewById(ViewIds.wordListId);
        final TextView wordInput = findViewById(ViewIds.wordInputId);
        wordInput.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        wordInput.setText("");
        TextView totalLabel = findViewById(ViewIds.totalLabelId);
        totalLabel.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        totalLabel.setText("നേ(തം");
         clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing is the only way to drop a wrong sequence; the watcher then sees an
                // empty string, which matches no target.
                wordInput.setText("");
            }
        });
        nextButton = findViewById(ViewIds.nextButtonId);
        backButton = findViewById(ViewIds.backButtonId);
        helpButton = findViewById(ViewIds.helpButtonId) ;
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"കണ്ണ്,നയനം,അക്ഷി  എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();

            }
        });
        // Skipping ahead does not copy the score label into Padamanjari.carriedScore; only the win
        // branch of the input watcher does that.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Par6.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        final TextView scoreText = findViewById(ViewIds.totalScoreId);
        timerText = findViewById(ViewIds.timerTextId);
        // The label starts from the carried score, and each award below adds onto whatever number
        // it shows.
        scoreText.setText(Padamanjari.carriedScore);
        // Targets are built by tapping syllables in order, for example ക then ണ്ണ് gives the first
        // target; repeated syllables are told apart only by their text.
        String[] words_array = {
                "ദ","ര","വം","രി","കു","ളം","യ",
                "മ","ഹ","സ്","വി","ഹ","നാ","ക",
                "ണ്ണ്","ന","ട","പ","അ","സ്","ബ","അ",
                "യ","ല","ക്ഷി","മം","രാ","രം",
                "ഹ്","നം","൯","ര","൯","ല","മ","ഗ"
        };

        final List<String> syllableList  = new ArrayList<String>(Arrays.asList(words_array));
        //Create list adapter
        ArrayAdapter adapter =
                new ArrayAdapter<String>(this,
                        android.R.layout.simple_list_item_1,
                        syllableList) {

                    // Styles every cell on each call: a 58 dp width, centered bold text in the
                    // asset font and the base background. A cell the grid redraws therefore loses
                    // any tap color set by the click listener.
                    public View getView(int position, View convertView, ViewGroup parent) {
                        //Cast the list view each item as text view
                        TextView item = (TextView) super.getView(position, convertView, parent);
                        //Layout params to apply
                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                AbsListView.LayoutParams.MATCH_PARENT
                        );
                        item.setLayoutParams(params);
                        //Adjust parameter according to your need
                        ((AbsListView.LayoutParams) item.getLayoutParams()).width = dpToPx(Par5.this,58);

                        //Apply the changes
                        item.setLayoutParams(item.getLayoutParams());

                        item.setGravity(Gravity.CENTER);             //Set the center gravity
                        item.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.BOLD);
                        item.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                        item.setText(syllableList.get(position));
                        item.setBackgroundColor(Color.parseColor("#FF82DE81"));
                        // Return the text view from adapter
                        return item;
                    }
                };

        wordGrid.setAdapter(adapter);
        wordGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cell's text is appended to what is already there, so the input grows until a
                // target matches or Clear is pressed.
                String selectedWord = adapterView.getItemAtPosition(i).toString();
                wordInput.setText(wordInput.getText() + selectedWord);
                TextView itemview = (TextView) view;
                // The tap color depends on the first letter of the whole input, not on the tapped
                // cell: input that begins like one of the three targets gives one color, and any
                // other start gives a second color.
                if(wordInput.getText().toString().startsWith("ക") || wordInput.getText().toString().startsWith("ന")||wordInput.getText().toString().startsWith("അ") ) {
                    itemview.setBackgroundColor(Color.parseColor("#ff77aa"));
                }
                else{
                    itemview.setBackgroundColor(Color.parseColor("#34784D"));
                }
                itemview.setTextColor(Color.WHITE);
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
        wordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                    // Only an exact match of the whole input counts; partial or longer strings
                    // fall through every branch.
                    if (wordInput.getText().toString().equals("കണ്ണ്")) {
                        // A marker of 5 means this word has already scored, so a repeat only shows
                        // a notice.
                        if(!kannanPoints.equals(5)) {
                            Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                            // The score label must hold a plain decimal integer, because
                            // Integer.valueOf throws on anything else; it starts from
                            // Padamanjari.carriedScore.
                            currentScore = Integer.valueOf(scoreText.getText().toString());
                            // The award is added to the label's current number, so a carried 500
                            // becomes 750. The marker is set before the input is cleared.
                            kannanPoints = 250;
                            totalScore = currentScore + kannanPoints;
                            scoreText.setText(totalScore.toString());
                            kannanPoints = 5;
                            // Clearing the input re-enters this method at once with an empty
                            // string; that run matches no branch but still reaches the win check,
                            // with this word's marker already at 5.
                            wordInput.setText("");
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                        }
                    }else if (wordInput.getText().toString().equals("നയനം")) {
                        if(!nayanamPoints.equals(5)) {
                            Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                            currentScore = Integer.valueOf(scoreText.getText().toString());
                            nayanamPoints = 250;
                            totalScore = currentScore + nayanamPoints;
                            scoreText.setText(totalScore.toString());
                            nayanamPoints = 5;
                            wordInput.setText("");
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                        }
                    }else if (wordInput.getText().toString().equals("അക്ഷി")) {
                        if(!akshiPoints.equals(5)) {
                            Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                            currentScore = Integer.valueOf(scoreText.getText().toString());
                            akshiPoints = 250;
                            totalScore = currentScore + akshiPoints;
                            scoreText.setText(totalScore.toString());
                            akshiPoints = 5;
                            wordInput.setText("");
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                        }
                    }
                // each found word leaves its points field at 5, so 15 means all three are found
                totalScore = kannanPoints + nayanamPoints + akshiPoints;
                // When the third word is found, the nested run started by setText("") reaches 15
                // first, shows the dialog and sets roundWon, and the outer run then reaches 15 and
                // skips it. Every later edit would also reach 15, which roundWon stops.
                if (totalScore == 15 && !roundWon) {
                    roundWon = true;
                    // The score is saved before the dialog is built, so both Play Next and Finish
                    // leave it in Padamanjari.carriedScore for the next round.
                    Padamanjari.carriedScore = scoreText.getText().toString();
                    final AlertDialog.Builder alert =  new AlertDialog.Builder(Par5.this);
                    alert.setTitle("Congratulations...");
                    alert.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    alert.setIcon(DialogIcons.successIcon);
                    alert.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            Intent intent = new Intent(getApplicationContext(), Par6.class);
                            startActivity(intent);
                        }
                    });
                    alert.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.cancel();
                        }
                    });
                    alert.show();
                }
            }
        });
    }
     @Override
     protected void onDestroy() {
         super.onDestroy();
         // countDownTimer is assigned in onCreate, so it is set here. The player is stopped before
         // it is released, and after this neither the player nor the pool may be used again.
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
        mediaPlayer.start();
    }

}
