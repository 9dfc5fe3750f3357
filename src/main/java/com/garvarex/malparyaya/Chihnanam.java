/*
 * Shows a fixed Malayalam lesson on punctuation marks, each mark in bold with its use. onCreate
 * sets the layout, starts a banner ad request, then sets the HTML text.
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
 * Shows the punctuation lesson as HTML in textViewId, with a banner ad in adViewId.
 */
public class Chihnanam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes first because every findViewById here searches inside that layout.
        setContentView(R.layout.activity_chihnanam);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        // The extras bundle holds only the "rdp" flag and is attached under AdMobAdapter.class,
        // the adapter class that AdMob keys network extras by.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // &quot; is an HTML entity, so the quotation-mark line renders a pair of double quotes.
        // Each <br/><br/> leaves a blank line after a mark.
        text.setText(Html.fromHtml("എഴുത്തിൽ അർത്ഥം വ്യക്തമാക്കാനും വായന എളുപ്പമാക്കാനും ഉപയോഗിക്കുന്ന ചിഹ്നങ്ങളുടെ പ്രയോഗമാണ് ചിഹ്നനം.<br/><br/>" +
                "<b>ബിന്ദു ( . )</b> - വാക്യം പൂർണ്ണമാകുന്നിടത്ത്.<br/><br/>" +
                "<b>അങ്കുശം ( , )</b> - വാക്യത്തിനുള്ളിലെ ചെറിയ നിർത്തലിന്.<br/><br/>" +
                "<b>രോധിനി ( ; )</b> - അങ്കുശത്തെക്കാൾ നീണ്ട നിർത്തലിന്.<br/><br/>" +
                "<b>ഭിത്തിക ( : )</b> - വിവരണമോ ഉദാഹരണമോ തുടങ്ങുന്നതിനു മുമ്പ്.<br/><br/>" +
                "<b>കാകു ( ? )</b> - ചോദ്യവാക്യത്തിന്റെ അവസാനം.<br/><br/>" +
                "<b>വിക്ഷേപിണി ( ! )</b> - ആശ്ചര്യം, സന്തോഷം, ദുഃഖം തുടങ്ങിയ വികാരങ്ങൾക്കു ശേഷം.<br/><br/>" +
                "<b>ഉദ്ധരണി ( &quot; &quot; )</b> - ഒരാളുടെ വാക്കുകൾ അതേപടി എടുത്തെഴുതുമ്പോൾ.<br/><br/>" +
                "<b>വലയം ( ( ) )</b> - വിശദീകരണം ചേർക്കുമ്പോൾ.<br/><br/>"));
    }
}
