/*
 * Shows a screen of six Malayalam lists, each a heading followed by its items, together with an
 * AdMob banner. onCreate inflates the layout first, then starts the ad load and fills the
 * description view. Both view lookups depend on that layout having been set beforehand.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pathinettu extends AppCompatActivity {

    private void setDescriptionText() {
        // The view is looked up in the layout set by onCreate, so this method must run only after
        // setContentView. If it ran earlier, findViewById would yield null and setText would
        // throw.
        TextView txtDescription = findViewById(ViewIds.descriptionViewId);
        // The text is passed as HTML so that each <br/><br/> pair renders as a blank line between
        // the six lists. Plain line breaks in the string would be collapsed into spaces by
        // Html.fromHtml.
        txtDescription.setText(Html.fromHtml("അഷ്ടാദശഗണങ്ങൾ –  "
                + "ദേവന്മാർ, അസുരന്മാർ, മുനികൾ, കിന്നരൻ, കിംപുരുഷന്മാർ, ഗരുഡൻ, യക്ഷൻ, "
                + "രാക്ഷസൻ, ഗന്ധർവ്വർ, സിദ്ധർ, ചാരണർ, വിദ്യാധരന്മാർ, നാഗങ്ങൾ, ഭൂതങ്ങൾ, "
                + "വേതാളങ്ങൾ, താരാഗണം, ആകാശവാസികൾ, ഭൂവാസികൾ. <br/><br/>"
                + "അഷ്ടാദശപർവങ്ങൾ –  ആദിപർവ്വം (ആസ്തികപർവ്വം, സംഭവപർവ്വം), സഭാപർവ്വം, വനപർവ്വം (അരണ്യപർവ്വം), "
                + "വിരാടപർവ്വം, ഉദ്യോഗപർവ്വം, ഭീഷ്മപർവ്വം, ദ്രോണപർവ്വം, കർണ്ണപർവ്വം, ശല്യപർവ്വം, "
                + "സൗപ്തികപർവ്വം, സ്ത്രീപർവ്വം, ശാന്തിപർവ്വം, അനുശാസനപർവ്വം, ആശ്വമേധികപർവ്വം, "
                + "ആശ്രമവാസികപർവ്വം, മൗസലപർവ്വം, മഹാപ്രസ്ഥാനം, സ്വർഗ്ഗാരോഹണം <br/><br/>"
                + "അഷ്ടാദശപുരാണങ്ങൾ –  ബ്രാഹ്മം, പാത്മം, വൈഷ്ണവം, വായവ്യം, ഭാഗവതം, നാരദം, "
                + "മാർക്കണ്ഡേയം, അഗ്നി, ഭവിഷ്യത്പുരാണം, ബ്രഹ്മവൈവർത്തം, ലൈംഗം (ലിംഗം), വരാഹം, "
                + "സ്കാന്ദം, വാമനം, കൂർമ്മം, മത്സ്യം, ഗരുഡം, ബ്രഹ്മാണ്ഡം <br/><br/>"
                + "അഷ്ടാദശശൃംഗാരചേഷ്ടകൾ –  ഭാവം, ഹാവം, ഹേലം, മാധുര്യം, ധൈര്യം, ലീല, വിലാസം, "
                + "വിച്ഛിത്തി, വിഭ്രമം, കിളികിഞ്ചിതം (കിളികിഞ്ചിതം), മോട്ടായിതം, കുട്ടമിതം, "
                + "ബിംബോകം, ലളിതം, കുതൂഹലം, ചകിതം, വിഹ്യതം, ഹാസം (ഹസിതം) <br/><br/>"
                + "അഷ്ടാദശസ്മൃതികൾ –  മനുസ്മൃതി, അത്രിസ്മൃതി, വിഷ്ണുസ്മൃതി, ഹാരീതസ്മൃതി, "
                + "യാജ്ഞവല്ക്യസ്മൃതി, ഉശനസ്മൃതി, അംഗരിസ്മൃതി, യമസ്മൃതി, ആപസ്തംബസ്മൃതി, "
                + "സംവർത്തസ്മൃതി, കാത്യായനസ്മൃതി, ബൃഹസ്പതിസ്മൃതി, പരാശരസ്മൃതി, "
                + "വ്യാസസമൃതി, ശംഖസ്മൃതി, ദക്ഷസ്മൃതി, ഗൗതമസ്മൃതി, വസിഷ്ഠസ്മൃതി "
                + "<br/><br/>"
                + "അഷ്ടാദശസ്മൃതികാരന്മാർ –  മനു, അത്രി, വിഷ്ണു, ഹാരീതൻ, യാജ്ഞവല്ക്യൻ, ഉശനസ്സ്, "
                + "അംഗിരസ്, യമൻ, ആപ്സതംബൻ, സംവർത്തൻ, കാത്യായനൻ, ബൃഹസ്പതി, "
                + "പരാശരൻ, വ്യാസൻ, ശംഖൻ, ദക്ഷൻ, ഗൗതമൻ, വസിഷ്ഠൻ."
                + "<br/><br/> "));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call, because the ad view and the description
        // view exist only once this layout is inflated.
        setContentView(LayoutIds.pathinettu);

        //Admob
        AdView adView = findViewById(ViewIds.adViewId);
        // The extras bundle is attached to the request for the AdMob adapter only. Setting rdp to
        // 1 asks for restricted data processing on this ad.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // loadAd returns at once and fetches the ad in the background, so the description text
        // below is shown without waiting for the ad.
        adView.loadAd(adRequest);

        setDescriptionText();
    }
}
