/*
 * Runs one level of a Malayalam word puzzle: a grid of 36 syllable tiles where each tap appends
 * the tile's text to an answer line, and a watcher on that line checks it against three target
 * words. Each word found for the first time adds 250 to the score in the points text, which starts
 * from and is written back to the shared Padamanjari.carriedScore. Once all three words are found,
 * a completion dialog leads to Par22. A two-minute countdown repeats and offers a hint each time
 * it runs out, while background music follows the activity's lifecycle and an ad loads into the
 * AdView.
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

public class Par21 extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    Button clearButton;
    ImageButton menuButton,exitButton;
    /**
     * Each reward field is both an amount and a marker: 0 while its word is unfound, 250 for the
     * moment the score is raised, then 5 once found. totalPoints first holds the new score and
     * then the sum of the three markers.
     */
    Integer rewardFirst,rewardSecond,rewardThird,currentPoints,totalPoints;
    TextView timerText;
    /**
     * Null until onCreate calls startTimer; each restart replaces it with a fresh timer.
     */
    CountDownTimer timer=null;

/**
 * Converts dp to whole pixels for this screen's density, truncating the float result: 58 dp at
 * density 1.5 gives 87 px.
 */
public static int dpToPx(Par21 par20, int dp) {
        DisplayMetrics displayMetrics = par20.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }
/**
 * Stops the current countdown if there is one; the field still points at the stopped timer
 * afterwards.
 */
void cancelTimer(){
    if(timer!=null){
        timer.cancel();

    }

}

/**
 * Starts a fresh 120-second countdown that ticks once a second, and stores it in timer so that
 * cancelTimer and onDestroy can stop it.
 */
void startTimer(){
    timer=new CountDownTimer(120*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the remaining milliseconds into mm:ss with a leading space: 95500 ms gives 95
            // s, which is 1 min and 35 s, shown as " 01:35".
            long seconds=millisUntilFinished/1000;
            int min=(int)seconds/60;
            int sec=(int)seconds%60;
            timerText.setText(" "+String.format("%02d",min)+":"+String.format("%02d",sec));
        }

        @Override
        public void onFinish() {

            // When the time runs out, a dialog asks whether the player wants help. Both answers
            // start a new two-minute countdown, so the prompt returns every two minutes while the
            // level stays open.
            AlertDialog.Builder builder = new AlertDialog.Builder(Par21.this);
            builder.setTitle("Do You Need Help??...");
            builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
            builder.setIcon(R.drawable.help_icon);
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelTimer();
                    startTimer();
                    // Only the YES answer shows the hint, a long toast naming the three target
                    // words.
                    Toast.makeText(getApplicationContext(), "നിദ്ര,ശയനം,സുഷുപ്തി എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelTimer();
                    startTimer();
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }.start();
}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_par21);

        // Sets the AdMob rdp extra to 1, which asks for restricted data processing on this ad
        // request.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // create is static, so the still-null field is not touched; it returns a player that is
        // already prepared, so start can follow at once.
        mediaPlayer = mediaPlayer.create(this, R.raw.background_music);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<Integer, Integer>();
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // Rewards start at 0, meaning no word found yet; totalPoints stays null until the first
        // match.
        rewardFirst=0;
        rewardSecond=0;
        rewardThird=0;
        currentPoints=0;
        startTimer();

        GridView gridView = findViewById(R.id.gridView);
        TextView textView1=findViewById(R.id.answerText);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"Manorama.ttf");
        textView1.setTypeface(typeface, Typeface.NORMAL);
        textView1.setText("");
        TextView textView3=findViewById(R.id.wordText);
        Typeface typeface1 = Typeface.createFromAsset(this.getAssets(),"Manorama.ttf");
        textView3.setTypeface(typeface1, Typeface.NORMAL);
        textView3.setText("ഉറക്കം ");
        clearButton=findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing is the only way back from a wrong tap, since a match needs the whole
                // answer to equal a target. The emptied text also runs through the answer watcher.
                textView1.setText("");
            }
        });
        menuButton=findViewById(R.id.menuButton);
        exitButton=findViewById(R.id.exitButton);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this level before opening Par10, so going back from there does not return
                // to it.
                finish();

                Intent ii;
                ii=new Intent(getApplicationContext(),Par10.class);
                startActivity(ii);
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 finish();
            }
        });
        final TextView textView2= findViewById(R.id.pointsText);
        timerText=findViewById(R.id.timerText);
        // The score continues from the value that earlier levels left in Padamanjari.carriedScore.
        textView2.setText(Padamanjari.carriedScore);
        // 36 tiles, some repeated, among them the syllables that spell the three target words. A
        // word matches whichever duplicate tiles are used to build it.
        String alphabet[] = {"അ","മ","ലം","രി","മാ","ആ","൯","ബ","ഹ","൪","താ","ന","സു","ഷു","പ്","തി","രി","ന്ദം","ഹ","൪","ഷം","ദം","യ","തി","നം","യ","ശ","ജ","നി","ന","൯","ര","൯","ള","രാ","ദ്ര"};
        final List<String> alphabetArrayCopy = new ArrayList<String>(Arrays.asList(alphabet));

        gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, alphabetArrayCopy) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The adapter's own TextView is restyled on every call: a fixed 58 dp width at
                // full height, bold Manorama font at 18 in dp units (so it ignores the user's font
                // scale) and a light green background. Because the background is reset here, a
                // tapped tile keeps its colour only until the grid rebinds that cell.
                View view = super.getView(position, convertView, parent);
                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams layoutParams =
                        (GridView.LayoutParams) view.getLayoutParams();
                layoutParams.width = dpToPx(Par21.this, 58);

                view.setLayoutParams(layoutParams);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);

                Typeface typeface = Typeface.createFromAsset(getAssets(),"Manorama.ttf");
                tv.setTypeface(typeface, Typeface.BOLD);
                int sp = 18;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,sp);
                tv.setText(alphabetArrayCopy.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return tv;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // setText on the answer fires the watcher below synchronously, before this method
                // goes on.
                String selectedFromList = (String) (parent.getItemAtPosition(position));
                textView1.setText(textView1.getText() + selectedFromList);
                TextView textView=(TextView)v;
                // A tile turns pink when the answer begins like a target word and dark green
                // otherwise. The check reads the answer after the watcher has run, so the tile
                // that completes a word finds the text already cleared and turns dark green.
                textView.setBackgroundColor(textView1.getText().toString().startsWith("നി")||textView1.getText().toString().startsWith("സു")||textView1.getText().toString().startsWith("ശ")?Color.parseColor("#ff77aa"):Color.parseColor("#34784D"));
                textView.setTextColor(Color.WHITE);

            }
        });
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        textView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the answer at the end of each branch re-enters this watcher with empty
                // text. That call matches no word and runs the sum check below with the rewards as
                // they stand at that moment. So the order of the reset and the setText("") calls
                // decides which pass can show the dialog.
                // A word already found (its marker at 5) scores nothing more.
                if (textView1.getText().toString().equals("ശയനം") && rewardFirst.equals(5)
                        || textView1.getText().toString().equals("നിദ്ര") && rewardSecond.equals(5)
                        || textView1.getText().toString().equals("സുഷുപ്തി") && rewardThird.equals(5)) {
                    Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                }
                else if(textView1.getText().toString().equals("ശയനം")){
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    // The points text must hold a plain integer (it starts from Padamanjari.carriedScore).
                    // Anything else makes valueOf throw.
                    currentPoints =Integer.valueOf(textView2.getText().toString());
                    // Worked case: with 1000 in the points text, finding this word shows 1250. The
                    // reward then drops to its found marker 5 before the answer is cleared.
                    rewardFirst=250;
                    totalPoints=rewardFirst+currentPoints;
                    textView2.setText(totalPoints.toString());
                    rewardFirst=5;
                    textView1.setText("");

                }
                else if(textView1.getText().toString().equals("നിദ്ര")){
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    currentPoints =Integer.valueOf(textView2.getText().toString());
                    rewardSecond=250;
                    totalPoints=rewardSecond+currentPoints;
                    textView2.setText(totalPoints.toString());
                    rewardSecond=5;
                    textView1.setText("");

                }
                else if(textView1.getText().toString().equals("സുഷുപ്തി")){
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    currentPoints =Integer.valueOf(textView2.getText().toString());
                    rewardThird=250;
                    totalPoints=rewardThird+currentPoints;
                    textView2.setText(totalPoints.toString());
                    // Here the answer is cleared before the marker is set, so the nested pass
                    // still sees 250. With the other two words found, that pass sums 5+5+250=260
                    // and shows nothing; the dialog comes from this outer pass, once the marker is
                    // 5 and the sum is 15.
                    textView1.setText("");
                    rewardThird=5;

                }

                // Writes the score back to the shared carriedScore on every pass, matched or not,
                // so the next level starts from it.
                Padamanjari.carriedScore=textView2.getText().toString();
                // every found word leaves its reward at 5, so all three found add up to 15
                totalPoints=rewardFirst+ rewardSecond+ rewardThird;

                if(totalPoints==15 && !roundWon) {
                    roundWon = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par21.this);
                    builder.setTitle("Level Seven Completed...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(R.mipmap.ic_launcher);
                    // Both buttons act the same way: they close this level and open Par22.
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            Intent ii=new Intent(getApplicationContext(),Par22.class);
                            startActivity(ii);
                        }
                    });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                         finish();
                         Intent ii=new Intent(getApplicationContext(),Par22.class);
                         startActivity(ii);

                        }
                    });
                    builder.show();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its onFinish cannot open a dialog for a destroyed activity, then
        // releases both players, which are not used after this.
        timer.cancel();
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
        // start resumes from where onPause left off; on the first resume after onCreate the player
        // is already playing.
        mediaPlayer.start();
    }
}
