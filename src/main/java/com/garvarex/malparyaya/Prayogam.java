/*
 * Shows a banner ad and a fixed Malayalam text with three bold sections. It does this the same way
 * as the sibling screen but uses its own layout. onCreate sets the layout, requests an ad, then
 * puts HTML-formatted text into the shared text view id.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Prayogam extends AppCompatActivity
{
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        // This layout must contain views with ViewIds.adViewId and ViewIds.textViewId; if either
        // is missing, findViewById returns null and the later calls throw.
        setContentView (LayoutIds.activityPrayogam);
        AdView adView = findViewById (ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The ad request carries the same "rdp" extra with value 1 as the other screen.
        extras.putInt("rdp", 1);
        AdRequest adRequest
            = new AdRequest.Builder ()
                                .addNetworkExtrasBundle (AdMobAdapter.class, extras)
                                .build ();
        // The ad load does not block; showBodyText runs right away, whatever the ad result.
        adView.loadAd (adRequest);
        showBodyText ();
    }

    private void showBodyText ()
    {
        // The string ends with an extra pair of <br/> tags, which leaves trailing blank space
        // below the last example once Html.fromHtml renders it.
        String bodyText
            = "കാരകങ്ങളിൽ കർത്താവിനോ, കർമ്മത്തിനോ പ്രാധാന്യം കൊടുക്കുന്നതാണ് പ്രയോഗം.<br/><br/>"
            + "കർത്തരി പ്രയോഗം<br/><br/>"
            + "കർമ്മണി പ്രയോഗം<br/><br/>"
            + "ഭാവേ പ്രയോഗം<br/><br/>"
            + "എന്നിങ്ങനെ മൂന്നു വിധം.<br/><br/>"
            + "<b>കർത്തരി പ്രയോഗം</b>: കർത്താവിന് പ്രാധാന്യം നൽകി വാക്യം പ്രയോഗിക്കുന്നു.<br/><br/>"
            + "ഉദാ: ഗോപാലൻ പശുവിനെ മേയ്ക്കുന്നു.<br/><br/>"
            + "മടിയൻ സമ്പത്ത് നശിപ്പിക്കും<br/><br/>"
            + "<b>കർമ്മണി പ്രയോഗം</b>: കർമ്മത്തിന് പ്രാധാന്യം നൽകി വാക്യം പ്രയോഗിക്കൽ<br/><br/>"
            + "ഉദ: പശു ഗോപാലനാൽ മേയ്ക്കപ്പെടുന്നു.<br/><br/>"
            + "സമ്പത്ത് ഗോപലനാൽ നശിപ്പിക്കപ്പെടും.<br/><br/>"
            + "<b>ഭാവേ പ്രയോഗം</b>: ഒരു കാരകത്തിനും അതായത് കർമ്മത്തിനോ, കർത്താവിനോ പ്രാധാന്യം നൽകാതെ വാക്യം പ്രയോഗിക്കുന്നത്.<br/><br/>"
            + "ഉദാ: രാമന് ടി.വി കാണണം<br/><br/>"
            + "ആർക്കും, എപ്പോഴും കയറിച്ചെല്ലാം "
            + "<br/><br/>";
        ( (TextView) findViewById (ViewIds.textViewId) )
            .setText (Html.fromHtml (bodyText));
    }
}
