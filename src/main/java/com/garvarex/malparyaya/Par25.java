/*
 * Runs one word-finding round. The player taps a grid of 36 Malayalam syllable tiles to build an
 * answer, and each of three target words found adds 250 points to a score carried in from earlier
 * rounds. Each tap appends a tile to the answer view, whose text watcher checks for an exact
 * match, scores it once and clears the answer. A two-minute countdown restarts through a help
 * dialog, and the background music follows the activity lifecycle. When all three words are found,
 * the score is saved to Padamanjari.carriedScore before the player moves to Par26 or leaves.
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

public class Par25 extends AppCompatActivity {

	/**
	 * Background music started in onCreate, paused in onPause, resumed in onResume and released in
	 * onDestroy.
	 */
	MediaPlayer mediaPlayer;
	SoundPool soundPool;
	// Set when the completion dialog first shows, so that it shows once.
	boolean roundWon;
	HashMap<Integer, Integer> soundIds;

	Button clearButton;
	ImageButton nextButton;
	ImageButton exitButton;
	/**
	 * Each word state is 0 until its word is found and 5 after, the value that blocks scoring it
	 * again; it holds 250 only briefly while the points are added.
	 */
	Integer firstWordState;
	Integer secondWordState;
	Integer thirdWordState;
	/**
	 * Score read back from the score view just before 250 is added to it.
	 */
	Integer previousScore;
	/**
	 * Holds the new score after a match, then is reused for the sum of the three word states.
	 */
	Integer totalScore;
	TextView timerText;



	/**
	 * Stays null until startTimer first runs, which is why cancelTimer checks it.
	 */
	CountDownTimer countDownTimer = null;

	/**
	 * Converts density-independent pixels to pixels for this activity's display, truncating toward
	 * zero; for example, 58 dp at density 2.0 gives 116 px.
	 */
	public static int dpToPx(Par25 par25, int dp)
	{
		DisplayMetrics displayMetrics = par25.getResources().getDisplayMetrics();
		int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,displayMetrics);
		return px;
	}
	void cancelTimer() {
		if(countDownTimer!=null)
			countDownTimer.cancel();
	}

	/**
	 * Replaces countDownTimer with a new two-minute countdown, so any earlier timer must be cancelled first.
	 */
	void startTimer() {
		countDownTimer = new CountDownTimer(120000, 1000) {

			public void onTick(long millisUntilFinished) {
				// Example: 95000 ms left gives 95 seconds, so minutes 1 and seconds 35, shown as "
				// 01:35" with the leading space kept in the text.
				int seconds = (int) (millisUntilFinished / 1000);
				int minutes = seconds / 60;
				seconds = seconds % 60;
				timerText.setText(" "+String.format("%02d", minutes)
						+ ":" + String.format("%02d", seconds));
			}

			// When time runs out, a help dialog asks the player; either answer starts a fresh
			// two-minute countdown, and YES also shows a long toast.
			public void onFinish() {

				AlertDialog.Builder builder = new AlertDialog.Builder(Par25.this);
				builder.setTitle("Do You Need Help??...");
				builder.setMessage("\u0d38\u0d2e\u0d2f\u0d02 \u0d30\u0d23\u0d4d\u0d1f\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d41?");
				builder.setIcon(DialogIcons.helpIcon);

				builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Cancelling before startTimer keeps only one countdown alive, since
						// startTimer overwrites the field.
						cancelTimer();
						startTimer();
						Toast.makeText(getApplicationContext(),
								"\u0d1a\u0d30\u0d23\u0d02,\u0d2a\u0d26\u0d02,\u0d15\u0d3e\u0d32\u0d1f\u0d3f  \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35 \u0d15\u0d23\u0d4d\u0d1f\u0d41\u0d2a\u0d3f\u0d1f\u0d3f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15", Toast.LENGTH_LONG).show();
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

		setContentView(LayoutIds.gameLayoutId);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		AdView adView = findViewById(ViewIds.adViewId);
		Bundle extras = new Bundle();
		// Adds the key "rdp" with value 1 to the AdMob adapter's network extras for this banner
		// request.
		extras.putInt("rdp", 1);
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		adView.loadAd(adRequest);

		mediaPlayer = MediaPlayer.create(this, RawIds.backgroundMusic);
		// Pool of up to four simultaneous streams on the music stream; the third argument is the
		// sample-rate-converter quality.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundIds = new HashMap<Integer, Integer>();
		// MediaPlayer.create returns a prepared player, so start can be called straight away.
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}

		firstWordState = 0;
		secondWordState = 0;
		thirdWordState = 0;
		previousScore = 0;
		// The countdown begins as soon as the round is set up.
		startTimer();
		GridView gview = findViewById(ViewIds.wordGridId);
		final TextView tv = findViewById(ViewIds.answerTextId);

		// The same asset font is used for the answer, the label and every tile, so the syllables
		// render alike.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),"Manorama.ttf");
		tv.setTypeface(typeFace, Typeface.NORMAL);
		tv.setText("");
		TextView welcomeTextView = findViewById(ViewIds.wordLabelId);
		welcomeTextView.setTypeface(typeFace, Typeface.NORMAL);
		welcomeTextView.setText("പാദം");
		clearButton = findViewById(ViewIds.clearButtonId);

		final TextView scoretv = findViewById(ViewIds.scoreTextId);
		timerText = findViewById(ViewIds.timerTextId);
		// Start from zero for code 897, otherwise continue with the stored score
		if (Levelact.selectedCode.equals("897")){
			scoretv.setText("0");
		}
		else
		{
			// Padamanjari.carriedScore must hold a decimal integer, because it is later parsed back with
			// Integer.valueOf.
			scoretv.setText(Padamanjari.carriedScore);
		}

		// Each target word is spelled by tapping its tiles in order; for example, ച, ര, ണം gives
		// ചരണം, പ, ദം gives പദം, and കാ, ല, ടി gives കാലടി. Some syllables appear on more than one
		// tile.
		String[] words = { "അ", "റ", "\u0d28\u0d3f", "ധി", "ട", "വാ", "പ", "ദം", "രു",
				"സ്", "ഭ", "ഴ", "\u0d28\u0d3e", "അ", "താ", "ര", "കം", "ച", "ര", "സ്",
				"൯", "ഴി", "ര", "നം", "ദ", "മം", "താ", "ണം", "ഹ്", "ഗ", "ന",
				"ര", "൯", "ടി", "ല", "കാ" };

		// A mutable copy backs the adapter, and getView reads each tile's text from it by
		// position.
		final List<String> wordsList = new ArrayList<String>(Arrays.asList(words));
		gview.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, wordsList) {
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each bind resets the layout, font and light green background, so a colour set by
				// a click lasts only until that cell view is bound again.
				View view = super.getView(position, convertView, parent);
				TextView tx = (TextView) view;
				tx.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
				int dp = 58 ;
				final AbsListView.LayoutParams params = (AbsListView.LayoutParams)tx.getLayoutParams();
				// The width is fixed at 58 dp converted to pixels, while the height fills the
				// cell.
				params.width = dpToPx(Par25.this,dp);
				tx.setLayoutParams(params);
				tx.setGravity(Gravity.CENTER);
				tx.setTypeface(Typeface.createFromAsset(getAssets(),
						"Manorama.ttf"), Typeface.BOLD);
				tx.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
				tx.setText(wordsList.get(position));
				tx.setBackgroundColor(Color.parseColor("#FF82DE81"));
				return tx;
			}
		});

		gview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Appending to the answer view fires its text watcher, which does the scoring.
				String s = parent.getItemAtPosition(position).toString();
				tv.setText(tv.getText() + s);
				TextView mainView = (TextView) v;
				// The tapped tile turns pink while the answer begins with the first syllable of a
				// target word; for example, after ച then ര the answer ചര starts with ച. Any other
				// start turns it dark green.
				if (tv.getText().toString().startsWith("ച")
						|| tv.getText().toString().startsWith("കാ")
						|| tv.getText().toString().startsWith("പ")) {
					mainView.setBackgroundColor(Color.parseColor("#ff77aa"));
				} else {
					mainView.setBackgroundColor(Color.parseColor("#34784D"));
				}
				mainView.setTextColor(Color.WHITE);

			}
		});

		nextButton = findViewById(ViewIds.nextButtonId);
		exitButton = findViewById(ViewIds.exitButtonId);

		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishing lets onDestroy stop the timer and release the players before Par26
				// takes over.
				Par25.this.finish();
				Intent intent = new Intent(getApplicationContext(),Par26.class);
				startActivity(intent);
			}
		});
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears only the partial answer; found words, score and tile colours stay as they
				// are.
				tv.setText("");
			}
		});

		exitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Par25.this.finish();
			}
		});


		scoretv.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}


			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		tv.addTextChangedListener(new TextWatcher() {
			// Runs after every change to the answer, including the clear done inside it:
			// setText("") here calls this method again with empty text before the outer call goes
			// on.
			public void afterTextChanged(Editable s) {
				String fscore;
				String sscore;
				String tscore;
				// Only an exact match scores; an answer with an extra tile never matches and must
				// be cleared with the clear button.
				if (tv.getText().toString().equals("ചരണം")) {
					if (!firstWordState.equals(5)) {
						Toast.makeText(getApplicationContext(),
								"you Won 250 Points", Toast.LENGTH_SHORT)
								.show();
						// Example: a score of 500 becomes 750. The score text must parse as an
						// integer at this point.
						previousScore = Integer.valueOf(scoretv.getText().toString());
						firstWordState = 250;
						totalScore = firstWordState + previousScore;
						fscore = totalScore.toString();
						scoretv.setText(fscore);
						// Setting 5 after the points are added blocks a second award for this
						// word.
						firstWordState = 5;
						tv.setText("");
					} else {
						Toast.makeText(getApplicationContext(),
								"This Word is Selected Already",
								Toast.LENGTH_SHORT).show();
					}
				}

				else if (tv.getText().toString().equals("പദം")) {
					if (!secondWordState.equals(5)) {
						Toast.makeText(getApplicationContext(),
								"you Won 250 Points", Toast.LENGTH_SHORT)
								.show();
						previousScore = Integer.valueOf(scoretv.getText().toString());
						secondWordState = 250;
						totalScore = secondWordState + previousScore;
						sscore = totalScore.toString();
						scoretv.setText(sscore);
						secondWordState = 5;
						tv.setText("");
					} else {
						Toast.makeText(getApplicationContext(),
								"This Word is Selected Already",
								Toast.LENGTH_SHORT).show();
					}
				}

				else if (tv.getText().toString().equals("കാലടി")) {
					if (!thirdWordState.equals(5)) {
						Toast.makeText(getApplicationContext(),
								"you Won 250 Points", Toast.LENGTH_SHORT)
								.show();
						previousScore = Integer.valueOf(scoretv.getText().toString());
						thirdWordState = 250;
						totalScore = thirdWordState + previousScore;
						tscore = totalScore.toString();
						scoretv.setText(tscore);
						thirdWordState = 5;
						tv.setText("");
					} else {
						Toast.makeText(getApplicationContext(),
								"This Word is Selected Already",
								Toast.LENGTH_SHORT).show();
					}
				}


				// A found word is marked 5, so 15 means all three words were found
				totalScore = firstWordState + secondWordState + thirdWordState;

				// The sum can only be 0, 5, 10 or 15, so 15 needs every word found. The nested
				// call from clearing the answer sees the finished states first, shows the dialog,
				// and the outer call then finds roundWon already set.
				if (totalScore == 15 && !roundWon) {
					roundWon = true;
					// Saved before the dialog, so the next round continues from this score.
					Padamanjari.carriedScore = scoretv.getText().toString();
					AlertDialog.Builder builder = new AlertDialog.Builder(Par25.this);
					builder.setTitle("Congratulations...");
					builder.setMessage("നിങ്ങള്\u200D വിജയിച്ചിരിക്കുന്നു!!!!");
					builder.setIcon(DialogIcons.successIcon);

					builder.setPositiveButton("Play Next", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Play Next ends this round and opens Par26, the same path as the next
							// button.
							Par25.this.finish();
							Intent intent = new Intent(getApplicationContext(), Par26.class);
							startActivity(intent);
						}
					});
					builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Par25.this.finish();
							dialog.cancel();
						}
					});
					builder.show();

				}

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// countDownTimer is set by startTimer in onCreate, so it is not null here.
		countDownTimer.cancel();
		// The player is stopped and then released; it must not be used after release.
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
