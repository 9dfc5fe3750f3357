/*
 * Shows a screen with a banner ad and a block of fixed Malayalam explanatory text. onCreate
 * inflates the layout, starts an ad load on the banner, then fills the text view. Text formatting
 * comes from a small HTML string that Android's Html.fromHtml turns into styled text.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Prakaram extends AppCompatActivity
{
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        // The layout must be set before findViewById, because both the ad view and the text view
        // are looked up in this layout and would come back null without it.
        setContentView (LayoutIds.introLayout);
        AdView adView = findViewById (ViewIds.adViewId);
        // This extras bundle goes to the AdMob adapter with the request; the key "rdp" is set to 1
        // on every load from this screen.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest
            = new AdRequest.Builder ()
                                .addNetworkExtrasBundle (AdMobAdapter.class, extras)
                                .build ();
        // loadAd runs asynchronously, so the text below is shown without waiting for the ad to
        // arrive or fail.
        adView.loadAd (adRequest);
        showIntroText ();
    }

    private void showIntroText ()
    {
        // Text with six bold, numbered headings, each followed by examples; every <br/><br/>
        // becomes a blank line after Html.fromHtml, and <b> becomes bold styling in the TextView.
        String aboutText
            = "ക്രിയ നടക്കുന്ന രീതിയാണ് പ്രകാരം."
            + " ആം, അണം, അട്ടെ ഇത്യാദി പദങ്ങളുപയോഗിച്ച് "
            + "ക്രിയക്ക് അർത്ഥവ്യത്യാസം വരുത്തുന്നത്."
            + "<br/><br/><b>1.നിർദ്ദേശികപ്രകാരം</b><br/><br/>"
            + "കാലത്തിൽ രൂപമാറ്റം വരുത്തുന്ന ക്രിയാരൂപം.<br/><br/>"
            + "എടുത്തു ( ഭൂതം )<br/><br/>"
            + "എടുക്കും (ഭാവി)<br/><br/>"
            + "എടുക്കുന്നു ( വർത്തമാനം)<br/><br/>"
            + "<b>2.നിയോജക പ്രകാരം</b><br/><br/>"
            + "ആജ്ഞാ രൂപത്തിൽ പ്രയോഗിക്കുന്ന ക്രിയാ രൂപം.<br/><br/>"
            + "ഉദാ: അയാൾ അവിടെ നിക്കട്ടെ.<br/><br/>"
            + "നിങ്ങൾ പോകൂ.<br/><br/>"
            + "<b>3.വിധായക പ്രകാരം</b><br/><br/>"
            + "ഉപദേശ രൂപേണ പ്രയോഗിക്കുന്നവ.<br/><br/>"
            + "ഉദാ: നിങ്ങൾ പഠിക്കണം.<br/><br/>"
            + "നന്നായി പഠിക്കണം.<br/><br/>"
            + "<b>4.അനുജ്ഞായക പ്രകാരം</b><br/><br/>"
            + "അനുവാദ രൂപേണ പ്രയോഗിക്കുന്നവ<br/><br/>"
            + "ഉദാ:  നിങ്ങൾക്ക് പോകാം.<br/><br/>"
            + "ഇവിടെ നിൽക്കാം.<br/><br/>"
            + "<b>5.ആശംസക പ്രകാരം</b><br/><br/>"
            + "ആംശസയുടെ അർത്ഥത്തിൽ പ്രയോഗിക്കുന്നത്.<br/><br/>"
            + "ഉദാ:  മഹാരാജാവ് വിജയിക്കട്ടെ.<br/><br/>"
            + "<b>6.പ്രാർത്ഥക പ്രകാരം</b><br/><br/>"
            + "പ്രാർത്ഥനാ രൂപത്തിൽ പ്രയോഗിക്കുന്നവ.<br/><br/>"
            + "ഉദാ: എന്നെ രക്ഷിക്കണമേ!<br/><br/>";
        ( (TextView) findViewById (ViewIds.textViewId) ).setText (Html.fromHtml (aboutText));
    }
}
