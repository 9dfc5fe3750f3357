/*
 * Runs one round of a Malayalam word-finding puzzle: a grid of syllable tiles, where each tap
 * appends the tile's syllable to a word display. A text watcher on that display checks it against
 * three target words, adds 250 points for each new find to the on-screen score, and copies the
 * score into Padamanjari.carriedScore for the next level. Once all three words are found, a dialog
 * offers the next level or an exit. Alongside this, a two-minute countdown restarts through its
 * help dialog, background music follows the activity lifecycle, and a banner ad loads at start.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class Par22 extends AppCompatActivity {
	
	Button clearButton;
	ImageButton exitButton, nextButton;
	
	/**
	 * Converts density-independent pixels to pixels with the screen's display metrics, then
	 * truncates the float. For example, at density 2.0, 58 dp gives 116 px.
	 */
	public static int dpToPx(Par22 par22, int dp) {
		Resources r = par22.getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());

		return px;
	}
	TextView  timerText;
	/**
	 * Stays null until startTimer runs in onCreate, so cancelTimer checks for null before
	 * cancelling.
	 */
	CountDownTimer countDownTimer = null;

	/**
	 * Each word score is 0 until its word is found and 5 afterwards. It holds 250 only briefly
	 * while the points are added.
	 */
	Integer thirdWordScore, secondWordScore, firstWordScore, previousScore,totalScore;
	HashMap<Integer, Integer> valueMap;

	MediaPlayer mediaPlayer;
	SoundPool soundPool;
	// Set when the completion dialog first shows, so that it shows once.
	boolean roundWon;

	void cancelTimer() {
		if (countDownTimer != null)
			countDownTimer.cancel();
	}

	void startTimer() {

		// Counts down two minutes, ticking each second. The timer is started again only from the
		// buttons of the dialog shown when it finishes.
		countDownTimer = new CountDownTimer(120000, 1000) {

			public void onFinish() {
				
				// Both buttons cancel and restart the countdown. YES also shows a hint toast,
				// while No just closes the dialog.
				AlertDialog.Builder localBuilder = new AlertDialog.Builder(Par22.this);
				localBuilder.setTitle("Do You Need Help??...");
				localBuilder.setMessage("സമയം രണ്ടു മിനിട്ട് കഴിഞ്ഞു?");
				localBuilder.setIcon(DialogIcons.helpIcon);
				localBuilder.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface paramDialogInterface, int paramInt) {
								Par22.this.cancelTimer();
								Par22.this.startTimer();
								Toast.makeText(Par22.this.getApplicationContext(), "അസ്ത്രം,ശരം,ബാണം എന്നിവ കണ്ടുപിടിയ്ക്കുക", Toast.LENGTH_LONG).show();																							
							}
						});
				localBuilder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface paramDialogInterface, int paramInt) {
								Par22.this.cancelTimer();
								Par22.this.startTimer();
								paramDialogInterface.cancel();								
							}
						});
				localBuilder.show();
			}

			public void onTick(long millisUntilFinished) {
				// For example, 95000 ms left gives 95 s, which is 1 minute and 35 seconds, shown
				// as " 01:35".
				int seconds = (int) (millisUntilFinished / 1000);
				int minutes = seconds / 60;
				seconds = seconds % 60;
				timerText.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
			}
		}.start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_par22);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final AdView adView = findViewById(R.id.adViewId);

		final Bundle bundle = new Bundle();
		bundle.putInt("rdp", 1);
		final AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
		adView.loadAd(adRequest);

		// The music starts here, and onResume calls start again right after onCreate.
		mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		valueMap = new HashMap<Integer, Integer>();
		
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
		// totalScore is left unset here and is first assigned when a word is scored or the display
		// changes.
		firstWordScore = 0;
		secondWordScore = 0;
		thirdWordScore = 0;
		previousScore = 0;
		startTimer();

		final GridView gridView = findViewById(R.id.gridView);
		final TextView wordDisplay = findViewById(R.id.wordDisplay);
		wordDisplay.setTypeface(Typeface.createFromAsset(this.getAssets(), "Manorama.ttf"), Typeface.NORMAL);
		wordDisplay.setText("");
		TextView hintText=findViewById(R.id.hintText);
		hintText.setTypeface(Typeface.createFromAsset(this.getAssets(), "Manorama.ttf"), Typeface.NORMAL);
		hintText.setText("അമ്പ്");
		 
		clearButton = findViewById(R.id.clearButton);
		clearButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View paramView) {

				wordDisplay.setText("");
			}
		});
		nextButton = findViewById(R.id.nextButton);
		exitButton = findViewById(R.id.exitButton);

		nextButton.setOnClickListener(new OnClickListener() {

			public void onClick(View paramView) {
				Par22.this.finish();
				Intent intent = new Intent(getApplicationContext(), Par23.class);

				startActivity(intent);
				
			}
		});
		exitButton.setOnClickListener(new OnClickListener() {

			public void onClick(View paramView) {

				Par22.this.finish();
				

			}
		});
		
		final	TextView score = findViewById(R.id.scoreText); 
		timerText = findViewById(R.id.timerText);
		// Code "789" starts the score at zero. Any other code carries over Padamanjari.carriedScore, which
		// must parse as an integer when a word is scored.
		if (Levelact.selectedCode.equals("789")) {
			score.setText("0");
		} else {score.setText(Padamanjari.carriedScore);

		}

		// The grid holds 36 entries, some of them repeated. The targets are built by tapping tiles
		// in order, so the sequence അ, സ്, ത്രം gives the first target word.
		final String[] syllables = { "മ", "റ", "നി", "വ", "അ", "നി", "൯", "മ", "രു", "സ്",
				"സ്", "ഴ", "ധ", "ര", "താ", "ര", "ത്രം", "പ", "ഹ", "സ്", "൯", "ത്രി", "യ", "നം", "ദ", "മം", "ശ",
				"രം", "രി", "ഗ", "ന", "ര", "൯", "ല", "ബാ", "ണം" };
		final List<String> wordList = new ArrayList<String>(Arrays.asList(syllables));
		gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, wordList) {
			public View getView(int position, View convertView, ViewGroup parent) {
				final TextView v = (TextView) super.getView(position, convertView, parent);
				v.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
				// Sets a fixed tile width of 58 dp and makes the height match the parent.
				v.setLayoutParams(new GridView.LayoutParams(dpToPx(Par22.this, 58), GridView.LayoutParams.MATCH_PARENT));
				v.setGravity(Gravity.CENTER);
				v.setTypeface(Typeface.createFromAsset(Par22.this.getAssets(), "Manorama.ttf"), Typeface.BOLD);
				v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
				v.setText(wordList.get(position));
				v.setBackgroundColor(Color.parseColor("#FF82DE81"));
				return v;

			}
		});
		// Tapping only appends to the display and recolours the tapped tile. Clearing the display
		// leaves tile colours and text colours as they are.
		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String s = parent.getItemAtPosition(position).toString();
				wordDisplay.setText(wordDisplay.getText() + s);
				TextView textViewSelected = (TextView) view;

				// The colour depends on how the whole word so far begins, not on the tile itself.
				// A tile tapped while the display starts with one of the three targets' first
				// syllables turns pink, and any other tile turns dark green.
				textViewSelected.setBackgroundColor((wordDisplay.getText().toString().startsWith("അ") || wordDisplay.getText().toString().startsWith("ശ")|| wordDisplay.getText().toString().startsWith("ബാ"))?Color.parseColor("#ff77aa"): Color.parseColor("#34784D"));
			 	textViewSelected.setTextColor(Color.WHITE);

			}
		});


		score.addTextChangedListener(new TextWatcher() {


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
		wordDisplay.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				
				// A word score of 5 marks the word as already found; all three found add up to 15
				if (wordDisplay.getText().toString().equals("അസ്ത്രം")) {
					
				// Integer.equals compares the value, so this is true for a word not yet scored
				// (0). A repeat find only shows a toast and leaves the display as it is.
				if(!firstWordScore.equals(5)){
					Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();				
					// Reads the current score, for example "500", adds 250, and writes "750" back.
					previousScore = Integer.valueOf(score.getText().toString());
					firstWordScore = 250;					
					totalScore = firstWordScore+previousScore ;    									
					score.setText(totalScore.toString());						
					firstWordScore=5;
					// Clearing the display re-enters this watcher with empty text. That nested
					// call matches no word, updates carriedScore and may already show the
					// completion dialog, which is why roundWon keeps the outer call from showing
					// it again.
					wordDisplay.setText("");
				}else{Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show(); }

				} else if (wordDisplay.getText().toString().equals("ശരം")) {
					if(!secondWordScore.equals(5)){
						Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();				
						previousScore = Integer.valueOf(score.getText().toString());
						secondWordScore = 250;					
						totalScore = secondWordScore+previousScore ;    									
						score.setText(totalScore.toString());						
						secondWordScore=5;
						wordDisplay.setText("");
						}else{Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show(); }

				} else if (wordDisplay.getText().toString().equals("ബാണം")) {
					if(!thirdWordScore.equals(5)){
						Toast.makeText(getApplicationContext(), "you Won 250 Points", Toast.LENGTH_SHORT).show();				
						previousScore = Integer.valueOf(score.getText().toString());
						thirdWordScore = 250;					
						totalScore = thirdWordScore+previousScore ;    									
						score.setText(totalScore.toString());						
						thirdWordScore=5;
						wordDisplay.setText("");
						}else{Toast.makeText(getApplicationContext(), "This Word is Selected Already", Toast.LENGTH_SHORT).show(); }

				}

				// This runs on every text change, so Padamanjari.carriedScore always holds the latest
				// score for the next level to read.
				Padamanjari.carriedScore = score.getText().toString();

				// The word scores are 0 or 5 at this point, so the sum reaches 15 only when all
				// three words have been found (5 + 5 + 5).
				totalScore = firstWordScore + secondWordScore + thirdWordScore;
				if (totalScore.intValue() == 15 && !roundWon) {
					roundWon = true;

					AlertDialog.Builder localBuilder = new AlertDialog.Builder(Par22.this);
					localBuilder.setTitle("Congratulations...");
					localBuilder.setMessage("നിങ്ങള്\u200d വിജയിച്ചിരിക്കുന്നു!!!!");
					localBuilder.setIcon(DialogIcons.successIcon);
					// Both buttons finish this activity. Play Next then opens the next level.
					localBuilder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface paramDialogInterface, int paramInt) {
							Par22.this.finish();

							Intent intent = new Intent(getApplicationContext(), Par23.class);

							startActivity(intent);

						}
					});
					localBuilder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface paramDialogInterface, int paramInt) {
							Par22.this.finish();
							paramDialogInterface.cancel();
						}
					});
					localBuilder.show();

					
				}				
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer is always non-null here, because onCreate starts it.
		countDownTimer.cancel();
		mediaPlayer.stop();
		// The players are released after stopping, so they cannot be used again once the activity
		// is destroyed.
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
		// Resumes playback that onPause paused. On first launch it runs after onCreate has already
		// started the music.
		mediaPlayer.start();
	}

}
