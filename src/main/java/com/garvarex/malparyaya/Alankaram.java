/*
 * Shows a fixed Malayalam lesson on figures of speech. onCreate sets the layout, requests a banner
 * ad, then fills the text view with HTML-formatted text.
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
 * Shows the figures-of-speech lesson as HTML in textViewId, with a banner ad in adViewId.
 */
public class Alankaram extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.activity_alankaram);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // loadAd starts the request asynchronously, so the lesson text appears without waiting for
        // the ad.
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // Html.fromHtml turns each <br/> into a line break and each <b> span into bold, so a pair
        // of <br/> leaves a blank line between paragraphs.
        text.setText(Html.fromHtml("കാവ്യത്തിന് ഭംഗി നൽകുന്ന ധർമ്മമാണ് അലങ്കാരം. ഇത് ശബ്ദാലങ്കാരം, അർത്ഥാലങ്കാരം എന്നു രണ്ടു വിധം.<br/><br/>" +
                "<b>ശബ്ദാലങ്കാരം</b><br/><br/>ശബ്ദത്തിന്റെ ഭംഗിയെ ആശ്രയിച്ചുള്ളത്. ഉദാ: അനുപ്രാസം (വ്യഞ്ജനങ്ങളുടെ ആവർത്തനം), യമകം (ഒരേ അക്ഷരക്കൂട്ടം പല അർത്ഥത്തിൽ ആവർത്തിക്കുന്നത്)<br/><br/>" +
                "<b>അർത്ഥാലങ്കാരം</b><br/><br/>അർത്ഥത്തിന്റെ ഭംഗിയെ ആശ്രയിച്ചുള്ളത്.<br/><br/>" +
                "<b>ഉപമ</b>: രണ്ടു വസ്തുക്കൾ തമ്മിലുള്ള സാദൃശ്യം ഭംഗിയായി പറയുന്നത്. ഉദാ: ചന്ദ്രനെപ്പോലെ സുന്ദരമായ മുഖം<br/><br/>" +
                "<b>രൂപകം</b>: ഉപമേയവും ഉപമാനവും ഒന്നുതന്നെ എന്നു പറയുന്നത്. ഉദാ: മുഖചന്ദ്രൻ<br/><br/>" +
                "<b>ഉൽപ്രേക്ഷ</b>: ഒന്നിനെ മറ്റൊന്നായി സങ്കല്പിക്കുന്നത്. ഉദാ: മുഖം ചന്ദ്രനോ എന്നു തോന്നും<br/><br/>"));
    }
}
