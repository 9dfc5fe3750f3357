/*
 * Displays a fixed Malayalam grammar lesson as one HTML string rendered into a TextView, under a
 * banner ad requested once when the screen is created. onCreate inflates the layout first, so the
 * view lookups in the ad setup and in showText both find their views. The ad request and the text
 * are independent of each other.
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
 * Shows the compound-word lesson as HTML in textViewId, with a banner ad in adViewId.
 */
public class Samaasam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before both findViewById calls; otherwise those calls find no view and
        // loadAd or setText fails on null.
        setContentView(R.layout.activity_samaasam);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        // The integer extra "rdp" with value 1 travels in a network extras bundle that is scoped
        // to the AdMob adapter only.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // Html.fromHtml turns each br into a line break and each b into a bold span, so the
        // concatenated pieces show as numbered bold headings separated by blank lines.
        text.setText(Html.fromHtml("രണ്ടോ അതിലധികമോ പദങ്ങൾ ചേർന്ന് ഒറ്റപ്പദമാകുന്നതാണ് സമാസം. സമസ്തപദത്തെ പിരിച്ചെഴുതുന്നതിനെ വിഗ്രഹം എന്നു പറയുന്നു.<br/><br/>" +
                "<b>1. തത്പുരുഷൻ</b><br/><br/>ഉത്തരപദത്തിനു പ്രാധാന്യം. ഉദാ: ആനക്കൊമ്പ് (ആനയുടെ കൊമ്പ്)<br/><br/>" +
                "<b>2. കർമ്മധാരയൻ</b><br/><br/>പൂർവ്വപദം ഉത്തരപദത്തിന്റെ വിശേഷണം. ഉദാ: ചെന്താമര (ചെമ്മയുള്ള താമര)<br/><br/>" +
                "<b>3. ദ്വിഗു</b><br/><br/>പൂർവ്വപദം സംഖ്യ. ഉദാ: ത്രിലോകം (മൂന്നു ലോകങ്ങൾ)<br/><br/>" +
                "<b>4. ബഹുവ്രീഹി</b><br/><br/>അന്യപദത്തിനു പ്രാധാന്യം. ഉദാ: മുക്കണ്ണൻ (മൂന്നു കണ്ണുള്ളവൻ - ശിവൻ)<br/><br/>" +
                "<b>5. ദ്വന്ദ്വൻ</b><br/><br/>എല്ലാ പദങ്ങൾക്കും തുല്യപ്രാധാന്യം. ഉദാ: രാമലക്ഷ്മണന്മാർ, കൈകാലുകൾ<br/><br/>" +
                "<b>6. അവ്യയീഭാവൻ</b><br/><br/>പൂർവ്വപദം അവ്യയം, അതിനു പ്രാധാന്യം. ഉദാ: പ്രതിദിനം (ദിനം തോറും)<br/><br/>"));
    }
}
