/*
 * Runs one word-finding round. A grid of letter tiles is shown, each tap appends a tile's text to
 * the word field, and a watcher on that field awards 250 points the first time each of three
 * target words is spelled exactly. The score in scoreText starts at 0 or at
 * Padamanjari.carriedScore, depending on Levelact.selectedCode, and is written back to
 * carriedScore once all three words are found, when a dialog offers Par5 or finishing. A
 * two-minute CountDownTimer shows the time left and, when it runs out, opens a help dialog whose
 * buttons restart it. Background music starts in onCreate, pauses in onPause, resumes in onResume
 * and is released in onDestroy together with the SoundPool and the timer.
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

public class Par4 extends AppCompatActivity {
    TextView timerText;
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    Button clearButton;
    Button hintButton;
    ImageButton nextButton;
    ImageButton backButton;
    CountDownTimer countDownTimer = null;
    /**
     * Holds two different things: the running score right after a find, then the sum of the three
     * per-word flags that the win check reads.
     */
    Integer totalScore;
    /**
     * Per-word flags for the three targets, in the order the watcher tests them. Each is 0 until
     * its word is found, 250 while that award is added, then 5 so that spelling the word again
     * only shows the already-selected toast.
     */
    Integer scoreFirst;
    Integer scoreSecond;
    Integer scoreThird;
    /**
     * Score parsed from scoreText just before an award is added to it.
     */
    Integer previousScore;
    HashMap<Integer, Integer> soundIds;

    /**
     * Builds a new 120-second timer that ticks once a second, starts it and stores it in
     * countDownTimer, replacing whatever reference was there.
     */
    void startTimer(){
        countDownTimer=new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 95000 ms left gives 95 s, so 1 minute and 35 seconds, shown as "
                // 01:35". %02d pads single digits with a zero.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerText.setText(" " + String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            // Runs after the full two minutes. Either button restarts the countdown, and YES also
            // shows the same hint toast as the hint button.
            public void onFinish() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(Par4.this);
                dialog.setTitle("Do You Need Help??...");
                dialog.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                dialog.setIcon(R.drawable.help_icon);
                dialog.setPositiveButton("YES", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling before restarting leaves only one live timer referenced by
                        // countDownTimer.
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(), "ഉഡു,താരകം,താരം  എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                    }
                });
                dialog.setNegativeButton("No", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        }.start();}

    /**
     * countDownTimer starts as null, so this is a no-op if no timer was ever started.
     */
    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }
    @Override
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
        mediaPlayer.start();
    }
    /**
     * Converts dp to pixels with the screen density and truncates the result. For example, 58 dp
     * at density 2.0 gives 116 px.
     */
    public static int dpToPx(Par4 par4, int dp) {
        DisplayMetrics displayMetrics = par4.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, displayMetrics);
        return px;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_par4);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Adview-----------

        AdView adView;
        adView=this.findViewById(R.id.adViewId);
        // Sends a network extras bundle with key "rdp" set to 1 to the AdMob adapter along with
        // the banner request.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(request);
        //Adview-----------

        //Audio-----------
        mediaPlayer=MediaPlayer.create(this,R.raw.background_music);
        // Allows at most four sounds to play at once on the music stream. soundIds maps keys to
        // the ids SoundPool returns when sounds are loaded.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<>();



        // The player was just created, so this starts the background music on first launch.
        // onResume starts it as well.
        if(!mediaPlayer.isPlaying())
            mediaPlayer.start();
        // All three flags start at 0, so none of the words counts as found and their sum is not
        // 15.
        scoreFirst=0;
        scoreSecond=0;
        scoreThird=0;
        previousScore=0;
           //StartTimer
        startTimer();
        //GridView-------------------------------//
        final GridView gridview = findViewById(R.id.gridView);
        final TextView word = findViewById(R.id.wordText);

           //Game Logic
        Typeface Manorama;
        // One typeface loaded from assets is shared by the word field, the clue and every grid
        // tile.
        Manorama=Typeface.createFromAsset(getAssets(),"Manorama.ttf");
        word.setTypeface(Manorama,Typeface.NORMAL);
        word.setText("");
        TextView score=findViewById(R.id.clueText);
        score.setTypeface(Manorama,Typeface.NORMAL);
        score.setText("നക്ഷ(തം");
        clearButton=findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                word.setText("");
            }
        });
        nextButton=findViewById(R.id.nextButton);
        backButton=findViewById(R.id.backButton);

        //hintButton
        hintButton=findViewById(R.id.hintButton);
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "ഉഡു,താരകം,താരം  എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
            }
        });
        //Next Button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Par5.class);
                startActivity(intent);
            }
        });
        //Back Button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView scoreText = findViewById(R.id.scoreText);
        timerText=findViewById(R.id.timerText);
        // The code chosen in Levelact decides whether this round continues an earlier score.
        String viewselectedCode=Levelact.selectedCode;
        // With code "123" the score starts at 0. Any other code continues from the score held in
        // Padamanjari.carriedScore.
        if(viewselectedCode.equals("123")) {
            scoreText.setText("0");
        }else {
            String prof=Padamanjari.carriedScore;
            scoreText.setText(prof);
        }
        // Tile texts in grid order. Some syllables appear more than once, so a word can be built
        // from different tiles.
        String[] letters = new String[] {  "ഉ", "റ", "നി","ധി",
                "ട","വാ", "ഡു",
                "മ", "രു", "സ്",
                "ഭ","ഴ", "നാ", "അ",
                "താ", "ര", "കം",
                "പ", "ര", "സ്", "൯",
                "ഴി", "യ", "നം", "ദ",
                "മം", "താ", "രം", "ഹ്",
                "ഗ", "ന", "ര", "൯",
                "ല", "ല", "അ"};
        List<String> wordList = new ArrayList<String>(Arrays.asList(letters));
        // Tiles are styled in getView. Each is given MATCH_PARENT layout params, then its width is
        // set to 58 dp, and its text is centred, bold and 18 dp.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, wordList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get the Item from ListView
                View view = super.getView(position, convertView, parent);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                AbsListView.LayoutParams params = (AbsListView.LayoutParams)view.getLayoutParams();
                params.width = dpToPx(Par4.this,58);
                view.setLayoutParams(params);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(Manorama, Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                // The text is set again from wordList by position, so each tile shows the letter
                // at its own index.
                tv.setText(wordList.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));

                return view;
            }
        };
        gridview.setAdapter(adapter);
        // A tap appends the tapped tile's text to the word. The tile's colour is then chosen by
        // testing the word after the append, not the tile itself.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                String lblCode=a.getItemAtPosition(position).toString();

                word.setText(word.getText() + lblCode);
                TextView view = (TextView) v;
                String sp=word.getText().toString();
                // Example: on an empty word, tapping the first tile gives a word that starts with
                // the first prefix, so that tile gets the first colour. Once colours are set here
                // they stay until the view is rebound.
                if(sp.startsWith("ഉ") || sp.startsWith("താ")) {
                    view.setBackgroundColor(Color.parseColor("#ff77aa"));
                }else {
                    view.setBackgroundColor(Color.parseColor("#34784D"));
                }
                view.setTextColor(Color.WHITE);

            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        scoreText.addTextChangedListener(watcher);
        word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact match counts, so a partial or wrong spelling does nothing until
                // Clear empties the field. Example: with scoreText "250", spelling this word gives
                // previousScore 250 and a new total of 500.
                if(word.getText().toString().equals("താരം")) {
                    if(!scoreFirst.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // This needs scoreText to hold a decimal integer, because Integer.valueOf
                        // parses it.
                        previousScore=Integer.valueOf(scoreText.getText().toString());
                        scoreFirst=250;
                        totalScore = scoreFirst + previousScore;
                        scoreText.setText(totalScore.toString());
                        scoreFirst = 5;
                        // Clearing the field calls afterTextChanged again with "". That text
                        // matches none of the words, so the nested call goes straight to the win
                        // check below.
                        word.setText("");
                    }

                    else{
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }
                }
                else if(word.getText().toString().equals("താരകം")) {
                    if(!scoreSecond.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore=Integer.valueOf(scoreText.getText().toString());
                        scoreSecond=250;
                        totalScore =  scoreSecond + previousScore;
                        scoreText.setText(totalScore.toString());
                        scoreSecond = 5;
                        word.setText("");
                    }
                    else{
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }
                }
                else if(word.getText().toString().equals("ഉഡു")) {
                    if(!scoreThird.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore=Integer.valueOf(scoreText.getText().toString());
                        scoreThird=250;
                        totalScore =  scoreThird + previousScore;
                        scoreText.setText(totalScore.toString());
                        scoreThird = 5;
                        word.setText("");
                    }
                    else{
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }
                }
                // each found word leaves its score at 5, so 15 means all three are found
                totalScore=scoreFirst+scoreSecond+scoreThird;

                // Because clearing the word re-enters this method, the check can run twice for one
                // find. The roundWon flag lets the dialog show only on the first pass.
                if(totalScore==15 && !roundWon){
                    roundWon = true;
                    // The final score is stored in Padamanjari.carriedScore, the same field onCreate reads
                    // when the selected code is not "123".
                    Padamanjari.carriedScore=scoreText.getText().toString();
                    AlertDialog.Builder dialog = new AlertDialog.Builder(Par4.this);
                    dialog.setTitle("Congratulations...");
                    dialog.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    dialog.setIcon(R.drawable.win_icon);
                    // Play Next does the same as the next button: it closes this round and opens
                    // Par5.
                    dialog.setPositiveButton("Play Next", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                            Intent intent = new Intent(getApplicationContext(), Par5.class);
                            startActivity(intent);
                        }
                    });
                    // Finish only closes this round, which returns to the screen beneath it.
                    dialog.setNegativeButton("Finish", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }
}
