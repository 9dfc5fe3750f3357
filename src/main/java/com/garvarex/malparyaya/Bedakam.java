/*
 * Shows a screen of HTML-formatted Malayalam grammar text, in seven numbered bold sections with
 * examples, below a banner ad. onCreate inflates the layout first, then builds and loads the ad
 * request, and only then fills the text view, so both lookups find views in the inflated layout.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Bedakam extends AppCompatActivity {

    /**
     * The string is parsed as HTML: each br tag becomes a line break, so a pair of them leaves a
     * blank line between paragraphs, and the b tags make the section headings bold.
     */
    private void showInfoText() {
        TextView tv = findViewById(ViewIds.textViewId);
        tv.setText(Html.fromHtml("ഒരു ശബ്ദത്തിൻ്റെ അർത്ഥത്തെ വിശേഷിപ്പിക്കുന്നത് ഭേദകം.<br/><br/>" +
                "<b>1. ശുദ്ധം</b><br/><br/>നാമത്തോട് ചേർന്നു പോയ വിശേഷണം.<br/><br/>ഉദാ: ചെറുപയർ, നറുനെയ്യ്, ചെമ്മാനം.<br/><br/>" +
                "<b>2.  വിഭാവകം</b><br/><br/>സ്വഭാവം വിശേഷണമായി എടുത്തു പറയുന്നത്.<br/><br/>ഉദാ: ധീരവനിത, മിടുക്കിപ്പെണ്ണ്.<br/><br/>" +
                "<b>3. സാംഖ്യം</b><br/><br/>സംഖ്യാ രൂപത്തിൽ വരുന്ന വിശേഷണം.<br/><br/>ഉദാ: പഞ്ചപാണ്ഡവർ, പത്തു തലയുള്ളവൻ," +
                "ആയിരം കണ്ണുകൾ, നൂറു കോടി പുണ്യം.<br/><br/>" +
                "<b>4. പാരിമാണികം</b><br/><br/>അളവ് വിശേഷണമായി വരുന്നത്.<br/><br/>" +
                "ഉദാ: അഞ്ചു കിലോ അരി ,അര ലിറ്റർ മണ്ണെണ്ണ .<br/><br/>" +
                "<b>5. സാർവ്വനാമികം</b><br/><br/>സർവ്വനാമം വിശേഷണമായി വരുന്നത്.<br/><br/>ഉദാ: അക്കഥ, അക്കാലം.<br/><br/>" +
                "<b>6. നാമാംഗജം</b><br/><br/>നാമത്തെ ആശ്രയിച്ചു വിശേഷിപ്പിക്കുന്നത്.<br/><br/>ഉദാ: വെളുത്ത കുതിര, കറുത്ത പക്ഷി.<br/><br/>" +
                "<b>7. ക്രിയാംഗജം</b><br/><br/>ക്രിയയെ ആശ്രയിച്ച് വിശേഷിപ്പിക്കുന്നത് .<br/><br/>" +
                "ഉദാ: വേഗത്തിൽ നീന്തി.<br/><br/>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activityBedakam must also define views with textViewId and adViewId. Both are looked up
        // below, and a missing one gives null and a crash.
        setContentView(LayoutIds.activityBedakam);
        AdView mAdView = findViewById(ViewIds.adViewId);

        // Request ads with restricted data processing
        Bundle extras  = new Bundle();
        // This bundle reaches the ad request only through addNetworkExtrasBundle below, which ties
        // it to the AdMob adapter class.
        extras.putInt("rdp", 1);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // loadAd starts the ad request without blocking, so the text below is shown without
        // waiting for the ad.
        mAdView.loadAd(adRequest);
        showInfoText();

    }


}
