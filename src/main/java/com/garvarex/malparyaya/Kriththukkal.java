/*
 * Follows the same steps as Kalam but with its own layout: loads one banner ad with the rdp extra
 * set to 1, then shows a fixed Malayalam HTML passage in the text view.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Kriththukkal extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views looked up below come from this layout, so it has to be set first.
        setContentView(R.layout.details_almanac_layout);
        AdView adView = findViewById(R.id.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                .build();
        adView.loadAd(adRequest);

        showDetailsText();
    }
    private void showDetailsText(){
        TextView textView = findViewById(R.id.textViewId);
        String detailsString ="ക്രിയയിൽ നിന്നുണ്ടാകുന്ന നാമമാണ് കൃത്ത്.<br/><br/>" +
                "<b>കൃതികൃത്ത്</b><br/><br/>" +
                "കേവല ക്രിയാ സ്വരൂപം.<br/><br/>ഉദാ:-" +
                " ചാടുക - ചാട്ടം.<br/><br/>നടക്കുക -നടത്തം.<br/><br/><b>2. കാരകകൃത്ത്</b><br/><br/>കർത്താവിൻ്റെ സ്ഥാനം ക്രിയാനാമത്തിൽ ഉൾച്ചേർന്നു വന്നാൽ.<br/><br/>ഉദാ: കൊതിക്കുക എന്ന ക്രിയയുടെ കാരകകൃത്ത് ' കൊതിയൻ'<br/><br/>" +
                "ചതിക്കുക എന്ന ക്രിയയുടെ കാരകകൃത്ത് 'ചതിയൻ'<br/><br/>";
        // fromHtml renders the <b> runs as bold headings and each <br/> as a line break in the
        // displayed text.
        textView.setText(Html.fromHtml(detailsString));
    }
}
