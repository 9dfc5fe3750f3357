/*
 * Runs one timed word-finding round: a grid of Malayalam syllables that the player taps to build a
 * word in the answer field, with score, timer, background music and a banner ad. Each tap appends
 * a syllable, and the answer's TextWatcher checks the whole text against three target words. A
 * match adds 250 to the score shown on screen and copies it to Padamanjari.carriedScore. Each
 * word's bonus field then becomes 5, which blocks a second award for that word. When all three
 * hold 5, the sum is 15 and a completion dialog leads on to Par28.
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

public class Par27 extends AppCompatActivity{
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer,Integer> cache;
    MediaPlayer mediaPlayer;
    Button clearButton;
    ImageButton homeButton,backButton;
    TextView timerText;
    Integer currentScore,bonus1,bonus2,bonus3,totalScore;

    /**
     * Scales dp by the display density, so at density 2.0 the 58 dp cell width becomes 116 px.
     */
    public static int dpToPx(Par27 par27, int dp) {
        DisplayMetrics displayMetrics = par27.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    CountDownTimer countDownTimer = null;
    /**
     * Only cancels; the field keeps pointing at the old timer until startTimer replaces it.
     */
    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }
    void startTimer() {
        // Counts down two minutes and ticks each second. At 95000 ms left, onTick shows 95 s as "
        // 01:35".
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                int secondsLeft = (int) (millisUntilFinished/1000);
                int minutes = secondsLeft/60;
                int seconds = secondsLeft%60;
                timerText.setText(" "+String.format("%02d", minutes)+":"
                        +String.format("%02d", seconds));
            }
            // Both buttons restart a fresh two-minute countdown, so the help prompt comes back
            // every two minutes until the activity ends. YES also shows a hint naming the words.
            public void onFinish() {
                AlertDialog.Builder builder=new AlertDialog.Builder(Par27.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(DialogIcons.helpIcon);
                builder.setPositiveButton("YES",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(),"അവലോകനം,വീക്ഷണം,കാഴ്ച എന്നിവ കണ്ടുപിടിയ്ക്കുക",Toast.LENGTH_LONG).show();
                    }
                });

                builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelTimer();
                        startTimer();
                        dialogInterface.cancel();
                    }
                });

                builder.show();
            }
        }.start();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.par27);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        // The extras bundle is attached under AdMobAdapter, so only the AdMob adapter receives it
        // with this banner request.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);

        // Sound id & Sound
        mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
        // Allows up to four streams at once on the music stream; onDestroy releases the pool.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        cache = new HashMap<Integer, Integer>();
        if(!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        bonus1=0;
        bonus2=0;
        bonus3=0;
        currentScore=0;
        startTimer();
        final GridView grid = findViewById(ViewIds.gridViewId);
        final TextView answer = findViewById(ViewIds.answerTextId);
        answer.setTypeface(Typeface.createFromAsset(getAssets(),"Manorama.ttf"), Typeface.NORMAL);
        answer.setText("");
        final TextView inquireText=findViewById(ViewIds.inquireText);
        inquireText.setTypeface(Typeface.createFromAsset(getAssets(),"Manorama.ttf"),Typeface.NORMAL);
        inquireText.setText("നോട്ടം");
        clearButton=findViewById(ViewIds.clearButtonId);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText("");
            }
        });
        homeButton=findViewById(ViewIds.homeButton);
        backButton=findViewById(ViewIds.backButtonId);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent homeButtonIntent=new Intent(getApplicationContext(),Par28.class);
                startActivity(homeButtonIntent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final TextView score =findViewById(ViewIds.scoreTextId);
        timerText =findViewById(ViewIds.timerTextId);
        // The score is carried in from Padamanjari.carriedScore. It must parse as an integer, or the
        // Integer.valueOf calls below throw NumberFormatException.
        score.setText(Padamanjari.carriedScore);
        // Order matters because the grid shows this list position by position. Syllables repeat,
        // so several cells can add the same text.
        final List<String> syllableList=new ArrayList<>(Arrays.asList("അ","ബ","ലം","രി","മാ","ളം","൯","കാ","ഹ","൪","താ","ല","ന","ഴ്",
                "കം","ച","രി","ഗി","ഹ","ച","തം","വീ","ക്ഷ","ണം","ദ","മം","രാ","ജ","ഗം","ന","അ","വ","ലോ","ക","നം","ക"));
        grid.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,syllableList){

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view=(TextView)super.getView(position,convertView,parent);
                // Height stays MATCH_PARENT, but width is overwritten just below with a fixed 58
                // dp, converted for the current screen.
                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,GridView.LayoutParams.MATCH_PARENT));
                ViewGroup.LayoutParams params=view.getLayoutParams();
                params.width=dpToPx(Par27.this,58);
                view.setLayoutParams(params);
                view.setGravity(Gravity.CENTER);
                view.setTypeface(Typeface.createFromAsset(getAssets(),"Manorama.ttf"),Typeface.BOLD);
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                view.getMaxWidth();
                view.setText(syllableList.get(position));
                // Every call sets the fill colour, so a recycled view starts again from the base
                // colour.
                view.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final String text=adapterView.getItemAtPosition(i).toString();
                // Appends the tapped syllable to the answer. This edit fires the answer's
                // TextWatcher, which does the scoring.
                answer.setText(answer.getText()+text);
                TextView textView=(TextView)view;
                // The test uses the whole answer, not the tapped syllable. Each prefix is the
                // first syllable of one target word, so the cell turns pink when the answer
                // started like one of them and dark green otherwise.
                if(answer.getText().toString().startsWith("കാ")||answer.getText().toString().startsWith("വീ")|| answer.getText().toString().startsWith("അ"))
                    textView.setBackgroundColor(Color.parseColor("#ff77aa"));
                else
                    textView.setBackgroundColor(Color.parseColor("#34784D"));
                textView.setTextColor(Color.WHITE);
            }
        });
        score.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // This also runs for answer.setText("") calls made from inside this method. An
                // empty answer matches no word and only recopies the score and rechecks the total.
                String typedWord=answer.getText().toString();
                // A word already found (its marker at 5) scores nothing more.
                if (typedWord.equals("അവലോകനം") && bonus1.equals(5)
                        || typedWord.equals("കാഴ്ച") && bonus2.equals(5)
                        || typedWord.equals("വീക്ഷണം") && bonus3.equals(5)) {
                    Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                }
                else if(typedWord.equals("അവലോകനം")){
                    Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_LONG).show();
                    // Parses the score text as it is now, so repeated awards build on each other.
                    // From "1000", the first word gives 1250 and the second 1500.
                    currentScore=Integer.valueOf(score.getText().toString());
                    bonus1=250;
                    totalScore=bonus1+currentScore;
                    score.setText(totalScore.toString());
                    // Setting the marker before clearing the answer means the nested call from
                    // setText("") already sees 5 for this word.
                    bonus1=5;
                    answer.setText("");
                }
                else if(typedWord.equals("കാഴ്ച")){
                    Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_LONG).show();
                    currentScore=Integer.valueOf(score.getText().toString());
                    bonus2=250;
                    totalScore=bonus2+currentScore;
                    score.setText(totalScore.toString());
                    bonus2=5;
                    answer.setText("");
                }else if(typedWord.equals("വീക്ഷണം")){
                    Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_LONG).show();
                    currentScore=Integer.valueOf(score.getText().toString());
                    bonus3=250;
                    totalScore=bonus3+currentScore;
                    score.setText(totalScore.toString());
                    // Here the answer is cleared before bonus3 becomes 5. The nested call
                    // therefore still sees 250 and cannot reach 15; the check after it in the
                    // outer call does.
                    answer.setText("");
                    bonus3=5;
                }
                // Copies the score after every edit so that the next activity, which reads the
                // same field, starts from it.
                Padamanjari.carriedScore=score.getText().toString();
                // Reuses totalScore for the marker sum, not the score. It equals 15 only when all
                // three markers are 5. Before that, values like 0+5+0 or 5+5+250 fall short.
                totalScore=bonus1+bonus2+bonus3;

                // When the first or second word is found last, its marker is already 5 during the
                // nested call, so that call shows the dialog. The outer call then finds 15 again.
                // roundWon stops the second dialog.
                if(totalScore==15 && !roundWon) {
                    roundWon = true;
                    AlertDialog.Builder builder=new AlertDialog.Builder(Par27.this);
                    builder.setTitle("Level Nine Completed...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(DialogImages.levelCompleteImage);
                    // Both buttons end this round and open Par28, the same target as the home
                    // button.
                    builder.setPositiveButton("Continue",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                            Intent homeButtonIntent1=new Intent(getApplicationContext(),Par28.class);
                            startActivity(homeButtonIntent1);
                        }
                    });

                    builder.setNegativeButton("Finish",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                            Intent homeButtonIntent1=new Intent(getApplicationContext(),Par28.class);
                            startActivity(homeButtonIntent1);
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
        // Stop comes before release, and the player cannot be used after release. The activity is
        // ending, so no later lifecycle call touches it.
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
        // Also runs on first display right after onCreate. The player is already playing then, and
        // start on a playing player just keeps it going.
        mediaPlayer.start();
    }
}
