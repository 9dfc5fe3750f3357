/*
 * Shows fixed Malayalam lists of things that come in fours, each group's name followed by its four
 * members, under a banner ad requested in onCreate.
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
 * Shows the number-word groups of four as HTML in textViewId, with a banner ad in adViewId.
 */
public class Naalu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below depend on this layout being set first.
        setContentView(R.layout.activity_naalu);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // The literals join at compile time into one HTML string. fromHtml renders each <br/><br/>
        // as a paragraph gap, which keeps the seven groups apart.
        text.setText(Html.fromHtml("ചതുർവേദങ്ങൾ – ഋഗ്വേദം, യജുർവേദം, സാമവേദം, അഥർവവേദം<br/><br/>" +
                "ചതുരാശ്രമങ്ങൾ – ബ്രഹ്മചര്യം, ഗാർഹസ്ഥ്യം, വാനപ്രസ്ഥം, സംന്യാസം<br/><br/>" +
                "ചതുർയുഗങ്ങൾ – കൃതയുഗം, ത്രേതായുഗം, ദ്വാപരയുഗം, കലിയുഗം<br/><br/>" +
                "ചതുരുപായങ്ങൾ – സാമം, ദാനം, ഭേദം, ദണ്ഡം<br/><br/>" +
                "ചതുരംഗസേന – ആന, തേര്, കുതിര, കാലാൾ<br/><br/>" +
                "പുരുഷാർത്ഥങ്ങൾ – ധർമ്മം, അർത്ഥം, കാമം, മോക്ഷം<br/><br/>" +
                "ദിക്കുകൾ – കിഴക്ക്, പടിഞ്ഞാറ്, വടക്ക്, തെക്ക്<br/><br/>"));
    }
}
