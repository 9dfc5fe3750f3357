/*
 * Shows a fixed Malayalam lesson as formatted text under a banner ad. onCreate inflates
 * activity_lingam, requests an ad for the view with id ViewIds.adViewId, then calls showIntroText,
 * which fills the view with id ViewIds.contentTextView from an HTML string. Both lookups depend on
 * setContentView having run first, since findViewById searches only the inflated layout.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Lingam extends AppCompatActivity {


    /**
     * Html.fromHtml turns each "<br/><br/>" pair into a blank line between entries. The whole text
     * is one concatenated literal, so an entry added here needs its own marker to stay on a
     * separate line.
     */
    private void showIntroText() {
        TextView view = findViewById(ViewIds.contentTextView);
        view.setText(
                Html.fromHtml("സ്ത്രീ ജാതിയെ കുറിക്കുന്നത് സ്ത്രീലിംഗമെന്നും, " +
                        "പുരുഷ ജാതിയെ കുറിക്കുന്നത് പുല്ലിംഗമെന്നും, ഇവ രണ്ടിലും പെടാത്തവ നപുംസക ലിംഗമെന്നും അറിയപ്പെടുന്നു." +
                        "പുല്ലിംഗത്തിലും, സ്ത്രീലിംഗത്തിലും ഉൾപ്പെടുന്നവയെ ഉഭയലിംഗമെന്നും പറയുന്നു." +
                        "<br/><br/>" +
                        "സത്രീലിംഗം: വിദ്യാർത്ഥിനി, സീത, കൊല്ലത്തി." +
                        "<br/><br/>" +
                        "പുല്ലിംഗം: വിദ്യാർത്ഥി, രാമൻ, കൊല്ലൻ." +
                        "<br/><br/>" +
                        "നപുംസക ലിംഗം : മരം, തൊഴിൽ, വിദ്യ.<.<br/><br/>" +
                        "ഉഭയ ലിംഗം: മനുഷ്യർ, സമർത്ഥർ, തൊഴിലാളി." +
                        "<br/><br/>" +
                        "ഒട്ടുമിക്ക സ്ത്രീലിംഗ രൂപങ്ങൾക്കും, പുല്ലിംഗരൂപങ്ങൾക്കും " +
                        "സാമ്യഭാവമുണ്ടെങ്കിലും അവയല്ലാത്തവയും ഉണ്ട്." +
                        "<br/><br/>" +
                        "ഉദാ: " +
                        "അച്ഛൻ - അമ്മ" +
                        "<br/><br/>" +
                        "ഉണ്ണി - ഇട്ടി" +
                        "<br/><br/>" +
                        "കാള - പശു" +
                        "<br/><br/>" +
                        "കൊമ്പൻ - പിടി" +
                        "<br/><br/>" +
                        "നമ്പി - നങ്ങ" +
                        "<br/><br/>" +
                        "നമ്പ്യാർ - നങ്ങ്യാർ." +
                        "<br/><br/>"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls here and in showIntroText; until the layout is
        // inflated those lookups return null.
        setContentView(R.layout.activity_lingam);

        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The request carries this bundle for the AdMob adapter with key "rdp" set to 1, as
        // MainActivity and Mattuvin do.
        extras.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(request);

        showIntroText();
    }
}
