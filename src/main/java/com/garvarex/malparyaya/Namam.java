/*
 * Shows a fixed Malayalam lesson on nouns beneath a banner ad: a definition, then three numbered
 * bold kinds with their subtypes and examples.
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
 * Shows the noun lesson as HTML in textViewId, with a banner ad in adViewId.
 */
public class Namam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first gives findViewById a view tree to search. The ids used here
        // come from activity_namam.
        setContentView(R.layout.activity_namam);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        // The request is built in every onCreate, so each time the activity is created it requests
        // a new ad.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // Only <b> and <br/> tags appear, so the HTML renders as bold headings and paragraphs
        // separated by blank lines.
        text.setText(Html.fromHtml("ഒരു വസ്തുവിന്റെയോ ആളിന്റെയോ സ്ഥലത്തിന്റെയോ ഗുണത്തിന്റെയോ പ്രവൃത്തിയുടെയോ പേരിനെ കുറിക്കുന്ന ശബ്ദമാണ് നാമം.<br/><br/>" +
                "<b>1. ദ്രവ്യനാമം</b><br/><br/>" +
                "സംജ്ഞാനാമം: ഒരാളുടെയോ ഒരു സ്ഥലത്തിന്റെയോ പേര്. ഉദാ: രാമൻ, കേരളം, ഗംഗ<br/><br/>" +
                "സാമാന്യനാമം: ഒരു വർഗ്ഗത്തിനു മുഴുവനുമുള്ള പേര്. ഉദാ: മനുഷ്യൻ, നദി, മരം<br/><br/>" +
                "മേയനാമം: എണ്ണാൻ കഴിയാത്ത വസ്തുക്കളുടെ പേര്. ഉദാ: ജലം, വായു, മണ്ണ്<br/><br/>" +
                "സർവ്വനാമം: നാമത്തിനു പകരം നിൽക്കുന്നത്. ഉദാ: ഞാൻ, നീ, അവൻ, അത്<br/><br/>" +
                "<b>2. ഗുണനാമം</b><br/><br/>ഗുണത്തെ കുറിക്കുന്നത്. ഉദാ: വെളുപ്പ്, മധുരം, സൗന്ദര്യം<br/><br/>" +
                "<b>3. ക്രിയാനാമം</b><br/><br/>പ്രവൃത്തിയെ കുറിക്കുന്നത്. ഉദാ: ഓട്ടം, നടത്തം, ചാട്ടം<br/><br/>"));
    }
}
