/*
 * Displays a page of fixed reference text. onCreate sets the layout, requests a banner ad into its
 * ad view, and then renders a Malayalam passage of titled lists from HTML into a text view. The ad
 * and the text are handled independently, but both view lookups need the layout in place first.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Paththu extends AppCompatActivity {
    private void showTopicList() {
        // This must run after setContentView, because before that the text view cannot be found in
        // the activity.
        TextView textView = findViewById(ViewIds.textViewId);
        // Each list is written as a title, a dash and comma-separated names, and ends with
        // <br/><br/> so the lists render with a blank line between them. The whole page is this
        // one constant, so changing a list means editing this string.
        String htmlText =
                "ഉത്തമധർമ്മദശകം –  ക്ഷേമ, മൃദുത (മൃദുത്വം), സരളത, ശൗചം, സത്യം, സംയമം,"
                    + " തപം, ത്യാഗം, ഔദാസീന്യം, ബ്രഹ്മചര്യം<br/><br/>"
                    + "ഉപദേവദശകം –  വിദ്യാധരന്മാർ, അപസരസ്സുകൾ, യക്ഷന്മാർ, രക്ഷസ്സുകൾ,"
                    + " ഗന്ധർവ്വന്മാർ, കിന്നരർ, പിശാചർ, ഗുഹ്യകർ, സിദ്ധർ, ഭൂതങ്ങൾ"
                    + " <br/><br/>"
                    + "കാവ്യഗുണദശകം –  ശ്ലേഷം, പ്രസാദം, സമത, സമാധി, മാധുര്യം, ഓജസ്സ്,"
                    + " സൗകുമാര്യം, അർത്ഥവ്യക്തി, ഉദാരതാ, കാന്തി <br/><br/>ദശപ്രാണൻ –  പ്രാണൻ, അപാനൻ,"
                    + " വ്യാനൻ, സമാനൻ, ഉദാനൻ, നാഗൻ, കൂർമ്മൻ, കൃകരൻ (കൃകലൻ), ദേവദത്തൻ,"
                    + " ധനഞ്ജയൻ <br/><br/>"
                    + "ദശരൂപകങ്ങൾ –  നാടകം, പ്രകരണം, ഭാണം, പ്രഹസനം, ഡിമം, വ്യായോഗം,"
                    + " സമവാകാരം, വീഥി, അങ്കം, ഈഹാമൃഗം <br/><br/>"
                    + "ദശവിധശിഷ്യർ –  ആചാര്യപുത്രൻ, ശുശ്രൂഷകൻ, ജ്ഞാനാന്തരഗാതാവ്,"
                    + " ധർമ്മജ്ഞൻ, ശുചി, ആപ്തൻ (ബന്ധു), ശക്തൻ, ധനദാതാവ്, സാധു, സ്വജനം"
                    + " <br/><br/>"
                    + "ദശാവതാരങ്ങൾ –  മത്സ്യം, കൂർമ്മം, വരാഹം, നരസിംഹം, വാമനൻ, പരശുരാമൻ,"
                    + " ശ്രീരാമൻ, ബലരാമൻ, ശ്രീകൃഷ്ണൻ, കല്ക്കി <br/><br/>"
                    + "ദശോപചാരങ്ങൾ –  അർഘ്യം, പാദ്യം, ആചമനം, മധുപർക്കം, പുനരാചമനം,"
                    + " ഗന്ധം, പുഷ്പം, ധൂമം, ദീപം, നിവേദ്യം <br/><br/>"
                    + "ദശോപനിഷത്തുകൾ –  ഈശം (ഈശാവാസ്യം), കേനം, കഠം, പ്രശ്നം, മുണ്ഡം, (മുണ്ഡകം),"
                    + " മാണ്ഡൂക്യം, തൈത്തരീയം, ഐതരേയം, ഛാന്ദോഗ്യം, ബൃഹദാരണ്യകം"
                    + " <br/><br/>";
        textView.setText(Html.fromHtml(htmlText));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the view hierarchy that both the ad view lookup and the text view lookup
        // search.
        setContentView(LayoutIds.paththuLayout);
        AdView mAdView = findViewById(ViewIds.adViewId);
        // Ad request with restricted data processing enabled
        Bundle bundle = new Bundle();
        bundle.putInt("rdp", 1);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest adRequest = adRequestBuilder.build();
        // loadAd returns at once and fills the banner later, so the text is shown without waiting
        // for the ad.
        mAdView.loadAd(adRequest);
        showTopicList();
    }
}
