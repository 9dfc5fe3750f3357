/*
 * Renders a static Malayalam lesson as HTML into a TextView and loads one banner ad. onCreate sets
 * the layout, builds and sends the ad request, then fills the text. The ordering matters only in
 * that the layout has to exist before either view is looked up.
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
 * Shows the metre lesson as HTML in textViewId, with a banner ad in adViewId.
 */
public class Vruththam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the ad view and the text view come from this layout, so it must be set before they
        // are looked up.
        setContentView(R.layout.activity_vruththam);

        AdView mAdView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        // The request adds the integer extra "rdp" set to 1 for the AdMob adapter alone.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        showText();
    }

    private void showText() {
        TextView text = findViewById(R.id.textViewId);
        // fromHtml renders the b tags as bold spans and the br tags as line breaks; a single br,
        // as between the three metre lines, gives consecutive lines without a blank line.
        text.setText(Html.fromHtml("പദ്യത്തിലെ അക്ഷരങ്ങളെ ലഘു, ഗുരു എന്നിവയുടെ നിശ്ചിതക്രമത്തിൽ ചിട്ടപ്പെടുത്തുന്നതാണ് വൃത്തം.<br/><br/>" +
                "<b>ലഘു</b>: ഹ്രസ്വാക്ഷരം. ഉദാ: അ, ക, കി<br/><br/>" +
                "<b>ഗുരു</b>: ദീർഘാക്ഷരം; അനുസ്വാരമോ വിസർഗ്ഗമോ കൂട്ടക്ഷരമോ തൊട്ടുപിന്നിൽ വരുന്ന ഹ്രസ്വാക്ഷരവും. ഉദാ: ആ, കാ, കം<br/><br/>" +
                "<b>ഗണം</b>: മൂന്നക്ഷരങ്ങൾ ചേർന്നത്. യ, ര, ത, ഭ, ജ, സ, മ, ന എന്ന് എട്ടു ഗണങ്ങൾ.<br/><br/>" +
                "<b>സംസ്കൃതവൃത്തങ്ങൾ</b><br/><br/>ഇന്ദ്രവജ്ര: ത ത ജ ഗ ഗ<br/>ഉപേന്ദ്രവജ്ര: ജ ത ജ ഗ ഗ<br/>വസന്തതിലകം: ത ഭ ജ ജ ഗ ഗ<br/><br/>" +
                "<b>ഭാഷാവൃത്തങ്ങൾ</b><br/><br/>കേക, കാകളി, അന്നനട, മഞ്ജരി, നതോന്നത<br/><br/>" +
                "കേക: ഒരു വരിയിൽ പതിനാലക്ഷരം, മൂന്നും രണ്ടും രണ്ടും മൂന്നും രണ്ടും രണ്ടും അക്ഷരമുള്ള ആറു ഗണങ്ങൾ.<br/><br/>"));
    }
}
