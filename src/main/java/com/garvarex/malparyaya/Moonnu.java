/*
 * Activity screen that loads a banner ad and fills a text view with a fixed Malayalam list
 * rendered from HTML. onCreate inflates the layout, builds and sends the ad request, then calls
 * showInfoText. Both view lookups depend on the layout being set first.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Moonnu extends AppCompatActivity
{
	
    /**
     * Looks up the text view by ViewIds.infoTextId, so it must run after setContentView or the
     * lookup yields null and setText throws.
     */
    private void showInfoText()
	{
		TextView infoTextView = findViewById(ViewIds.infoTextId);

		// Html.fromHtml turns the markup into styled text. Each entry is a term, a dash and its
		// members, and each pair of br tags leaves a blank line between entries.
		infoTextView.setText(Html.fromHtml("അഗ്നി– ദാക്ഷിണാഗ്നി, ഗാർഹപത്യാഗ്നി, ആഹവനീയാഗ്നി" +
				"<br/><br/>" +
				"അഹ്നം – പൂർവാഹ്നം, മദ്ധ്യാഹ്നം, സായാഹ്നം" +
				"<br/><br/>" +
				"ആയുധം– പ്രഹരണായുധം (അടിക്കാനുപയോഗിക്കുന്നവ), ഹസ്തമുക്തായുധം (കൈയിൽ നിന്നു തൊടുക്കുന്നവ), യന്ത്രമുക്തായുധം (യന്ത്രസഹായത്തോടെ തൊടുക്കുന്നവ )"+
				"<br/><br/>"+
				"ഇതിവൃത്തം– കല്പിതം, പ്രഖ്യാതം, മിശ്രം " +
				"<br/><br/>"+
				"ഉത്സവം – അങ്കുരാദി, ധ്വജാദി, പടഹാദി"+
				"<br/><br/>" +
				"ഉപദേശത്രയം – പ്രഭുസമ്മതി, സുഹൃത്സമ്മിത,കാന്തസമ്മിത"+
				" <br/><br/>" +
				"ഏഷണാത്രയം – പുത്രൈഷണ, വിത്തൈഷണ, ദാരൈഷണ" +
				" <br/><br/>" +
				"കല്പസൂത്രത്രയം – ശ്രൗതസൂത്രം, ഗൃഹ്യസൂത്രം, ധർമ്മസൂത്രം" +
				"<br/><br/>" +
				"കാവ്യകാരണത്രയം – ശക്തി, നിപുണത, അഭ്യാസം"+
				" <br/><br/>" +
				"ഗണത്രയം – ദേവഗണം, അസുരഗണം, മനുഷ്യഗണം" +
				" <br/><br/>" +
				"ഗുണത്രയം – സത്വഗുണം, രാജോഗുണം, തമോഗുണം" +
				" <br/><br/>" +
				"ത്രിദോഷം – വാതം, പിത്തം കഫം" +
				" <br/><br/>" +
				"ത്രിരാശികൾ – ചരരാശികൾ, അചരരാശികൾ, ഉഭയരാശികൾ" +
				" <br/><br/>" +
				"ത്രിവിധപ്രളയങ്ങൾ – നൈമിത്തികപ്രളയം, പ്രാകൃതപ്രളയം, ആത്യന്തികപ്രളയം" +
				" <br/><br/>" +
                "ത്രിശരീരങ്ങൾ – സ്ഥൂലശരീരം, സൂക്ഷ്മശരീരം, കാരണശരീരം"+
				"<br/><br/>" +
                "പിതൃത്രയം – ഉത്തമർ, മധ്യമർ, അധമർ" +
				"<br/><br/>" +
				"പ്രതിഷ്ഠാത്രയം – സ്ഥാനകപ്രതിഷ്ഠ, ആസനപ്രതിഷ്ഠ, ശയനപ്രതിഷ്ഠ"+
				"<br/><br/> " +
				"ബുദ്ധിത്രയം – സ്മൃതി, മതി, പ്രജ്ഞ " +
				"<br/><br/>" +
				"ബ്രഹ്മചാരിത്രയം – മുണ്ഡൻ, ജടിലൻ, ശിഖാജടൻ " +
				"<br/><br/>" +
				"ഭക്തിത്രയം – സാത്വികഭക്തി, രാജസഭക്തി, താമസഭക്തി " +
				"<br/><br/>" +
				"വാദത്രയം – വാദം, ജല്പം, വിതണ്ഡം "+
				"<br/><br/>" +
				"വീണാത്രയം – തന്ത്രിവീണ, മന്ത്രവീണ, യന്ത്രവീണ " +
				"<br/><br/>" +
				"വീരത്രയം – യുദ്ധവീരൻ, ദാനവീരൻ, ദയാവീരൻ "+
				"<br/><br/>" +
				"ശത്രുമണ്ഡലത്രയം – മധ്യമൻ, വിജിഗീഷു, ഉദാസീനൻ"+
				" <br/><br/>" +
				"ഹിമത്രയം – ചന്ദനം, രക്തചന്ദനം, പീതചന്ദനം<br/><br/>" +
				"പല്ലാവൂർ ത്രയം - വാദ്യകലകളുടെ കുലപതികളായ അപ്പുമാരാർ, മണിയൻ മാരാർ, കുഞ്ഞുകുട്ടൻ മാരാർ. പല്ലാവൂർ സഹോദരങ്ങളെന്നും അറിയപ്പെടുന്നു.<br/><br/>"));
	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
		// Must come before any findViewById call, since both ad and text views come from this
		// layout.
		setContentView(LayoutIds.activityMoonnu);
		
		AdView adView = findViewById(ViewIds.adViewId);
		// Ask for restricted data processing on ad requests
		Bundle extras = new Bundle();
		extras.putInt("rdp", 1);
		AdRequest.Builder builder = new AdRequest.Builder();
		// Keying the extras to AdMobAdapter.class applies them only to that adapter's requests.
		builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
		AdRequest adRequest = builder.build();
		// Loading runs in the background, so the banner fills in later and a failed load does not
		// stop the text below from being shown.
		adView.loadAd(adRequest);
		
		showInfoText();
    }

}
