/*
 * Runs one round of a word puzzle in which the player taps tiles in a 36-tile letter grid to build
 * an answer, and every change to that answer is checked against three target words. Each new match
 * adds 250 to the shown score, which starts from Padamanjari.carriedScore and is written back to
 * it, and then marks that word so it can't score again. When all three are found, a dialog sends
 * the player to Levelact or MainActivity. Alongside, a two-minute countdown restarts after its
 * help dialog, and background music follows the activity's pause, resume and destroy calls.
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

public class Par30 extends  AppCompatActivity{
    /**
     * Created and started in onCreate, paused in onPause, started again in onResume, then stopped
     * and released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    HashMap<Integer, Integer> soundIds;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    Button clearButton;
    ImageButton homeButton, backButton;
    /**
     * scoreA, scoreB and scoreC are per-word markers: 0 until the word is found, 250 while its
     * points are added, then 5 for good; baseScore and totalScore are scratch values for the sums.
     */
    Integer scoreA, scoreB, scoreC, baseScore, totalScore;
    TextView timerText;
    /**
     * Stays null until startTimer runs, which is why cancelTimer checks it.
     */
    CountDownTimer countDownTimer = null;

/**
 * Scales dp by the display density and truncates toward zero; at density 2.0, 58 dp gives 116 px,
 * and at 1.5 it gives 87 px.
 */
public static int dpToPx(Par30 activity, int dp) {
    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    int size = (int) px;
    return size;
}

    void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Replaces the field with a new 120-second timer that ticks once a second, so callers cancel
     * the old one first to keep a single timer running.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 95,500 ms left gives 95 s, which is 1 minute and 35 seconds, shown as "
                // 01:35".
                int totalSavedSeconds = (int) (millisUntilFinished / 1000);
                int minutes = (totalSavedSeconds / 60);
                int seconds = (totalSavedSeconds % 60);
                timerText.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }


            // Both buttons cancel the timer and start a fresh two-minute timer; only YES also
            // shows a hint toast.
            public void onFinish() {

                AlertDialog.Builder builder = new AlertDialog.Builder(Par30.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(DialogIcons.helpIcon);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int button_id) {
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(), "അ,സ,അ എന്നിവയില്\u200d\u200d തുടങ്ങുന്ന വാക്കുകള്\u200d \u200d\u200d നോക്കുക", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int button_id) {
                        cancelTimer();
                        startTimer();
                        d.cancel();
                    }
                });
                builder.show();

            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.par30);
        // Locks the round to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest
                .Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);
        mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
        // Allows at most four streams to play at once.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<>();
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // Zeroing all three markers means their sum can reach 15 only after all three words are
        // found.
        scoreA = 0;
        scoreB = 0;
        scoreC = 0;
        baseScore = 0;
        startTimer();
        GridView gridview = findViewById(ViewIds.letterGridId);
        final TextView text = findViewById(ViewIds.answerTextId);
        text.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        text.setText("");
        TextView clueText = findViewById(ViewIds.clueText);
        clueText.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        clueText.setText("ഒടുക്കം");
        clearButton = findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the answer fires the answer watcher with empty text, which only copies
                // the score and checks for completion.
                text.setText("");
            }
        });
        homeButton = findViewById(ViewIds.homeButton);
        backButton = findViewById(ViewIds.backButtonId);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() runs first, so this round is not kept on the back stack under
                // MainActivity.
                finish();
                Intent i = new Intent(getApplicationContext(), MainActivity.class);

                startActivity(i);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        final TextView scoreView = findViewById(ViewIds.scoreTextId);
        timerText = findViewById(ViewIds.timerTextId);
        // Every later score update parses this text, so it must be a plain integer string.
        scoreView.setText(Padamanjari.carriedScore);
        String[] values =  {
                "ല","അ","ലം","രി","മാ","ളം","൯","ന്ത്യം","ഹ","൪","താ",
                "ല","ന","ര","ള","ച","രി","ഗി","ബ","ഹ","നം","സാ",
                "വ","അ","ദ","മം","രാ","ജ","ഗം","ന","൯","ര","സ",
                "മാ","പ","നം"
        };
        // The adapter and the grid's getView read tiles from this list by position.
        final  List asList = new ArrayList(Arrays.asList(values));
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, asList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Sets fresh grid params and then narrows the width to 58 dp; the height keeps
                // MATCH_PARENT.
                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                AbsListView.LayoutParams params = (AbsListView.LayoutParams) view.getLayoutParams();
                params.width = dpToPx(Par30.this, 58);
                view.setLayoutParams(params);
                view.setGravity(Gravity.CENTER);
                view.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"),Typeface.BOLD);
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                view.setText((CharSequence) asList.get(position));
                // Untapped tiles use this light green, and a tapped tile is recoloured in the
                // click listener.
                view.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }
        };
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedValue = parent.getItemAtPosition(position).toString();
                // setText runs the answer watcher synchronously, so a completed word is scored and
                // the answer is cleared before the colour check below reads it.
                text.setText(text.getText() + selectedValue);
                TextView textView = (TextView) view;
                // Pink when the answer so far starts with one of the listed first letters, dark
                // green otherwise. Example: tapping "അ" first gives "അ", so the tile turns pink.
                // Tapping "ല" first gives dark green. A tap that completes a word sees the
                // cleared, empty answer and turns dark green.
                textView.setBackgroundColor(text.getText().toString().startsWith("അ") ||
                                                    text.getText().toString().startsWith("സ") ||
                                                      text.getText().toString().startsWith("അ") ? Color.parseColor("#ff77aa")
                                                   : Color.parseColor("#34784D"));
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
// All scoring and the completion check run here, once for each change to the answer text.
text.addTextChangedListener(new TextWatcher() {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {

        // Setting the answer back to "" below fires this watcher again. Empty text matches no
        // word, so that second pass only saves the score and checks for completion.
        // A word already found (its marker at 5) scores nothing more.
        if (text.getText().toString().equals("അന്ത്യം") && scoreA.equals(5)
                || text.getText().toString().equals("സമാപനം") && scoreB.equals(5)
                || text.getText().toString().equals("അവസാനം") && scoreC.equals(5)) {
            // A repeated word adds no points and leaves its marker at 5.
            Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
        }
        else if (text.getText().toString().equals( "അന്ത്യം")){

                Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                // The score view starts from Padamanjari.carriedScore, so that string must hold a plain
                // integer or Integer.valueOf throws. Example: "1000" plus 250 shows "1250".
                baseScore = Integer.valueOf(scoreView.getText().toString());
                scoreA = 250;
                totalScore = baseScore + scoreA;
                scoreView.setText(totalScore.toString());

                // The marker drops to 5 before the answer is cleared, so the nested pass with
                // empty text already counts this word.
                scoreA = 5;
                text.setText("");

        }
        else  if (text.getText().toString().equals( "സമാപനം")){

            Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
            baseScore = Integer.valueOf(scoreView.getText().toString());
            scoreB = 250;
            totalScore = baseScore + scoreB;
            scoreView.setText(totalScore.toString());
            scoreB = 5;
            text.setText("");
        }
        else if (text.getText().toString().equals( "അവസാനം")){

            Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
            baseScore = Integer.valueOf(scoreView.getText().toString());
            scoreC = 250;
            totalScore = baseScore + scoreC;
            scoreView.setText(totalScore.toString());
            // Here the answer is cleared while scoreC is still 250, so the nested pass can't reach
            // 15. Example: with A and B found, that pass sums 5 + 5 + 250 = 260, and the
            // completion check passes only in this outer pass after scoreC becomes 5.
            text.setText("");
            scoreC = 5;
        }

        // The shown score is copied back to the carried score after every change to the answer, so
        // it carries into the next screen.
        Padamanjari.carriedScore = scoreView.getText().toString();
        // every found word leaves its score at 5, so 15 means all three words are found
        totalScore = scoreA + scoreB + scoreC;
        // Example: when A is found last, the nested pass sums 5 + 5 + 5 = 15 and shows the dialog.
        // The outer pass then sums 15 again but finds roundWon already true.
        if (totalScore == 15 && !roundWon) {
            roundWon = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(Par30.this);
            // The title compares strings exactly: "22500" gives the all-levels title, while any
            // other value, such as "22250", asks the player to finish the levels.
            builder.setTitle(Padamanjari.carriedScore.equals("22500")?
                    "You are Completed All the Levels ..Give feedbacks...": "You are requested to complete all the Levels ..");
            builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
            builder.setIcon(DialogImages.levelCompleteImage);
            builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int button_id) {
                    // Continue goes on to Levelact and Finish goes to MainActivity, and both close
                    // this round first.
                    finish();
                    Intent i = new Intent(getApplicationContext(), Levelact.class);
                    startActivity(i);
                }
            });
            builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int button_id) {
                    finish();
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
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
        // Stops the countdown so its dialog can't be built for a destroyed activity, then stops
        // the player before releasing it and the sound pool.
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
        // Resumes music paused in onPause; on first launch it follows onCreate's start, when the
        // player is already playing.
        mediaPlayer.start();
    }

}
