/*
 * Shows one screen of fixed reference text. onCreate inflates the layout, asks for a banner ad in
 * the layout's ad view, then fills a text view with a Malayalam passage of titled lists parsed
 * from HTML. Both view lookups depend on the layout having been set first.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Pathinonnu extends AppCompatActivity {
    private void showHtmlText() {
        // This lookup only finds the view after setContentView has run, which is why onCreate
        // calls this method last.
        TextView textView = findViewById(ViewIds.textViewId);
        // Each <br/><br/> closes one list, so the parsed text shows a blank line between lists.
        String htmlText =
                "ഏകാദശപൂജാസ്ഥാനങ്ങൾ –  സൂര്യൻ, അഗ്നി, വിപ്രൻ, ഗോക്കൾ, വൈഷ്ണവൻ, ആകാശം,"
                + " വായു, ജലം, ഭൂമി, ആത്മാവ്, സർവഭൂതങ്ങൾ <br/><br/>"
                + "ഏകാദശമാനുഷധർമ്മങ്ങൾ –  സ്വാദ്ധ്യായം, ബ്രഹ്മചര്യം, ദാനം, യജനം, അകൃപണത്വം,"
                + " ദയ, അഹിംസ, ക്ഷമ, ജിതേന്ദ്രയത്വം, ശൗചം, ദൈവഭക്തി"
                + "<br/><br/>"
                + "ഏകാദശരുദ്രന്മാർ –  ഹരൻ, ബഹുരൂപൻ, ത്ര്യംബകൻ, അപരാജിതൻ, വൃഷാകപി,"
                + " ശംഭു, കപർദ്ദീ, രൈവതൻ, മൃഗവ്യാധൻ, ശർവ്വൻ, കപാലി (പലതരം പാഠഭേദങ്ങൾ"
                + " കാണുന്നുണ്ട്) <br/><br/>"
                + "ഏകാദശരുദ്രാണികൾ –  ധീ, വൃത്തി, ഉശന (അശന), ഉമ, നിയൂത (നിയത്),"
                + " സർപ്പിസ്സ്, ഇശ ജഡ), അംബിക, ഇരാവതി, സുധ, തീക്ഷ <br/><br/>"
                + "ഏകാദശവ്രതങ്ങൾ – അഹിംസ, സത്യം, അസ്തേയം, ബ്രഹ്മചര്യം, അസംഗ്രഹം,"
                + " കായികാദ്ധ്വാനം, അസ്വാദഭക്ഷണം (അനാഡംബരത്വം), നിർഭയത്വം, സർവധർമ്മസമാനത്വം,"
                + " സ്വദേശസ്നേഹം, സ്പർശഭാവന <br/><br/>";
        textView.setText(Html.fromHtml(htmlText));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, since they search this layout.
        setContentView(LayoutIds.pathinonnuLayout);
        AdView mAdView = findViewById(ViewIds.adViewId);
        // Ad request with restricted data processing enabled
        Bundle bundle = new Bundle();
        bundle.putInt("rdp", 1);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The extras are keyed by AdMobAdapter, so in the built request they reach only that
        // network adapter.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest adRequest = adRequestBuilder.build();
        mAdView.loadAd(adRequest);
        showHtmlText();
    }
}
