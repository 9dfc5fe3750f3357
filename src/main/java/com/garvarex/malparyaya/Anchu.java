/*
 * A screen that shows a long reference list of Malayalam headings, each naming a group and its
 * five members, beneath a banner ad. When the activity is created, it inflates its layout, sends
 * an ad request with a network extras bundle to the banner, and then writes the list into a text
 * view. Both views are looked up in the inflated layout, so they can only be used after it is set.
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
 * Keeps no state of its own. Each time the activity is created, its content is rebuilt entirely
 * from the layout and the literal string below.
 */
public class Anchu extends AppCompatActivity {

    /**
     * Uses findViewById, so it only works after setContentView has inflated a layout that contains
     * textViewId. If it ran earlier, the lookup would return null and setText would throw.
     */
    private void showCategoryText() {
        // Find the TextView in the current layout
        TextView categoryTextView = findViewById(R.id.textViewId);

        // Html.fromHtml turns each <br/> tag into a line break, so a pair ends one entry and
        // leaves a blank line before the next. The spaces added before the tags are plain text,
        // not breaks. Entries are kept apart only by these tags, so a new group needs its own pair
        // to start on a separate line.
        categoryTextView.setText(Html.fromHtml("അംഗുലിപഞ്ചകം –  അംഗുഷ്ഠം, തർജ്ജനി, മധ്യമ അനാമിക, കനിഷ്ഠിക" + " " +
                "<br/><br/>" +
                "അഗ്ന്യുത്പാതപഞ്ചകം –  ധിഷ്ണ്യം, ഉല്ക, അശനി, വിദ്യുത്, താര" + " " + "<br/><br/>" +
                "അജ്ഞാനപഞ്ചകം –  ദംഭം, ദർപ്പം, അഭിമാനം, ക്രോധം, പാരുഷ്യം" + " " + "<br/><br/>" +
                "അനുമാനപഞ്ചകം –  പ്രതിജ്ഞ, ഹേതു, ഉദാഹരണ, ഉപനയനം, നിഗമനം" + " " + "<br/><br/>" +
                "അന്തരാളപഞ്ചകം –  കുക്കുടൻ, പുൽക്കസൻ, വൈണ്യൻ, കുശീലവൻ, ശ്വപാകൻ" + " " + "<br/><br/>" +
                "അർത്ഥപ്രകൃതിപഞ്ചകം –  ബീജം, ബിന്ദു, പതാക, പ്രകരി, കാര്യം" + " " + "<br/><br/>" +
                "അർത്ഥോപക്ഷേപപഞ്ചകം –  വിഷ്കംഭം, ചൂളിക, പ്രവേശകം, അങ്കാവതാരം, അങ്കമുഖം (അങ്കാസ്യം)" + " " + "<br/><br/>" +
                "അഹ്നപഞ്ചകം –  പ്രാഹ്നം, പൂർവ്വാഹ്നം, മദ്ധ്യാഹ്നം, അപരാഹ്നം, സായാഹ്നം" + " " + "<br/><br/>" +
                "ആകാശപഞ്ചകം –  ആകാശം, പരാകാശം, മഹാകാശം, സൂര്യാകാശം, പരമാകാശം" + " " + "<br/><br/>" +
                "കഷായപഞ്ചകം –  രസം, കല്കം, ശൃതം(ക്വാഥം) ശീതം (ഹിമം) പാണ്ടം<br/><br/>" +
                " കാര്യപഞ്ചകം –  ആരംഭം, യത്നം, പ്രത്യാശ, നിയതാപ്തി, ഫലസമാപ്തി" + " " + "<br/><br/>" +
                "ഗൗഡബ്രാഹ്മണപഞ്ചകം –  സാരസ്വതർ, കന്യാകുബ്ജർ, ഗൗഡന്മാർ, മൈഥിലർ, ഉത്കലന്മാർ" + " " + "<br/><br/>" +
                "ചിത്തപഞ്ചനിലകൾ –  ക്ഷിപ്തം, മൂഢം, വിക്ഷിപ്തം, ഏകാഗ്രം, നിരുദ്ധം" + " " + "<br/><br/>" +
                "ജന്മപഞ്ചകം (ഉടമാവകാശം) –  ക്രീതം, സഹജം, ആക്രാന്തം, ലബ്ധം, കാലജം" + " " + "<br/><br/>" +
                "ജ്യൗതിഷസിദ്ധാന്തപഞ്ചകം –  പൗലസ്ത്യം (പൗലിശം) രോമശം, വാസിഷ്ഠം, സൗരം, ബ്രാഹ്മം (പൈതാമഹം)<br/><br/>" + " " +
                "ദാനപഞ്ചകം –  പ്രീതിദാനം, ദ്രവ്യദാനം, സ്വയംദാനം, ദേയദാനം, പ്രതിമോക്ഷദാനം" + " " + "<br/><br/>" +
                "ദുഃഖപഞ്ചകം –  ജനനം, വ്യാധി, ജര, ശോകം, മരണം" + " " + "<br/><br/><br/><br/>" +
                "ദ്രവ്യധർമ്മപഞ്ചകം –  രസം, ഗുണം, വീര്യം, വിപാകം, പ്രഭാവം" + " " + "<br/><br/>" +
                "പഞ്ചകർമ്മം –  വമനം, രേചനം, നസ്യം, അനുവാസനം, നിരൂഹം" + " " + "<br/><br/>" +
                "പഞ്ചകല്പം –  നക്ഷത്രകല്പം, വേദകല്പം, സംഹിതാകല്പം, ആംഗിരസകല്പം, ശാന്തികല്പം" + " " + "<br/><br/>" +
                "പഞ്ചകോശം –  അന്നമയകോശം, പ്രാണമയകോശം, മനോമയകോശം, വിജ്ഞാനമയകോശം, ആനന്ദമയകോശം" + " " + "<br/><br/>" +
                "പഞ്ചജലപാത്രങ്ങൾ –  അർഘ്യം, പാദ്യം, ആചമനീയം, സ്നാനീയം, ശുദ്ധോദകം" + " " + "<br/><br/>" +
                "പഞ്ചതന്ത്രം –  മിത്രഭേദം, മിത്രലാഭം, സന്ധിവഗ്രഗം, ലബ്ധനാശം, അസംപ്രേക്ഷകാരിത്വം" + " " + "<br/><br/>" +
                "പഞ്ചധർമ്മം –  അഹിംസ, സത്യം, അസ്തേയം, അവ്യഭിചാരിത, മദ്യവർജ്ജനം" + " " + "<br/><br/>" +
                "പഞ്ചനഗരങ്ങൾ –  പ്രയാഗ, പാടലീപുത്രം, വിജയനഗരം, ഇന്ദ്രപ്രസ്ഥം, ഗയ" + " " + "<br/><br/>" +
                "പഞ്ചപീഠസ്ഥാനം –  ശൃംഗേരി, ദ്വാരക, ബദരീനാഥം, ജഗന്നാഥം, കാഞ്ചി" + " " + "<br/><br/>" +
                "പഞ്ചപ്രാണൻ –  പ്രാണൻ, അപാനൻ, സമാനൻ, ഉദാനൻ, വ്യാനൻ" + " " + "<br/><br/>" +
                "പഞ്ചഭൂതങ്ങൾ –  പൃഥിവി (മണ്ണ്), അപ്പ് (ജലം), തേജസ്സ് (അഗ്നി), വായു, ആകാശം" + " " + "<br/><br/>" +
                "പഞ്ചമഹായജ്ഞങ്ങൾ –  ബ്രഹ്മയജ്ഞം, ദേവയജ്ഞം, പിതൃയജ്ഞം, മനുഷ്യയജ്ഞം, ഭൂതയജ്ഞം" + " " + "<br/><br/>" +
                "പഞ്ചമഹായോഗം –  രുചകമഹായോഗം, ഭദ്രമഹായോഗം, ഹംസമഹായോഗം, മാളവ്യമഹായോഗം, ശശമഹായോഗം" + " " + "<br/><br/>" +
                "പഞ്ചമാതാക്കൾ –  ഗുരുപത്നി, രാജപത്നി, ജ്യേഷ്ഠപതി, പത്നീമാതാവ്, സ്വമാതാവ്" + " " + "<br/><br/>" +
                "പഞ്ചലക്ഷണം (പുരാണപഞ്ചലക്ഷണം) –  സർഗ്ഗം, പ്രതിസർഗ്ഗം, വംശം, മന്വന്തരം, വംശാനുചരിതം<br/><br/>" +
                "പഞ്ചസാധനം –  ആസനം, യോഗപട്ടം, ദണ്ഡം, കമണ്ഡലു, ജപമാല വിദ്യാർത്ഥിപഞ്ചലക്ഷണം –  കാകദൃഷ്ടി, ബകധ്യാനം, ശ്വാനനിദ്ര, അല്പാഹാരം, ജീർണ്ണവസ്ത്രം" + " " + "<br/><br/>" +
                "വിഷപഞ്ചകം –  ഹാലാഹലം, കാകോളം, കാളകൂടം, ശരം, വിഷം<br/><br/>" +
                " ശുദ്ധിപഞ്ചകം –  ശരീരം, വചനം, മനസ്സ്, ഇന്ദ്രിയം, ഗൃഹം" + " " + "<br/><br/>" +
                "സിദ്ധാത്മാപഞ്ചകം –  തീർത്ഥങ്കരന്മാർ, ആർഹതന്മാർ, ആചാര്യൻ, ഉപാധ്യായൻ, സാധുക്കൾ" + " " + "<br/><br/>" +
                "സ്മൃതിപഞ്ചകം –  സ്മൃതി, മതി, ബുദ്ധി, പ്രജ്ഞ, പ്രതിഭ" + " " + "<br/><br/>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so AppCompat can set up the window and restore state before
        // any content view is set.
        super.onCreate(savedInstanceState);
        // Must come before both findViewById calls below, since the ad view and the text view only
        // exist once this layout is inflated.
        setContentView(R.layout.activity_anchu);

        // Find the AdView and load an ad
        AdView mAdView = findViewById(R.id.adView);
        // This bundle is attached only under the AdMob adapter class, so it is sent only to that
        // network when the request is built.
        Bundle extras = new Bundle();
        // Request restricted data processing
        extras.putInt("rdp", 1);
        // The builder copies in the extras bundle, so setting keys after build() would not affect
        // this request.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // Loading happens in the background. The text below is shown at once, whether the ad loads
        // late or fails.
        mAdView.loadAd(adRequest);

        // Called last, after the layout is set. It rebuilds the whole text on every creation,
        // including when the activity is recreated.
        showCategoryText();
    }
}
