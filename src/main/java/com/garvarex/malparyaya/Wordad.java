/*
 * Screen that loads a banner ad and then fills a grid with every entry that
 * MalayalamDbHelperAlt.getAllWords returns. Before reading, it makes sure malayalam.db exists in
 * the app's database folder; if the file is missing, it copies the bundled asset there once, and
 * if that copy fails it stops without filling the grid. The ad view's pause, resume and destroy
 * follow the activity's own lifecycle.
 */
package com.garvarex.malparyaya;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import adapter.WordGridAdapter;
import app.dictionary.MalayalamDbHelper;
import app.dictionary.MalayalamDbHelperAlt;
import app.model.SynonymEntry;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Wordad extends androidx.appcompat.app.AppCompatActivity {



    GridView gridView;
    /**
     * Used only to open the database before the first copy. The grid reads through a separate
     * MalayalamDbHelperAlt instead.
     */
    private MalayalamDbHelper dbHelper;
    private AdView adView;

    // Copies the bundled database from the assets into the app's databases folder.
    private boolean copyDatabase(Context context) {

        try {




            // A missing asset throws IOException here, which is caught below, so the method
            // returns false.
            InputStream inputStream = context.getAssets().open("malayalam.db");
            String outFileName=context.getDatabasePath("malayalam.db").getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // Copies in 1024-byte chunks until read reports end of stream; for example, a
            // 2500-byte file is written as 1024, 1024 and then 452 bytes.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            Log.v("MainActivity", "Db Copied");
        } catch (IOException e) {
            e.printStackTrace();
            // Any IO failure makes onCreate show the error toast and return before it builds the
            // grid.
            return false;
        }
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityWordadLayout);
        adView=findViewById(ViewIds.adViewId);
        Bundle bundle = new Bundle();
        // Setting rdp to 1 in the AdMob extras asks for restricted data processing on this ad
        // request.
        bundle.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,bundle).build();
        adView.loadAd(request);


        dbHelper = new MalayalamDbHelper(this);
        // The copy runs only when the file is absent. An existing database, including rows that
        // Wordadd has added, is never overwritten.
        if (!getApplicationContext().getDatabasePath("malayalam.db").exists())

        {

            dbHelper.getReadableDatabase();
            if (!copyDatabase(this)) {
                Toast.makeText(this, "Copy error", Toast.LENGTH_SHORT).show();
                // Returning here leaves the grid with no adapter, although the ad has already been
                // requested.
                return;
            }
            else
            {
                Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
            }

        }

        gridView = findViewById(ViewIds.gridViewId);
        // This local shadows the dbHelper field for the rest of onCreate, so the word list comes
        // from the Alt helper.
        MalayalamDbHelperAlt dbHelper = new MalayalamDbHelperAlt(this);

        List<SynonymEntry> allWords = dbHelper.getAllWords();
        WordGridAdapter adapter = new WordGridAdapter(this, allWords);
        gridView.setAdapter(adapter);


    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            // The ad is released before the activity's own teardown runs.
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
