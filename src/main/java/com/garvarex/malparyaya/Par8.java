/*
 * Runs one timed word-finding round. onCreate wires up a grid of syllable tiles, a text field that
 * collects taps, a score view and a two-minute countdown. Each tile tap appends its syllable to
 * wordInput, and wordInput's text watcher compares the whole text with the three target words. A
 * first find adds 250 to the score, clears the field and copies the score to
 * Padamanjari.carriedScore. Per-word flags turn to 5 once found, so their sum reaches 15 only when
 * all three are found, which opens the completion dialog; the countdown restarts after each help
 * dialog, and lifecycle methods pause, resume and release the music.
 */
package com.garvarex.malparyaya;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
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

/**
 * Word-building puzzle screen. Tapping grid tiles appends syllables to wordInput, and each of the
 * three target words adds 250 points once. The score is read from and written back to
 * Padamanjari.carriedScore, so it carries over between screens.
 */
public class Par8 extends AppCompatActivity  {

    Button clearButton,hintButton;
    ImageButton nextButton,backButton;
    /**
     * The per-word flags are 0 until their word is found, 250 for the moment its points are added,
     * then 5. previousScore and total are scratch values, reused for the score sum and for the
     * flag sum.
     */
    Integer  Adaviword=0,Vanamword=0,Vipinamword=0,previousScore=0,total;
    TextView timerText;
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundPoolMap;
    CountDownTimer countDownTimer = null;
    /**
     * Converts dp to whole pixels using the screen density; at a density of 2.0 the 58 dp tile
     * width gives 116 px, and the int cast drops any fraction.
     */
    public static int toPixels(Par8 context, int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()
        );
    }
    /**
     * The null check covers a call made before startTimer has ever run.
     */
    void cancelTimer(){
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }
    void startTimer(){
        // Counts down 120000 ms with one tick per second; each call stores the new timer in the
        // field, so cancelTimer stops the latest one.
        countDownTimer =  new CountDownTimer(2*60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes and seconds: 95000 ms gives 95 s, then 1
                // minute and 35 seconds, shown as " 01:35".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                timerText.setText(" "+String.format("%02d", minutes)
                        + ":" +String.format("%02d", seconds));

            }

            // When the two minutes run out, a help dialog opens; both buttons start a fresh
            // two-minute countdown, and only YES also shows the hint toast naming the target
            // words.
            public void onFinish() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(Par8.this);
                dialog.setTitle("Do You Need Help??...");

                dialog.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                dialog.setIcon(R.drawable.help_icon);
                dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Cancelling first stops the old timer before the field is pointed at the
                        // new one.
                        cancelTimer();
                        startTimer();

                        Toast.makeText(getApplicationContext(),"അടവി,വനം,വിപിനം  എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();

                    }
                });
                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();

                        dialog.cancel();

                    }
                });

                dialog.show();
            }
        }.start();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_par8);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Loads a banner ad, handing the extras bundle to the AdMob adapter as network extras.
        AdView adView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);

         mediaPlayer = MediaPlayer.create(this, R.raw.flutebird);
        soundPool = new SoundPool(4, android.media.AudioManager.STREAM_MUSIC, 100);

        soundPoolMap = new HashMap<Integer, Integer>();
        
       
        // Music starts when the screen is created; onPause and onResume then pause it and start it
        // again.
        if(!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // Resets the found-flags so the flag sum at the end of the watcher starts from 0.
        Adaviword = 0;
        Vanamword = 0;
        Vipinamword = 0;
        previousScore = 0;
        startTimer();
        final GridView gridView = findViewById(R.id.gridView);
        final TextView  wordInput = findViewById(R.id.wordInput);
        wordInput.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"),Typeface.NORMAL);
        wordInput.setText("");

        TextView messageBoard=findViewById(R.id.messageBoard);
        messageBoard.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"),Typeface.NORMAL);
        messageBoard.setText("കാട്");

        clearButton = findViewById(R.id.clearButton);

        // Clear is the way out of a wrong entry, because the watcher compares the whole text and
        // any extra syllable stops a match; the empty text fires the watcher too, which only
        // stores the score again.
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                wordInput.setText("");
            }

        });

         nextButton=findViewById(R.id.nextButton);
         backButton=findViewById(R.id.backButton);
        hintButton=findViewById(R.id.hintButton);

        hintButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"അടവി,വനം,വിപിനം  എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();

            }

        });

        // Finishing before starting Par9 removes this screen from the back stack, so Back from
        // Par9 does not return here.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(),Par9.class);
                startActivity(intent);
            }

        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back ends the screen without starting another one; onDestroy then stops the
                // timer and releases the audio.
                finish();
            }
        });

        final TextView score=findViewById(R.id.score);
        timerText = findViewById(R.id.timerText);
        // The score starts from the carried-over value, which must be an integer string, because
        // each find parses it with Integer.valueOf.
        score.setText(Padamanjari.carriedScore);

        // There are 36 tiles in grid order, and some syllables appear twice, so a target word can
        // be built from either copy; no tile is disabled after it is tapped.
        String[] words = new String[] {"പ", "൪", "വം", "രി", "പു", "ളം", "യ", "മ", "ഹ", "സ്", "ഭ", "ന", "നാ", "ഗ", "കം", "അ", "ട", "വി", "ര", "സ്", "ബ", "നി", "യ", "വ", "ദ", "മം", "രാ","രം", "ഹ്", "നം","നം","പി","വി","ല", "ന", "ഗ"};

        final List<String> wordList = new ArrayList<String>(Arrays.asList(words));

         final ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_list_item_1, wordList) {
            // getView restyles every tile it returns, so a tile the grid redraws or recycles goes
            // back to the base green background and loses the color the click handler gave it.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                TextView textView = (TextView) super.getView(position, convertView, parent);
                // These MATCH_PARENT params exist only so they can be read back and narrowed: the
                // width becomes 58 dp in pixels and the height stays MATCH_PARENT.
                textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                AbsListView.LayoutParams params = (AbsListView.LayoutParams) textView.getLayoutParams();
                params.width = toPixels (Par8.this,58);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
                textView.setText(wordList.get(position));
                textView.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return textView;
            }
        };
        gridView.setAdapter(adapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String syllable = parent.getItemAtPosition(position).toString();
                // Appending fires the wordInput watcher at once, so a completed target word is
                // scored and the field cleared before the next line runs.
                wordInput.setText(wordInput.getText() + syllable);
                TextView clickedView = (TextView) view;
                // The tile color depends on the text after the watcher has run. It is pink when
                // that text starts with a target word's first letter and dark green otherwise.
                // While a word is built from its first syllable every tap gives pink, but the tap
                // that completes a new word finds the field already cleared and gives green.
                clickedView.setBackgroundColor(wordInput.getText().toString().startsWith("അ")||wordInput.getText().toString().startsWith("വ")||wordInput.getText().toString().startsWith("വി")?
                        Color.parseColor("#ff77aa"):Color.parseColor("#34784D"));
                clickedView.setTextColor(Color.WHITE);

            }
        });

        score.addTextChangedListener(new TextWatcher() {


            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {



            }
        });
        wordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // Only an exact match of the whole text runs a branch; partial or longer text
                // falls through to the score copy and the flag sum.
                if(wordInput.getText().toString().equals("അടവി")){
                    // A flag of 5 means the word was already found: nothing is scored, and the
                    // field keeps its text until Clear.
                    if(!Adaviword.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // Adds 250 to the displayed score, so "500" becomes 750; the flag holds
                        // 250 only for this sum and is then set to 5.
                        previousScore= Integer.valueOf(score.getText().toString());
                        Adaviword =250;
                        total = Adaviword + previousScore;
                        score.setText(total.toString());
                        // 5 marks the word as already found
                        Adaviword = 5;
                        // Clearing re-enters this watcher with empty text before the outer call
                        // ends; the nested call matches nothing, stores the new score and runs the
                        // flag sum with this flag already at 5.
                        wordInput.setText("");

                    }else{
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }


                }
                else if(wordInput.getText().toString().equals("വനം")){
                    // Same steps as the first word, with Vanamword as the flag.
                    if(!Vanamword.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore= Integer.valueOf(score.getText().toString());
                        Vanamword=250;
                        total = Vanamword + previousScore;
                        score.setText(total.toString());
                        Vanamword = 5;
                        wordInput.setText("");

                    }else{
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }


                }

                else if(wordInput.getText().toString().equals("വിപിനം")){
                    // Same steps again, with Vipinamword as the flag.
                    if(!Vipinamword.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore= Integer.valueOf(score.getText().toString());
                        Vipinamword=250;
                        total = Vipinamword + previousScore;
                        score.setText(total.toString());
                        Vipinamword = 5;
                        wordInput.setText("");

                    }else{
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }


                }





                // This runs after every change, matched or not, so the carried score follows each
                // score update.
                Padamanjari.carriedScore = score.getText().toString();
                // Each found word adds 5 and an unfound one adds 0, so one find gives 5, two give
                // 10 and all three give 15.
                total = Adaviword + Vanamword+ Vipinamword;

                // all three words found
                if(total == 15 && !roundWon){
                    // On the third find, the nested call made by clearing the field gets here
                    // first and sets roundWon, so the outer call, which also sums to 15, skips the
                    // dialog.
                    roundWon = true;
                    AlertDialog.Builder dialog = new AlertDialog.Builder(Par8.this);
                    dialog.setTitle("Congratulations...");

                    dialog.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    dialog.setIcon(R.drawable.congrats_icon);
                    dialog.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Play Next finishes this screen and starts Par9, as the next button
                            // does.
                            finish();
                            Intent intent = new Intent(getApplicationContext(),Par9.class);
                            startActivity(intent);

                        }
                    });
                    dialog.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finish();

                            dialog.cancel();

                        }
                    });

                    dialog.show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {



            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening a dialog after the screen is gone; startTimer has
        // run in onCreate, so the field is set here.
        countDownTimer.cancel();
        // The player is stopped before release frees its resources; it is not used after this
        // point.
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
        // Starts again the music paused in onPause; right after onCreate it is already playing.
        mediaPlayer.start();
    }
}
