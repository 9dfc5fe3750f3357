/*
 * Shows a fixed reference text under a banner ad: onCreate requests the ad with the rdp extra set
 * to 1 and then calls showDescription, which parses the text as HTML into the layout's description
 * view. The steps match Pathimoonu; only the layout and the text differ.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pathinaalu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad view and the description view are looked up by the same ids as in Pathimoonu, so
        // this layout must define both.
        setContentView(LayoutIds.pathinaalu);
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);

        showDescription();
    }
    /**
     * The string holds two lists, each followed by a pair of br tags; Html.fromHtml turns every br
     * into a line break, so the lists appear as separate paragraphs with a blank line between and
     * after them.
     */
    private void showDescription(){
        TextView textview = findViewById(ViewIds.descriptionText);
        textview.setText(Html.fromHtml("\u0d1a\u0d24\u0d41\u0d7c\u0d26\u0d4d\u0d26\u0d36\u0d2e\u0d28\u0d4d\u0d35\u0d28\u0d4d\u0d24\u0d30\u0d02 \u2013  \u0d38\u0d4d\u0d35\u0d3e\u0d2f\u0d02\u0d2d\u0d41\u0d35\u0d02, \u0d38\u0d4d\u0d35\u0d3e\u0d30\u0d4b\u0d1a\u0d3f\u0d37\u0d02, \u0d09\u0d24\u0d4d\u0d24\u0d2e\u0d02, \u0d24\u0d3e\u0d2e\u0d38\u0d02, \u0d30\u0d48\u0d35\u0d24\u0d02, \u0d1a\u0d3e\u0d15\u0d4d\u0d37\u0d41\u0d37\u0d02, \u0d35\u0d48\u0d35\u0d38\u0d4d\u0d35\u0d24\u0d02, \u0d38\u0d3e\u0d35\u0d7c\u0d23\u0d4d\u0d23\u0d3f, \u0d26\u0d15\u0d4d\u0d37\u0d38\u0d3e\u0d35\u0d7c\u0d23\u0d4d\u0d23\u0d3f, \u0d2c\u0d4d\u0d30\u0d3e\u0d39\u0d4d\u0d2e\u0d38\u0d3e\u0d35\u0d7c\u0d23\u0d4d\u0d23\u0d3f, \u0d27\u0d7c\u0d2e\u0d4d\u0d2e\u0d38\u0d3e\u0d35\u0d7c\u0d23\u0d4d\u0d23\u0d3f, \u0d30\u0d41\u0d26\u0d4d\u0d30\u0d38\u0d3e\u0d35\u0d7c\u0d23\u0d4d\u0d23\u0d3f, \u0d30\u0d57\u0d1a\u0d4d\u0d2f\u0d02, \u0d2d\u0d57\u0d30\u0d4d\u0d2f\u0d02 <br/><br/>\u0d1a\u0d24\u0d41\u0d7c\u0d26\u0d4d\u0d26\u0d36\u0d32\u0d4b\u0d15\u0d38\u0d3e\u0d15\u0d4d\u0d37\u0d3f\u0d15\u0d7e \u2013  \u0d38\u0d42\u0d30\u0d4d\u0d2f\u0d7b, \u0d1a\u0d28\u0d4d\u0d26\u0d4d\u0d30\u0d7b, \u0d35\u0d3e\u0d2f\u0d41, \u0d05\u0d17\u0d4d\u0d28\u0d3f, \u0d06\u0d15\u0d3e\u0d36\u0d02, \u0d2d\u0d42\u0d2e\u0d3f, \u0d1c\u0d32\u0d02, \u0d39\u0d43\u0d26\u0d2f\u0d02, \u0d2f\u0d2e\u0d7b, \u0d2a\u0d15\u0d7d, \u0d30\u0d3e\u0d35\u0d4d, \u0d09\u0d37\u0d38\u0d4d\u0d38\u0d28\u0d4d\u0d27\u0d4d\u0d2f, \u0d2a\u0d4d\u0d30\u0d26\u0d4b\u0d37\u0d38\u0d28\u0d4d\u0d27\u0d4d\u0d2f, \u0d27\u0d7c\u0d2e\u0d4d\u0d2e\u0d02 <br/><br/>"  ));
    }
}
