/*
 * Runs one word-finding round: the player taps letter tiles in a grid to build an answer and
 * scores 250 points for each of three target words found, against a two-minute countdown that
 * offers a hint each time it runs out. Each tapped tile is added to the answer view, and a text
 * watcher on that view checks for an exact match, adds the points to the score view and clears the
 * answer. The fields score1 to score3 act as per-word markers that the watcher sums to detect when
 * all three are found. At that point the score is written back to Padamanjari.carriedScore and a
 * dialog leads on to Par16. Background music is created here, paused in onPause, restarted in
 * onResume and released in onDestroy.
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

public class Par15 extends AppCompatActivity {
    TextView timerText;
    CountDownTimer countDownTimer = null;
    MediaPlayer mediaPlayer;
    /**
     * score1 to score3 start at 0, hold 250 while their word's points are added, then stay at 5
     * once the word is found; currentPoints and totalScore are scratch values for the score
     * arithmetic.
     */
    Integer score1, score2, score3, totalScore,currentPoints;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;

    /**
     * Converts density-independent pixels to pixels using the activity's display metrics,
     * truncating toward zero; for example 58 dp at a density of 2.0 gives 116 px.
     */
    public static int dpToPx(Par15 activity, int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
        return px;
    }

    Button clearButton,submitButton;
    ImageButton nextButton,backButton;

    /**
     * Guarded so it can be called before the first timer exists.
     */
    void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    // Two-minute countdown; when it runs out a help dialog is offered
    void startTimer() {
        // Each call builds a new timer of 120000 ms ticking every 1000 ms and keeps only the
        // newest in countDownTimer, so earlier timers must be cancelled first through cancelTimer.
        countDownTimer = new CountDownTimer(120000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and seconds left: 75000 ms gives 75 s, then 1 minute and 15
                // seconds, shown as " 01:15".
                int seconds = (int) (millisUntilFinished / 1000L);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerText.setText(" " + String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            // Both dialog buttons cancel and restart a full two-minute countdown, so the help
            // offer returns every two minutes until the activity is destroyed.
            public void onFinish() {

               AlertDialog.Builder builder = new  AlertDialog.Builder(Par15.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(R.drawable.help_icon);

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                                // YES differs from No only by also showing the hint toast that
                                // names the three target words.
                                cancelTimer();
                                startTimer();
                                Toast.makeText(getApplicationContext(), "സോമ൯,ശശി,ഇന്ദു എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level3_15);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView mAdView = findViewById(R.id.adViewId);
        Bundle adExtras = new Bundle();
        // The Bundle is attached as network extras for the AdMob adapter on this one request.
        adExtras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, adExtras).build();

        mAdView.loadAd(adRequest);
        // The background track is started here and again in onResume; onPause pauses it, so it
        // picks up where it stopped.
        mediaPlayer = MediaPlayer.create(this, R.raw.bgsdale);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<Integer, Integer>();
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // All three markers start at 0, so their sum is 15 only after each word's branch has set
        // its marker to 5.
        score1 = 0;
        score2 = 0;
        score3 = 0;
        currentPoints=0;
        startTimer();
        final GridView gridView = findViewById(R.id.level15gridview);
          final TextView answerView=findViewById(R.id.tting);
        answerView.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        answerView.setText("");
        TextView textView=findViewById(R.id.toptittle);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        textView.setText("ചന്ദ്ര൯");
            clearButton=findViewById(R.id.clearButton);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerView.setText("");
                }
            });
        nextButton=findViewById(R.id.nextButton);
        backButton=findViewById(R.id.backButton);
        submitButton=findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "സോമ൯,ശശി,ഇന്ദു എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                final Intent intent = new Intent(getApplicationContext(), Par16.class);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //Get Total Score
        final TextView scoreView=findViewById(R.id.scoreTextViewId);
        timerText = findViewById(R.id.timerTextViewId);
        (scoreView).setText(Padamanjari.carriedScore);
        ////Added Words
        final String[] letters = new String[]{"ഇ", "ദ", "പ", "രി", "മ", "തി", "൯", "ന്ദു", "ഹ", "൪", "താ", "ലി", "ന", "ര", "കം", "ച", "ശി", "ശ","ഹ","സ്","തം","നി","യ","തി","ദ","മം","രാ","ജ","ക","നി","സോ","മ","൯","ല","ന","അ"};

        // The tile list holds 36 strings, which include the pieces of the three target words mixed
        // with other letters, some of them repeated.
        ArrayList<String> words = new ArrayList<String>(Arrays.asList(letters));
        // Each tile view is styled on every getView call, so recycled views always get the current
        // layout, font, size and colour.
        gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, words) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setLayoutParams(new GridView.LayoutParams(
                        GridView.LayoutParams.MATCH_PARENT,
                        GridView.LayoutParams.MATCH_PARENT ));
                GridView.LayoutParams params = (GridView.LayoutParams)view.getLayoutParams();

                // Width is fixed at 58 dp while the height stays MATCH_PARENT from the params set
                // just above.
                params.width = dpToPx(Par15.this, 58);
                view.setLayoutParams(params);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                tv.setText(words.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));

                return view;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Tapping a tile appends its text to the answer; tiles are never disabled, so the
                // same tile can be added again.
                String selectedItem = parent.getItemAtPosition(position).toString();

                int color;

                answerView.setText((answerView.getText()) + "" + selectedItem);
                //select color if correct or not
                TextView fb = (TextView) view;
                // The colour is chosen from the whole answer so far, not the tapped tile: if the
                // answer begins with the first piece of any target word, the tile turns "#ff77aa",
                // otherwise "#34784D". Once the answer starts that way, every later tap in that
                // answer gets the same colour.
                color = (answerView.getText().toString().startsWith("സോ") || answerView.getText().toString().startsWith("ശ") || answerView.getText().toString().startsWith("ഇ") ) ? Color.parseColor("#ff77aa") : Color.parseColor("#34784D");
                fb.setBackgroundColor(color);
                fb.setTextColor(Color.WHITE);

            }
        });

        scoreView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Every change to the answer, including each tile tap and each clear, runs this watcher,
        // which does the scoring and the completion check.
        answerView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only exact matches score. Clearing the answer below calls this watcher again
                // with empty text, where no branch matches and only the completion check runs.
                // A word already found (its marker at 5) scores nothing more.
                if (answerView.getText().toString().equals("സോമ൯") && score1.equals(5)
                        || answerView.getText().toString().equals("ശശി") && score2.equals(5)
                        || answerView.getText().toString().equals("ഇന്ദു") && score3.equals(5)) {
                    Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                }
                else if (answerView.getText().toString().equals("സോമ൯")) {
                    Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();

                    // The score view's text must be a whole number here, because it is parsed to
                    // add the 250; for example "1000" becomes 1250.
                    currentPoints=Integer.valueOf((scoreView).getText().toString());
                    score1=250;
                    totalScore=score1+currentPoints;
                    (scoreView).setText(totalScore.toString());
                    // The score is set to 5 only after its 250 has been added. A second match of
                    // the same word then scores nothing.
                    score1=5;
                    answerView.setText("");
                } else if (answerView.getText().toString().equals("ശശി") ) {
                    Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    // Same scoring as the first word, with score2 as the marker.
                    currentPoints=Integer.valueOf((scoreView).getText().toString());

                    score2=250;
                    totalScore=score2+currentPoints;

                    (scoreView).setText(totalScore.toString());
                    // Here the answer is cleared before the marker is set, so the nested
                    // empty-text call still sees 250 in score2, and only the outer call's
                    // completion check can reach 15.
                    answerView.setText("");
                    score2=5;
                } else if (answerView.getText().toString().equals("ഇന്ദു") ) {
                    Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_LONG).show();
                    currentPoints=Integer.valueOf((scoreView).getText().toString());
                    score3=250;
                    totalScore=score3+currentPoints;
                    (scoreView).setText(totalScore.toString());
                    answerView.setText("");
                    score3=5;
                }
                // Each found word leaves its score at 5, so 15 means all three were found
                totalScore=score1+score2+score3;
                // The nested call from clearing the answer and the outer call can both reach this
                // check; roundWon keeps the dialog from being shown twice.
                if (totalScore==15 && !roundWon)
                {
                    roundWon = true;
                    // Only this path writes the shown score back to Padamanjari.carriedScore; the
                    // next and back buttons leave without writing it.
                    Padamanjari.carriedScore= (scoreView).getText().toString();
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par15.this);
                    builder.setTitle("Level Five Completed...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(R.mipmap.success_icon);
                    // Continue and Finish act the same way: both close this round and open Par16.
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    final Intent intent = new Intent(getApplicationContext(), Par16.class);
                                    startActivity(intent);
                                }
                            });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    final Intent intent = new Intent(getApplicationContext(), Par16.class);
                                    startActivity(intent);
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
        // The timer, player and sound pool are released here because they are created in onCreate
        // and held for the whole life of the activity.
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
        // Restarts the track paused in onPause; on the first resume after onCreate the track is
        // already playing.
        mediaPlayer.start();
    }
}
