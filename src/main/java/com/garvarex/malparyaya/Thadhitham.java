/*
 * Shows a static reference page of formatted Malayalam text under a banner ad. onCreate sets the
 * layout, requests the banner ad with an extras bundle for the AdMob adapter, then fills the
 * content view by parsing an HTML string into styled text. The text is fixed in code rather than
 * fetched, and the activity keeps no fields or state between calls.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

public class Thadhitham extends AppCompatActivity {

    /**
     * Html.fromHtml turns the b tags into bold spans and each br tag into a line break, so the six
     * numbered headings appear bold with a blank line before and after each section. The pieces
     * are all literals joined with +, so the compiler folds them into one constant string.
     */
    private void showDefinitions(){
        TextView thatbhavam = this.findViewById(ViewIds.contentTextView);
        thatbhavam.setText(Html.fromHtml(
        "നാമങ്ങളിൽ നിന്നോ, വിശേഷണങ്ങളിൽ നിന്നോ ഉണ്ടാകുന്ന നാമപദങ്ങളാണ് തദ്ധിതങ്ങൾ. തദ്ധിതങ്ങളെ ആറായി തിരിച്ചിരിക്കുന്നു.<br/><br/><b>1. തന്മാത്രാ തദ്ധിതം</b><br/><br/>" +
                        "ഒരു ഗുണത്തെ മാത്രം എടുത്ത് കാണിക്കുന്ന തദ്ധിതം. ഗുണം, നാമം, സർവ്വനാമം, വിശേഷണം ഇവയോടാണ് ഈ തദ്ധിതം ചേരുന്നത്. മ, ആയ്മ, തം, തരം, തനം എന്നീ ശബ്ദങ്ങൾ ആണ് ഉപയോഗിക്കുന്നത്<br/><br/>ഉദാ: പുതുമ, പോരായ്മ, ഗുരുതരം, കേമത്തം.<br/><br/>" +
                        "<b>2. തദ്വത്ത് തദ്ധിതം</b><br/><br/>" +
                        "അതുള്ളത്, അതുപോലുള്ളത്, അവിടെ നിന്നും വന്നിട്ടുള്ളത് എന്നീ അർത്ഥ വിശേഷങ്ങൾ കാണിക്കാൻ ഉപയോഗിക്കുന്നു. വൻ, വൾ, ആൾ, ആളൻ, ആളി, അൻ, കാരൻ, കാരി, കാരത്തി ഇവയെല്ലാം പ്രത്യയങ്ങളാണ്.<br/><br/>ഉദാ: കൂനൻ, വേലക്കാരൻ, മലയാളി, വടക്കൻ, മടിയൻ.<br/><br/>" +
                        "<b>3. നാമനിർമ്മയി തദ്ധിതം</b><br/><br/>" +
                        "അൻ, അൾ, തു എന്നീ പ്രത്യയങ്ങൾ പേരെച്ചത്തോട് ചേർത്തുണ്ടാക്കുന്നത്.<br/><br/>" +
                        "ഉദാ: കണ്ടവൻ, കണ്ടവൾ, കണ്ടത്, വെളുത്തവൻ, വെളുത്തവൾ, വെളുത്തത്.<br/><br/>" +
                        "<b>4. പൂരണിതദ്ധിതം</b><br/><br/>" +
                        "സംഖ്യാ ശബ്ദത്തിൽ നിന്നും തദ്ധിതം ഉണ്ടാക്കുന്നതാണ് പൂരണിതദ്ധിതം. ആം, ആമത്തെ എന്നീ പ്രത്യയങ്ങൾ ചേർക്കും.<br/><br/>" +
                        "ഉദാ: ഒന്നാം, ഒന്നാമത്തെ.<br/><br/>" +
                        "<b>5. സംഖ്യാ തദ്ധിതം</b><br/><br/>" +
                        "സംഖ്യാ വിശേഷണങ്ങളിൽ ലിംഗവചനങ്ങൾ ചേർത്ത് ഉള്ള ശബ്ദം. വൻ, വൾ, വർ എന്നിവയാണ് പ്രത്യയങ്ങൾ.<br/><br/>" +
                        "ഉദാ: ഒരുവൻ, ഒരുവൾ, മൂവർ.<br/><br/>" +
                        "<b>6. സാർവനാമിക തദ്ധിതം</b><br/><br/>" +
                        "സ്ഥലം, കാലം, ദേശം, പ്രകാരം, അളവ് ഇവ കുറിക്കാൻ സർവ്വനാമങ്ങളോട് പ്രത്യയങ്ങൾ ചേർത്ത് ഉണ്ടാക്കുന്ന രൂപങ്ങൾ.<br/><br/>" +
                        "ഉദാ: അങ്ങ്, ഇങ്ങ്, അത്, അത്ര, അപ്പോൾ.<br/><br/>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activityThadhitham);
        // The ad view has to exist in the activityThadhitham layout, because findViewById returns
        // null otherwise and the loadAd call below would fail.
        AdView mAdView = this.findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The integer 1 under the key rdp travels with the request as a network extra for the
        // AdMob adapter.
        extras.putInt("rdp",1);
// Build the ad request with the extras for the AdMob adapter
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                .build();
        // loadAd returns at once and fetches the ad in the background, so the text set next
        // appears without waiting for the ad.
        mAdView.loadAd(adRequest);
        showDefinitions();

    }



}
