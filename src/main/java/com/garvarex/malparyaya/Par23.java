/*
 * Runs one word-finding round: a grid of Malayalam syllable tiles is shown, each tap appends a
 * tile to the answer label, and a watcher on that label checks the answer against three target
 * words. Each newly found word adds 250 to the score label. The score label starts from the static
 * Padamanjari.carriedScore and is written back to it, so the total carries across rounds. A
 * two-minute CountDownTimer updates the timer label and, when it runs out, shows a help dialog
 * whose buttons restart it. Once all three words are found, a dialog offers the next round (Par24)
 * or closing, while the background music follows the activity lifecycle from onCreate through
 * onPause, onResume and onDestroy.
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

public class Par23 extends AppCompatActivity
{
    /**
     * Stays null until startCountdown first runs, which is why cancelTimer checks it before
     * cancelling.
     */
    CountDownTimer countDownTimer=null;
    ImageButton closeButton, nextButton;
    TextView timerView;
    Button resetButton;
    MediaPlayer mediaPlayer;
    /**
     * Created in onCreate and released in onDestroy together with the music player.
     */
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    /**
     * Converts density-independent pixels to pixels with the screen's display metrics and
     * truncates the result toward zero. For example, 58 dp on a screen of density 2.0 gives 116
     * px. It is used to fix each grid tile's width.
     */
    public static int dpToPx(Par23 m,int dp) {
        DisplayMetrics displayMetrics = m.getResources().getDisplayMetrics();
        int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics);
        return px;
    }
/**
 * Does nothing when no timer has been started yet.
 */
void cancelTimer() {
    if(countDownTimer!=null)
        countDownTimer.cancel();
}
/**
 * Starts a fresh countdown and stores it in countDownTimer, replacing the earlier reference.
 * Callers cancel the old timer first, as both dialog buttons do; otherwise the old timer would
 * keep running and both would write to timerView.
 */
void startCountdown(){

    // The timer runs 120000 ms in 1000 ms steps, and the first tick comes right after start, so
    // the label shows 01:59 almost at once.
    countDownTimer=new CountDownTimer(120000,1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 119500 ms left gives 119 s, shown as " 01:59". Integer division drops the
            // leftover milliseconds.
            int totalSeconds=(int)(millisUntilFinished/1000);
            int minutes = totalSeconds/60;
            int seconds = totalSeconds%60;
            timerView.setText(" "+String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
          }

        @Override
        public void onFinish() {

            // When the two minutes run out, the countdown stays stopped until one of this dialog's
            // buttons restarts it.
            AlertDialog.Builder b = new AlertDialog.Builder(Par23.this);
            b.setTitle("Do You Need Help??...");
            b.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
            b.setIcon(DialogIcons.helpIcon);

            // set positive button: Yes message
            b.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // restart the countdown and show a hint
                    cancelTimer();
                    startCountdown();
                    // The hint lists the same three words that the answer watcher accepts.
                    Toast.makeText(getApplicationContext(), "ആധി,വ്യഥ,ആകുലത  എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();

                }
            });

            // set negative button: No message
            b.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Restarts the countdown the same way as YES but without the hint, then closes
                    // the dialog.
                    cancelTimer();
                    startCountdown();
                    dialog.cancel();
                }
            });
            // show alert
            b.show();
        }
    }.start();
}
    /**
     * Each word state is 0 until its word is found and 5 afterwards. currentScore and totalPoints
     * are scratch values reused by the answer watcher. These are boxed Integers, which is why the
     * states are compared with equals(5).
     */
    Integer totalPoints,firstWordState,secondWordState,thirdWordState,currentScore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
setContentView(LayoutIds.gameLayoutId);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdView mAdView =findViewById(ViewIds.adViewId);

        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        mAdView.loadAd(adRequest);
         mediaPlayer =MediaPlayer.create(this, RawIds.backgroundMusic);
        soundPool=new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds=new HashMap<Integer, Integer>();

        if(!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        final GridView wordGrid=findViewById(ViewIds.wordGridId);
        final TextView answerView=findViewById(ViewIds.targetTextId);

        firstWordState=0;
        secondWordState=0;
        thirdWordState=0;
        currentScore=0;
        startCountdown();
        Typeface type3 = Typeface.createFromAsset(getAssets(),"Manorama.ttf");
        answerView.setTypeface(type3, Typeface.NORMAL);
        answerView.setText("");
        TextView t=findViewById(ViewIds.labelTextId);
        t.setTypeface(Typeface.createFromAsset(getAssets(),"Manorama.ttf"), Typeface.NORMAL);
        t.setText("ദുഃഖം");

        resetButton=findViewById(ViewIds.clearButtonId);
        resetButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Clears only the typed answer. Found-word states, the score and any tile
                        // colours set by taps stay as they are.
                        answerView.setText("");
                    }
                });
        nextButton=findViewById(ViewIds.nextButtonId);
        closeButton=findViewById(ViewIds.closeButtonId);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The round finishes before Par24 starts, so going back does not return to this
                // round.
                finish();
                Intent i=new Intent(getApplicationContext(), Par24.class);
                startActivity(i);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final TextView scoreTextView=findViewById(ViewIds.scoreTextId);
        timerView=findViewById(ViewIds.timerTextId);
        // The score label starts from the total carried in from earlier rounds. The answer watcher
        // later parses it with Integer.valueOf, so it must hold a decimal integer or that call
        // throws NumberFormatException.
        scoreTextView.setText(Padamanjari.carriedScore);

        // Tiles appear in grid order, and some entries appear more than once, such as the two നം.
        // For example, tapping വ്യ and then ഥ builds വ്യഥ, one of the three words the watcher
        // accepts.
        String[] wordArray={"കാ", "൪", "ആ", "രി","ക","ളം","യ","മ","കു","സ്","ഭ",
                "ന","ആ","ധി","ല","അ","ട","വി","ര","ജം","ത","നി","ഥ","വ്യ","ദ","ന്തി","രാ","രം","ഹ്","നം","നം"
                ,"പി","വി","ല","ന","ഗ"
        };
        final List<String > wordList = new ArrayList<String>(Arrays.asList(wordArray));
        wordGrid.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, wordList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Takes the default one-line text item and styles it as a tile: 58 dp wide,
                // centred bold 20 dp text in the Manorama asset font, on a light green background.
                // The background is set again each time the grid binds a tile, so a rebound tile
                // loses the colour a tap gave it.
                View view =super.getView(position, convertView, parent);
                // Fresh GridView params are set first so that the cast on the next line always
                // succeeds; only the width is then narrowed.
                view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams params = (GridView.LayoutParams) view.getLayoutParams();
                params.width = dpToPx(Par23.this, 58);
                view.setLayoutParams(params);
                TextView textView = (TextView) view;
                textView.setGravity(Gravity.CENTER);
                Typeface tf = Typeface.createFromAsset(Par23.this.getAssets(),"Manorama.ttf");
                textView.setTypeface(tf,Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                textView.setText(wordList.get(position));
                textView.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }});
        wordGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appending to the answer runs the answer watcher synchronously, before the
                // colouring below. If this tap completes a target word, the watcher has already
                // cleared the answer, so the check sees an empty string and the tile turns dark
                // green.
                String word=parent.getItemAtPosition(position).toString();
                answerView.setText(answerView.getText() + word);
                // highlight differently while the answer starts like one of the target words
                if(answerView.getText().toString().startsWith("വ്യ")||answerView.getText().toString().startsWith("ആ")||answerView.getText().toString().startsWith("ആ")) {
                    ((TextView)view).setBackgroundColor(Color.parseColor("#ff77aa"));
                    ((TextView)view).setTextColor(Color.WHITE);
                }else{
                    ((TextView)view).setBackgroundColor(Color.parseColor("#34784D"));
                    ((TextView)view).setTextColor(Color.WHITE);}
            }
        });

        scoreTextView.addTextChangedListener(new TextWatcher() {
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
        // Checks the whole answer after every change, including the clear button, taps and the
        // clearing that this watcher does itself.
        answerView.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {


                // Only exact matches count, so a longer or misspelled answer stays on screen until
                // the player clears it. In each branch the state briefly holds 250 as the points
                // to add and then becomes 5 as the found marker. For example, with a score of
                // 1000, finding വ്യഥ shows 1250, and building it again only shows the
                // already-selected toast.
                if (answerView.getText().toString().equals("വ്യഥ")) {

                    if (!firstWordState.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        currentScore = Integer.valueOf(scoreTextView.getText().toString());
                        firstWordState = 250;
                        totalPoints = firstWordState + currentScore;
                        scoreTextView.setText(totalPoints.toString());
                        firstWordState = 5;
                        // Clearing the answer calls this watcher again in a nested call. That call
                        // matches no word and runs the score save and completion check below with
                        // the new score already in place.
                        answerView.setText("");
                    } else
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                } else if (answerView.getText().toString().equals("ആകുലത")){
                    if (!secondWordState.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        currentScore = Integer.valueOf(scoreTextView.getText().toString());
                        secondWordState = 250;
                        totalPoints = secondWordState + currentScore;
                        scoreTextView.setText(totalPoints.toString());
                        secondWordState = 5;
                        answerView.setText("");
                    } else
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                }else  if (answerView.getText().toString().equals("ആധി")){

                    if (!thirdWordState.equals(5)) {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        currentScore = Integer.valueOf(scoreTextView.getText().toString());
                        thirdWordState = 250;
                        totalPoints = thirdWordState + currentScore;
                        scoreTextView.setText(totalPoints.toString());
                        thirdWordState = 5;
                        answerView.setText("");
                    } else
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                }

                // The score is kept in the static Padamanjari.carriedScore, the same field this screen's
                // score label starts from in onCreate.
                Padamanjari.carriedScore=scoreTextView.getText().toString();
                // each found word leaves its state at 5, so 15 means all three are found
                totalPoints=firstWordState+secondWordState+thirdWordState;
                // Because clearing the answer re-enters this watcher, the last find reaches this
                // check twice, first in the nested call and then in the outer one. Any later
                // change to the answer, such as the clear button, also reaches it, and roundWon
                // keeps the dialog from showing again.
                if(totalPoints==15 && !roundWon){
                    roundWon = true;

                    AlertDialog.Builder b = new AlertDialog.Builder(Par23.this);
                    b.setTitle("Congratulations...");
                    b.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    b.setIcon(DialogIcons.successIcon);


                    // set positive button: Yes message
                    b.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            // Hands off to Par24 the same way the next button does.
                            finish();
                            Intent i=new Intent(getApplicationContext(), Par24.class);
                            startActivity(i);
                        }
                    });

                    // set negative button: No message
                    b.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Closes the dialog and then the round; the score already saved in
                            // Padamanjari.carriedScore is kept.
                            dialog.cancel();
                            finish();
                        }
                    });
                    // show alert
                    b.show();

                }

            }});




    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its ticks and help dialog do not outlive the activity, then
        // releases the player and the sound pool, which cannot be used after release.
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
        // This also runs right after onCreate, where the player has already started; calling start
        // on a playing MediaPlayer leaves it playing.
        mediaPlayer.start();
    }
}
