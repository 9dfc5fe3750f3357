/*
 * Runs one timed word-building round: a grid of 36 syllable tiles is tapped to spell words into a
 * selection view, and each time that view's text changes its content is compared with three target
 * words. A first match adds 250 to the total shown on screen, marks that word as found and empties
 * the selection. After every change the total is copied into Padamanjari.carriedScore, so the
 * score carries into the next round. A two-minute CountDownTimer restarts itself through a help
 * dialog each time it runs out, and the background music follows the activity lifecycle. Finding
 * all three words opens a dialog that leads to Par12 or closes the round.
 */
package com.garvarex.malparyaya;

import android.content.DialogInterface;
import android.content.Intent;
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

public class Par11 extends AppCompatActivity {
    Button clearButton, helpButton;
    ImageButton nextButton, backButton;
    TextView timerView;
    /**
     * Each wordScore field starts at 0 and ends at 5 once its word is found; 250 is held only
     * while the points are added. totalScore is reused both for the new displayed total and for
     * the sum of the three flags.
     */
    Integer wordScoreA, wordScoreB, wordScoreC, totalScore, previousScore;
    /**
     * Stays null until startTimer runs; cancelTimer checks for null so it can be called before any
     * timer exists.
     */
    CountDownTimer countDownTimer = null;
    MediaPlayer mediaPlayer;
    HashMap<Integer,Integer> soundMap;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;

    /**
     * Converts density-independent pixels to pixels for this activity's display; the cast
     * truncates, so at density 2.0 a 58 dp tile is 116 px and at 1.5 it is 87 px.
     */
    public static int dpToPx(Par11 par11, int dp) {
        Resources r = par11.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    void cancelTimer(){
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    void startTimer(){
        // Counts down two minutes in one-second steps. Each call replaces the field, so callers
        // cancel the old timer first, as both dialog buttons do.
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {

             // Shows whole minutes and seconds left with a leading space: 95000 ms gives 95 s,
             // then 1 minute and 35 seconds, shown as " 01:35".
             int seconds = (int)(millisUntilFinished/1000);
             int minutes = seconds /60;
             seconds = seconds %60;
             timerView.setText(" "+String.format("%02d",minutes)+":"+
             String.format("%02d",seconds));
            }

            // Running out of time does not end the round: a help dialog appears, and either button
            // starts a fresh two-minute countdown.
            public void onFinish() {
                AlertDialog.Builder alert = new AlertDialog.Builder(Par11.this);

                alert.setTitle("Do You Need Help??...");
                alert.setMessage(""+"\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                alert.setIcon(DialogIcons.helpIcon);
                String Yes="YES";
                String No="No";
                alert.setPositiveButton(Yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // The positive choice also shows the same hint toast as the help button.
                        String str = "\u0d15\u0d30\u0d3f,\u0d17\u0d1c\u0d02,\u0d26\u0d28\u0d4d\u0d24\u0d3f  \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35\u0d2f\u0d3f\u0d32\u0d4d\u200d\u200d \u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d28\u0d4d\u0d28 \u0d35\u0d3e\u0d15\u0d4d\u0d15\u0d41\u0d15\u0d33\u0d4d\u200d \u200d\u200d \u0d28\u0d4b\u0d15\u0d4d\u0d15\u0d41\u0d15";
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(),str,Toast.LENGTH_LONG).show();

                    }
                });

                alert.setNegativeButton(No,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                alert.show();
            }

        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras handed to the AdMob adapter with the ad request; "npa" set to 1 asks for
        // non-personalized ads and "rdp" set to 1 asks for restricted data processing.
        Bundle networkExtras = new Bundle();
        networkExtras.putInt("rdp", 1);
        networkExtras.putInt("npa",1);
        setContentView(LayoutIds.gameLayoutId);
        AdView adView = findViewById(ViewIds.adViewId);
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, networkExtras).build());
        mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundMap = new HashMap<Integer, Integer>();


        // A freshly created player is not yet playing, so the music starts here; onResume later
        // calls start on the same player.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

        // The found flags start at 0, so the completion sum stays below 15 until all three words
        // are found. previousScore is overwritten from the score view before each use.
        wordScoreA = 0;
        wordScoreB = 0;
        wordScoreC = 0;
        previousScore = 0;
        startTimer();
        GridView wordGrid = findViewById(ViewIds.wordGridId);
        TextView selectedWordView = findViewById(ViewIds.selectedWordViewId);
        Typeface language = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        selectedWordView.setTypeface(language, Typeface.NORMAL);
        selectedWordView.setText("");
        TextView promptLabel = findViewById(ViewIds.promptLabelId);
        promptLabel.setTypeface(language, Typeface.NORMAL);
        promptLabel.setText("ആന");
        clearButton = findViewById(ViewIds.clearButtonId);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the selection text is emptied; tiles already recoloured by taps keep their
                // colours.
                selectedWordView.setText("");

            }

        });
        nextButton = findViewById(ViewIds.nextButtonId);
        backButton = findViewById(ViewIds.backButtonId);
        helpButton = findViewById(ViewIds.helpButtonId);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = "\u0d15\u0d30\u0d3f,\u0d17\u0d1c\u0d02,\u0d26\u0d28\u0d4d\u0d24\u0d3f  \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35\u0d2f\u0d3f\u0d32\u0d4d\u200d\u200d \u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d28\u0d4d\u0d28 \u0d35\u0d3e\u0d15\u0d4d\u0d15\u0d41\u0d15\u0d33\u0d4d\u200d \u200d\u200d \u0d28\u0d4b\u0d15\u0d4d\u0d15\u0d41\u0d15";
                Toast.makeText(getApplicationContext(),str,Toast.LENGTH_LONG).show();


            }

        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before starting Par12 keeps this round off the back stack, so Back
                // from the next round does not return here.
                finish();
                Intent i = new Intent(getApplicationContext(), Par12.class);
                startActivity(i);


            }

        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        final TextView totalScoreView = findViewById(ViewIds.totalScoreViewId);
        timerView=findViewById(ViewIds.timerViewId);
        // Shows the total carried in from earlier rounds. This text must parse as a decimal
        // integer, because a match reads it back with Integer.valueOf.
        totalScoreView.setText(Padamanjari.carriedScore);

        // The 36 tiles include five syllables that appear twice, and each copy is a separate grid
        // position.
        String[] words = {"പ","൪","വം","രി","ക","ളം","യ","മ","ഹ","സ്","ഭ","ന","നാ","ഗ","കം","അ","ട","വി",
                "ര","ജം","ബ","നി","യ","വ","ദ","ന്തി","രാ","രം","ഹ്","നം","നം","പി","വി","ല","ന","ഗ"};
        final List<String> wordList = new ArrayList<String>(Arrays.asList(words));
        ArrayAdapter<String> wordAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                wordList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the stock list-item TextView and then fixes its size and look. Each tile
                // is 58 dp wide, and its background is reset to light green whenever it is bound,
                // so a colour set by a tap lasts only until the view is rebound.
                TextView wordView = (TextView) (super.getView(position, convertView, parent));
                wordView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,
                        GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams params = (GridView.LayoutParams) wordView.getLayoutParams();
                int dpWidth = dpToPx(Par11.this, 58);
                params.width = dpWidth;
                wordView.setLayoutParams(params);
                wordView.setGravity(Gravity.CENTER);
                Typeface alphabetLanguage = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                wordView.setTypeface(alphabetLanguage, Typeface.BOLD);
                wordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                wordView.setText(wordList.get(position));
                wordView.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return wordView;
            }
        };
        wordGrid.setAdapter(wordAdapter);

        wordGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appends the tapped syllable to the selection; tapping the same tile again adds
                // its syllable again.
                String chosenWord = parent.getItemAtPosition(position).toString();
                selectedWordView.setText(selectedWordView.getText() + chosenWord);
                TextView currentText = (TextView) view;
                // The tapped tile turns pink when the selection so far begins with any of the
                // three listed letters and dark green otherwise, with white text in both cases.
                currentText.setBackgroundColor(selectedWordView.getText().toString().startsWith("ഗ") || selectedWordView.getText().toString().startsWith("ദ") || selectedWordView.getText().toString().startsWith("ക") ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));
                currentText.setTextColor(Color.WHITE);

            }

        });
        // All three callbacks are empty, so score text changes trigger nothing here.
        totalScoreView.addTextChangedListener(new TextWatcher() {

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
        selectedWordView.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the whole selection with each target word; a partial spelling matches
                // none of them and falls through to the carry and completion steps below.
                if (selectedWordView.getText().toString().equals("\u0d15\u0d30\u0d3f")){

                    // Example: with "500" shown, a first match reads 500, adds 250, shows "750"
                    // and sets the flag to 5. A later match of the same word only shows a toast
                    // and leaves the selection text in place.
                    if(!wordScoreA.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(totalScoreView.getText().toString());
                        wordScoreA = 250;
                        totalScore = wordScoreA + previousScore;
                        totalScoreView.setText(totalScore.toString());
                        wordScoreA =5;
                        // Emptying the selection calls afterTextChanged again with empty text.
                        // That nested call matches no word, copies the new total to carriedScore
                        // and runs the completion check before the outer call reaches it, so the
                        // check can run twice for one match.
                        selectedWordView.setText("");
                    } else {

                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }

                }else if (selectedWordView.getText().toString().equals("\u0d26\u0d28\u0d4d\u0d24\u0d3f")){

                    if(!wordScoreB.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(totalScoreView.getText().toString());
                        wordScoreB = 250;
                        totalScore = wordScoreB + previousScore;
                        totalScoreView.setText(totalScore.toString());
                        wordScoreB =5;
                        selectedWordView.setText("");
                    } else {

                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }

                }
                else if (selectedWordView.getText().toString().equals("\u0d17\u0d1c\u0d02")){

                    if(!wordScoreC.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(totalScoreView.getText().toString());
                        wordScoreC = 250;
                        totalScore = wordScoreC + previousScore;
                        totalScoreView.setText(totalScore.toString());
                        wordScoreC =5;
                        selectedWordView.setText("");
                    } else {

                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }

                }

                // Runs on every text change, matched or not, so carriedScore always holds the
                // score view's current text.
                Padamanjari.carriedScore = totalScoreView.getText().toString();
                // every found word leaves its score at 5, so 15 means all three were found
                totalScore = wordScoreA + wordScoreB + wordScoreC;
               // The flag sum is 0, 5 or 10 while any word is missing and reaches 15 only when all
               // three are found. roundWon stops the nested and outer calls, or any later edit,
               // from opening a second dialog.
               if(totalScore == 15 && !roundWon){
                   roundWon = true;

                   AlertDialog.Builder alert = new AlertDialog.Builder(Par11.this);

                   alert.setTitle("Congratulations...");
                   alert.setMessage(""+"\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                   alert.setIcon(DialogIcons.successIcon);
                   String nextGame="Play Next";
                   String finish="Finish";
                   // Play Next closes this round and opens Par12; Finish only closes it.
                   alert.setPositiveButton(nextGame, new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog,int id) {
                           finish();
                           Intent i = new Intent(getApplicationContext(), Par12.class);
                           startActivity(i);
                       }
                   });

                   alert.setNegativeButton(finish,new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog,int id) {
                           dialog.cancel();
                           finish();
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
        // Stops the countdown so its dialog cannot appear after the activity is gone, then stops
        // and releases the player and the sound pool.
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
        // Resumes music paused in onPause; on first launch this follows the start already made in
        // onCreate.
        mediaPlayer.start();
    }

}
