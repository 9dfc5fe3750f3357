/*
 * Shows fixed Malayalam lists of things that come in sevens, one named group per paragraph, after
 * setting the layout and requesting a banner ad.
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
 * Shows the number-word groups of seven as HTML in textViewId, with a banner ad in adViewId.
 */
public class Ezhu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ezhu);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // The ad loads on its own, so a failed ad request leaves the text below untouched.
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // Each group is a name, a dash and seven comma-separated items. Line breaks are the only
        // tags, and each <br/><br/> pair separates one group from the next.
        text.setText(Html.fromHtml("സപ്തർഷികൾ – മരീചി, അത്രി, അംഗിരസ്സ്, പുലസ്ത്യൻ, പുലഹൻ, ക്രതു, വസിഷ്ഠൻ<br/><br/>" +
                "സപ്തസ്വരങ്ങൾ – ഷഡ്ജം, ഋഷഭം, ഗാന്ധാരം, മധ്യമം, പഞ്ചമം, ധൈവതം, നിഷാദം<br/><br/>" +
                "സപ്തദ്വീപുകൾ – ജംബു, പ്ലക്ഷം, ശാല്മലി, കുശം, ക്രൗഞ്ചം, ശാകം, പുഷ്കരം<br/><br/>" +
                "സപ്തസാഗരങ്ങൾ – ലവണം, ഇക്ഷു, സുര, സർപ്പിസ്സ്, ദധി, ക്ഷീരം, ജലം<br/><br/>" +
                "സപ്തമാതൃക്കൾ – ബ്രാഹ്മി, മാഹേശ്വരി, കൗമാരി, വൈഷ്ണവി, വാരാഹി, ഇന്ദ്രാണി, ചാമുണ്ഡി<br/><br/>" +
                "ആഴ്ചയിലെ ദിവസങ്ങൾ – ഞായർ, തിങ്കൾ, ചൊവ്വ, ബുധൻ, വ്യാഴം, വെള്ളി, ശനി<br/><br/>"));
    }
}
