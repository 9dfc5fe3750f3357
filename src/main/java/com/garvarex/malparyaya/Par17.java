/*
 * Runs one word-finding round: taps on a grid of syllable cells build text in an answer view, and
 * a text watcher on that view checks the whole text against three target words. Each newly found
 * word adds 250 to the points view, whose text is parsed, updated and written back to
 * Padamanjari.carriedScore, the same field the round read its starting points from. A two-minute
 * countdown shows in the timer view and, when it runs out, opens a dialog whose buttons both start
 * a fresh countdown. Background music starts in onCreate, pauses and resumes with the activity,
 * and is released with the sound pool in onDestroy.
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
 * Activity for a single round; its fields carry word scores and totals between the grid tap
 * listener and the answer watcher, all set up in onCreate.
 */
public class Par17 extends AppCompatActivity {

    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    Button resetButton;
    ImageButton nextButton;
    ImageButton exitButton;
    /**
     * Each word score is 0 until that word is found, becomes 250 for the addition, and then stays
     * at 5.
     */
    Integer firstWordScore;
    Integer secondWordScore;
    Integer thirdWordScore;
    /**
     * Points parsed from the points view just before a found word's 250 is added.
     */
    Integer currentPoints;
    /**
     * Holds the new points total after a word is found, and later in the same watcher call the sum
     * of the three word scores.
     */
    Integer totalPoints;
    TextView timerView;
    /**
     * Stays null until startTimer runs, which is why stopTimer checks for null.
     */
    CountDownTimer countDownTimer = null;
    /**
     * Called before each startTimer so that only one countdown runs; two at once would both write
     * the timer view and both open a dialog when they finish.
     */
    void stopTimer()
    {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }
    void startTimer()
    {
        // 2*60*1000 gives 120000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(2*60*1000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Integer division splits the remaining time; for 95000 ms, seconds is 95, minutes
                // is 1 and seconds becomes 35, so the view shows " 01:35".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerView.setText(" "+String.format("%02d", minutes)+ ":" + String.format("%02d", seconds));

            }
            // When time runs out the timer view keeps its last tick's text and a dialog opens;
            // both buttons begin a new two-minute countdown.
            public void onFinish() {
                AlertDialog.Builder builder = new AlertDialog.Builder(Par17.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                builder.setIcon(R.drawable.alert_icon);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick( DialogInterface dialog, int which) {
                        stopTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(), "\u0d2e\u0d6a\u0d15\u0d4d\u0d15\u0d1f\u0d02,\u0d15\u0d2a\u0d3f,\u0d35\u0d3e\u0d28\u0d30\u0d02  \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35 \u0d15\u0d23\u0d4d\u0d1f\u0d41\u0d2a\u0d3f\u0d1f\u0d3f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15",Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        }.start();

    }

    /**
     * Scales dp by the screen's display metrics and truncates to int; at a density of 2.0, 58 dp
     * becomes 116 px.
     */
    public static int dpToPx(Par17 context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.par17);

        AdView mAdView = findViewById(R.id.adView2);

        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mAdView.loadAd(request);


        // mediaplayer
        mediaPlayer = MediaPlayer.create(Par17.this, R.raw.background_sound);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<Integer, Integer>();


        // MediaPlayer.create returns a prepared player, so start can be called here without a
        // separate prepare step.
        if (!mediaPlayer.isPlaying()){
            mediaPlayer.start();
        }

        // All three word scores start at 0, so no word counts as found and the completion sum
        // starts at 0.
        firstWordScore = 0;
        secondWordScore = 0;
        thirdWordScore = 0;
        currentPoints =0;


        startTimer();


        final GridView wordGrid = findViewById(R.id.mygridview347);

        final TextView answerView= findViewById(R.id.theanswer347);
        final Typeface malFont= Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        answerView.setTypeface(malFont, Typeface.NORMAL);
        // The answer starts empty, so the first tapped syllable becomes the start of the answer.
        answerView.setText("");

        final TextView questionView= findViewById(R.id.theQuestion347);
        questionView.setTypeface(malFont, Typeface.NORMAL);
        questionView.setText("കുരങ്ങ്");

        resetButton = findViewById(R.id.buttonRes347);

        // Clearing the answer also fires the answer watcher: empty text matches no word, but the
        // watcher still saves the points to carriedScore and checks the completion sum.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v) {

                answerView.setText("");

            }
        });

        nextButton = findViewById(R.id.buttonRes348);
        exitButton = findViewById(R.id.buttonRes349);

        // Same action as the dialog's Play Next button: this activity ends and Par18 starts.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Par18.class);
                startActivity(intent);
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v) {
                finish();
            }
        });

         final TextView pointsView= findViewById(R.id.myPoints348);
         timerView= findViewById(R.id.myTimer);
        // Points carried in from Padamanjari.carriedScore; it must hold a decimal integer, because each
        // scored word parses it with Integer.valueOf.
        pointsView.setText(Padamanjari.carriedScore);
        // 36 syllables, with repeats, fill a 4-column layout of 9 rows; a grid position indexes
        // this list, and tapping cells in the right order spells a target word.
        String[] syllables ={
                "\u0d2e", "\u0d6a", "\u0d15\u0d4d\u0d15", "\u0d1f\u0d02",
                "\u0d2a\u0d41", "\u0d33\u0d02", "\u0d2f", "\u0d2e",
                "\u0d39", "\u0d38\u0d4d", "\u0d2d", "\u0d28",
                "\u0d28\u0d3e", "\u0d17", "\u0d15\u0d02", "\u0d05",
                "\u0d1f", "\u0d35\u0d3f", "\u0d30", "\u0d38\u0d4d",
                "\u0d2c", "\u0d28\u0d3f", "\u0d2f", "\u0d35",
                "\u0d26", "\u0d15", "\u0d30\u0d3e", "\u0d30\u0d02",
                "\u0d28", "\u0d35\u0d3e", "\u0d28\u0d02", "\u0d2a\u0d3f",
                "\u0d35\u0d3f", "\u0d32", "\u0d28", "\u0d17"

        };

        List<String> syllableList = new ArrayList<String>(Arrays.asList(syllables));
        final List<String> list1=syllableList;

        // Each cell's text and green background are set again on every bind, so a recycled view
        // shows the right syllable but loses any colour it got from a tap.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, syllableList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                // Setting the params and reading them back yields a GridView.LayoutParams whose
                // width can then be changed to 58 dp.
                tv.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams lp = (GridView.LayoutParams) tv.getLayoutParams();

                lp.width = dpToPx(Par17.this,58);
                tv.setLayoutParams(lp);
                tv.setGravity(Gravity.CENTER);


                // The font asset is loaded again on every getView call rather than reusing the one
                // made in onCreate.
                Typeface myTypeface= Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                tv.setTypeface( myTypeface,Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
                tv.setText(list1.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));

                return tv;
            }
        };

        wordGrid.setAdapter(adapter);

        wordGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The selected syllable comes from the adapter's list at this position, so it
                // matches the cell's text.
                String selectedItem = parent.getItemAtPosition(position).toString();


                // This setText runs the answer watcher at once, so a completed word has already
                // cleared the answer before the next line reads it.
                answerView.setText(answerView.getText() + selectedItem);
                TextView clickedView = (TextView) v;
                // The colour depends on whether the answer, read after the watcher, starts with
                // one of three prefixes; when a tap completes a word, the answer is empty by then,
                // so that cell gets the dark green.
                clickedView.setBackgroundColor((answerView.getText().toString().startsWith("മ") ||answerView.getText().toString().startsWith("വാ")  ||answerView.getText().toString().startsWith("ക")) ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));
                clickedView.setTextColor( Color.WHITE);
            }
        });
        pointsView.addTextChangedListener(new TextWatcher() {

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
        // A word score of 5 marks that word as already found; all three found add up to 15.
        answerView.addTextChangedListener(new TextWatcher() {

            // Only an exact, whole-text match scores; an answer holding a word plus extra
            // syllables matches nothing until it is reset.
            public void afterTextChanged(Editable s) {
                if (answerView.getText().toString().equals("കപി")){
                    if (!firstWordScore.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();

                        // Example: points "300" parse to 300, plus 250 gives 550, and "550" is
                        // shown.
                        currentPoints = Integer.valueOf(pointsView.getText().toString());
                        firstWordScore=250;
                        totalPoints = firstWordScore +currentPoints;

                        pointsView.setText(totalPoints.toString());
                        firstWordScore=5;
                        // Clearing the answer runs this watcher again, nested, before this call
                        // returns; the nested call matches nothing, saves the points and runs the
                        // completion check, so on the last word it is the nested call that opens
                        // the dialog.
                        answerView.setText("");

                    }

                    else{


                        // A word already found is left in the answer, so the player has to reset
                        // before building another word.
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();

                    }


                }

                else if (answerView.getText().toString().equals("വാനരം")){

                    // Same steps as the first word, with the second score as the marker.
                    if (!secondWordScore.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();

                        currentPoints = Integer.valueOf(pointsView.getText().toString());
                        secondWordScore=250;
                        totalPoints = secondWordScore +currentPoints;

                        pointsView.setText(totalPoints.toString());
                        secondWordScore=5;
                        answerView.setText("");

                    }

                    else{


                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();

                    }

                }

                else if (answerView.getText().toString().equals("\u0d2e\u0d6a\u0d15\u0d4d\u0d15\u0d1f\u0d02")){

                    // Same steps again for the third target, which is written as an escaped
                    // string.
                    if (!thirdWordScore.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();

                        currentPoints = Integer.valueOf(pointsView.getText().toString());
                        thirdWordScore=250;
                        totalPoints = thirdWordScore+currentPoints;

                        pointsView.setText(totalPoints.toString());
                        thirdWordScore=5;
                        answerView.setText("");

                    }

                    else{


                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();

                    }

                }





                // Runs on every change to the answer, including taps that match nothing, so
                // carriedScore always matches the displayed points.
                Padamanjari.carriedScore=pointsView.getText().toString();

                // With two words found the sum is 5+5+0 = 10, so only the third find reaches the
                // completion check.
                totalPoints=firstWordScore+secondWordScore+thirdWordScore;

                // In the nested call from the last find, roundWon is set first, so when the outer
                // call reaches this check it skips the dialog.
                if (totalPoints==15 && !roundWon){
                    roundWon = true;



                    AlertDialog.Builder builder = new AlertDialog.Builder(Par17.this);
                    builder.setTitle("Congratulations...");
                    builder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    builder.setIcon(R.drawable.congo_icon);
                    builder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick( DialogInterface dialog, int which) {
                            finish();
                            Intent intent = new Intent(getApplicationContext(), Par18.class);
                            startActivity(intent);
                        }
                    });
                    // Both buttons end this activity; only Play Next opens Par18.
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.cancel();
                        }
                    });
                    builder.show();




                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the countdown so that its onFinish cannot open a dialog for an activity that has
        // been destroyed.
        countDownTimer.cancel();
        // The player is stopped before it is released, and the sound pool is released too, freeing
        // both when the activity is destroyed.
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
        // onResume also runs right after onCreate, so start is called here as well as at the
        // isPlaying check there; later it resumes the music that onPause paused.
        mediaPlayer.start();
    }

}
