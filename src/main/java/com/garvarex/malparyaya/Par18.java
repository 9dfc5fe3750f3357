/*
 * Runs one round of a word-finding game. The player taps letter tiles in a grid to build an
 * answer, and each of three target words adds 250 points to a score carried in from
 * Padamanjari.carriedScore. The answer's text watcher does all the checking: it uses the three
 * word-score fields as found-markers and the score TextView as the running total, and writes the
 * total back to Padamanjari.carriedScore after every change. A two-minute countdown repeats with a
 * hint dialog, background music follows pause and resume, and a dialog shown after all three words
 * leads on to Par19.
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

public class Par18 extends AppCompatActivity {
    Button clearButton;
    ImageButton nextButton;
    ImageButton backButton;
    TextView timerText;
    /**
     * These are boxed Integers, so the marker tests below use equals(5), which compares values
     * rather than identities.
     */
    Integer wordOneScore,wordTwoScore,wordThreeScore, previousTotal, totalScore;
    /**
     * Stays null until startTimer first runs, and each later startTimer call replaces it with a
     * new timer.
     */
    CountDownTimer countDownTimer = null;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    /**
     * Created and started in onCreate; paused, resumed and finally released by the lifecycle
     * methods below.
     */
    MediaPlayer mediaPlayer;
    HashMap<Integer, Integer> wordScores;
    /**
     * Converts density-independent pixels to whole screen pixels using this activity's display
     * metrics.
     */
    public static int dpToPx(Par18 par18, int dp)
    {
        DisplayMetrics displayMetrics = par18.getResources().getDisplayMetrics();
        // applyDimension returns a float and the cast truncates it. For example, 58 dp at a
        // density of 1.33 gives 77.14, which becomes 77 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,displayMetrics);
        return px;
    }
    /**
     * Guards the first call, made before startTimer has created a timer.
     */
    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    /**
     * Each call builds and starts a new timer. The dialog handlers cancel the old timer first, so
     * two countdowns do not both write to timerText.
     */
    void startTimer() {
        // Counts down two minutes (120000 ms) and ticks once per second (1000 ms).
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // For example, 95000 ms left gives 95 s, which is shown as "01:35". Integer
                // division drops the leftover milliseconds.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                // The leading space is part of the text, and %02d pads each part to two digits, so
                // 65 s shows as " 01:05".
                timerText.setText(" "+String.format("%02d", minutes) + ":"
                        + String.format("%02d", seconds));


            }

            // Runs once the two minutes are up and offers a hint. Only the dialog's buttons start
            // the next countdown, so dismissing the dialog any other way leaves the timer stopped.
            public void onFinish() {
                AlertDialog.Builder builder  = null;
                builder = new AlertDialog.Builder(Par18.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(DialogIcons.helpIcon);

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Either answer restarts the countdown for another two minutes. YES also
                        // shows a long toast.
                        cancelTimer();
                        startTimer();
                        // The hint names the three target words outright.
                        Toast.makeText(getApplicationContext(),"നിശ,രജനി,യാമിനി എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cancelTimer();
                        startTimer();
                        // cancel closes the dialog here, while the YES path relies on the button's
                        // default dismissal.
                        dialog.cancel();
                    }
                });

                // show runs on the main thread, where this timer, created there, delivers
                // onFinish.
                builder.show();
            }
        }.start();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.par18);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The "rdp" extra set to 1 asks AdMob for restricted data processing on this request.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);


        // MediaPlayer.create returns an already prepared player, so start can be called straight
        // away.
        mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
        // Allows up to four sounds at once on the music stream; the last argument is the
        // sample-rate converter quality.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        wordScores=new HashMap<Integer, Integer>();
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // Markers start at 0, so the sum reaches 15 only once all three words are found.
        wordOneScore=0;
        wordTwoScore=0;
        wordThreeScore=0;
        previousTotal=0;
        // The countdown starts before timerText is looked up further down. This works because
        // CountDownTimer delivers its first onTick through the main-thread Handler only after
        // onCreate has returned.
        startTimer();
        final GridView lettersGridView = findViewById(ViewIds.letterGridId);
        final TextView answer = findViewById(ViewIds.answerTextId);
        // The answer, the prompt and every grid cell use the Manorama.ttf asset font, and each use
        // loads it again from assets.
        answer.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        answer.setText("");

        final TextView selectorText = findViewById(ViewIds.selectorText);
        selectorText.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        // The prompt text is fixed; only the answer, score and timer views change during the
        // round.
        selectorText.setText("രാത്രി");

        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Emptying the answer also runs the answer watcher once with empty text, which
                // matches no word but saves the score again.
                answer.setText("");
            }
        });
        // Next skips ahead to Par19 whether or not the words were found.
        nextButton=findViewById(ViewIds.nextButtonId);
        backButton=findViewById(ViewIds.backButtonId);

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishing first removes this screen from the back stack, so going back from
                // Par19 does not return here.
                Par18.this.finish();
                Intent intent=new Intent(getApplicationContext(),Par19.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishing returns to whichever activity started this one.
                Par18.this.finish();
            }
        });
        final TextView score = findViewById(ViewIds.scoreTextId);
        timerText=findViewById(ViewIds.timerTextId);
        // The score continues from Padamanjari.carriedScore, which must hold an integer string because it
        // is parsed when a word is found.
        score.setText(Padamanjari.carriedScore);

        // Each target word reads along a row: യാമിനി in the first, രജനി at the end of the third and
        // നിശ in the fifth.
        final String[] lettersArray = {"\u0d2f\u0d3e", "\u0d2e\u0d3f", "\u0d28\u0d3f", "\u0d35", "\u0d30\u0d41", "\u0d07", "\u0d15",
                "\u0d24\u0d4d\u0d30\u0d3f", "\u0d2e\u0d3f", "\u0d38\u0d4d", "\u0d2d", "\u0d36", "\u0d28", "\u0d30",
                "\u0d15\u0d3e", "\u0d30", "\u0d1c", "\u0d28\u0d3f", "\u0d1c", "\u0d38\u0d4d", "\u0d2a", "\u0d30\u0d02",
                "\u0d2f", "\u0d28\u0d02", "\u0d26", "\u0d2e\u0d02", "\u0d24\u0d3e", "\u0d28\u0d3f", "\u0d36",
                "\u0d17", "\u0d24", "\u0d2e", "\u0d38\u0d4d", "\u0d28\u0d3f", "\u0d26", "\u0d38"};
        // The adapter reads the cell text by position from this list.
        final List<String> letters = new ArrayList<String>(Arrays.asList(lettersArray));

        // ArrayAdapter supplies and recycles each TextView from simple_list_item_1, and the
        // override below only restyles it.
        lettersGridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, letters){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every bind resets size, font and background, so a recycled view does not keep
                // the colour set when a cell was tapped.
                final TextView view = (TextView) super.getView(position, convertView, parent);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                // The params are read back only so the width can be overwritten; the height stays
                // MATCH_PARENT.
                AbsListView.LayoutParams params = (AbsListView.LayoutParams) view.getLayoutParams();
                // Cell width is 58 dp in pixels, for example 116 px at a density of 2.0.
                params.width = dpToPx(Par18.this, 58);
                view.setLayoutParams(params);
                view.setGravity(Gravity.CENTER);
                view.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.BOLD);
                // COMPLEX_UNIT_DIP sizes the text in dp, so unlike sp the system font-size setting
                // does not scale it.
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                // This sets, by position, the same string that super.getView already took from
                // letters.
                view.setText(letters.get(position));
                view.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }
        });

        lettersGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapter, View view, int position, long arg) {
                // The item is the cell's string from letters, so the tile's letters are appended
                // exactly as shown.
                String strText = adapter.getItemAtPosition(position).toString();
                // Tapping a tile only appends, and the same tile can be tapped again. Only the
                // clear button empties the answer.
                answer.setText(answer.getText() + strText);
                // view is the TextView built by getView above, so the cast holds. The colour below
                // depends on the whole answer, not on the tapped tile, so once the answer begins
                // any other way every later tap stays dark green until Clear.
                TextView tv=(TextView)view;
                // The tapped cell turns pink while the answer starts with the first letter of one
                // of the three target words, and dark green otherwise.
                tv.setBackgroundColor(answer.getText().toString().startsWith("നി") || answer.getText().toString().startsWith("ര") || answer.getText().toString().startsWith("യാ")? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));
                tv.setTextColor(Color.WHITE);
            }
        });
        // All three callbacks are empty, so changes to the score text set nothing else in motion.
        score.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        answer.addTextChangedListener(new TextWatcher() {
            // Runs after every change to the answer, including changes made by this watcher's own
            // setText calls, which run it again before the outer call continues.
            public void afterTextChanged(Editable s) {

                // The escaped literal is compared whole, so the answer must match exactly, with no
                // extra letters before or after.
                if(answer.getText().toString().equals("\u0d28\u0d3f\u0d36")){ //first word = നിശ
                    // Each word score doubles as a found-marker: 0 until the word is found, 250
                    // only while it is added, then 5. A value of 5 means the word was already
                    // counted.
                    if(!wordOneScore.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
                        // The score TextView holds the running total and is parsed back before
                        // each addition, so its text must always be a plain integer string. For
                        // example, "500" plus 250 is written back as "750".
                        previousTotal=Integer.valueOf(score.getText().toString());
                        wordOneScore=250;
                        totalScore= previousTotal + wordOneScore ;
                        score.setText(totalScore.toString());
                        wordOneScore=5;
                        // Clearing the answer runs this watcher again with empty text, which
                        // matches no word and only reaches the total check below.
                        answer.setText("");
                    }
                    else{
                        // A repeat leaves the answer in place, so further taps keep appending
                        // until Clear is pressed.
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
                    }

                }
                else if(answer.getText().toString().equals("രജനി")){ //second word = രജനി
                    // Same steps as the first word, with wordTwoScore as the marker.
                    if(!wordTwoScore.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
                        // previousTotal is read again from the score text each time, so the
                        // carried score and points from earlier words are kept.
                        previousTotal=Integer.valueOf(score.getText().toString());
                        wordTwoScore=250;
                        totalScore= previousTotal + wordTwoScore ;
                        score.setText(totalScore.toString());
                        wordTwoScore=5;
                        answer.setText("");
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
                    }
                }
                else  if(answer.getText().toString().equals("യാമിനി")){ //third word = യാമിനി
                    // Same steps again, with wordThreeScore as the marker.
                    if(!wordThreeScore.equals(5)){
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
                        previousTotal=Integer.valueOf(score.getText().toString());
                        wordThreeScore=250;
                        totalScore= previousTotal + wordThreeScore ;
                        score.setText(totalScore.toString());
                        wordThreeScore=5;
                        answer.setText("");
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
                    }
                }

                // each found word leaves its marker at 5, so 15 means all three were found
                totalScore= wordOneScore+wordTwoScore+ wordThreeScore;
                // Saves the score text in the shared static, which the next round's onCreate reads
                // back as its starting score.
                Padamanjari.carriedScore=score.getText().toString();
                // With two words found the sum is 5 + 5 + 0 = 10, so the dialog waits for the
                // third.
                if(totalScore==15 && !roundWon){
                    // When the third word is found, the nested call caused by clearing the answer
                    // reaches this check first and sets the flag, so the outer call that follows
                    // skips the dialog.
                    roundWon = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par18.this);
                    builder.setTitle("Level Six Completed...");
                    // The dialog can be cancelled, so closing it with back leaves roundWon set and
                    // the round open, with Next and Back still usable.
                    builder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    builder.setIcon(DialogImages.levelCompleteImage);
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same move as the next button: this screen leaves the back stack and
                            // Par19 starts.
                            Par18.this.finish();
                            Intent intent=new Intent(getApplicationContext(),Par19.class);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Finishing returns to the activity that started this one, and
                            // onDestroy then cancels the countdown.
                            Par18.this.finish();
                            dialog.cancel();
                        }
                    });

                    builder.show();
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
        // Cancelling stops onFinish from building a dialog for a destroyed activity. Releasing
        // frees the player's native resources.
        countDownTimer.cancel();
        // stop, then release, ends playback and frees the player, which cannot be used after
        // release.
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
        // onResume also runs right after onCreate, when the music is already playing, and start on
        // a started player keeps it playing.
        mediaPlayer.start();
    }
}
