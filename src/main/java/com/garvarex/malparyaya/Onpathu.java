/*
 * Shows a fixed information screen. onCreate inflates the layout, requests a banner ad, then fills
 * a text view with a block of HTML-formatted Malayalam text. Both steps look views up by id, so
 * they must run after setContentView.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Onpathu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityOnpathu);

        // loadAd only starts an asynchronous request and returns at once, so the text below is set
        // without waiting for the ad to arrive.
        AdView mAdView = findViewById(ViewIds.adViewId);
        // The extras bundle goes to the AdMob adapter; setting the "rdp" key to 1 asks AdMob for
        // restricted data processing on this request.
        Bundle adext = new Bundle();
        adext.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, adext).build();
        mAdView.loadAd(adRequest);
        loadInfoText();
    }

    /**
     * Builds the screen text from one concatenated HTML string. Each headed list ends with two
     * <br/> tags, which leave a blank line between lists.
     */
    private void loadInfoText() {
        TextView infoTextView = findViewById(ViewIds.infoTextId);
        // fromHtml returns styled text, so the view shows line breaks rather than the literal
        // tags; the last list's trailing breaks add empty space at the end.
        infoTextView.setText(Html
                .fromHtml("നവഗ്രഹങ്ങൾ –  ജ്യോതിഷപ്രകാരംരവി (സൂര്യൻ), ചന്ദ്രൻ, മംഗളൻ (കുജൻ-ചൊവ്വ), ബുധൻ, ഗുരു (ബൃഹസ്പതി-വ്യാഴം), ശുക്രൻ, ശനി, രാഹു, കേതു സൗരയൂഥപ്രകാരംബുധൻ, ശുക്രൻ, ഭൂമി, ചൊവ്വ, വ്യാഴം, ശനി, യുറാനസ്, നെപ്ട്യൂൺ, പ്ലൂട്ടോ (2006 ൽ പ്ലൂട്ടോ എന്ന ഗ്രഹം ഓർമ്മ മാത്രമായി)<br/><br/>"

                        + "നവദശകൾ –  കേതുർദശ, ശുക്രദശ, ആദിത്യദശ, ചന്ദ്രദശ, ചൊവ്വാദശ, രാഹുർദശ, വ്യാഴദശ, ശനിദശ, ബുധദശ<br/><br/>"

                        + "നവദൃഷ്ടിവ്യാപാരം –  ഭ്രമണം, പതനം, വലനം, ചലനം, സംപ്രവേശനം, നിവർത്തനം, സമുദ്വൃത്തം, നിഷ്ക്രാമം, പ്രാകൃതം <br/><br/>"

                        + "നവദോഷങ്ങൾ –  ക്രോധം, ദ്വേഷം, ഭയം, ശാഠ്യം, പൈശൂന്യം, അസദാഗ്രഹം, കൗടില്യം, ദംഭം, ഉദ്വേഗം<br/><br/>"

                        + "നവദോഷവേളകൾ –  ഗുളികൻ, വിഷ്ടി, ഗണ്ഡാന്തം, വിഷം (വിഷഘടിക), ഉഷ്ണം (ഉഷ്ണശിഖ), ഏകാർഗ്ഗളം, സർപ്പശിരസ്സ്, ലാടം, വൈധൃതം<br/><br/>"

                        + "നവനിധികൾ –  മഹാപദ്മം, പദ്മം, ശംഖം, മകരം, കച്ഛപം, മുകുന്ദം, കുന്ദം, നീലം, ചർച്ചം <br/><br/>"

                        + "നവപ്രജാപതികൾ –  ഭൃഗു, മരീചി, അത്രി, ദക്ഷൻ, കർദ്ദമൻ, പുലഹൻ, പുലസ്ത്യൻ, അംഗിരസ്സ്, ക്രതു <br/><br/>"

                        + "നവഭാരതദ്വീപങ്ങൾ –  ഇന്ദ്രദ്വീപം, കശേരുദ്വീപം, താമ്രകർണ്ണം, ഗഭസ്തിമം, നാഗം, ഗാന്ധർവ്വം, വാരുണം, സൗമ്യം, കുമാരകം <br/><br/>"

                        + "നവയോഗികൾ –  കവി, ഹരി, അന്തരീക്ഷൻ, പ്രബുദ്ധൻ, പിപ്പലായനൻ, ആവിഹോത്രൻ, ദ്രമിഡൻ, ചമസൻ, കരഭാജനൻ <br/><br/>"

                        + "നവരത്നങ്ങൾ –  മുത്ത്, മാണിക്യം, വൈഡൂര്യം, ഗോമേദകം, വജ്രം, വിദ്രുമ, (പവിഴം), പത്മരാഗം, മരതകം, ഇന്ദ്രനീലം <br/><br/>"

                        + "നവവിധഭക്തി –  ശ്രവണം, കീർത്തനം, സ്മരണം, പാദസേവനം, അർച്ചനം, വന്ദനം, ദാസ്യം, സഖ്യം, ആത്മനിവേദനം <br/><br/>"

                        + "നവശായകർ –  ഗോപൻ, മാലി, തൈലി, തന്ത്രി, മോദകൻ, വാരുജി, കുലാലൻ, കർമ്മകാരൻ, നാപിതൻ <br/><br/>"

                        + "വീഥിനവകം –  പിശാചവീഥി, ദേവവീഥി, കുബേരവീഥി, യമവീഥി, നാഗവീഥി (സർപ്പവീഥി), ജലവീഥി, അഗ്നിവീഥി, ഗണേശവീഥി (വിനായകവീഥി), ബ്രഹ്മവീഥി<br/><br/>"

        ));
    }

}
