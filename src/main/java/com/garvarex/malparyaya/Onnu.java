/*
 * Shows fixed Malayalam entries tied to the number one, each a term, a dash and its meaning, with
 * a banner ad requested on creation.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the number-word groups of one as HTML in textViewId, with a banner ad in adViewId.
 */
public class Onnu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onnu);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // The bundle and request are built inline, so each opening of the screen sends a fresh
        // request with the same rdp flag.
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // Each entry ends in <br/><br/>, which fromHtml renders as a blank line.
        text.setText(Html.fromHtml("ഏകദന്തൻ – ഗണപതി<br/><br/>" +
                "ഏകാക്ഷരം – ഓം (പ്രണവം)<br/><br/>" +
                "ഏകവചനം – ഒന്നിനെ മാത്രം കുറിക്കുന്ന വചനം<br/><br/>" +
                "ഏകാഗ്രത – മനസ്സ് ഒന്നിൽത്തന്നെ ഉറപ്പിക്കൽ<br/><br/>" +
                "അദ്വൈതം – ബ്രഹ്മം ഒന്നുമാത്രം, രണ്ടാമതൊന്നില്ല<br/><br/>"));
    }
}
