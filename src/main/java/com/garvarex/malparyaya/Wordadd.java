/*
 * Screen with five text fields and an add button. Each tap reads the five fields and inserts them
 * as one row of the paryaayam table in the app-private malayalam.db, then clears the fields and
 * shows a toast. A banner ad is loaded on creation and is paused, resumed and destroyed together
 * with the activity.
 */
package com.garvarex.malparyaya;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Wordadd extends androidx.appcompat.app.AppCompatActivity {

    EditText wordInput1, wordInput2, wordInput3, wordInput4, wordInput5;
    Button addButton;
    /**
     * Opened at the end of onCreate and reused by every saveWord call.
     */
    SQLiteDatabase database;
    /**
     * word6 to word13 are always set to empty strings, so those eight columns get "" in every
     * inserted row.
     */
    String word1, word2, word3, word4, word5, word6, word7;
    String word8, word9, word10, word11, word12, word13;

    private AdView adView;

    private void saveWord() {
        // The views are looked up again on each save. clearInputs depends on these fields having
        // been set here first.
        wordInput1 = findViewById(ViewIds.wordInput1Id);
        wordInput2 = findViewById(ViewIds.wordInput2Id);
        wordInput3 = findViewById(ViewIds.wordInput3Id);
        wordInput4 = findViewById(ViewIds.wordInput4Id);
        wordInput5 = findViewById(ViewIds.wordInput5Id);
        // Blank fields are read as empty strings, and nothing rejects an all-blank row.
        word1 = wordInput1.getText().toString();
        word2 = wordInput2.getText().toString();
        word3 = wordInput3.getText().toString();
        word4 = wordInput4.getText().toString();
        word5 = wordInput5.getText().toString();
        word6 = "";
        word7 = "";
        word8 = "";
        word9 = "";
        word10 = "";
        word11 = "";
        word12 = "";
        word13 = "";

        // The values are bound to the ? placeholders, so quotes typed by the user are stored as
        // plain text rather than parsed as SQL. The thirteen values fill the thirteen listed
        // columns in order. If the insert fails, execSQL throws, and the clearing and toast below
        // are skipped.
        database.execSQL("INSERT INTO paryaayam \n" +
                "(word1, word2, word3, word4,word5,word6,word7,wor8,word9,word10,word11,word12,word13)\n" +
                "VALUES \n" +
                "(?, ?, ?, ?,?,?,?,?,?,?,?,?,?);", new String[]{word1, word2, word3, word4,word5,word6,word7,word8,word9,word10,word11,word12,word13});

        // The inputs are cleared only after the insert returns, so a failed insert leaves the
        // typed words in place.
        clearInputs();
        Toast.makeText(this, "Word Added Successfully", Toast.LENGTH_SHORT).show();
    }

    private void clearInputs() {
        wordInput1.setText("");
        wordInput2.setText("");
        wordInput3.setText("");
        wordInput4.setText("");
        wordInput5.setText("");
    }

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityWordAddLayout);

        adView = findViewById(ViewIds.adViewId);
        Bundle bundle = new Bundle();
        bundle.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        adView.loadAd(request);


        addButton = findViewById(ViewIds.addButtonId);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWord();
            }
        });

        // The database is opened after the listener is attached. Clicks can only be handled once
        // onCreate has returned, so saveWord always finds database set.
        database = openOrCreateDatabase("malayalam.db", MODE_PRIVATE, null);
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (this.adView != null) {
            this.adView.resume();
        }
        super.onResume();
    }
}
