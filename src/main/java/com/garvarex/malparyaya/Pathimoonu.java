/*
 * Shows one reference text, a fixed string parsed as HTML into the layout's description view,
 * under a banner ad. onCreate loads the ad with the rdp extra set to 1, the same request the game
 * rounds use, and then fills the text through showDescription.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pathimoonu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.pathimoonu);
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);
        showDescription();
    }
    /**
     * Html.fromHtml turns the string into styled text; this string has no tags, so its characters
     * appear as a single paragraph.
     */
    private void showDescription(){
        TextView textview = findViewById(ViewIds.descriptionText);
        textview.setText(Html.fromHtml("\u0d24\u0d4d\u0d30\u0d2f\u0d4b\u0d26\u0d36\u0d30\u0d24\u0d4d\u0d28\u0d19\u0d4d\u0d19\u0d7e \u2013  \u0d35\u0d1c\u0d4d\u0d30\u0d02, \u0d2e\u0d41\u0d24\u0d4d\u0d24\u0d4d, \u0d2a\u0d24\u0d4d\u0d2e\u0d30\u0d3e\u0d17\u0d02, \u0d2e\u0d30\u0d24\u0d15\u0d02, \u0d07\u0d28\u0d4d\u0d26\u0d4d\u0d30\u0d28\u0d40\u0d32\u0d02, \u0d35\u0d48\u0d21\u0d42\u0d30\u0d4d\u0d2f\u0d02, \u0d2a\u0d41\u0d37\u0d4d\u0d2f\u0d30\u0d3e\u0d17\u0d02, \u0d15\u0d7c\u0d15\u0d4d\u0d15\u0d47\u0d24\u0d28\u0d02, \u0d2a\u0d41\u0d33\u0d15\u0d02, \u0d30\u0d41\u0d27\u0d3f\u0d30\u0d3e\u0d15\u0d4d\u0d37\u0d02, \u0d2d\u0d40\u0d37\u0d4d\u0d2e\u0d02, \u0d38\u0d4d\u0d2b\u0d1f\u0d3f\u0d15\u0d02, \u0d2a\u0d4d\u0d30\u0d35\u0d3e\u0d33\u0d02 "  ));
    }
}
