/*
 * Shows a screen of HTML-formatted Malayalam grammar text below a banner ad. onCreate inflates the
 * layout, builds an ad request that carries an extras bundle for the AdMob adapter, loads it, and
 * then fills the text view. Both view lookups depend on the layout being inflated first.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Anuprayogam extends AppCompatActivity {

    /**
     * Html.fromHtml turns each br tag into a line break and each b tag into bold, so the text
     * shows four numbered bold headings, each followed by its description and examples.
     */
    private void showUsageText() {
        TextView tv = findViewById(ViewIds.textViewId);
        tv.setText(Html.fromHtml("കൂടെ പ്രയോഗിക്കുന്നത് എന്നർത്ഥം. പ്രധാന ക്രിയയിൽ മാറ്റം വരുത്തുവാൻ അപ്രധാനകിയ പിറകെ ഉപയോഗിക്കുന്നതാണ് അനുപ്രയോഗം.<br/><br/>" +
                "<b>1. ഭേദകാനുപ്രയോഗം:</b> <br/><br/>പൂർണ്ണ ക്രിയയുടെ പിന്നാലെ ഉപയോഗിക്കുന്നത്.<br/><br/>ഉദാ: കൊന്നു കളഞ്ഞു.<br/><br/>പറഞ്ഞു കൊള്ളുന്നു<br/><br/>" +
                "<b>2. കാലാനുപ്രയോഗം:</b><br/><br/>ക്രിയ നടക്കുന്ന കാലത്തിൽ മാറ്റം വരുത്തി ഉപയോഗിക്കുന്നവ.<br/><br/>ഉദാ: അവൻ നാളെ എത്തിയിരിക്കും.<br/><br/>രാമൻ എഴുതിക്കൊണ്ടിരിക്കുകയാണ്.<br/><br/>" +
                "<b>3. പൂരണാനുപ്രയോഗം:</b><br/><br/>ഖില ധാതുവായ വേൺ, ഉൾ എന്നിവ പരിഷ്കരിച്ച് മറ്റു ധാതുക്കൾക്കൊപ്പം ചേർക്കുന്നത്.<br/><br/>ഉദാ: വേണ്ടിയിരിക്കുന്നു.<br/><br/>" +
                "<b>4. നിഷേധാനുപ്രയോഗം</b><br/><br/>നിഷേധാർത്ഥത്തിൽ ഉപയോഗിക്കുന്നത്.<br/><br/>ഉദാ: അവർ വരുന്നില്ല.<br/><br/>" +
                "അവർക്കവകാശമില്ല.<br/><br/>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before either findViewById call, because the lookups search only this
        // layout and would return null without it.
        setContentView(LayoutIds.activityAnuprayogam);
        AdView mAdView = findViewById(ViewIds.adViewId);

        // Request ads with restricted data processing
        Bundle extras  = new Bundle();
        extras.putInt("rdp", 1);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mAdView.loadAd(adRequest);

        showUsageText();

    }



}
