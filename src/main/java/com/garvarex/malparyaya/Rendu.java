/*
 * Shows a fixed list of Malayalam word pairs under a banner ad. onCreate sets the layout first,
 * because both the ad view and the text view are looked up in it, then loads the ad and fills the
 * text through showIntroText.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Rendu extends AppCompatActivity {



    private void showIntroText() {

        TextView tv = findViewById(ViewIds.introTextId);
        // Each entry is a term, a dash and two comma-separated words, ended by two <br/> tags so
        // that entries are separated by a blank line once rendered.
        String htmltext="അയനം – ഉത്തരായനം, ദക്ഷിണായനം<br/><br/>അരണി – ഉത്തരാരണി, അധരാരണി<br/><br/>അലങ്കാരം – അർത്ഥാലങ്കാരം, ശബ്ദാലങ്കാരം <br/><br/>ആത്മാവ്– ജീവാത്മാവ്, പരമാത്മാവ് <br/><br/>ഋഷി– ബ്രഹ്മർഷി, രാജർഷി<br/><br/>കല – ദൃശ്യകല, ശ്രവ്യകല <br/><br/>ഗുരു– കാര്യഗുരു, കാരണഗുരു <br/><br/>ഗ്രഹണം – സൂര്യഗ്രഹണം, ചന്ദ്രഗ്രഹണം <br/><br/>ജ്ഞാനം – പ്രത്യക്ഷജ്ഞാനം, പരോക്ഷജ്ഞാനം <br/><br/>ദണ്ഡം – ശരീരദണ്ഡം, അർത്ഥദണ്ഡം <br/><br/>ദർശനം– ആസ്തികം, നാസ്തികം <br/><br/>ധർമ്മം – പ്രവൃത്തി, നിവൃത്തി <br/><br/>നിർവാണം – ശുദ്ധം, അശുദ്ധം <br/><br/>നൃത്തം– ലാസ്യം, താണ്ഡവം <br/><br/>പരലോകമാർഗ്ഗം– പിതൃയാനം, ദേവയാനം <br/><br/>പുത്രൻ – ധർമ്മജൻ, കാമജൻ<br/><br/>ബുദ്ധി – സദ്ബുദ്ധി, അസദ്ബുദ്ധി<br/><br/>മീമാംസ – പൂർവമീമാംസ, ഉത്തരമീമാംസ<br/><br/>മുക്തി– ജീവന്മുക്തി, വിദേഹമുക്തി.<br/><br/>വചനം– ഏകവചനം, ബഹുവചനം <br/><br/>വസ്തു– സ്ഥാവരം, ജംഗമം<br/><br/>സമ്പത്ത്– ദൈവീകം, ആസുരം<br/><br/>";

        // Html.fromHtml turns the <br/> tags into line breaks; passed as plain text they would
        // show literally.
        tv.setText(Html.fromHtml(htmltext));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.introLayout);

        AdView adView = findViewById(ViewIds.adViewId);
        // Ask for restricted data processing on ad requests
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
        showIntroText();
    }



}
