/*
 * Runs a word-finding round. Tapping a tile in a grid of letter tiles appends its text to a
 * selection line, and a watcher on that line compares the line with three target words, adding 250
 * to the shown score the first time each word is formed. The three word fields also serve as found
 * flags, so once their sum shows all three words are found, a completion dialog offers Par8. A
 * two-minute countdown shows mm:ss, and when it runs out it asks whether the player needs help and
 * then restarts. The score is read from and written back to Padamanjari.carriedScore, and
 * background music follows the activity's pause, resume and destroy.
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

public class Par7  extends AppCompatActivity {
	SoundPool soundPool;
	// Set when the completion dialog first shows, so that it shows once.
	boolean roundWon;
	MediaPlayer mediaPlayer;
	HashMap<Integer, Integer> valueMap;

	Button clearButton,hintButton;
	ImageButton nextButton,previousButton;
	/**
	 * Each word field is 0 until its word is found, holds 250 only while that find is being added,
	 * then stays 5, which marks the word as already found. totalScore holds first the new score
	 * and later the sum of the three flags.
	 */
	Integer wordPointsA,wordPointsB,wordPointsC,previousScore,totalScore;
	TextView timerText;
	/**
	 * Stays null until startTimer first runs, which is why cancelTimer checks it.
	 */
	CountDownTimer countDownTimer = null;


	/**
	 * Converts density-independent pixels to pixels with this activity's display metrics, for
	 * example 58 dp at density 2.0 gives 116 px, and the int cast truncates any fraction.
	 */
	public static int dpToPx(Par7 activity, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
	}

	void cancelTimer() {
		if (countDownTimer != null){ 
			countDownTimer.cancel();
		}	
	}

	/**
	 * Puts a new 120-second timer that ticks every second into countDownTimer and starts it.
	 * Callers cancel the old timer first, as both dialog buttons do, because the old one would
	 * otherwise keep running with no reference left to cancel it.
	 */
	void startTimer() {
		countDownTimer = new CountDownTimer(120000L, 1000L) {
			// On expiry a help dialog appears. Both buttons restart the countdown, and YES also
			// shows the same hint toast as the hint button.
			@Override
			public void onFinish() {
				AlertDialog.Builder builder = new AlertDialog.Builder(Par7.this);
				builder.setTitle("Do You Need Help??...");
				builder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
				builder.setIcon(DialogIcons.helpIcon);

				builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Par7.this.cancelTimer();
						Par7.this.startTimer();
						Toast.makeText(Par7.this.getApplicationContext(), "\u0d05\u0d28\u0d32\u0d6f,\u0d26\u0d39\u0d28\u0d6f,\u0d35\u0d39\u0d4d\u0d28\u0d3f \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35 \u0d15\u0d23\u0d4d\u0d1f\u0d41\u0d2a\u0d3f\u0d1f\u0d3f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15", Toast.LENGTH_LONG).show();
					}
				});

				builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Par7.this.cancelTimer();
						Par7.this.startTimer();
						dialog.cancel();
					}
				});

				builder.show();

			}

			@Override
			public void onTick(long millisUntilFinished) {
				// For example, 95,400 ms left gives 95 seconds, minute 1 and second 35, shown as "
				// 01:35".
				int totalSeconds = (int) (millisUntilFinished / 1000);
				int minutes = totalSeconds / 60;
				timerText.setText(" " + String.format("%02d", minutes) + ":" + String.format("%02d", totalSeconds % 60));
			}
		}.start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.gameLayoutId);
		AdView adView = findViewById(ViewIds.adViewId);
		Bundle extras = new Bundle();
		extras.putInt("rdp", 1);
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		adView.loadAd(adRequest);
		mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		valueMap = new HashMap<>();
		if(!mediaPlayer.isPlaying())
		mediaPlayer.start();
		wordPointsA = 0;
		wordPointsB = 0;
		wordPointsC = 0;
		previousScore = 0;
		// onTick writes to timerText, which is looked up near the end of this method. Ticks reach
		// the main thread through its message queue, so none runs before onCreate returns.
		startTimer();
		final GridView gridView = findViewById(ViewIds.letterGridId);
		final TextView selectedWordView  = findViewById(ViewIds.selectedWordViewId);
		selectedWordView.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"),Typeface.NORMAL);
		selectedWordView.setText("");
		final TextView wordView= findViewById(ViewIds.wordLabelId);
		wordView.setTypeface(Typeface.createFromAsset(getAssets(), "Manorama.ttf"),Typeface.NORMAL);
		wordView.setText("\u0d05\u0d17\u0d4d\u0d28\u0d3f");
		clearButton= findViewById(ViewIds.clearButtonId);
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Emptying the selection fires its watcher with an empty string, which matches no
				// word. Tile colours from earlier taps stay as they are.
				selectedWordView.setText("");
			}
		});
        nextButton =findViewById(ViewIds.nextButtonId);
		previousButton= findViewById(ViewIds.previousBtn);
		hintButton = findViewById(ViewIds.hintButtonId);
		hintButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Toast.makeText(getApplicationContext(),"\u0d05\u0d28\u0d32\u0d6f,\u0d26\u0d39\u0d28\u0d6f,\u0d35\u0d39\u0d4d\u0d28\u0d3f \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35 \u0d15\u0d23\u0d4d\u0d1f\u0d41\u0d2a\u0d3f\u0d1f\u0d3f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15",Toast.LENGTH_LONG).show();
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Moves on to Par8 whether or not any word has been found.
				Par7.this.finish();
				Intent intent= new Intent(getApplicationContext(),Par8.class);
				startActivity(intent);
			}
		});
		previousButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only closes this round, returning to the activity beneath it.
				Par7.this.finish();
			}
		});
		final TextView scoreView =  findViewById(ViewIds.scoreView);
			timerText = findViewById(ViewIds.timerViewId);

		// Code "234" starts the score at 0. Otherwise the score carried in Padamanjari.carriedScore is
		// shown. It must hold a decimal integer, because a found word parses it with
		// Integer.valueOf.
		scoreView.setText(Levelact.selectedCode.equals("234")?"0": Padamanjari.carriedScore);

		// Holds 36 tiles, with some texts repeated, and a tile may hold several characters, so one
		// tap can append more than one. Each target word is an exact run of tile texts, for
		// example the first word joins the tiles at positions 3, 4 and 5.
		final String alphabet[] = {"\u0d09", "\u0d31", "\u0d28\u0d3f", "\u0d35", "\u0d39\u0d4d", "\u0d28\u0d3f", "\u0d6f", "\u0d2e",
				"\u0d30\u0d41", "\u0d38\u0d4d", "\u0d2d", "\u0d34", "\u0d28", "\u0d30", "\u0d24\u0d3e", "\u0d30",
				"\u0d15\u0d02", "\u0d2a", "\u0d39", "\u0d38\u0d4d", "\u0d6f", "\u0d34\u0d3f", "\u0d2f", "\u0d28\u0d02",
				"\u0d26", "\u0d2e\u0d02", "\u0d24\u0d3e", "\u0d30\u0d02", "\u0d39\u0d4d", "\u0d17", "\u0d28", "\u0d30",
				"\u0d6f", "\u0d32", "\u0d28", "\u0d05"};

		final List<String> letters = new ArrayList<String>(Arrays.asList(alphabet));

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, letters) {
			@NonNull
			@Override
			public View getView(int position, View convertView, @NonNull ViewGroup parent) {
				// Reuses the adapter's TextView and restyles it on every bind. Because the
				// background resets to light green each time, a tap highlight lasts only until the
				// grid rebinds that tile.
				TextView view = (TextView) super.getView(position, convertView, parent);
				// GridView.LayoutParams names the nested class GridView inherits from AbsListView,
				// so the cast on the next line holds.
				view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
				AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
				layoutParams.width = Par7.dpToPx(Par7.this, 58);
				view.setLayoutParams(layoutParams);
				view.setGravity(Gravity.CENTER);
				Typeface typeface = Typeface.createFromAsset(Par7.this.getAssets(), "Manorama.ttf");
				view.setTypeface(typeface, Typeface.BOLD);
				view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
				view.setText(letters.get(position));
				view.setBackgroundColor(Color.parseColor("#FF82DE81"));
				return view;
			}
		};
		gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View selectedView, int index, long id) {

				String selectedLetter =parent.getItemAtPosition(index).toString();
				// setText runs the selection watcher at once, so a completed word is scored and
				// the selection cleared before the colour below is chosen. After the last tile of
				// a word, the selection is empty and that tile turns dark green.
				selectedWordView.setText(selectedWordView.getText()+selectedLetter);
				TextView clickedView = (TextView) selectedView;
				// Pink means the selection starts with the first character of one of the three
				// target words, and dark green means any other start.
				clickedView.setBackgroundColor(selectedWordView.getText().toString().startsWith("\u0d05")||selectedWordView.getText().toString().startsWith("\u0d35")||selectedWordView.getText().toString().startsWith("\u0d26")?Color.parseColor("#ff77aa"):Color.parseColor("#34784D"));
				clickedView.setTextColor(Color.WHITE);
			}
		});
		scoreView.addTextChangedListener(new TextWatcher(){
			public void beforeTextChanged(CharSequence s, int start, int before, int count){ }
			public void onTextChanged(CharSequence s, int start, int before, int count){ }
			public void afterTextChanged(Editable s){ }});
		selectedWordView.addTextChangedListener(new TextWatcher(){
			public void beforeTextChanged(CharSequence s, int start, int before, int count){ }
			public void onTextChanged(CharSequence s, int start, int before, int count){ }
			// Clearing the selection inside this method runs the watcher again in a nested call
			// with an empty string. That nested call matches nothing and goes straight to the
			// found count.
			public void afterTextChanged(Editable s){
				if (selectedWordView.getText().toString().equals("\u0d35\u0d39\u0d4d\u0d28\u0d3f")){
					// A word already found only shows a toast, and the selection is kept, so the
					// player must press Clear.
					if(!wordPointsA.equals(5)){
						Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
						previousScore= Integer.valueOf(scoreView.getText().toString());
						wordPointsA = 250;
						// For example, a shown score of 300 gives previousScore 300 and then 250 +
						// 300 = 550 on screen.
						totalScore = wordPointsA+previousScore;	
						scoreView.setText(totalScore.toString());
						// The flag is set before the selection is cleared, so the nested watcher
						// call that the clear triggers already counts this word as found.
						wordPointsA =5;
						selectedWordView.setText("");
					}
					else {
						Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
					}
				}
				else if (selectedWordView.getText().toString().equals("\u0d26\u0d39\u0d28\u0d6f"))
				{
					if(!wordPointsB.equals(5)){
						Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
						previousScore= Integer.valueOf(scoreView.getText().toString());
						wordPointsB = 250;
						totalScore = wordPointsB+previousScore;	
						scoreView.setText(totalScore.toString());
						wordPointsB = 5;
						selectedWordView.setText("");
					}
					else {
						Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
					}
				}
				else if (selectedWordView.getText().toString().equals("\u0d05\u0d28\u0d32\u0d6f"))
				{
					if(!wordPointsC.equals(5)){
						Toast.makeText(getApplicationContext(),"you Won 250 Points",Toast.LENGTH_SHORT).show();
						previousScore= Integer.valueOf(scoreView.getText().toString());
						wordPointsC = 250;
						totalScore = wordPointsC+previousScore;	
						scoreView.setText(totalScore.toString());
						wordPointsC = 5;
						selectedWordView.setText("");
					}
					else {
						Toast.makeText(getApplicationContext(),"This Word is Selected Already",Toast.LENGTH_SHORT).show();
					}
				}
				// At this point each flag is 0 or 5, so the sum is 0, 5, 10 or 15, and 15 means
				// all three words are found. The nested call from a clear may reach 15 first and
				// show the dialog, after which the outer call skips it.
				totalScore = wordPointsA+wordPointsB+wordPointsC;
				// Writing back on every selection change keeps the carried score current however
				// the player leaves, whether by Next, Previous or the dialog.
				Padamanjari.carriedScore = scoreView.getText().toString();
				if (totalScore == 15 && !roundWon) {
					roundWon = true;
					final AlertDialog.Builder builder = new AlertDialog.Builder(Par7.this);
					builder.setTitle("Congratulations...");
					builder.setMessage("\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d3f\u0d1c\u0d2f\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41!!!!");
					builder.setIcon(DialogIcons.successIcon);
					builder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Play Next does the same as the next button, closing this round and
							// opening Par8.
							Par7.this.finish();
							Intent intent = new Intent(getApplicationContext(),Par8.class);
							startActivity(intent);

						}
					});
					builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Finish only closes this round, with no next activity started.
							Par7.this.finish();
							dialog.cancel();
						}
					});
					builder.show();
				}
			}});

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After release, the player and the sound pool must not be used again.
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
		// Also runs right after onCreate, when the music has already been started there.
		mediaPlayer.start();
	}
}
