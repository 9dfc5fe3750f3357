/*
 * Shows one screen of Malayalam grammar text about number, with a banner ad above or below it.
 * onCreate sets the layout, requests an ad into the banner view, then fills the text view, and
 * both view lookups depend on the layout being set first.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Vachanam extends AppCompatActivity {

    /**
     * Parses the HTML literal so each <b> renders bold and each <br/> becomes a line break. The
     * view is found by id in the current content, so this must run after setContentView.
     */
    private void showVachanamText()
    {
        TextView word = findViewById(ViewIds.wordTextId);
        word.setText(Html.fromHtml("നാമം ഒന്നിനെയാണോ അതിൽ അധികമാണോ എന്ന് സൂചിപ്പിക്കാൻ വചനം ഉപയോഗിക്കുന്നു.<br/><br/>ഏകവചനം, ബഹുവചനം എന്നിങ്ങനെ രണ്ടു തരം.<br/><br/><b>ഏകവചനം</b> : നാമം,എണ്ണത്തിൽ ഒന്നിനെ ആണ് കുറിക്കുന്നതെങ്കിൽ ഏകവചനം.<br/><br/>ഉദാ: മനുഷ്യൻ, കുതിര<br/><br/><b>ബഹുവചനം</b> : ഒന്നിലധികം എണ്ണങ്ങളെ കുറിക്കുന്നത്. <br/><br/>സലിംഗം, അലിംഗം, പൂജകം എന്നിങ്ങനെ മൂന്നായി തിരിച്ചിരിക്കുന്നു.<br/><br/><b>സലിംഗ ബഹുവചനം</b> : സ്ത്രീ, പുരുഷൻ ഇതിൽ ഏതെങ്കിലും ഒന്നിന്റെ  ബഹുത്വത്തെ സൂചിപ്പിക്കുന്നു.<br/><br/>മാർ, കൾ എന്നിവ പ്രത്യയങ്ങളാണ്. അവയെ വീണ്ടും താഴെ പറയുന്ന രീതിയിൽ തിരിച്ചിരിക്കുന്നു.<br/><br/><b>പുല്ലിംഗ ബഹുവചനം </b>: പുരുഷ ശബ്ദങ്ങളെ സൂചിപ്പിക്കുന്നു.<br/><br/>ഉദാ: സുന്ദരന്മാർ, ആശാരിമാർ.<br/><br/><b>സ്ത്രീലിംഗ ബഹുവചനം </b>: സ്ത്രീ ശബ്ദങ്ങളെ സൂചിപ്പിക്കുന്നു.<br/><br/>ഉദാ: വനിതകൾ, അമ്മമാർ.<br/><br/><b>നപുംസക ബഹുവചനം</b> : നപുംസക ശബ്ദങ്ങളെ കുറിക്കുന്നു. കൾ ആണ് പ്രത്യയം.<br/><br/>ഉദാ: മരങ്ങൾ, വീടുകൾ<br/><br/><b>അലിംഗ ബഹുവചനം</b> : പുല്ലിംഗമാണോ, സ്ത്രീലിംഗമാണോ എന്ന് തിരിച്ചറിയാൻ സാധിക്കാത്തത്. സ്ത്രീ പുരുഷന്മാർ ചേർന്നുള്ള കൂട്ടത്തെ കാണിക്കുന്ന വചനം. അർ, മാർ, കൾ എന്നിവ തന്നെ ഇവിടെയും പ്രത്യയങ്ങൾ.<br/><br/>ഉദാ: സമർത്ഥർ, മിടുക്കർ.<br/><br/><b>പൂജക ബഹുവചനം</b> : അർത്ഥം കൊണ്ട് ഏകവചനമാണെങ്കിലും ബഹുമാനാർത്ഥം സൂചിപ്പിക്കുന്നവ.<br/><br/>ഉദാ: ഭീഷ്മർ, അവർകൾ, ഗുരുക്കൾ.<br/><br/>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, or the lookups return null and the calls on
        // them fail.
        setContentView(LayoutIds.layoutVachanam);

        AdView adView = this.findViewById(ViewIds.adViewId);
        // Ask for restricted data processing
        Bundle extras = new Bundle();
        // The flag goes in a bundle keyed to the AdMob adapter class, so only that adapter's
        // request carries it. loadAd fetches asynchronously, and the text is set without waiting
        // for it.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);

        showVachanamText();
    }
}
