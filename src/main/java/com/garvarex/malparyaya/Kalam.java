/*
 * Shows a fixed screen: sets a layout holding an ad banner and a text view, requests one banner
 * ad, then fills the text view with a Malayalam passage written as simple HTML. Everything runs
 * once in onCreate.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Kalam extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which would otherwise return null and
        // crash on use.
        setContentView(R.layout.info_almanac_layout);

        AdView adView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        // Key rdp with value 1 goes to the AdMob adapter as network extras for this one request
        // only.
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                .build();
        adView.loadAd(adRequest);
        showInfoText();
    }
    private void showInfoText(){
        TextView textView = findViewById(R.id.textViewId);
        String infoString = "ക്രിയ നടക്കുന്ന സമയത്തെ ആധാരമാക്കി ധാതുവിൽ "
                + "രൂപഭേദമുണ്ടാക്കുന്നതാണ് കാലം.<br/><br/>"
                + " ഭൂതകാലം, വർത്തമാനകാലം, ഭാവികാലം ഇങ്ങനെ മൂന്നു വിധം.<br/><br/>"
                +"ഭൂതകാലം നടന്നു കഴിഞ്ഞ ക്രിയയെയും, "
                +"വർത്തമാനകാലം ഇപ്പോൾ നടന്നുകൊണ്ടിരിക്കുന്ന ക്രിയയെയും, "
                +"ഭാവികാലം നടക്കാനിരിക്കുന്ന ക്രിയയെയും സംബന്ധിച്ച് പ്രതിപാദിക്കുന്നു.<br/><br/>"
                +"ഉദാഹരണങ്ങൾ<br/><br/>"
                +"ഭൂതം: എഴുതി, കേട്ടു.<br/><br/>"
                +"വർത്തമാനം: എഴുതിക്കൊണ്ടിരിക്കുന്നു, കേട്ടുകൊണ്ടിരിക്കുന്നു.<br/><br/>"
                +"ഭാവി: എഴുതും, കേൾക്കും.<br/><br/> "
                ;
        // Html.fromHtml turns each <br/> into a line break, so each <br/><br/> pair leaves a blank
        // line between sentences.
        textView.setText(Html.fromHtml(infoString));
    }
}
