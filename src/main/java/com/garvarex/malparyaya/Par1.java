/*
 * Runs one round of a syllable-grid word puzzle built around a core word shown at the top. Tapping
 * a grid tile appends its syllable to the selection view; a watcher on that view compares the
 * whole selection with three target words, adds 250 to the score view for each new find, and marks
 * the word found by setting its points field to 5. Once all three are marked, the fields sum to 15
 * and a dialog offers the next round, Par2, or exit. A two-minute countdown, background music and
 * a banner ad run alongside and are torn down in onDestroy.
 */
package com.garvarex.malparyaya;

import android.app.Activity;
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

public class Par1 extends AppCompatActivity
{
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> pointsMap;
    Button clearButton, hintButton;
    ImageButton nextButton, finishButton;
    /**
     * Each word field is 0 until its word is found, briefly 250 while the score is added, then 5
     * as the found marker; totalScore is reused as scratch for the new score and then as the sum
     * of the three markers.
     */
    Integer firstWordPoints, secondWordPoints, thirdWordPoints, currentScore, totalScore;
    private TextView timerText;
    CountDownTimer countDownTimer = null;

    /**
     * Converts density-independent pixels to whole pixels with the activity's display metrics,
     * truncating the fraction; at density 2.0, 58 dp gives 116 px.
     */
    public static int dpToPixels(final Activity context, final int dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

    void cancelTimer()
    {
        // Null-checked because the field stays null until startTimer first runs.
        if (null != countDownTimer)
            countDownTimer.cancel();
    }

    void startTimer()
    {
        // Two minutes counted down in one-second ticks; each call replaces the field with a new
        // timer, so a restart needs cancelTimer first or the old timer keeps ticking and later
        // shows its own dialog.
        countDownTimer = new CountDownTimer(120000, 1000)
        {
            @Override
            public void onFinish()
            {
                // Shown each time two minutes pass while the activity is alive; both buttons start
                // a fresh two-minute countdown, and only YES also shows the hint toast listing the
                // three target words.
                AlertDialog.Builder builder = new AlertDialog.Builder(Par1.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(DialogIcons.helpIcon);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(), "അ൪ക്ക൯,ഭാസ്കര൯,രവി എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                builder.show();
            }

            @Override
            public void onTick(long millisUntilFinished)
            {
                // Splits the remaining time into minutes and seconds and pads each to two digits;
                // 95000 ms gives 95 s, that is 1 minute and 35 seconds, shown as 01:35.
                int secondsUntilFinished = (int) (millisUntilFinished / 1000);
                int minutesUntilFinished = secondsUntilFinished / 60;
                secondsUntilFinished = secondsUntilFinished - minutesUntilFinished * 60;
                String secondsInString = String.format("%02d", secondsUntilFinished);
                String minutesInString = String.format("%02d", minutesUntilFinished);
                timerText.setText(minutesInString + ":" + secondsInString);
            }
        }.start();
    }

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPar1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
        // The music starts with the activity, waits from onPause to onResume, and is stopped and
        // released only in onDestroy.
        mediaPlayer = MediaPlayer.create(Par1.this, RawIds.backgroundMusic);
        // Allows up to four simultaneous streams on the music stream; it is released in onDestroy.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        pointsMap = new HashMap<Integer, Integer>();

        // This start covers creation; onResume, which runs right after onCreate, calls start as
        // well.
        if (!mediaPlayer.isPlaying())
        {
            mediaPlayer.start();
        }

        //reset the points of each word and the score..
        this.firstWordPoints = 0;
        this.secondWordPoints = 0;
        this.thirdWordPoints = 0;
        this.currentScore = 0;

        // The countdown starts before timerText is looked up further down; its first onTick
        // arrives through the main-thread handler only after onCreate returns, so the field is set
        // by then.
        startTimer();

        GridView grid = findViewById(ViewIds.grid);
        final TextView selectedWord = findViewById(ViewIds.selectedWord);
        // The Manorama.ttf asset supplies the font for the selection and the core word; the grid
        // adapter loads the same asset again for each tile it binds.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        selectedWord.setTypeface(myTypeface, Typeface.NORMAL);
        selectedWord.setText("");
        //coreWord is sun...
        TextView coreWord = findViewById(ViewIds.coreWord);
        coreWord.setTypeface(myTypeface, Typeface.NORMAL);
        coreWord.setText("സൂര്യ൯");
        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the selection watcher with empty text, which matches no word and
                // only re-runs the win check.
                selectedWord.setText("");
            }
        });
        nextButton = findViewById(ViewIds.nextButtonId);
        finishButton = findViewById(ViewIds.finishButton);
        hintButton = findViewById(ViewIds.hintButtonId);
        // Leaves this round without scoring and opens Par2; finishing first removes this activity
        // from the back stack, and its onDestroy then stops the timer and music.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent i = new Intent(getApplicationContext(), Par2.class);
                startActivity(i);
            }
        });
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "അ൪ക്ക൯,ഭാസ്കര൯,രവി എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
         final TextView scoreView = findViewById(ViewIds.scoreView);
        timerText = findViewById(ViewIds.timerTextId);
        // Thirty-six syllable tiles in row order; several syllables appear more than once, and the
        // target words are spelt by tapping the right tiles in sequence.
        final String[] values = new String[] {"അ", "ധ", "രം", "മ", "ധു", "രം", "ന", "൪","ഹ",
                "൪", "മ", "ല", "ഉ", "ല", "ക്ക", "ച", "ട", "പ", "വ", "ല",
                "യ", "൯", "മു", "ര", "ദ", "മ", "രാ", "വ", "തം", "വി",
                "൯", "ര", "ക", "സ്", "ഭാ", "ല" };
        final List<String> list = new ArrayList<String>(Arrays.asList(values));

        grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                // The base adapter creates or recycles the TextView, then it is restyled on every
                // bind: a fixed 58 dp width, centred bold Manorama text at 18 dp and the light
                // green background, which replaces any colour a click gave a recycled tile.
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setTextColor(Color.DKGRAY);
                textView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams lp = (GridView.LayoutParams) textView.getLayoutParams();
                lp.width = dpToPixels(Par1.this, 58);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER);
                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
                textView.setTypeface(myTypeface, Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setText(list.get(position));
                textView.setBackgroundColor(Color.parseColor("#FF82DE81"));

                return textView;
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                String word = parent.getItemAtPosition(position).toString();
                // This setText fires the selection watcher synchronously, which may score and
                // clear the selection before the tile colour below is chosen; so the tile that
                // completes a word sees an empty selection and turns dark green.
                selectedWord.setText(selectedWord.getText() + word);
                TextView textView = (TextView) view;
                // The tile turns pink when the selection after this tap begins with the first
                // syllable of a target word, otherwise dark green; for example, tapping a ര tile
                // on an empty selection makes it pink.
                if (selectedWord.getText().toString().startsWith("അ")
                        || selectedWord.getText().toString().startsWith("ഭാ")
                        || selectedWord.getText().toString().startsWith("ര"))
                {
                    textView.setBackgroundColor(Color.parseColor("#ff77aa"));
                }
                else
                {
                    textView.setBackgroundColor(Color.parseColor("#34784D"));
                }
                textView.setTextColor(Color.WHITE);
            }
        });

        scoreView.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void afterTextChanged(Editable s)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }
        });
        // Scoring happens in onTextChanged and the win check in afterTextChanged; because scoring
        // clears the selection, the watcher runs again, nested, with empty text before the outer
        // afterTextChanged runs.
        selectedWord.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void afterTextChanged(Editable s)
            {
                // By the time this runs, each marker is only 0 or 5, so the sum can be 0, 5, 10 or
                // 15, and 15 means every word has been found.
                totalScore = firstWordPoints + secondWordPoints + thirdWordPoints;
                // Copies the score text to Padamanjari.carriedScore on every selection change, so
                // the copy matches the score view whenever the activity ends.
                Padamanjari.carriedScore = scoreView.getText().toString();
                if (totalScore == 15 && !roundWon)
                {
                    roundWon = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par1.this);
                    builder.setTitle("Congratulations...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(DialogIcons.successIcon);
                    builder.setPositiveButton("Play Next", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Cancelling before finishing keeps the help dialog from firing while
                            // Par2 starts; onDestroy cancels again.
                            cancelTimer();
                            finish();
                            Intent i = new Intent(getApplicationContext(), Par2.class);
                            startActivity(i);
                        }
                    });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            cancelTimer();
                            dialog.dismiss();
                            finish();
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Matches the whole selection exactly, so a longer selection containing a target
                // word scores nothing until it is cleared.
                if (selectedWord.getText().toString().equals("അ൪ക്ക൯"))
                {
                    // A repeat find only shows the toast; the selection is not cleared, so later
                    // taps keep appending to it.
                    if (firstWordPoints.equals(5))
                    {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        // Requires the score view to hold a decimal integer, since Integer.valueOf
                        // throws NumberFormatException otherwise; starting from 0, the three finds
                        // give 250, 500 and 750.
                        currentScore = Integer.valueOf(scoreView.getText().toString());
                        firstWordPoints = 250;
                        totalScore = firstWordPoints + currentScore;
                        String scoreText = String.valueOf(totalScore);
                        scoreView.setText(scoreText);
                        // The 250 is replaced by the found marker before the clear below, because
                        // that clear re-enters this watcher and its afterTextChanged must already
                        // see 5.
                        firstWordPoints = 5;
                        selectedWord.setText("");
                    }
                }
                else if (selectedWord.getText().toString().equals("ഭാസ്കര൯"))
                {
                    if (secondWordPoints.equals(5))
                    {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        currentScore = Integer.valueOf(scoreView.getText().toString());
                        secondWordPoints = 250;
                        totalScore = secondWordPoints + currentScore;
                        String scoreText = String.valueOf(totalScore);
                        scoreView.setText(scoreText);
                        secondWordPoints = 5;
                        selectedWord.setText("");
                    }
                }
                else if (selectedWord.getText().toString().equals("രവി"))
                {
                    if (thirdWordPoints.equals(5))
                    {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();
                        currentScore = Integer.valueOf(scoreView.getText().toString());
                        thirdWordPoints = 250;
                        totalScore = thirdWordPoints + currentScore;
                        String scoreText = String.valueOf(totalScore);
                        scoreView.setText(scoreText);
                        thirdWordPoints = 5;
                        selectedWord.setText("");
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // Relies on startTimer having run in onCreate; only the timer currently held in the field
        // is cancelled.
        countDownTimer.cancel();
        // Stop and then release free the player, which must not be used after this.
        mediaPlayer.stop();
        mediaPlayer.release();
        soundPool.release();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, in the reverse
        // order of each other.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        mediaPlayer.pause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        mediaPlayer.start();
    }
}
