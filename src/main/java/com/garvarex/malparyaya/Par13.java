/*
 * Runs one word-search round on a grid of letter tiles, where each tap adds the tile's text to a
 * typed-word view. A watcher on that view checks for three target words, adds 250 points to the
 * shown score once per word and copies the score into Padamanjari.carriedScore. When all three are
 * found it shows a completion dialog once. A two-minute countdown offers a hint each time it ends
 * and then starts again. Background music starts in onCreate, pauses in onPause, plays again in
 * onResume and is released in onDestroy.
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

public class Par13 extends AppCompatActivity {
    /**
     * Created from R.raw.background in onCreate; onDestroy stops and releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Created with room for four streams on the music stream and released in onDestroy.
     */
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;


    Button clearButton,helpButton;
    ImageButton nextButton,backButton;
    /**
     * Each word's state is 0 until that word is found, then 250 while it is added to the score,
     * then 5 as a found marker, so their sum reaches 15 only when all three are found.
     */
    Integer firstWordPoints,secondWordPoints,thirdWordPoints;
    /**
     * Null until startTimer first runs, which is why cancelTimer checks for null.
     */
    CountDownTimer countDownTimer=null;
    TextView timerText;
    /**
     * previousScore is read back from the score view before each award; totalScore holds the new
     * score and is then reused for the sum of found markers.
     */
    Integer previousScore,totalScore;
    /**
     * Converts with the display metrics and truncates toward zero; for example 58 dp at density
     * 2.0 gives 116 px.
     */
    public static int dpToPx(Par13 par13, int dp) {
        Resources r = par13.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Counts down 120 seconds with a tick each second. It replaces the field without cancelling
     * the old timer, so the dialog buttons call cancelTimer before it.
     */
    void startTimer() {

        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the leftover milliseconds; for example 95,400 ms gives 95
                // s, shown as "01:35".
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                timerText.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {

                // When the countdown ends, a help dialog asks whether a hint is wanted. Both
                // buttons start a fresh two-minute countdown, and YES also shows the toast naming
                // the three target words.
                AlertDialog.Builder builder = new AlertDialog.Builder(Par13.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(R.drawable.ic_help);
                builder.setPositiveButton("YES",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelTimer();
                        startTimer();
                        Toast n=Toast.makeText(getApplicationContext(),"മന്ദിരം,ഭവനം,സദനം എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG);
                        n.show();
                    }
                });
                builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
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
        setContentView(R.layout.activity_padamanjari_three);
        //ADS Initialization
        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        // Puts rdp=1 in the AdMob adapter's network extras, which AdMob reads as the restricted
        // data processing flag.
        extras.putInt("rdp",1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build();
        mAdView.loadAd(adRequest);

        //Music Action
        mediaPlayer = MediaPlayer.create(this, R.raw.background);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<>();
        // A newly created player is not yet playing, so this starts the music at once.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // All three words start as not found.
        firstWordPoints=0;
        secondWordPoints=0;
        thirdWordPoints=0;
        previousScore=0;
        // CountDownTimer delivers onTick through a Handler message, so the first tick runs after
        // onCreate returns, by which time timerText is assigned.
        startTimer();
        //Game Start
        final GridView grid = findViewById(R.id.txtWords);
        final TextView viewIs = findViewById(R.id.txtIs);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        viewIs.setTypeface(typeface, Typeface.NORMAL);
        viewIs.setText("");
        final TextView level = findViewById(R.id.txtLevel);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        level.setTypeface(typeface1, Typeface.NORMAL);
        level.setText("വീട്");
        clearButton=findViewById(R.id.btnClear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the typed text; found markers and tile colours stay as they are.
                viewIs.setText("");
            }
        });

        nextButton=findViewById(R.id.btnNext);
        backButton=findViewById(R.id.btnBack);
        helpButton=findViewById(R.id.btnHelp);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast n=Toast.makeText(getApplicationContext(),"മന്ദിരം,ഭവനം,സദനം എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG);
                n.show();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing first keeps this round off the back stack, so leaving Par14 does not
                // return here.
                Par13.this.finish();
                Intent intent=new Intent(getApplicationContext(),Par14.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Par13.this.finish();
            }
        });
        //Score Initialization
        final TextView scoreView = findViewById(R.id.txtScore);
        timerText=findViewById(R.id.txtTimeDispTwo);
        // Code "456" starts the score at 0; any other code continues from the carried score.
        // selectedCode must not be null for equals to run.
        if(Levelact.selectedCode.equals("456")){scoreView.setText("0");}else {scoreView.setText(Padamanjari.carriedScore);}
        // The 36 tiles shown in the grid, in order; the target words are spelled by tapping some
        // of these pieces in sequence.
        String[] words = {
                "ഉ","റ","നി","വ","ഹ്","നി","൯","മ",
                "രു","സ്","ഭ","ഭ","ന","ര","ന്ദി",
                "ര","കം","വ","ഹ","സ്","൯","രം","യ",
                "നം","ദ","മം","താ","ലി","ഹ്","ഗ",
                "ന","ര","൯","നം","ദ","സ"
        };
        List<String> wordlist = new ArrayList<String>(Arrays.asList(words));
        // getView restyles every tile it returns: 58 dp wide, centred, bold font at 20 dp, light
        // green background. Because the background is set on every call, a view the grid binds
        // again returns to this green.
        grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, wordlist) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                // GridView.LayoutParams names the inherited AbsListView.LayoutParams, so the cast
                // on the next line succeeds.
                tv.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) tv.getLayoutParams();
                layoutParams.width = dpToPx(Par13.this, 58);
                tv.setLayoutParams(layoutParams);
                tv.setGravity(Gravity.CENTER);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                tv.setTypeface(typeface, Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv.setText(wordlist.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return tv;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tile can be tapped any number of times, and each tap appends its text again.
                String selectedItem = parent.getItemAtPosition(position).toString();
                viewIs.setText(viewIs.getText() + selectedItem);

                TextView textView = (TextView) view;
                // The colour depends on the whole typed text, not on the tile. If the text starts
                // with the first letter of any target word the tapped tile turns pink, otherwise
                // dark green. For example, tapping ഭ and then വ turns both tiles pink, while
                // starting with റ turns it dark green.
                if ((viewIs.getText().toString().startsWith("ഭ"))||(viewIs.getText().toString().startsWith("മ"))||(viewIs.getText().toString().startsWith("സ"))) {
                    textView.setBackgroundColor(Color.parseColor("#ff77aa"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#34784D"));
                }

                textView.setTextColor(Color.WHITE);
            }
        });
        scoreView.addTextChangedListener(new TextWatcher() {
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
        viewIs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the setText("") calls below, which enter this
                // watcher again with empty text that matches no word. When the third word is
                // found, that inner call already sees the sum 15 and shows the dialog. The
                // roundWon flag then stops the outer call from showing it a second time.
                if (viewIs.getText().toString().equals("ഭവനം")) {
                    // A marker of 5 means this word was already counted. The typed text is then
                    // left in place until Clear is pressed.
                    if (!firstWordPoints.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // This needs the score view to hold a plain decimal integer, or valueOf
                        // throws. It starts from "0" or from Padamanjari.carriedScore.
                        previousScore = Integer.valueOf(scoreView.getText().toString());
                        // For example, a shown score of "500" becomes 250 + 500 = 750.
                        firstWordPoints = 250;
                        totalScore = firstWordPoints + previousScore;
                        scoreView.setText(totalScore.toString());
                        // The found marker is set before the text is cleared, so the inner watcher
                        // call already counts this word.
                        firstWordPoints = 5;
                        viewIs.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                } else if (viewIs.getText().toString().equals("മന്ദിരം")) {
                    if (!secondWordPoints.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(scoreView.getText().toString());
                        secondWordPoints = 250;
                        totalScore = secondWordPoints + previousScore;
                        scoreView.setText(totalScore.toString());
                        secondWordPoints = 5;
                        viewIs.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                } else if (viewIs.getText().toString().equals("സദനം")) {
                    if (!thirdWordPoints.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(scoreView.getText().toString());
                        thirdWordPoints = 250;
                        totalScore =  thirdWordPoints + previousScore;
                        scoreView.setText(totalScore.toString());
                        thirdWordPoints = 5;
                        viewIs.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                }
                // The sum is 0, 5, 10 or 15, depending on how many words have been found.
                totalScore =firstWordPoints+secondWordPoints+ thirdWordPoints;
                // Copied on every typed change, so the next round sees the latest shown score.
                Padamanjari.carriedScore=scoreView.getText().toString();
                if (totalScore == 15 && !roundWon) {
                    roundWon = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par13.this);
                    builder.setTitle("Congratulations...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(R.drawable.ic_congratulations);
                    builder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Does the same as the Next button: closes this round and opens Par14.
                            Par13.this.finish();
                            Intent intent=new Intent(getApplicationContext(),Par14.class);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Closes the round without opening another.
                            Par13.this.finish();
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
        // Cancelling stops a help dialog from being built for an activity that is gone. The media
        // objects are released after their last use.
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
        // Also runs right after onCreate, while the music is already playing.
        mediaPlayer.start();
    }
}
