/*
 * Runs one round of a syllable word game. The player taps cells in a syllable grid to build text
 * in the answer view, and every change to that text is checked against three target words. Each
 * word found adds 250 to the score shown. That score starts from Padamanjari.carriedScore and is
 * written back to it, so it carries to the next screen. Once all three words are found, a dialog
 * offers the next round, Par3. A two-minute countdown runs alongside and starts again from its own
 * dialog, while background music follows the activity's pause and resume.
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

public class Par2 extends AppCompatActivity {
    MediaPlayer player;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer,Integer>soundMap;
    Button clearButton,hintButton;
    ImageButton nextButton,backButton;
    /**
     * Each per-word score is 0 until its word is found, holds 250 only while that word's points
     * are added, and is then left at 5 as a found marker. currentScore is reused both for the new
     * displayed score and for the sum of the three markers.
     */
    Integer scoreFirst,scoreSecond,scoreThird,totalScore,currentScore;
    TextView timerView;

    /**
     * Converts density-independent pixels to pixels for this activity's screen, truncating toward
     * zero. For example, 58 dp at density 2.0 gives 116 px.
     */
    public static int dpToPx(Par2 par2Activity, int dp) {
        DisplayMetrics displayMetrics = par2Activity.getResources()
                .getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics
        );
        return px;
    }
    /**
     * Stays null until startTimer runs, which is why cancelTimer checks it before cancelling.
     */
    CountDownTimer countDownTimer = null;
    void cancelTimer(){
        if(countDownTimer != null)
        {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds a new 120-second countdown that ticks each second and replaces the reference in
     * countDownTimer. Callers cancel the old one first so only one timer updates timerView.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Whole seconds left are split into minutes and seconds. For example, 95000 ms
                // gives 95 s, shown as " 01:35"; the leading space is part of the text.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerView.setText(" "+String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            // When time runs out, a dialog opens. Both of its buttons cancel and restart the
            // countdown, so a round never ends on time alone.
            public void onFinish()
            {

                AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(Par2.this);
                dialogbuilder.setTitle("Do You Need Help??...");
                dialogbuilder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                dialogbuilder.setIcon(R.drawable.help_icon);
                dialogbuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The finished timer is cancelled before a new one starts, keeping
                        // countDownTimer pointing at the only running instance.
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(),"\u0d17\u0d17\u0d28\u0d02,\u0d28\u0d2d\u0d38\u0d4d,\u0d05\u0d02\u0d2c\u0d30\u0d02 \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35 \u0d15\u0d23\u0d4d\u0d1f\u0d41\u0d2a\u0d3f\u0d1f\u0d3f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15",Toast.LENGTH_LONG).show();

                    }
                });
                dialogbuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelTimer();
                        startTimer();
                        dialog.cancel();
                    }
                });
                dialogbuilder.show();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer, player and sound pool are stopped and released here, so they must not be used
        // after the activity is destroyed.
        countDownTimer.cancel();
        player.stop();
        player.release();
        soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The music waits while the round is out of sight and goes on in onResume.
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, and resumes the music that onPause paused.
        player.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_par2);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView adView;
        adView = findViewById(R.id.ad_view);
        Bundle extras = new Bundle();
        // The "rdp" extra is attached through AdMobAdapter network extras on the banner's ad
        // request.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
        player = MediaPlayer.create(this, R.raw.background_music);
        soundPool = new SoundPool(4,AudioManager.STREAM_MUSIC,100);
        soundMap = new HashMap<>();
        // A freshly created player is not yet playing, so this starts the background music as the
        // round opens.
        if(!player.isPlaying())
        {
            player.start();
        }

        // The per-word scores start at 0 so that none equals the found marker 5.
        scoreFirst = 0;
        scoreSecond = 0;
        scoreThird = 0;
        totalScore = 0;
        // The countdown starts before the views are looked up. Its first tick is posted to the
        // main thread, so timerView is assigned before onTick reads it.
        startTimer();
        GridView syllableGrid = findViewById(R.id.syllable_grid);
        TextView answerView = findViewById(R.id.answer_view);

        Typeface manoriya = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        answerView.setTypeface(manoriya,Typeface.NORMAL);
        answerView.setText("");
        TextView word = findViewById(R.id.word_view);
        Typeface manorama = Typeface.createFromAsset( getAssets(), "Manorama.ttf" );
        word.setTypeface(manorama, Typeface.NORMAL);
        word.setText("ആകാശം");
        clearButton = findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the answer text is emptied; grid cells keep any colour that earlier taps
                // gave them.
                answerView.setText("");
            }
        });
        nextButton = findViewById(R.id.next_button);
        backButton = findViewById(R.id.back_button);
        hintButton = findViewById(R.id.hint_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current round is closed before Par3 opens, so Back from Par3 does not return
                // here.
                finish();
                Intent i = new Intent(getApplicationContext(), Par3.class);
                startActivity(i);

            }
        });
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"\u0d17\u0d17\u0d28\u0d02,\u0d28\u0d2d\u0d38\u0d4d,\u0d05\u0d02\u0d2c\u0d30\u0d02 \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35 \u0d15\u0d23\u0d4d\u0d1f\u0d41\u0d2a\u0d3f\u0d1f\u0d3f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15",Toast.LENGTH_LONG).show();

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        // The score view's text is the only store of the running score, and each found word reads
        // it and adds to it.
        final TextView scoreView = findViewById(R.id.score_view);
        timerView = findViewById(R.id.timer_view);
        // Padamanjari.carriedScore holds the running score carried between screens. It must be a decimal
        // integer, because the watcher parses this text back with Integer.valueOf.
        scoreView.setText(Padamanjari.carriedScore);
        String[] syllables = {"\u0d2a", "\u0d6a", "\u0d35\u0d02", "\u0d30\u0d3f", "\u0d2a\u0d41", "\u0d33\u0d02", "\u0d2f", "\u0d2e", "\u0d39", "\u0d38\u0d4d", "\u0d2d", "\u0d28",
                "\u0d28\u0d3e", "\u0d05\u0d02", "\u0d15\u0d02", "\u0d1a", "\u0d1f","\u0d2a","\u0d30","\u0d38\u0d4d","\u0d2c","\u0d28\u0d3f","\u0d2f","\u0d28\u0d02","\u0d26","\u0d2e\u0d02","\u0d30\u0d3e","\u0d30\u0d02","\u0d39\u0d4d","\u0d17","\u0d6f","\u0d30","\u0d6f","\u0d32","\u0d28","\u0d17"};

        // The adapter and getView both read this list, so position maps to the same syllable in
        // both.
        final List<String> syllableList = new ArrayList<>(Arrays.asList(syllables));

        ArrayAdapter<String> syllableAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, syllableList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView view =(TextView) super.getView(position, convertView, parent);
                // The layout params are set first with MATCH_PARENT so that a later cast to
                // AbsListView.LayoutParams finds grid params. Only the width is then narrowed to
                // 58 dp, and the height stays MATCH_PARENT.
                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));

                AbsListView.LayoutParams layoutParams=(AbsListView.LayoutParams)view.getLayoutParams();
                layoutParams.width=dpToPx(Par2.this,58);
                view.setLayoutParams(layoutParams);
                view.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);
                Typeface manorama = Typeface.createFromAsset( getAssets(), "Manorama.ttf" );
                view.setTypeface(manorama,Typeface.BOLD);
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);

                // The syllable is set again explicitly and each cell gets the light green
                // background, so recycled views do not keep a tapped cell's colours.
                view.setText(syllableList.get(position));
                view.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }
        };

        syllableGrid.setAdapter(syllableAdapter);
        syllableGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long rowId) {
                // The tapped syllable is appended to the answer, and that append fires the answer
                // watcher below.
                String clickedSyllable = parent.getItemAtPosition(position).toString();

                answerView.setText(answerView.getText() + clickedSyllable);
                TextView syllable = (TextView)view;
                    // The colour depends on the whole answer after the append. If it begins with
                    // the first syllable of one of the three target words, the tapped cell turns
                    // pink; otherwise it turns dark green. Either way its text becomes white.
                    syllable.setBackgroundColor(answerView.getText().toString().startsWith("അം") || answerView.getText().toString().startsWith("ന") || answerView.getText().toString().startsWith("ഗ")
                                ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));
                syllable.setTextColor(Color.WHITE);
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
            public void afterTextChanged(Editable s)
            {

            }
        });
        answerView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This runs on every change to the answer text: grid taps, the clear button, and the
            // clearing done inside this method. It is therefore re-entered each time a word is
            // scored.
            @Override
            public void afterTextChanged(Editable s) {

                // a word's score set to 5 marks it as already found
                if(answerView.getText().toString().equals("ഗഗനം"))
                {
                    // A word already found has its score at 5, so a second match only shows the
                    // toast and adds nothing.
                    if(!scoreFirst.equals(5))
                    {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
                        // The base score is parsed from the view on every match. With 100 carried
                        // in, finding this word shows 350, and finding all three words shows 850.
                        totalScore = Integer.valueOf(scoreView.getText().toString());
                        scoreFirst = 250;
                        currentScore = scoreFirst + totalScore;
                        scoreView.setText(String.valueOf(currentScore));
                        // The found marker is set before the answer is cleared. That way the
                        // nested watcher call started by the clear already sees this word as done.
                        scoreFirst = 5;
                        answerView.setText("");
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
                    }
                }


                else if(answerView.getText().toString().equals("അംബരം"))
                {
                    if(!scoreSecond.equals(5))
                    {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
                        totalScore = Integer.valueOf(scoreView.getText().toString());
                        scoreSecond = 250;
                        currentScore = scoreSecond + totalScore;
                        scoreView.setText(String.valueOf(currentScore));
                        scoreSecond = 5;
                        answerView.setText("");
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
                    }
                }

                else if(answerView.getText().toString().equals("നഭസ്"))
                {
                    if(!scoreThird.equals(5))
                    {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
                        totalScore = Integer.valueOf(scoreView.getText().toString());
                        scoreThird = 250;
                        currentScore = scoreThird + totalScore;
                        scoreView.setText(String.valueOf(currentScore));
                        scoreThird = 5;
                        answerView.setText("");
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
                    }
                }




                // Adds up the three markers, giving 0 with none found, 10 with two found and 15
                // only when all three are found. The amounts of 250 are never present here,
                // because each is replaced by 5 before this line runs.
                currentScore = scoreFirst + scoreSecond + scoreThird;
                // The displayed score is saved after every change, even when nothing matched, so
                // the next screen starts from the latest value.
                Padamanjari.carriedScore = scoreView.getText().toString();

                // When the third word is scored, the nested call from clearing the answer reaches
                // this first and sets roundWon. The outer call then skips the dialog, so it opens
                // only once.
                if(currentScore == 15 && !roundWon)
                {
                    roundWon = true;
                    AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(Par2.this);
                    dialogbuilder.setTitle("Congratulations...");
                    dialogbuilder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    dialogbuilder.setIcon(R.drawable.win_icon);
                    dialogbuilder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Like the Next button, this closes the round and opens Par3 with the
                            // carried score already saved.
                            finish();
                            Intent i = new Intent(getApplicationContext(), Par3.class);
                            startActivity(i);

                        }
                    });
                    dialogbuilder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.cancel();
                        }
                    });
                    dialogbuilder.show();
                }

            }
        });
    }
}
