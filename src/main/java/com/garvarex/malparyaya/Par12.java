/*
 * Runs one word-finding round: tapping a syllable tile in the grid appends it to the input line,
 * and a watcher on that line checks the text against three target words after every change. A
 * match adds 250 to the score on screen, copies that score to Padamanjari.carriedScore, clears the
 * input and leaves a marker of 5 for that word. When the three markers total 15, a completion
 * dialog offers to open Par13. A two-minute countdown runs in timer_text and restarts after its
 * help prompt, while the background music follows the activity's pause, resume and destroy
 * callbacks.
 */
package com.garvarex.malparyaya;

import android.app.Activity;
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
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par12 extends AppCompatActivity {
    ImageButton backButton,nextButton;
    Button clearButton,hintButton;
    TextView timer_text;
    Integer firstWordPoints,secondWordPoints,thirdWordPoints,totalScore,score;
    MediaPlayer mediaPlayer;
    CountDownTimer countDownTimer = null;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundsMap;

    /**
     * Converts dp to whole pixels using the device's display metrics, and the cast drops any
     * fraction; at density 2.0, the 58 dp tile width becomes 116 px.
     */
    public static int dpToPx(Par12 activity, int dp) {
        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * The null check covers a call made before startTimer has ever assigned the field.
     */
    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }
    /**
     * Overwrites countDownTimer with a fresh 120-second countdown that ticks once a second, so the
     * field holds only the latest timer; the dialog buttons cancel the old one before calling
     * this.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division and modulo split the remaining time; with 95,400 ms left, 95
                // whole seconds give minutes 1 and seconds 35, shown as " 01:35".
                int seconds = (int) (millisUntilFinished / 1000) % 60 ;
                int minutes = (int) (millisUntilFinished / 1000) / 60;

                timer_text.setText(" "+String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            // Both dialog buttons cancel and restart the countdown, so timing goes on in
            // two-minute spans; YES also shows the same hint toast as the hint button.
            public void onFinish() {
                AlertDialog.Builder builder = new AlertDialog.Builder(Par12.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(DialogIcons.helpIcon);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        cancelTimer();
                        startTimer();

                        Toast.makeText(getApplicationContext(),"ആനന്ദം,ആമോദം,ഹ൪ഷം എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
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
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.par12);
        AdView adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The extras bundle is attached for the AdMob adapter, and the banner request carries it.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);

        // Full-screen ad instance that is created but never loaded or shown
        new InterstitialAd() {
            @Override
            public FullScreenContentCallback getFullScreenContentCallback() {
                return null;
            }

            @Override
            public OnPaidEventListener getOnPaidEventListener() {
                return null;
            }

            @Override
            public ResponseInfo getResponseInfo() {
                return null;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {}

            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {}

            @Override
            public String getAdUnitId() {
                return null;
            }

            @Override
            public void setImmersiveMode(boolean immersiveModeEnabled) {}

            @Override
            public void show(Activity activity) {}
        };
          //******************SOUND*******************************//

        mediaPlayer = MediaPlayer.create(this,RawIds.backgroundMusic);
        // Allows up to four streams at once on the music stream; the third argument is the
        // sample-rate quality value.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundsMap = new HashMap<Integer, Integer>();
            // Background music starts when the level opens, waits while the level is out of
            // sight, and is stopped only in onDestroy.
            if(!mediaPlayer.isPlaying())mediaPlayer.start();
        // The word markers start at 0, so their sum can reach 15 only after all three words are
        // found; score is later overwritten from the on-screen text.
        firstWordPoints=0;secondWordPoints=0;thirdWordPoints=0;score=0;
        // android.os.CountDownTimer delivers its first tick through the main thread's handler
        // after onCreate returns, and by then timer_text has been assigned below.
        startTimer();

        final GridView grid = findViewById(ViewIds.wordGridId);
        final TextView tv = findViewById(ViewIds.inputText);
        // This font is loaded once for the input and title lines; the grid adapter loads it again
        // each time it binds a tile.
        final Typeface font = Typeface.createFromAsset(getAssets(),"Manorama.ttf");
        tv.setTypeface(font,Typeface.NORMAL);
        tv.setText("");
        final TextView title_text = findViewById(ViewIds.titleText);
        title_text.setTypeface(font,Typeface.NORMAL);
        title_text.setText("സന്തോഷം");
        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tv.setText("");
            }
        });

        nextButton = findViewById(ViewIds.nextButtonId);
        backButton = findViewById(ViewIds.backButtonId);
        hintButton = findViewById(ViewIds.hintButtonId);
        hintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"ആനന്ദം,ആമോദം,ഹ൪ഷം എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();
            }
        });
        // Next closes this round and opens Par13 whether or not the words were found, the same as
        // the completion dialog's Continue.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Par13.class);
                startActivity(intent);
            }
        });
        // Back only closes the activity, and onDestroy then stops the timer and frees the audio.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        final TextView score_text= findViewById(ViewIds.scoreTextId);
        timer_text=findViewById(ViewIds.timerTextId);
        // The watcher parses this text with Integer.valueOf whenever a word is found, so
        // carriedScore has to hold a plain integer string.
        score_text.setText(Padamanjari.carriedScore);


        // The 36 syllables fill the grid in this order, and a word is built by tapping its
        // syllables in sequence; for example, tapping "ആ", "ന", "ന്ദം" builds "ആനന്ദം". Some
        // syllables appear more than once.
        String[] syllables = {"അ","ച","ലം","രി","മാ","ആ","൯","ബ","ഹ","൪","താ","ന","ന","ര","കം","ച","രി","ന്ദം","ഹ","൪","ഷം","ദം","യ","തി","ദ","മം","രാ","ജ","മോ","ന","൯","ര","൯","ള","രാ","ആ"};
        final List<String> words = new ArrayList<>(Arrays.asList(syllables));

        grid.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,words)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The view from super already carries the item text; each bind then forces the 58
                // dp width, centred bold 18 dp text and the default background colour.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams params = (GridView.LayoutParams) tv.getLayoutParams();
                params.width = Par12.dpToPx(Par12.this,58);
                tv.setLayoutParams(params);
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(Typeface.createFromAsset(getAssets(),"Manorama.ttf"),Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                tv.setText(words.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return tv;
            }
        });

        ///////////*********************onItemClick******************///////////
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            public void onItemClick(AdapterView<?> parent,View v, int position, long id)
            {

                // Appending through setText makes the input's watcher run at once, so a finished
                // word is scored and cleared before the tile colouring below runs.
                final String letter = parent.getItemAtPosition(position).toString();

                tv.setText(tv.getText()+letter);
                TextView tw=(TextView)v;
                // The tapped tile is coloured by the input's current start, pink for the listed
                // openings and dark green otherwise. Because a completed word has already cleared
                // the input, its last tile turns dark green.
                if((tv.getText().toString().startsWith("ആ"))||
                        (tv.getText().toString().startsWith("ആ"))||(tv.getText().toString().startsWith("ഹ")))
                {
                    tw.setBackgroundColor(Color.parseColor("#ff77aa"));
                }
                else
                {
                    tw.setBackgroundColor(Color.parseColor("#34784D"));
                }
                tw.setTextColor(Color.WHITE);

            }
        });

        score_text.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        tv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // This runs on every change, including the tv.setText("") calls below, which re-enter
            // it with empty text. Empty text matches no branch and only rewrites carriedScore and
            // rechecks the marker total.
            public void afterTextChanged(Editable s) {
                // A word already found (its marker at 5) scores nothing more.
                if (tv.getText().toString().equals("ആനന്ദം") && firstWordPoints.equals(5)
                        || tv.getText().toString().equals("ആമോദം") && secondWordPoints.equals(5)
                        || tv.getText().toString().equals("ഹ൪ഷം") && thirdWordPoints.equals(5)) {
                    Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                }
                else if ((tv.getText().toString().equals("ആനന്ദം"))) {
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    // The score is read from the display rather than the field, so it includes the
                    // carried score; for example, "400" becomes 650.
                    score = Integer.valueOf(score_text.getText().toString());
                    firstWordPoints=250;
                    totalScore=firstWordPoints+score;
                    score_text.setText(totalScore.toString());
                    // The marker drops from 250 to 5 once the points are added, so three found
                    // words sum to 15; a word whose marker is 5 does not score again.
                    firstWordPoints=5;
                    tv.setText("");

                }
                else if ((tv.getText().toString().equals("ആമോദം"))) {
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    // Scores the second word the same way as the first: it reads the displayed
                    // score, adds 250, shows the sum and then drops the marker to 5.
                    score = Integer.valueOf(score_text.getText().toString());                    secondWordPoints=250; totalScore=secondWordPoints+score;score_text.setText(totalScore.toString());
                    secondWordPoints=5;
                    tv.setText("");

                }
                else if ((tv.getText().toString().equals("ഹ൪ഷം"))) {
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    score = Integer.valueOf(score_text.getText().toString());                    thirdWordPoints=250; totalScore=thirdWordPoints+score;score_text.setText(totalScore.toString());
                    tv.setText("");

                    thirdWordPoints=5;
                }

                // Padamanjari.carriedScore carries the running score between levels and is read back into
                // score_text when the next screen opens.
                Padamanjari.carriedScore=score_text.getText().toString();
                // Each found word sets its marker to 5, so 15 means all three were found
                totalScore=(firstWordPoints+secondWordPoints+thirdWordPoints);
                // A marker left at 250 keeps the sum away from 15, for example 5 + 5 + 250 = 260.
                // For the first two words, the nested call made by clearing the input can already
                // reach 15 and show the dialog, and roundWon then stops the outer call from
                // showing it again.
                if(totalScore == 15 && !roundWon) {
                    roundWon = true;

                    AlertDialog.Builder builder = new AlertDialog.Builder(Par12.this);
                    builder.setTitle("Level Four Completed...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(DialogImages.levelCompleteImage);
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                         // Closes this round before opening the next level, so back navigation
                         // from Par13 does not return here.
                         finish();
                            startActivity(new Intent(getApplicationContext(), Par13.class));
                        }
                    });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.cancel();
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
        // The player is stopped before it is released. By the activity lifecycle, onResume does
        // not follow onDestroy, so the released player is not started again.
        countDownTimer.cancel();
        mediaPlayer.stop();
        mediaPlayer.release();
        soundPool.release();
    }

    @Override
    protected void onPause() {
        // super.onPause runs first, as the activity lifecycle needs.
        super.onPause();
        // The music waits while the round is out of sight and goes on in onResume.
        mediaPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, when the music is already playing; calling
        // start on a playing player keeps it playing.
        mediaPlayer.start();
    }

}
