/*
 * Shows a fixed reference page. onCreate sets the layout, requests a banner ad into the layout's
 * ad view, then fills a text view with Malayalam text rendered from HTML. The ad request is made
 * before the text is set, so a failing ad view lookup stops the screen before any text appears. No
 * state is kept, so the text is rebuilt on every onCreate, including when a configuration change
 * recreates the activity.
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
 * Has no fields; the ad view and text view are looked up again in each onCreate.
 */
public class Ettu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both findViewById lookups below find views only after this layout is inflated, so this
        // call must come first.
        setContentView(LayoutIds.activityEttu);

        // Ads
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The key "rdp" and the integer 1 travel in the request as network extras for the AdMob
        // adapter class named on the next line.
        extras.putInt("rdp", 1);
        // The builder attaches the extras bundle to AdMobAdapter.class, and build produces the
        // request that loadAd sends.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // The call assumes activityEttu holds a view with adViewId. If it does not, this
        // throws before the text is shown.
        mAdView.loadAd(adRequest);
        // end ads

        showIndexText();
    }

    /**
     * Builds one long HTML string and passes it to Html.fromHtml, which turns the br tags into
     * line breaks and returns styled text for the TextView.
     */
    private void showIndexText() {
        // Each group is written as a heading, an en dash and a comma-separated list, followed by
        // two br tags that leave a blank line before the next heading. A new group needs the same
        // trailing pair, or it runs into the following heading on one line. The string holds no
        // markup other than br tags, so no other HTML formatting appears.
        String text = "മണിമാദ്യഷ്ടകം –  " +
                "അണിമാ, മഹിമാ, ലഘിമാ, ഗരിമാ, ഈശിത്വം, വശിത്വം, പ്രാപ്തി, പ്രാകാശ്യം" +
                "<br/><br/> " +
                "അഷ്ടദിക്കരികൾ –  " +
                "ഐരാവതം, പുണ്ഡരീകൻ, വാമനൻ, കുമുദൻ, അഞ്ജനൻ, പുഷ്പദന്തൻ, സാർവ്വഭൗമൻ, സുപ്രതീകൻ" +
                "<br/><br/> " +
                "അഷ്ടദിക്കരിണികൾ –  " +
                "അഭ്രമു, കപില, പിംഗല, അനുപമ, താമ്രകർണ്ണി, ശുഭ്രദന്തി, അംഗന, അഞ്ജനാവതി" +
                "<br/><br/> " +
                "അഷ്ടദിക്കുകൾ –  " +
                "ഐന്ദ്രം (കിഴക്ക്), ആഗ്നേയീ (തെക്കുകിഴക്ക്), യാമ്യം (തെക്ക്), നൈരൃതീ (തെക്കുപടിഞ്ഞാറ്), വാരുണീ (പടിഞ്ഞാറ്), വായവ്യം (വടക്കുപടിഞ്ഞാറ്), കുബേരീ (വടക്ക്), ഈശാനം (വടക്കുകിഴക്ക്)" +
                "<br/><br/> " +
                "അഷ്ടദിക്പതികൾ –  " +
                "ഇന്ദ്രൻ (കിഴക്ക്), അഗ്നി (തെക്കുകിഴക്ക്), യമൻ (തെക്ക്), നിരൃതി (തെക്കുപടിഞ്ഞാറ്), വരുണൻ (പടിഞ്ഞാറ്) വായു (വടക്കുപടിഞ്ഞാറ്), കുബേരൻ (വടക്ക്) ഈശൻ-ശിവൻ (വടക്കുകിഴക്ക്)" +
                "<br/><br/> " +
                "അഷ്ടദൃഷ്ടിവിശേഷങ്ങൾ –  " +
                "വിശാലാ, കല്യാണി, അയോദ്ധ്യ, ധാരാ, മധുരാ, ഭോഗവതി, അവന്തി, വിജയാ" +
                "<br/><br/> " +
                "അഷ്ടധീഗുണം –  " +
                "ശുശ്രൂഷ, ശ്രവണം, ഗ്രഹണം, ധാരണം, ഊഹം, അപോഹം, വിജ്ഞാനം, തത്ത്വജ്ഞാനം" +
                "<br/><br/> " +
                "അഷ്ടമാർഗ്ഗം –  " +
                "സമ്യഗ്ദൃഷ്ടി, സമ്യഗ്സങ്കല്പം, സമ്യഗ്വാക്ക്, സമ്യക്കർമ്മം, സമ്യഗാജീവം, സമ്യഗ്വ്യായാമം, സമ്യക്സ്മൃതി, സമ്യക്സമാധി" +
                "<br/><br/> " +
                "അഷ്ടയോഗിനിമാർ –  " +
                "മാർജ്ജതി, കർപ്പൂരതിലകാ, മലയഗന്ധിനി, കൈമുദികാ, ഭേരുണ്ഡ, മാതാല, നായകി, ജയ (ശുഭാചാര)" +
                "<br/><br/> " +
                "അഷ്ടലോഹങ്ങൾ –  " +
                "സ്വർണ്ണം, വെള്ളി, ചെമ്പ്, കറുത്തീയം, കാന്തികം, വെളുത്തീയം, ഇരുമ്പ്, ഉരുക്ക്" +
                "<br/><br/> " +
                "അഷ്ടവിധദൂതികൾ –  " +
                "നിസൃഷ്ടാർത്ഥാ, പരിമിതാർത്ഥാ, പരിഹാരി, സ്വയംദൂതി, മൂഢദൂതി, ഭാര്യാദൂതി, മൂകദൂതി, വാതദൂതി" +
                "<br/><br/> " +
                "അഷ്ടവിധനായികമാർ –  " +
                "സ്വാധീനപതിക, വാസകസജ്ജിക, വിരഹോത്കണഠിതാ, വിപ്രലബ്ധാ, ഖണ്ഡിതാ, കലഹാന്തരിതാ, പ്രോഷിതഭർത്തൃകാ, അഭിസാരികാ" +
                "<br/><br/> " +
                "അഷ്ടവിധവിവാഹങ്ങൾ –  " +
                "ബ്രാഹ്മം, ദൈവം, ആർഷം, പ്രാജാപത്യം, ഗാന്ധർവ്വം, ആസുരം, രാക്ഷസം, പൈശാചം" +
                "<br/><br/> " +
                "അഷ്ടവിധസാത്ത്വികഭാവങ്ങൾ –  " +
                "സ്തംഭം, വിയർപ്പ്, രോമാഞ്ചം, സ്വരഭംഗം, വേപഥു (വിറയൽ), വൈവർണ്യം (വിളർച്ച), അശ്രു, പ്രളയം, (അനക്കമില്ലായ്മ)" +
                "<br/><br/> " +
                "അഷ്ടാംഗയോഗം –  " +
                "യമം, നിയമം, ആസനം, പ്രാണായാമം, പ്രത്യാഹാരം, ധാരണം, ധ്യാനം, സമാധി" +
                "<br/><br/> " +
                "അഷ്ടാംഗശീലം –  " +
                "അഹിംസ, സത്യം, അസ്തേയം, ശൗചം, ഇന്ദ്രിയനിഗ്രഹം, ക്ഷമ, ആർജ്ജവം, വാദം" +
                "<br/><br/> " +
                "അഷ്ടൈശ്വര്യം –  " +
                "അണിമാ, മഹിമാ, ലഘിമാ, ഗരിമാ, ഈശിത്വം, പശിത്വം, പ്രാപ്തി, പ്രാകാശ്യം" +
                "<br/><br/>";

        // indexText must exist in activityEttu, or setText below fails with a null view.
        TextView textView = findViewById(ViewIds.indexText);
        // Html.fromHtml converts the br tags, so the view shows line breaks and not the literal
        // tag text.
        textView.setText(Html.fromHtml(text));
    }
}
