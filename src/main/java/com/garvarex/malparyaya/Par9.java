/*
 * Runs one word-hunt round: a grid of 36 syllable tiles feeds taps into an answer line, and a
 * watcher on that line awards 250 points whenever it exactly equals one of three target words not
 * yet found. Each find sets that word's bonus field to 5, and the round counts as complete when
 * the three fields sum to 15, which opens a dialog leading to Par10. The running score starts from
 * Padamanjari.carriedScore and is written back there after every change to the answer line. A
 * two-minute countdown restarts itself through a help dialog, and background music follows the
 * activity's pause and resume.
 */
package com.garvarex.malparyaya;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Par9 extends AppCompatActivity {

    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    // Set when the completion dialog first shows, so that it shows once.
    boolean roundWon;
    HashMap<Integer, Integer> soundIds;
    Button clearButton;
    Button helpButton ;
    ImageButton nextButton ;
    ImageButton backButton;
    /**
     * Per-word state: 0 until the word is found, 250 while its points are added, then 5 as a found
     * marker; bonusPoints1 tracks അചലം, bonusPoints2 tracks നഗം and bonusPoints3 tracks ഗിരി.
     */
    Integer bonusPoints1,bonusPoints2,bonusPoints3;
    /**
     * previousScore holds the score parsed before an award; totalScore is reused, first for the
     * new score after an award and then for the sum of the three markers that decides completion.
     */
    Integer previousScore,totalScore;
    /**
     * Holds an ad only between a successful load and its dismissal or failure to show; otherwise
     * null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Replaced by each startTimer call; null only until onCreate starts the first countdown.
     */
    CountDownTimer countDownTimer=null ;
    TextView timerText;
    /**
     * Scales dp by the screen density and truncates toward zero; at density 2.0, 58 dp gives 116
     * pixels.
     */
    public static int dpToPixels(Par9 par9, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, par9.getResources().getDisplayMetrics());

    }

    /**
     * The null check covers the state before the first startTimer; cancelling a countdown that has
     * already finished has no effect.
     */
    void cancelTimer() {
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    /**
     * Starts a fresh two-minute countdown that redraws timerText each second and, when it runs
     * out, asks whether the player needs help. Both dialog answers call cancelTimer then
     * startTimer, so the countdown loops for as long as the round stays open.
     */
    void startTimer() {
        countDownTimer = new CountDownTimer(1000 * 60 * 2, 1000) {
            public void onTick(long millisUntilFinished) {
                // Worked example: 95,000 ms left gives 95 seconds, so 1 minute and 35 seconds,
                // shown as 01:35 after the leading space.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerText.setText(" "+String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                AlertDialog.Builder builder = new AlertDialog.Builder(Par9.this);
                builder.setTitle("Do You Need Help??...");
                builder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
                builder.setIcon(DialogIcons.helpIcon);
                // YES restarts the countdown and also shows the hint toast naming the three target
                // words, the same text the help button shows.
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cancelTimer();
                        startTimer();

                        Toast.makeText(getApplicationContext(), "അചലം,ഗിരി,നഗം എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
                    }
                });

                // No restarts the countdown without a hint and closes the dialog.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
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
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.par9);
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The rdp extra set to 1 asks AdMob for restricted data processing, and this one request
        // is reused for both the banner and the interstitial.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);

        // Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, so any use of
        // it must check for null first.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interst) {
                        interstitialAd = interst;
                        Log.i("ContentValues", "onAdLoaded");

                        // The ad only exists once loading has finished
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d("ContentValues", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                // Cleared after dismissal because an interstitial object can be
                                // shown only once.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d("ContentValues", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("ContentValues", "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        // A failed load leaves no ad to show, so the field is reset.
                        interstitialAd = null;
                    }
                });

        mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
        // Allows up to four sounds at once on the music stream; the last argument is the
        // sample-rate quality value.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap();
        // A freshly created player is not yet playing, so this starts the music; onResume calls
        // start again right after onCreate.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

        // The flags restart at 0 each time the level opens. Only the score carries over, through
        // Padamanjari.carriedScore.
        bonusPoints1=0;
        bonusPoints2=0;
        bonusPoints3=0;
        previousScore=0;
        // timerText is assigned later in this method; ticks are delivered on the main thread, so
        // none runs until onCreate has returned.
        startTimer();

        final GridView gridView = findViewById(ViewIds.wordGridId);
        final TextView answerText= findViewById(ViewIds.answerTextId);
        answerText.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        answerText.setText("");
        TextView headingText= findViewById(ViewIds.headingText);
        headingText.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.NORMAL);
        headingText.setText("പ\u0D6Aവതം");
        clearButton =findViewById(ViewIds.clearButtonId);


        // Clearing the answer also runs the answer watcher with empty text, which awards nothing
        // but still writes the score back to Padamanjari.carriedScore.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerText.setText("");
            }
        });

        nextButton= findViewById(ViewIds.nextButtonId);
        backButton= findViewById(ViewIds.backButtonId);
        helpButton =findViewById(ViewIds.helpButtonId);
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "അചലം,ഗിരി,നഗം എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();
            }
        });

        // Next finishes this round before opening Par10, so going back from Par10 does not return
        // here.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Par9.this.finish();
                Intent n = new Intent(getApplicationContext(),Par10.class);
                startActivity(n);
            }
        });
        // Back only finishes, returning to the activity that opened this one.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Par9.this.finish();
            }
        });

        final TextView finalScore = findViewById(ViewIds.scoreTextId);
        timerText = findViewById(ViewIds.timerTextId);
        // The carried score is shown as it is; each award parses it with Integer.valueOf, so it
        // must hold a plain integer string or the award throws NumberFormatException.
        finalScore.setText(Padamanjari.carriedScore);


        // The tiles hold the target words' syllables among others; a word's syllables need not sit
        // next to each other, since only the order of taps matters.
        String[] syllables = {"അ","ച","ലം","രി","മാ","ളം","൯","ബ","ഹ","\u0D6A","താ","ല","ന","ര","കം","ച","രി","ഗി","ഹ","സ്","തം","നി","യ","തി","ദ","മം","രാ","ജ","ഗം","ന","൯","ര","൯","ള","രാ","ക"};


        // Constructing the Words ArrayList
        final List<String> wordList = new ArrayList<String>(Arrays.asList(syllables));

        gridView.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,
                wordList){

            // Reuses the default list item TextView, then replaces its layout params; the first
            // MATCH_PARENT params are set so that getLayoutParams returns an
            // AbsListView.LayoutParams that can be cast and narrowed to 58 dp.
            public View getView(int position, View convertView, ViewGroup parent) {

                TextView tileView = (TextView) super.getView(position, convertView, parent);

                // Set the width via the TextView's layout parameters
                tileView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                GridView.LayoutParams gridLayout = (AbsListView.LayoutParams)tileView.getLayoutParams();
                gridLayout.width = dpToPixels(Par9.this, 58);
                tileView.setLayoutParams(gridLayout);

                // Center the text in the cell
                tileView.setGravity(Gravity.CENTER);

                // Change the typeface and text size
                tileView.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"), Typeface.BOLD);
                tileView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                tileView.setText(wordList.get(position));

                // Stylize the cell
                tileView.setBackgroundColor(Color.parseColor("#FF82DE81"));

                return tileView;
            }

        });
        // Every tap appends the tile's syllable with no length limit, and setText runs the answer
        // watcher before the colour below is chosen; when the tap completes a target word the
        // watcher has already cleared the answer, so that last tile turns dark green.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                String answer = parent.getItemAtPosition(position).toString();
                answerText.setText(answerText.getText() + answer);

                TextView clickedView = (TextView) view;
                // Only the prefix is tested: an answer that begins with the first syllable of any
                // target word turns tiles pink, even if what follows is wrong, and any other start
                // gives dark green.
                if (answerText.getText().toString().startsWith("ഗി")|| answerText.getText().toString().startsWith("അ")|| answerText.getText().toString().startsWith("ന"))
                {
                    clickedView.setBackgroundColor(Color.parseColor("#ff77aa"));
                }
                else {
                    clickedView.setBackgroundColor(Color.parseColor("#34784D"));
                }
                clickedView.setTextColor(Color.WHITE);

            }
        });

        finalScore.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {


            }
        });
        // Runs on every change to the answer line, including the resets made by the clear button
        // and by its own award branches; each reset re-enters this method with empty text, which
        // matches no branch.
        answerText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Only an exact match scores; a longer or partial answer never does.
                // A word already found (its marker at 5) scores nothing more.
                if (answerText.getText().toString().equals("അചലം") && bonusPoints1.equals(5)
                        || answerText.getText().toString().equals("ഗിരി") && bonusPoints3.equals(5)
                        || answerText.getText().toString().equals("നഗം") && bonusPoints2.equals(5)) {
                    Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show();
                }
                else if(answerText.getText().toString().equals("അചലം"))
                {
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    // The award adds to the score on screen rather than to a field, so it stacks
                    // on whatever was carried in; a carried 500 becomes 750.
                    previousScore = Integer.valueOf(finalScore.getText().toString());
                    bonusPoints1 = 250;
                    totalScore = previousScore + bonusPoints1;
                    finalScore.setText(totalScore.toString());
                    // The flag of 5 keeps the word from scoring again, so completion needs all
                    // three distinct words.
                    bonusPoints1 = 5;
                    answerText.setText("");
                }
                else  if(answerText.getText().toString().equals("ഗിരി"))
                {
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    previousScore = Integer.valueOf(finalScore.getText().toString());
                    bonusPoints3 = 250;
                    totalScore = previousScore + bonusPoints3;
                    finalScore.setText(totalScore.toString());
                    // Here the answer is cleared before the marker is set, so the nested watcher
                    // call still sees 250 in bonusPoints3; that sum cannot be 15, and the outer
                    // call sees the 5 once it resumes.
                    answerText.setText("");
                    bonusPoints3 = 5;
                }
                else if(answerText.getText().toString().equals("നഗം"))
                {
                    Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_LONG).show();
                    previousScore = Integer.valueOf(finalScore.getText().toString());
                    bonusPoints2 = 250;
                    totalScore = previousScore + bonusPoints2;
                    finalScore.setText(totalScore.toString());
                    bonusPoints2 = 5;
                    answerText.setText("");
                }
                // Runs for every change, matched or not, so the shared score matches the screen
                // after each change.
                Padamanjari.carriedScore=finalScore.getText().toString();
                // At this point a marker that has been touched holds 5, so the sum is 15 only when
                // all three words are found; two found gives 10.
                totalScore=bonusPoints1+bonusPoints2+bonusPoints3;
                if(totalScore==15 && !roundWon){
                    roundWon = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Par9.this);
                    builder.setTitle("Level Three Completed...");
                    builder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
                    builder.setIcon(DialogImages.levelCompleteImage);
                    // Continue opens Par10 while leaving this round on the back stack; Finish
                    // closes the round first.
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent n = new Intent(getApplicationContext(),Par10.class);
                            startActivity(n);
                        }
                    });

                    builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Par9.this.finish();
                            Intent n = new Intent(getApplicationContext(),Par10.class);
                            startActivity(n);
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
        // Cancels the most recent countdown; the field is set here because onCreate starts one.
        countDownTimer.cancel();
        // After stop and release neither the player nor the sound pool may be used again.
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
        // Resumes the music paused in onPause; on first launch it follows the start in onCreate
        // and the player keeps playing.
        mediaPlayer.start();
    }

    }
