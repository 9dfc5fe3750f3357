/*
 * Runs one round of a word-building puzzle. The player taps syllable tiles in a grid, and each tap
 * appends that syllable to a word view. A text watcher on that view compares the built word with
 * three fixed target words. The first match of each word adds 250 to the score text, which is
 * parsed back as an integer. Once all three are found, the score goes into
 * Padamanjari.carriedScore and a dialog offers Par4 or finishing. A two-minute countdown shows the
 * time left and, when it expires, a help dialog restarts it, while background music follows the
 * activity's lifecycle.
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
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par3 extends AppCompatActivity {
    Button clearButton;
    ImageButton nextButton;
    ImageButton backButton;
    Button helpButton;
    TextView timerText;
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundMap;
    /**
     * Each word field is 0 until its word is found, holds 250 only while the points are added, and
     * then stays at 5. The value 5 is what marks a word as done, so the three fields add up to 15
     * only when every word is found.
     */
    Integer firstWordScore;
    Integer secondWordScore;
    Integer thirdWordScore;
    /**
     * Scratch values for the score addition. totalScore is reused later for the marker sum, so
     * after a text change it holds that sum and not the displayed score.
     */
    Integer previousScore;
    Integer totalScore;


    // Placeholder full-screen ad whose methods do nothing
    private InterstitialAd rewardedAd = new InterstitialAd() {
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
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {}

        @Override
        public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {}

        @Override
        public String getAdUnitId() {
            return null;
        }

        @Override
        public void setImmersiveMode(boolean immersiveMode) {}

        @Override
        public void show(Activity activity) {}
    };


    /**
     * Converts dp to whole pixels with this activity's display metrics, and the cast truncates.
     * For example, 58 dp at density 1.5 gives 87.0, which becomes 87 px.
     */
    public static int dpToPx(Par3 par3, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, par3.getResources().getDisplayMetrics());
    }


    CountDownTimer timer = null;

    /**
     * The timer field stays null until startTimer first runs, hence the check.
     */
    void cancelTimer() {
        if (timer != null)
            timer.cancel();
    }
    void startTimer() {
        // Each call replaces the timer field with a new 120-second countdown that ticks every
        // second. An old countdown should be cancelled first, as the dialog buttons do with
        // cancelTimer.
        timer =new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // For example, 95,400 ms left gives 95 seconds, that is 1 minute and 35 seconds,
                // which is shown as " 01:35".
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                Par3.this.timerText.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            // When the countdown ends, a help dialog opens. Both of its buttons start a fresh
            // two-minute countdown, and YES also shows the same hint toast as the help button.
            public void onFinish() {
                AlertDialog.Builder builder = new AlertDialog.Builder(Par3.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
                builder.setIcon(R.drawable.ic_help);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelTimer();
                        startTimer();

                        Toast.makeText(Par3.this.getApplicationContext(), "മാരുത൯,കാറ്റ്,അനില൯ എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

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
        setContentView(R.layout.activity_par3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        final TextView wordTextView;
        AdView mAdView = findViewById(R.id.adId);
        // Builds an ad request whose AdMob adapter extras carry "rdp" set to 1, then loads it into
        // the banner view.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                 .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                 .build();
        mAdView.loadAd(adRequest);
        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // directly. onResume, which runs right after onCreate, calls start again on the playing
        // player.
        mediaPlayer = MediaPlayer.create(this, R.raw.background_music);
        // The pool allows up to four streams at once on the music stream. The third argument is
        // the sample-rate conversion quality.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundMap = new HashMap<Integer, Integer>();

        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();

        }


        // The markers start at 0, so their sum cannot reach 15 until each word has been found.
        firstWordScore=0;
        secondWordScore=0;
        thirdWordScore=0;
        previousScore=0;

        // CountDownTimer delivers its first tick through the main thread's message queue. So
        // timerText, which is assigned further down in onCreate, is set before onTick reads it.
        startTimer();

        final TextView scoreTextView;

        final GridView gridView;
        gridView = findViewById(R.id.gridview);
        wordTextView=findViewById(R.id.word);
        Typeface definedFont = Typeface.createFromAsset( getAssets(), "Manorama.ttf" );
        wordTextView.setTypeface(definedFont,Typeface.NORMAL);
        wordTextView.setText("");
        TextView insert_txt=findViewById(R.id.insert_txt);
        insert_txt.setTypeface(definedFont,Typeface.NORMAL);
        insert_txt.setText("വായു");
        clearButton = findViewById(R.id.bt_clear);


        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Only the built word is cleared; tiles keep the colours that earlier taps gave
                // them.
                wordTextView.setText("");
            }
        });

        nextButton=findViewById(R.id.bt_next);
        backButton=findViewById(R.id.bt_back);
        helpButton=findViewById(R.id.bt_help);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving on this way opens Par4 without writing the current score to
                // Padamanjari.carriedScore.
                Par3.this.finish();
                Intent intent = new Intent(getApplicationContext(),Par4.class );
                startActivity(intent);
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                Toast.makeText(getApplicationContext(), "മാരുത൯,കാറ്റ്,അനില൯ എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this activity, leaving the timer and music to be stopped in
                // onDestroy.
                Par3.this.finish();
            }
        });


        scoreTextView=findViewById(R.id.score);
        timerText=findViewById(R.id.timer);
        // The score starts at "0" when selectedCode is "012". Otherwise it carries over
        // Padamanjari.carriedScore, which must hold a decimal integer because it is parsed back when a
        // word is scored.
        scoreTextView.setText((Levelact.selectedCode.equals("012")) ?  "0" :Padamanjari. carriedScore);


        // The tiles, which include duplicates, are in the order shown. Each target word is built
        // by tapping several tiles in turn; for example, the first target is tile 0 followed by
        // tile 1.
        String[] syllables = {"കാ","റ്റ്","മാ","ധി","ട","വാ","യ",
                "മ","രു","സ്","ഭ","ന","നാ","അ","ത","ച","ട","പ","ര",
                "സ്", "൯", "ഴി", "യ", "നം", "ദ", "മം", "രാ", "രം",
                "ഹ്", "ഗ", "ന", "ര", "൯", "ല", "നി", "അ"};
        List<String> syllableArray = new ArrayList<>(Arrays.asList(syllables));

        // Every cell that gets bound is given the 58 dp width, the font, its text from the list
        // and the default background colour. Any colour a tap gave that view object lasts only
        // until it is bound again. The typeface is created from the assets on every call.
        gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, syllableArray ){
            public View getView(int position, View convertView, ViewGroup parent)
            {

                TextView tv = (TextView) super.getView(position, convertView, parent);
                // Full-size parameters are set first so that there is an AbsListView.LayoutParams
                // to change. The width is then overwritten, and setting the parameters again
                // applies the new width.
                tv.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
                ((AbsListView.LayoutParams)tv.getLayoutParams()).width = dpToPx(Par3.this,58);
                tv.setLayoutParams(tv.getLayoutParams());
                tv.setGravity(Gravity.CENTER);
                Typeface definedFont = Typeface.createFromAsset( getAssets(), "Manorama.ttf" );
                tv.setTypeface(definedFont,Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                tv.setText(syllableArray.get(position));

                tv.setBackgroundColor(Color.parseColor("#FF82DE81"));
                return tv;
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem=parent.getItemAtPosition(position).toString();

                // setText runs the word watcher's afterTextChanged right away, so any scoring and
                // clearing happen before the tile is coloured below.
                wordTextView.setText(wordTextView.getText()+selectedItem);


                TextView view2 = (TextView) view;

                (view2).setBackgroundColor(((wordTextView.getText().toString().startsWith("അ")||wordTextView.getText().toString().startsWith("കാ")||(wordTextView.getText().toString().startsWith("മാ")))? Color.parseColor("#ff77aa") : Color.parseColor("#34784D")));

                view2.setTextColor(Color.WHITE);



            }
        });





        scoreTextView.addTextChangedListener(new TextWatcher() {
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
        wordTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {




            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A word's score field is set to 5 once the word is found
                if (wordTextView.getText().toString().equals("കാറ്റ്"))
                {
                    // The Integer field is compared with a boxed 5, which means the word has
                    // already been scored.
                    if (!firstWordScore.equals(5)) {

                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                    // Reads the current score back from its text. For example, "500" becomes 500,
                    // and the new total is 750.
                    previousScore = Integer.valueOf(scoreTextView.getText().toString());
                    firstWordScore = 250;
                    totalScore=firstWordScore+previousScore;
                    scoreTextView.setText(totalScore.toString());
                    firstWordScore=5;
                    // Clearing the word calls afterTextChanged again from inside this call, with
                    // an empty word. That inner call runs the sum check with this marker already
                    // at 5, so it can be the one that shows the completion dialog. The outer call
                    // then sees roundWon and does not show it a second time.
                    wordTextView.setText("");

                }
                else {

                        // The repeated word is not cleared, so the next tile tap appends to it
                        // until the clear button is used.
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                if (wordTextView.getText().toString().equals("മാരുത൯"))
                {
                    // Same steps as the first word: add 250 once, then set the marker to 5.
                    if (!secondWordScore.equals(5)) {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                    previousScore = Integer.valueOf(scoreTextView.getText().toString());
                    secondWordScore = 250;
                    totalScore=secondWordScore+previousScore;
                    scoreTextView.setText(totalScore.toString());
                    secondWordScore=5;
                    wordTextView.setText("");

                }
                    else {
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                if (wordTextView.getText().toString().equals("അനില൯"))
                {
                    // Same steps for the third word.
                    if (!thirdWordScore.equals(5)) {
                        Toast.makeText(getApplicationContext(),"you Won 250 Points", Toast.LENGTH_SHORT).show();
                    previousScore = Integer.valueOf(scoreTextView.getText().toString());
                    thirdWordScore = 250;
                    totalScore=thirdWordScore+previousScore;
                    scoreTextView.setText(totalScore.toString());
                    thirdWordScore=5;
                    wordTextView.setText("");

                }
                    else {
                        Toast.makeText(getApplicationContext(),"This Word is Selected Already", Toast.LENGTH_SHORT).show();
                    }
                }



                // All three words found when the markers add up to 15
                int sum=firstWordScore+secondWordScore+thirdWordScore;
                totalScore=sum;
                if (totalScore==15 && !roundWon)
                {
                    roundWon = true;
                    // Saves the displayed score for the next level to carry over, in place of "0".
                    Padamanjari. carriedScore=scoreTextView.getText().toString();
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par3.this);
                    builder.setTitle("Level One Completed...");
                    builder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Continue goes to Par4, the same way as the next button, but the
                            // score has already been saved here.
                            Par3.this.finish();
                            Intent intent = new Intent(getApplicationContext(),Par4.class );
                            startActivity(intent);


                        }
                    });
                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Finish only closes this activity and does not open the next level.
                            Par3.this.finish();
                            dialogInterface.cancel();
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

        // Stops the countdown so that onFinish cannot open a dialog on a destroyed activity. The
        // player is stopped before release, and after release neither the player nor the pool can
        // be used again.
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
        // Also runs right after onCreate, when the music is already playing.
        mediaPlayer.start();
    }

}
