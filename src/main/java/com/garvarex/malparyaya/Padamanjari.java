/*
 * Shows the start screen of a word-search game. It locks portrait orientation, loads a banner ad,
 * shows the how-to-play text in a bundled font, and opens Levelact when the play button is tapped.
 * SplitCompat is installed in attachBaseContext, before onCreate, so the activity can use code and
 * resources from split modules.
 */
package com.garvarex.malparyaya;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.play.core.splitcompat.SplitCompat;

public class Padamanjari extends AppCompatActivity {
    static String carriedScore = "0";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Must come after super.attachBaseContext, because SplitCompat works on the context that
        // call attaches.
        SplitCompat.installActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPadamanjari);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        );

        Button playButton = findViewById(ViewIds.playButton);
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // This is the same AdMob "rdp" extra that Onpathu uses. The request is built once and
        // loaded asynchronously.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        TextView instructionText = findViewById(ViewIds.instructionText);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Manorama.ttf");
        instructionText.setTypeface(typeface,Typeface.NORMAL);
        instructionText.setText("കളിയ്ക്കേണ്ട വിധം- തന്നിരിയ്ക്കുന്ന വാക്കിന്റെ മൂന്നു പര്യായപദങ്ങള്\u200d ഗ്രിഡിനുള്ളില്\u200d ഒളിഞ്ഞിരിപ്പുണ്ട്. അവ  വലത്തോട്ടോ,ഇടത്തോട്ടോ,താഴേയ്ക്കോ,മുകളിലേയ്ക്കോ,കുറുകെയോ ആയി ക്രമീകരിച്ചിരിയ്ക്കുന്നു.അവ കണ്ടുപിടിയ്ക്കുക");

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No extras are attached, so Levelact starts without any data from this screen.
                Intent intent = new Intent(getApplicationContext(), Levelact.class);

                startActivity(intent);


            }
        });

    }




}
