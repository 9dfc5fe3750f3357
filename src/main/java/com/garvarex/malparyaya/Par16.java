/*
 * Runs one round of a word-finding game: a grid of syllable tiles builds a word in inputView, and
 * a watcher on that view awards 250 points the first time each of three target words is completed.
 * The running score lives as text in scoreView and is copied into Padamanjari.carriedScore after
 * every input change, so a later round can continue from it. A two-minute countdown restarts
 * itself through a dialog each time it ends. When all three words are found, a dialog leads to
 * Par17 or closes the round. Background music, a banner ad and the timer are set up in onCreate
 * and tied to the activity lifecycle.
 */
package com.garvarex.malparyaya;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par16 extends AppCompatActivity
{

    /**
     * Converts dp to pixels with the given activity's display density; the cast truncates the
     * float result, so 58 dp gives 116 px at density 2.0 and 87 px at density 1.5.
     */
    public static int dpToPx(Par16 Par16, int dp)
    {
        Resources r = Par16.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }


    /**
     * Stays null until startTimer first runs, which is why cancelTimer checks for null.
     */
    CountDownTimer timer = null;
    TextView timerText;
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    void startTimer()
    {
        // Counts down 120000 ms in 1000 ms ticks. For example, 95400 ms left gives 95 seconds,
        // shown as " 01:35" with a leading space.
        timer = new CountDownTimer(120000, 1000)
        {
            public void onTick(long millisUntilFinished)
            {
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerText.setText(" "+String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            // Both buttons start a fresh two-minute timer, so the countdown repeats for as long as
            // the activity lives. YES also shows a toast naming the three target words.
            public void onFinish()
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(Par16.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(R.mipmap.dialogicon);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // startTimer overwrites the timer field, so the old timer is cancelled
                        // first and no countdown is left running without a reference.
                        cancelTimer();
                        startTimer();
                        Toast.makeText(getApplicationContext(), "ജലം,വാരി,തോയം എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener()
                {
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
        }.start();

    }

    /**
     * Cancels only the timer currently held in the field.
     */
    void cancelTimer()
    {
        if (timer != null)
            timer.cancel();
    }
    ImageButton playButton;
    ImageButton backButton;
    Button clearButton;
    /**
     * Each score field acts as a found flag for one word: 0 means not found, 250 while its points
     * are added, and 5 once found. previousScore holds the parsed scoreView text, and totalScore
     * is reused for two different sums.
     */
    Integer score1, score2, score3,previousScore, totalScore;
    @Override
    protected void onDestroy()
    {
        // Releases the player and the sound pool; neither object can be used again after this.
        super.onDestroy();
        timer.cancel();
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
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act14);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ;
        // The ad request carries a network-extras bundle with "rdp" set to 1, passed to the AdMob
        // adapter.
        AdView mAdView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras)
                .build();
        mAdView.loadAd(adRequest);
        mediaPlayer=MediaPlayer.create(Par16.this, R.raw.lev);
        // Allows at most 4 simultaneous streams on the music stream. The sound-id map starts
        // empty.
        soundPool=new SoundPool(4,AudioManager.STREAM_MUSIC,100);
        soundIds=new HashMap<Integer, Integer>();
        if(!mediaPlayer.isPlaying())
        {
            mediaPlayer.start();
        }

        // Starting at 0 keeps each equals(5) check false until its word is found.
        score1=0;
        score2=0;
        score3=0;
        previousScore=0;

        startTimer();
        GridView gridView = findViewById(R.id.grid_view);

        final TextView inputView = findViewById(R.id.inputView);
        Typeface  mTypeFace1 = Typeface.createFromAsset(getAssets(),"Manorama.ttf");

        inputView.setTypeface(mTypeFace1,Typeface.NORMAL);

        inputView.setText("");

        TextView  tv = findViewById(R.id.mTextView);
        tv .setTypeface(Typeface.createFromAsset(getAssets(),"Manorama.ttf"), Typeface.NORMAL);
        tv.setText("വെള്ളം");
        clearButton = findViewById(R.id.clearButton);
        // Clearing the input also fires the input watcher with empty text, which matches no word.
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                inputView.setText("");
            }
        });
        playButton = findViewById(R.id.playButtonId);
        backButton = findViewById(R.id.backButtonId);
        playButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Finishes this round before opening Par17, so Back from Par17 does not return
                // here.
                finish();
                Intent register = new Intent(getApplicationContext(), Par17.class);
                startActivity(register);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        final TextView scoreView= findViewById(R.id.scoreView);
        timerText=findViewById(R.id.timerText);
            // Code "567" starts the score at 0; any other code continues from the score in
            // Padamanjari.carriedScore.
            if (Levelact.selectedCode.equals("567"))
            {
                scoreView.setText("0");
            }
            else
            {
                // carriedScore holds text, since the input watcher stores scoreView's text into
                // it. It must parse as an integer when the next word is scored.
                scoreView.setText(Padamanjari.carriedScore);
            }
        // Holds 36 tiles, with some syllables repeated. A target word is formed by tapping its
        // syllables in order, e.g. "വാ" then "രി" makes "വാരി".
        String[] syllables = {"മ", "റ", "നി", "വ", "സ", "തി", "൯", "മ", "രു", "സ്", "ഭ", "ഴ", "മ", "ന", "തോ", "ര", "കം", "പ", "ഹ", "സ്", "തി", "യം", "യ", "നം", "ദ", "മം", "താ", "രം", "രി", "വാ", "ന", "ര", "ജ", "ലം", "ന","ധ"};
        final List<String> list = new ArrayList<String>(Arrays.asList(syllables));
        // Each cell is restyled in getView: its width is forced to 58 dp, its height is left as
        // match-parent, and the text is centred and bold in the Manorama font on a light green
        // background.
        gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list)
        {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent)
            {
                Typeface mTypeFace1 = Typeface.createFromAsset(getAssets(),"Manorama.ttf");
                View view = super.getView(position, convertView, parent);

                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.FILL_PARENT, GridView.LayoutParams.FILL_PARENT));
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = dpToPx(Par16.this, 58);

                view.setLayoutParams(params);

                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);

                tv .setTypeface(mTypeFace1, Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);

                tv.setText(list.get(position));
                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));

                return view;

            }
        });


        // Each tap appends the tile's syllable to the input; setText then triggers the input
        // watcher, which checks for a word.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id)
            {
                // show input
                String pressed = adapter.getItemAtPosition(position).toString();

                inputView.setText(inputView.getText() + pressed);

                TextView clickedView = (TextView)v;

                // The colour test reads the input after the append. It turns the tile pink if the
                // input so far begins with the first syllable of a target word, otherwise dark
                // green. For example, tapping "ജ" then "ലം" colours both tiles pink.
                clickedView.setBackgroundColor((inputView.getText().toString().startsWith("തോ") || inputView.getText().toString().startsWith("ജ")||inputView.getText().toString().startsWith("വാ"))? Color.parseColor("#ff77aa") : Color.parseColor("#34784D"));

                clickedView.setTextColor(Color.WHITE);
            }
        });
        scoreView.addTextChangedListener(new TextWatcher()
        {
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
        inputView.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {
                // Runs after every input change, including the setText("") calls inside it. Those
                // re-enter this method with empty text, which matches no word and only repeats the
                // score copy and the total check below.
                if (inputView.getText().toString().equals("വാരി"))
                {
                    // A word already found holds 5 and only gets the "already" toast. Because a
                    // completed word clears the input, the same word can be typed again to reach
                    // that toast.
                    if (!score1.equals(5))
                    {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();

                        // Integer.valueOf throws NumberFormatException unless scoreView holds a
                        // plain decimal integer, so whatever Padamanjari.carriedScore seeds it with must
                        // be numeric.
                        previousScore = Integer.valueOf(scoreView.getText().toString());

                        // Worked example: with scoreView at "500", finding this word gives 250 +
                        // 500 = 750 on screen, and then score1 becomes 5.
                        score1 =250;
                        totalScore=score1+previousScore;
                        scoreView.setText(totalScore.toString());
                        // Must come after the sum, because the sum relies on the 250 held just
                        // before.
                        score1=5;

                        inputView.setText("");


                    } else
                    {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }
                } else if (inputView.getText().toString().equals("ജലം"))
                {
                    // Same scheme as the first word, applied to score2.
                    if (!score2.equals(5))
                    {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
                        previousScore = Integer.valueOf(scoreView.getText().toString());

                        score2 =250;
                        totalScore=score2+previousScore;
                        scoreView.setText(totalScore.toString());
                        score2=5;

                        inputView.setText("");

                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }

                } else if (inputView.getText().toString().equals("തോയം")) {
                    // Same scheme again for score3.
                    if (!score3.equals(5)) {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();

                        previousScore = Integer.valueOf(scoreView.getText().toString());

                        score3 =250;
                        totalScore=score3+previousScore;
                        scoreView.setText(totalScore.toString());
                        score3=5;
                        inputView.setText("");


                    } else {
                        Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();

                    }
                }
                // Copied on every input change, so the carried score always matches what scoreView
                // shows.
                Padamanjari.carriedScore =scoreView.getText().toString();
                // each found word leaves its score at 5, so 15 means all three are found
                totalScore=score1+score2+score3;
                // The nested call from setText("") reaches this check too. Setting roundWon before
                // show keeps the dialog to a single appearance; with two words found, the sum is 5
                // + 5 + 0 = 10 and nothing shows.
                if(totalScore==15 && !roundWon)
                {
                    roundWon = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par16.this);
                    builder.setTitle("Congratulations...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(R.mipmap.dialogcongratulation);
                    builder.setPositiveButton("Play Next", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Does the same as the play button: closes this round and opens Par17.
                            finish();
                            Intent register = new Intent(getApplicationContext(), Par17.class);
                            startActivity(register);
                        }
                    });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                            // Closes the round without opening the next one.
                            finish();
                            dialog.cancel();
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
            }
        });
    }
}
