/*
 * Lists word entries from a database file that is copied from the app assets on first run. The
 * list is filtered live from a search box in the action bar, and a floating button opens Wordadd.
 * The database setup runs twice: once in initWordList, called from onCreate, then again inline,
 * each copying only when the file is absent. The ad view is paused, resumed and destroyed along
 * with the activity.
 */
package com.garvarex.malparyaya;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapter.WordListAdapter;
import app.dictionary.MalayalamDbHelper;
import app.model.SynonymEntry;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Seleword extends AppCompatActivity {
	FloatingActionButton addButton;
	private ListView wordList;
	private WordListAdapter wordAdapter;


	private AdView adView;


	/**
	 * Set only by the full load; filterWords builds its own list and leaves this one as it was.
	 */
	private List<SynonymEntry> words;
	private MalayalamDbHelper dbHelper;



	// Copies the bundled database from the assets into the app's databases folder
	private boolean copyDatabaseFromAssets(Context context) {
		// Both streams close automatically, also when a read or write throws; the target is the
		// same path that the existence checks test.
		try (InputStream assetsDB = context.getAssets().open("malayalam.db");
			 OutputStream dbOut = new FileOutputStream(context.getDatabasePath("malayalam.db"))) {

			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the loop; a 2500-byte asset is copied
			// as 1024, 1024 and 452 bytes.
			while ((length = assetsDB.read(buffer)) > 0) {
				dbOut.write(buffer, 0, length);
			}

			dbOut.flush();
			dbOut.close();
			Log.v("MainActivity","Db Copied");

		} catch (IOException e) {

			e.printStackTrace();

			// Failure is reported only through the result; the caller removes the partial file.
			return false;
		}

		return true;
	}

	private void initWordList(){

		wordList = findViewById(ViewIds.wordListId);
		dbHelper = new MalayalamDbHelper(this);


		// Copying happens only when no file exists, so an existing database, including any words
		// added since, is not overwritten.
		if(!getApplicationContext().getDatabasePath("malayalam.db").exists()){
			// The helper opens and closes the database before the copy, and the copy then writes
			// over the file at that path.
			dbHelper.getReadableDatabase();
			dbHelper.close();
			if(copyDatabaseFromAssets(this)){
				Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "Copy error", Toast.LENGTH_SHORT).show();
				// On failure, the helper's empty file is deleted so that a later start copies
				// again; words stays unset and no adapter is attached.
				deleteDatabase("malayalam.db");
				return;
			}
		}


		words = dbHelper.getAllWords();
		wordAdapter = new WordListAdapter(this, words);
		wordList.setAdapter(wordAdapter);




		// An empty list still gets an adapter; the toast is the only sign of it.
		if (words.isEmpty()) {
			Toast.makeText(this, "താങ്കൾ തിരയുന്ന പദം ചേർക്കപ്പെട്ടിട്ടില്ല.", Toast.LENGTH_SHORT).show();
		}
	}

	private void onAddWordClick(View v){
		// Finishing first removes this screen, so leaving Wordadd does not return here.
		finish();

		Intent intent = new Intent(this, Wordadd.class);
		startActivity(intent);
	}

	private void filterWords(String searchText){
		// Runs on every keystroke and builds a fresh helper each time; a null result keeps the
		// list currently shown.
		dbHelper = new MalayalamDbHelper(getApplicationContext());
		List<SynonymEntry> filteredWords = dbHelper.searchWords(searchText);

		if(filteredWords != null){
			WordListAdapter adapter = new WordListAdapter(getApplicationContext(), filteredWords);
			wordList.setAdapter(adapter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.selewordLayout);

		initWordList();
		// Lets the system choose the orientation for this screen.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


		adView=findViewById(ViewIds.adViewId);
		Bundle extras = new Bundle();
		extras.putInt("rdp", 1);
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
		adView.loadAd(adRequest);
		addButton = findViewById(ViewIds.addButtonId);
		addButton.setOnClickListener(v -> onAddWordClick(v));
		wordList = findViewById(ViewIds.wordListId);
		dbHelper = new MalayalamDbHelper(this);


		// Repeats initWordList's sequence. After a successful first pass the file exists, so this
		// pass only reloads the words and swaps in a new adapter; after a failed pass it tries the
		// copy once more.
		if(!getApplicationContext().getDatabasePath("malayalam.db").exists()){
			dbHelper.getReadableDatabase();
			dbHelper.close();
			if(copyDatabaseFromAssets(this)){
				Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "Copy error", Toast.LENGTH_SHORT).show();
				deleteDatabase("malayalam.db");
				return;
			}
		}


		words = dbHelper.getAllWords();
		wordAdapter = new WordListAdapter(this, words);
		wordList.setAdapter(wordAdapter);




		if (words.isEmpty()) {
			Toast.makeText(this, "താങ്കൾ തിരയുന്ന പദം ചേർക്കപ്പെട്ടിട്ടില്ല.", Toast.LENGTH_SHORT).show();
		}

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.searchMenu, menu);


		MenuItem itemAdd = menu.findItem(ViewIds.addWordMenuItemId);
		// The add item is hidden on this screen; adding goes through the floating button.
		itemAdd.setVisible(false);
		MenuItem itemSearch = menu.findItem(ViewIds.searchMenuItemId);

		SearchView searchView = (SearchView)itemSearch.getActionView();

		SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);


		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));


		searchView.setSubmitButtonEnabled(true);


		searchView.setQueryHint("ഇവിടെ തിരയുക");


		SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener(){

			@Override
			public boolean onQueryTextSubmit(String query){


				filterWords(query);

				// Returning false leaves the default submit handling to the SearchView.
				return false;
			}


			@Override
			public boolean onQueryTextChange(String newText){



				filterWords(newText);

				return false;
			}

		};


		searchView.setOnQueryTextListener(queryTextListener);

		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public void onDestroy() {
		// The null check covers the case where adView was never assigned.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}


	@Override
	public void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}

}
