/*
 * Displays one screen of Malayalam grammar text on sentence types under a banner ad, in the same
 * order as Vachanam: set the layout, load the ad, then fill the text view by id.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Vakyam extends AppCompatActivity {
    /**
     * Parses the HTML literal so headings render bold and <br/> tags become breaks. The text view
     * comes from the shared id, so the layout set in onCreate must contain it.
     */
    private void showVakyamText()
    {
        TextView vakyam = findViewById(ViewIds.wordTextId);
        vakyam.setText(Html.fromHtml("<b>വിധി വാക്യം: </b><br/><br/>വിധി രൂപത്തിലുള്ള വാക്യം.<br/><br/>ഉദാ: അവർ ജോലി ചെയ്യുന്നു.<br/><br/><b>നിഷേധ വാക്യം  </b><br/><br/> നിഷേധാർത്ഥത്തിൽ പ്രയോഗിക്കുന്നത്.<br/><br/>ഉദാ: അവർ ജോലി ചെയ്യുന്നില്ല.<br/><br/><b>ചൂർണ്ണിക</b><br/><br/>ഒരു കർത്താവും, പൂർണ്ണ ക്രിയയും ഉൾപ്പെടുന്ന വാക്യം.<br/><br/>ഉദാ: വാല്മീകി രാമായണം രചിച്ചു.<br/><br/> <b>സങ്കീർണ്ണകം</b><br/><br/>ഒരംഗി വാക്യവും( പ്രധാന വാക്യം) ,ഒന്നോ അതിലധികമോ അംഗവാക്യങ്ങളുമുള്ള (അപ്രധാനവാക്യം ) വാക്യം<br/><br/>ഉദാ: മഴ പെയ്തിട്ടും (അംഗവാക്യം ), ഉഷ്ണം ശമിച്ചില്ല (അംഗിവാക്യം )<br/><br/><b>മഹാവാക്യം</b><br/><br/>ഒന്നിലധികം അംഗിവാക്യങ്ങളുള്ളതിനെ മഹാ വാക്യം എന്നു പറയുന്നു.<br/><br/>ഉദാ: ഞാൻ ഇന്നലെ അയാളുടെ വീട്ടിൽ പോകുകയും, അവനെ വീട്ടിലേക്ക് കൊണ്ടു വരികയും ചെയ്തു.<br/><br/>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutVakyam);

        AdView adView = this.findViewById(ViewIds.adViewId);
        // Ask for restricted data processing
        Bundle extras = new Bundle();
        // Same restricted-processing extra as Vachanam, attached only to the AdMob adapter's
        // request.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);

        showVakyamText();
    }
}
