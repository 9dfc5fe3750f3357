/*
 * Shows a single Malayalam list of qualities as HTML in the description view of its own layout,
 * with an AdMob banner requested in onCreate before the text is set.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pathinezhu extends AppCompatActivity {

    private void setDescriptionText() {
        TextView txtDescription = findViewById(ViewIds.descriptionViewId);
        // Html.fromHtml treats the trailing \n as ordinary whitespace, so it adds no visible line
        // break after the list.
        txtDescription.setText(Html.fromHtml(" സപ്തദശഗുണങ്ങൾ –  "
                + "രൂപം, രസം, ഗന്ധം, സ്പർശം, സംഖ്യ, പരിമാണം, പൃഥക്ത്വം, സംയോഗം, വിയോഗം, "
                + "വിഭാഗം, ബുദ്ധി, പരത്വം, അപരത്വം, സുഖം, ദുഃഖം, ദ്വേഷം, പ്രയത്നം \n "));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede both findViewById calls below, which return null until this layout is
        // inflated.
        setContentView(LayoutIds.pathinezhu);

        //Admob
        AdView adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // Setting rdp to 1 asks the AdMob adapter for restricted data processing on this request.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);

        setDescriptionText();
    }
}
