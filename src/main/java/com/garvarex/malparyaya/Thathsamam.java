/*
 * Shows a short static Malayalam note under a banner ad, following the same steps as Thadhitham:
 * set the layout, load an ad request carrying the AdMob extras bundle, then render HTML text into
 * the content view.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

public class Thathsamam extends AppCompatActivity {

    /**
     * The HTML string is parsed into styled text, and each pair of br tags puts a blank line
     * between the two definitions and their examples.
     */
    private void showTatsamaRules(){
        TextView tatbhavam = findViewById(ViewIds.contentTextView);
        tatbhavam.setText(Html.fromHtml(
"അന്യഭാഷാ പദങ്ങളെ അതുപോലെ മറ്റൊരു ഭാഷയിൽ ഉപയോഗിക്കുന്നത് തത്സമം.</b><br/><br/>" +
                        "ഉദാ: പെൻസിൽ, ഡോക്ടർ</b><br/><br/>" +
                        "അന്യഭാഷാ പദങ്ങളെ രൂപമാറ്റത്തോടെ ഭാഷയിൽ ഉപയോഗിക്കുന്നത് തത്ഭവം.</b><br/><br/>" +
                        "ഉദാ: ശൃംഗല - ചങ്ങല, സിംഹം - ചിങ്ങം"));


    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activityThathsamam);
        AdView mAdView = this.findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp",1);
// Build the ad request with the extras for the AdMob adapter
        AdRequest adRequest = new AdRequest.Builder()
                 .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                 .build();
        mAdView.loadAd(adRequest);
        // The text is set after loadAd starts, since loading the ad does not block.
        showTatsamaRules();
    }
}
