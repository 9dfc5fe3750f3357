/*
 * Shows a screen with a banner ad above a fixed block of Malayalam text styled with simple HTML
 * tags. onCreate sets the layout, starts the ad request and then fills the text view. Both view
 * lookups depend on the layout being set first, since findViewById searches only the current
 * content view.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Vachakam extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call below, or the lookups return null and loadAd
        // or setText would throw.
        setContentView(LayoutIds.activityVachakam);

        AdView ad = findViewById(ViewIds.adViewId);

        // Request restricted data processing for the ad
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        // The extras bundle is attached under the AdMob adapter class, so the flag travels with
        // requests that adapter serves.
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // Loading runs asynchronously, so the help text is filled in without waiting for the ad to
        // arrive.
        ad.loadAd(request);

        showHelpHtml();
    }

    /**
     * Each pair of br tags becomes a blank line between paragraphs, and the b tags mark the bold
     * headings.
     */
    private void showHelpHtml() {
        TextView textView = findViewById(ViewIds.vachakamText);

        // The string is parsed into a styled Spanned, which the text view shows in place of raw
        // markup.
        textView.setText(Html.fromHtml(
            "ഉപയോഗത്തിലുള്ള ശബ്ദങ്ങളെ വാചകം, ദ്യോതകം എന്നിങ്ങനെ വിഭജിക്കാം.<br/><br/>"

            // Vachakam
            + "കേൾക്കുമ്പോൾ തന്നെ അർത്ഥ ബോധം വരുത്തുന്ന ശബ്ദമാണ് വാചകം. ഇവ നാമമോ, സർവ്വനാമമോ, ക്രിയാവിശേഷണമോ ആകാം.<br/><br/>"
            + "ഉദാ: ദീപം, പുളിപ്പ്, ഇരുട്ട്, ഉച്ചത്തിൽ<br/><br/>"

            + "വാചകങ്ങളോടു ചേരുമ്പോൾ മാത്രം അർത്ഥ ബോധം വരുന്ന ശബ്ദമാണ് ദ്യോതകം.<br/><br/>"
            + "ഉദാ: വേണ്ടി, കാൾ, വരെ, ഓ.<br/><br/>"
            + "വീടു വരെ ഓടി.<br/><br/>"
            + "അവരെക്കാൾ മേലെ.<br/><br/>"
            + "നീയോ?<br/><br/>"

            + "ദ്യോതകങ്ങൾ ഉത്ഭവം അടിസ്ഥാനമാക്കി നിപാതം, അവ്യയം എന്നു തിരിച്ചിരിക്കുന്നു<br/><br/>"

            + "ഭാഷാരംഭം മുതൽ ദ്യോതകമായി നില നിൽക്കുന്ന ശബ്ദങ്ങളാണ് നിപാതം.<br/><br/>"
            + "ഉദാ: ഉം, ഓ, ഏ, ആ ,  ഈ.<br/><br/>"

            + "<b> സമുച്ചയ നിപാതം:</b><br/><br/>"
            + "ഉം ശബ്ദം<br/><br/>"
            + "ഉദാ: ഞാനും നീയും.<br/><br/>"

            + "<b>വികല്പനി പാതം:</b><br/><br/>"
            + " ഓ ശബ്ദം<br/><br/>"
            + "ഉദാ: ഞാനോ നീയോ<br/><br/>"

            + "<b>അവധാരണ നിപാതം:</b><br/><br/>"
            + " ഏ ശബ്ദം<br/><br/>"
            + "ഉദാ: നീയേ സാക്ഷി<br/><br/>"

            + "ദ്യോതക ശബ്ദങ്ങളെ പ്രയോഗത്തിൻ്റെ അടിസ്ഥാനത്തിൽ ഗതി,ഘടകം,വ്യാക്ഷേപകം,കേവലം എന്നിങ്ങനെ വിഭജിക്കാം.<br/><br/>"

            + "<b>ഗതി:</b><br/><br/> ഒരു നാമത്തോടോ, സർവ്വനാമത്തോടോ ചേർന്ന് ആ പദത്തിന് മറ്റൊരു പദത്തോടുള്ള ബന്ധത്തെ കാണിക്കുന്നത്.<br/><br/>"
            + "ഉദാ: കൊണ്ട്, നിന്ന്, വേണ്ടി, തൊട്ട്, വരെ, മുതൽ, പറ്റി<br/><br/>"

            + "<b>ഘടകം:</b> വാക്യങ്ങളെ തമ്മിൽ ബന്ധിപ്പിക്കുന്നത്.<br/><br/>"
            + "ഉദാ: ഉം, ഓ, എങ്കിൽ, എന്ന്, പിന്നെ, എന്നിട്ട് .<br/><br/>"

            + "<b>വ്യാക്ഷേപകം: </b><br/><br/>പെട്ടെന്നുള്ള വികാരങ്ങളെ പ്രകടമാക്കുന്നത്.<br/><br/>"
            + "ഉദാ: അയ്യോ!, ഹാ!, കഷ്ടം!<br/><br/>"

            + "<b>കേവലം:</b><br/><br/> ഗതി, ഘടകം, വ്യാക്ഷേപകം ഇവയിലൊന്നും പെടാത്തത്.<br/><br/>"
            + "ഉദാ: സീത വന്നുവോ?<br/><br/>"
        ));
    }
}
