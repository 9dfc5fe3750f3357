/*
 * Shows a fixed Malayalam lesson, built as HTML and set into a TextView once, beneath a banner ad
 * loaded in onCreate. The layout is inflated before anything else, because both the ad view and
 * the text view are looked up in it.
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
 * Shows the sandhi lesson as HTML in textViewId, with a banner ad in adViewId.
 */
public class Sandhi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first is required, since the later findViewById calls search this layout and
        // would otherwise return null.
        setContentView(R.layout.activity_sandhi);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        // The "rdp" extra, set to 1, reaches only the AdMob adapter, through
        // addNetworkExtrasBundle.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // Html.fromHtml converts the br and b tags into line breaks and bold spans, so each
        // numbered heading stands bold on its own line above its example.
        text.setText(Html.fromHtml("രണ്ടു വർണ്ണങ്ങൾ അടുത്തടുത്തു വരുമ്പോൾ ഉച്ചാരണസൗകര്യത്തിനായി ഉണ്ടാകുന്ന മാറ്റമാണ് സന്ധി. മലയാളത്തിൽ സന്ധി നാലു വിധം.<br/><br/>" +
                "<b>1. ലോപസന്ധി</b><br/><br/>ഒരു വർണ്ണം ലോപിക്കുന്നത് (ഇല്ലാതാകുന്നത്).<br/><br/>ഉദാ: വന്നു + ഇല്ല = വന്നില്ല<br/><br/>" +
                "<b>2. ആഗമസന്ധി</b><br/><br/>രണ്ടിനുമിടയിൽ പുതിയൊരു വർണ്ണം വന്നുചേരുന്നത്.<br/><br/>ഉദാ: തിരു + ഓണം = തിരുവോണം, മഴ + ഇല്ല = മഴയില്ല<br/><br/>" +
                "<b>3. ദ്വിത്വസന്ധി</b><br/><br/>ഒരു വർണ്ണം ഇരട്ടിക്കുന്നത്.<br/><br/>ഉദാ: പച്ച + കിളി = പച്ചക്കിളി, മുല്ല + പൂ = മുല്ലപ്പൂ<br/><br/>" +
                "<b>4. ആദേശസന്ധി</b><br/><br/>ഒരു വർണ്ണത്തിനു പകരം മറ്റൊരു വർണ്ണം വരുന്നത്.<br/><br/>ഉദാ: കൺ + തു = കണ്ടു, നൽ + മ = നന്മ<br/><br/>"));
    }
}
