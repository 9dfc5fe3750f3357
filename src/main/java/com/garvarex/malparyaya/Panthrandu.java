/*
 * Shows a static reference page: on creation the activity inflates its layout, requests a banner
 * ad, then builds one HTML string and renders it into a text view. The string holds four Malayalam
 * lists, each a heading followed by twelve comma-separated entries, with a blank line between
 * lists.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Panthrandu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPanthrandu);
        AdView mAdView = findViewById(ViewIds.adViewId);
        // The extras bundle carries the "rdp" key set to 1 and is attached to the request for the
        // AdMob adapter class.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);
        // The text is filled after the ad request is issued; loadAd does not block, so the
        // description does not wait for the ad.
        showDescription();
    }

    private void showDescription() {

        TextView txt = findViewById(ViewIds.descriptionText);
        String dvthanam;
        // Each list starts with its heading and a dash separator; entries end in a comma and a
        // space, except the last, which ends with two <br/> tags that Html.fromHtml turns into a
        // blank line before the next heading.
        dvthanam = "ദ്വാദശഗുരുലക്ഷണം" + " –  ";
        dvthanam = dvthanam + "വിദ്വാൻ, ";
        dvthanam = dvthanam + "മുനി, ";
        dvthanam = dvthanam + "ഉദാരഹൃദയൻ, ";
        dvthanam = dvthanam + "സമദൃഷ്ടി, ";
        dvthanam = dvthanam + "ശാന്തഗംഭീരാശയൻ, ";
        dvthanam = dvthanam + "ജിതേന്ദ്രിയൻ, ";
        dvthanam = dvthanam + "പരോപകാരി, ";
        dvthanam = dvthanam + "ദീനദയാലു, ";
        dvthanam = dvthanam + "സത്യവാക്ക്, ";
        dvthanam = dvthanam + "സമർത്ഥൻ, ";
        dvthanam = dvthanam + "സദാചാരതത്പരൻ, ";
        dvthanam = dvthanam + "കർത്തവ്യനിരതൻ <br/><br/>";

        dvthanam = dvthanam + "ദ്വാദശചാന്ദ്രമാസങ്ങൾ" + " –  ";
        dvthanam = dvthanam + "ചൈത്രം, ";
        // This entry is split over two appends; the trailing space here separates the name from
        // its parenthesised alternative on the next line, which carries the comma.
        dvthanam = dvthanam + "വൈശാഖം ";
        dvthanam = dvthanam + "(മാധവം), ";
        dvthanam = dvthanam + "ജ്യേഷ്ഠം, ";
        dvthanam = dvthanam + "ആഷാഢം, ";
        dvthanam = dvthanam + "ശ്രാവണം, ";
        dvthanam = dvthanam + "പ്ര\u0d57ഷ്ഠപദം (ഭാദ്രപദം), ";
        dvthanam = dvthanam + "ആശ്വിനം, ";
        dvthanam = dvthanam + "കാർത്തിക, ";
        dvthanam = dvthanam + "മാർഗ്ഗശീർഷം, ";
        dvthanam = dvthanam + "പ\u0d57ഷം, ";
        dvthanam = dvthanam + "മാഘം, ";
        dvthanam = dvthanam + "ഫാല്ഗുനം<br/><br/>";

        dvthanam = dvthanam + "ദ്വാദശദേവാസുരയുദ്ധങ്ങൾ" + " –  ";
        dvthanam = dvthanam + "നാരസിംഹം, ";
        dvthanam = dvthanam + "വാമനം, ";
        dvthanam = dvthanam + "വാരാഹം, ";
        dvthanam = dvthanam + "അമൃതമഥനം, ";
        dvthanam = dvthanam + "താരകാമയം, ";
        dvthanam = dvthanam + "ആഡീബകം, ";
        dvthanam = dvthanam + "ത്രൈപുരം, ";
        dvthanam = dvthanam + "അന്ധകവധം, ";
        dvthanam = dvthanam + "വൃത്രവധം, ";
        dvthanam = dvthanam + "ജ്വജപാതം, ";
        dvthanam = dvthanam + "ഹാലാഹലം, ";
        dvthanam = dvthanam + "കാലാഹലം <br/><br/>";

        dvthanam = dvthanam + "ദ്വാദശപുത്രന്മാർ" + " –  ";
        dvthanam = dvthanam + "ഔരസൻ, ";
        dvthanam = dvthanam + "ക്ഷേത്രജൻ, ";
        dvthanam = dvthanam + "ദത്തൻ, ";
        dvthanam = dvthanam + "കൃത്രിമൻ, ";
        dvthanam = dvthanam + "ഗൂഢജൻ, ";
        dvthanam = dvthanam + "അപവിദ്ധൻ, ";
        dvthanam = dvthanam + "കാനീനൻ, ";
        dvthanam = dvthanam + "സഹോഢജൻ, ";
        dvthanam = dvthanam + "ക്രീതകൻ, ";
        dvthanam = dvthanam + "പ\u0d57നർഭവൻ, ";
        dvthanam = dvthanam + "സ്വയംദത്തൻ, ";
        dvthanam = dvthanam + "കൃതകൻ <br/><br/>";

        // Html.fromHtml parses the accumulated markup so the <br/> tags become line breaks rather
        // than showing as literal text.
        txt.setText(Html.fromHtml(dvthanam + " "));
    }
}
