/*
 * Shows a fixed Malayalam verse under a banner ad. onCreate inflates activity_mattuvin, loads an
 * ad into the view with id ViewIds.adViewId using a request that carries the "rdp" extra, and then
 * calls showPoemText to set the verse into the view with id ViewIds.contentTextView. It follows
 * the same steps as Lingam and differs only in layout and text.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Mattuvin extends AppCompatActivity {

    /**
     * The verse is one HTML literal. Html.fromHtml renders each "<br/><br/>" pair as a blank line
     * between verse lines, so a line added here needs its own marker to stay separate.
     */
    private void showPoemText() {
        TextView view = findViewById(ViewIds.contentTextView);

        view.setText(
                Html.fromHtml(
                        "കാലം വൈകിപ്പോയി, കേവലമാചാര–" +
                                "<br/><br/> " +
                                "നൂലുകളെല്ലാം പഴകിപ്പോയി," +
                                "<br/><br/>" +
                                "കെട്ടി നിറുത്താൻ കഴിയാതെ ദുർബല– " +
                                "<br/><br/>" +
                                "പ്പെട്ട ചരടിൽ ജനത നിൽക്കാ." +
                                "<br/><br/>" +
                                "മാറ്റുവിൻ ചട്ടങ്ങളെ സ്വയ,മല്ലെങ്കിൽ" +
                                "<br/><br/>" +
                                "മാറ്റുമതുകളീ നിങ്ങളെത്താൻ." +
                                "<br/><br/>" +
                                "മാറ്റൊലിക്കൊണ്ടീ മൊഴിതന്നെ സർവഥാ" +
                                "<br/><br/>" +
                                "കാറ്റിരമ്പുന്നിന്നു കേരളത്തിൽ." +
                                "<br/><br/>" +
                                "നാലുപാടും നിന്നതുതന്നെ ചൊല്ലുന്നു" +
                                "<br/><br/>" +
                                "കാലവും,നിങ്ങളിന്നൂന്നിനിൽക്കും" +
                                "<br/><br/>" +
                                "കാലിന്നടിയിലുമസ്വസ്ഥതയുടെ" +
                                "<br/><br/>" +
                                "കോലാഹലങ്ങൾ മുഴങ്ങിടുന്നു." +
                                "<br/><br/>" +
                                "ജോലിത്തിരക്കുകൾമൂലവും സേവക–" +
                                "<br/><br/>" +
                                "ജാലങ്ങൾതൻ സ്തുതിഘോഷംകൊണ്ടും" +
                                "<br/><br/>" +
                                "ആലോചിയാ ഭവാന്മാരൊന്നു, മീവക–" +
                                "<br/><br/>" +
                                "യാലാപംതന്നെ ചെവിയിലെത്താ.")

        );
    }

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            // Has to run before the findViewById calls here and in showPoemText, which search only
            // the inflated layout.
            setContentView(R.layout.activity_mattuvin);
            AdView mAdView = findViewById(ViewIds.adViewId);
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            mAdView.loadAd(request);

             // loadAd returns without waiting for the ad, so the verse is set right after the
             // request is sent and does not wait for the ad to arrive.
             showPoemText();
        }

    }
