/*
 * Serves as the home screen: it shows a banner ad, makes sure a SQLite database named malayalam.db
 * exists in the app's database directory, and routes button clicks to other screens. On a start
 * with no database file, onCreate opens and closes a MalayalamDbHelper, then copies the bundled
 * asset to that path. A failed copy deletes the file and returns before the check, so the next
 * start tries the copy again. verifyDatabase then opens the file read-only once. The adView field
 * ties the ad to the activity lifecycle through onPause, onResume and onDestroy.
 */
package com.garvarex.malparyaya;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.dictionary.MalayalamDbHelper;

public class MainActivity extends AppCompatActivity  {

    /**
     * Kept as a field so that the lifecycle callbacks below can pause, resume and destroy the same
     * ad view that onCreate loaded.
     */
    AdView adView;

    // Opens the copied database once read-only and closes it again
    private void verifyDatabase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(getDatabasePath("malayalam.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // A failed open is only printed. The method returns normally either way, so onCreate
            // goes on whatever the result.
            e.printStackTrace();
        }
        if (checkDB != null) {
            checkDB.close();
        }
    }

    /**
     * Returns true only when the whole asset was streamed to the database path without an
     * IOException; the try-with-resources closes both streams on either path.
     */
    private boolean copyDatabaseFromAssets(Context context) {
        // The same path that getDatabasePath("malayalam.db") checks in onCreate.
        String outFileName = context.getDatabasePath("malayalam.db").getPath();
        try (InputStream inputStream = context.getAssets().open("malayalam.db");
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte
            // asset is written in chunks of 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            Log.v("MainActivity", "Db Copied");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Maps the clicked view's id to a target Intent. An id that matches none of the branches
     * leaves intent null, and the check at the end then starts nothing.
     */
    public void Btcl(View v) {
        Intent chatMessageIntent = new Intent(getApplicationContext(), ChatMessage.class);
        Intent intent = null;
        if (v.getId() == ViewIds.btnSeleword) {
            intent = new Intent(getApplicationContext(), Seleword.class);
        } else if (v.getId() == ViewIds.btnSailytr) {
            intent = new Intent(getApplicationContext(), Sailykalmain.class);
        } else if (v.getId() == ViewIds.btnChatmal) {
            PendingIntent.getActivity(this, 0, chatMessageIntent, PendingIntent.FLAG_IMMUTABLE);
            intent = new Intent(MainActivity.this, Chatmal.class);
        } else if (v.getId() == ViewIds.btnVipareeta) {
            intent = new Intent(getApplicationContext(), Vipareeta.class);
        } else if (v.getId() == ViewIds.btnEntemalayalam) {
            intent = new Intent(getApplicationContext(), Entemalayalam.class);
        } else if (v.getId() == ViewIds.btnRate) {
            // Tries the store's market URI first and returns at once if an activity opens it. If
            // none handles it, the web URL becomes intent and is started by the shared call at the
            // end.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                return;
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getPackageName()));
            }
        }

        else if (v.getId() == ViewIds.btnPadamanjari) {
            intent = new Intent(getApplicationContext(), Padamanjari.class);
        }

        else if (v.getId() == ViewIds.btnNighandu) {
            intent = new Intent(getApplicationContext(), Nighandu.class);
        }

        else if (v.getId() == ViewIds.btnWebread) {
            intent = new Intent(getApplicationContext(), Sahithyalokam.class);
        }

        if (intent != null)
            startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

         MalayalamDbHelper mHelper=new MalayalamDbHelper(this);
        adView = findViewById(ViewIds.adViewId);
        // Runs before the first loadAd call below.
        MobileAds.initialize(this);

        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(request);

		// The copy runs only when the file is missing, so a database already on the device is kept
		// as it is.
		if (getApplicationContext().getDatabasePath("malayalam.db")
              .exists() == false) {


			// The helper is opened and closed before the copy. Any file it leaves at this path is
			// therefore closed by the time the copy truncates and overwrites it.
			mHelper.getReadableDatabase();
			mHelper.close();
            // replace it with the bundled database from the assets
			if(copyDatabaseFromAssets(this) == false) {
                Toast.makeText(this, "Copy error", Toast.LENGTH_SHORT).show();
				// On a failed copy, the helper's empty file is deleted, so the next start copies
				// again; returns before verifyDatabase.
				deleteDatabase("malayalam.db");
				return;
			}
			else {
                Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
            }
		}
		// Reached after a good copy on first start and on every later start.
		verifyDatabase();



	}

    @Override
    public void onDestroy() {
        // adView comes from findViewById, so each lifecycle callback checks it for null before
        // use.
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
        // The ad resumes after super.onResume and pauses before super.onPause, so its active span
        // stays inside the activity's resumed span.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


}
