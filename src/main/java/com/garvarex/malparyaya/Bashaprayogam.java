/*
 * Shows a screen of fixed Malayalam reading text under a banner ad. onCreate inflates the layout,
 * requests an ad with restricted data processing set through AdMob network extras, and then fills
 * the text view by calling showRulesText. The two steps share nothing but the inflated views, and
 * the text never changes at run time.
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
 * Screen with no fields; everything it shows is built once when it is created.
 */
public class Bashaprayogam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before either findViewById call, since both views come from main_layout;
        // without it each lookup returns null and the later calls throw.
        setContentView(R.layout.main_layout);
        AdView mAdView = findViewById(R.id.adViewId);
        // The extras are tied to the AdMob adapter class, so they are attached to that network's
        // part of the request.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1); // restricted data processing
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // Loading is asynchronous, so the text is shown next without waiting for the ad to arrive
        // or fail.
        mAdView.loadAd(request);
        showRulesText();
    }

    /**
     * Builds the whole text from one concatenated HTML string and sets it in a single call.
     */
    private void showRulesText() {
        TextView tvRulesTextView = findViewById(R.id.rulesTextId);
        // Html.fromHtml turns the tags into styled text: each <b> section title becomes bold and
        // each <br/> a line break, so <br/><br/> leaves a blank line between paragraphs. Spaces
        // and source line breaks add no breaks, so a new line in the text must be written as
        // <br/>. The leading empty string only starts the concatenation.
        tvRulesTextView.setText(Html.fromHtml("" +
                "ഭാഷ പ്രയോഗിക്കുമ്പോൾ സംഭവിക്കാവുന്ന വൈകല്യങ്ങളെ പരിചയപ്പെടാം.<br/><br/>" +
                "<b>1.പദങ്ങളുടെ സ്ഥാനമാറ്റം.</b><br/><br/>" +
                "മലയാള വാക്യങ്ങൾ സ്വാഭാവികമായി കർത്താവ്, കർമ്മം, ക്രിയ എന്ന ക്രമത്തിലുപയോഗിക്കുകയാണ് പതിവ്.<br/><br/>" +
                "ഇവയ്ക്കുണ്ടാകുന്ന സ്ഥാനമാറ്റം വാക്യങ്ങൾക്ക് വൈകല്യമുണ്ടാക്കാം.<br/><br/>" +
                "ഉദാ:  കളിക്കാൻ ഞങ്ങൾ പോയി.<br/><br/>" +
                "ശരിയായ വാക്യം - ഞങ്ങൾ കളിക്കാൻ പോയി എന്നതാണ്.<br/><br/>" +
                "<b>2. പുനരുക്തി ദോഷം</b><br/><br/>" +
                "പറഞ്ഞത് വീണ്ടും പറഞ്ഞുണ്ടാകുന്ന വൈകല്യം.<br/><br/>" +
                "ഈരേഴു പതിനാലുലോകം പുകൾപെറ്റ കീർത്തിമാനാണ് അർജ്ജുനൻ.<br/><br/>" +
                "എന്നതിൻ്റെ ശരിയായ രൂപം, ഈരേഴു ലോകത്തും കീർത്തിയുള്ളവനാണ് അർജ്ജുനൻ എന്നതാണ്.<br/><br/>" +
                "അതുപോലെ ‘സ്വയം ആത്മഹത്യ ചെയ്യുക’ ,<br/><br/>" +
                "‘കണ്ണു കാണാത്ത കുരുടൻ’ ഇത്യാദി പ്രയോഗങ്ങൾ .<br/><br/>" +
                "<b>3. അക്ഷരത്തെറ്റുകൾ, പ്രയോഗ വൈകല്യങ്ങൾ</b><br/><br/>" +
                "സാധാരണ സംഭവിക്കാറുള്ള പദപ്രയോഗ വൈകല്യങ്ങൾ ശരിയും തെറ്റും എന്ന ഭാഗത്തിൽ വിശദമായി പ്രതിപാദിച്ചിട്ടുണ്ട്.<br/><br/>" +
                "ഇതു കൂടാതെ അർത്ഥം തന്നെ മാറി പോകുന്ന തരത്തിൽ വാക്യങ്ങൾ വികലമായി പോകുന്ന അവസ്ഥയുണ്ട്.<br/><br/>" +
                "ഉദാ: ഏറ്റവും വലിയ തൊഴിലാളി സംഘടനയാണ് എ, ബി, സി, ഡി.<br/><br/>" +
                "ശരിയായ രൂപം - തൊഴിലാളികളുടെ ഏറ്റവും വലിയ സംഘടനയാണ് എ, ബി, സി, ഡി.<br/><br/>" +
                "<b>4. സമുച്ചയ ദോഷം</b><br/><br/>" +
                "പദങ്ങൾ തമ്മിൽ കൂട്ടിച്ചേർക്കലാണ് സമുച്ചയം. ‘ഉം ‘ എന്ന ഘടകമുപയോഗിച്ചാണ് മിക്കവാറും സമുച്ചയം നടക്കുക. വാക്യങ്ങൾ സമുച്ചയം നടത്തുമ്പോൾ പൊരുത്തം അത്യാവശ്യമാണ്.<br/><br/>" +
                "ഉദാ: ആദ്യമായി അവളും, അവൻ രണ്ടാമതായും വന്നു. എന്നത്,<br/><br/>" +
                "ആദ്യമായി അവളും, രണ്ടാമതായി അവനും വന്നു എന്നോ, ആദ്യം അവളും, പിന്നീടവനും വന്നു എന്നോ പ്രയോഗിക്കണം.<br/><br/>" +
                "അവൻ വരാത്തതിനാലും, അവൾ വരാത്തതു കൊണ്ടും കാര്യം നടന്നില്ല.<br/><br/>" +
                "ഇവിടെ പൊരുത്തം ശ്രദ്ധിക്കുക.<br/><br/>" +
                "അവൻ വരാത്തതിനാലും, അവൾ വരാത്തതിനാലും കാര്യം നടന്നില്ല. എന്നെഴുതാമെങ്കിലും അവനും, അവളും വരാത്തതിനാൽ കാര്യം നടന്നില്ല എന്നല്ലേ ഉചിതം?<br/><br/>" +
                "<b>5 ഗതി പ്രയോഗം</b><br/><br/>" +
                "സംഭാഷണങ്ങളിൽ പലപ്പോഴും സംഭവിക്കുന്ന വൈകല്യങ്ങൾ എഴുത്തിൽ പകർത്തപ്പെടുമ്പോൾ അരോചകമാകാറുണ്ട്.<br/><br/>" +
                "ഉദാ: കൂടി, കൊണ്ട്, തന്നെ എന്നീ പദങ്ങൾ സ്ഥാനത്തും, അസ്ഥാനത്തും ഉപയോഗിച്ചു കണ്ടു വരുന്നു.<br/><br/>" +
                "അങ്ങ് ,ദൂരെ കിടക്കുന്ന കപ്പലിൽ കൂടി വെളിച്ചമുണ്ടായത് കൊണ്ടു തന്നെ ആരും ഉറങ്ങിയിട്ടില്ലെന്ന് വ്യക്തമായി. ഇതിലെ ഔചിത്യം പരിശോധിച്ചാൽ മേൽ പറഞ്ഞ പദങ്ങൾ സ്ഥാനത്തും, അസ്ഥാനത്തും ഉപയോഗിച്ചിരിക്കുന്നതായി കാണാം.<br/><br/>" +
                "<b>6. സംഖ്യാ ശബ്ദം വിശേഷണമായി വരുമ്പോൾ ഉണ്ടാകുന്ന തെറ്റുകൾ</b><br/><br/>" +
                "അവനു രണ്ടു പേനകൾ കൊടുക്കൂ എന്ന് പറയുന്നിടത്ത് അവനു രണ്ടു പേന കൊടുത്താൽ മതിയാകും. അതായത് ,<br/><br/>" +
                "സംഖ്യാ ശബ്ദം വിശേഷണമായി വന്നാൽ ബഹുവചനം ആവശ്യമില്ല.<br/><br/>" +
                "അയാൾ രോഗപീഡയിൽ പത്തു വർഷങ്ങൾ തള്ളി നീക്കി എന്നത് പത്തു വർഷം തള്ളി നീക്കി എന്നു മതിയെന്നു സാരം.<br/><br/>" +
                "<b>7 വൃഥാസ്ഥൂലത</b><br/><br/>" +
                "പ്രാധാന്യമില്ലാത്തത് പരത്തി പറയുന്ന രീതിയും വൈകല്യമാണ്. <br/><br/>" +
                "ഉദാ: ഇവിടെ പറഞ്ഞിട്ടുള്ളതായിട്ടുള്ള കാര്യങ്ങളത്രയും സത്യമാണ്.<br/><br/>" +
                "നേര് പറഞ്ഞാൽ എല്ലാ മനുഷ്യരും സ്വാർത്ഥ രാണ്.<br/><br/> " +
                "ഇവയൊക്കെ നിത്യേന ഉപയോഗിക്കുന്ന വാക്യങ്ങളായി മാറിയിരിക്കുന്നു.<br/><br/><b>8 സന്ധി ചെയ്യേണ്ടിടത്ത് പദങ്ങൾ പിരിച്ചെഴുതുമ്പോൾ വരുന്ന വൈകല്യം.</b><br/><br/>" +
                "ഉദാ:- എലി വിഷം തിന്നാൽ പൂച്ച ചാകുമോ? എന്താണീ വാക്യം കൊണ്ടുദ്ദേശിക്കുന്നത്? അതു തന്നെ,<br/><br/>" +
                "എലിവിഷം തിന്നാൽ പൂച്ച ചാകുമോ? എന്നായാൽ എന്താണർത്ഥ വ്യത്യാസം?<br/><br/>" +
                "ഈ വിധം വൈകല്യങ്ങളും സുലഭം.<br/><br/>"));
    }
}
