/*
 * Shows one screen of Malayalam text lists below a banner ad. onCreate inflates the layout,
 * requests an ad for the banner view, then fills the text view by parsing one concatenated HTML
 * string. Both views are looked up by id after setContentView, so that call must come first.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Pathinaaru extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewById below searches this inflated layout; if it were called before this line,
		// both lookups would return null.
		setContentView(LayoutIds.pathinaaruLayout);
		
		AdView adView = findViewById(ViewIds.adViewId);
		Bundle extras = new Bundle();
		// The extras bundle is attached to the AdMob adapter class, so the rdp value of 1 reaches
		// only that network.
		extras.putInt("rdp", 1);

		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
		adView.loadAd(adRequest);
		
		showCategoryList();	
	}

	private void showCategoryList() {
		TextView categorylisttv = findViewById(ViewIds.textViewId);
		// Each group is a heading, an en dash, then comma-separated items, followed by two br tags
		// that Html.fromHtml renders as a blank line between groups.
		categorylisttv.setText(Html.fromHtml(
"ഷോഡശചന്ദ്രകലകൾ –  "+
"അമൃത, "+
"മാനദ, "+
"പൂഷ, "+
"തുഷ്ടി, "+
"പുഷ്ടി, "+
"രതി, "+
"ധൃതി, "+
"ശശിനി, "+
"ചന്ദ്രിക, "+
"കാന്തി, "+
"ജ്യോത്സ്നാ, "+
"ശ്രീ, "+
"പ്രീതി, "+
"അനംഗ, "+
"പൂർണ്ണ, "+
"അമാ. "+
"<br/><br/>"+

"ഷോഡശക്രിയകൾ –  "+
"ഗർഭാധാനം, "+
"പുംസവനം, "+
"സീമന്തം, "+
"ജാതകർമ്മം, "+
"നാമക്രിയ, "+
"നിഷ്ക്രമണം, "+
"അന്നപ്രാശനം, "+
"ചൗളം, "+
"കർണ്ണവേധം, "+
"ഉപനയനം, "+
"വേദാദ്ധ്യയനം, "+
"കേശാന്തം, "+
"സ്കനാനം, "+
"വിവാഹം, "+
"വൈവാഹികാഗ്നിചയനം, "+
"സഹധർമ്മചരണം "+
"<br/><br/>"+

"ഷോഡശപ്രജാപതികൾ –  "+
"കർദ്ദമൻ, "+
"വിക്രീതൻ, "+
"ശേഷൻ, "+
"സംശ്രയൻ, "+
"സ്ഥാണു. "+
"മരീചി, "+
"അത്രി, "+
"ക്രതു. "+
"പുലസ്ത്യൻ, "+
"പുലഹൻ, "+
"അംഗിരസ്സ്, "+
"പ്രചേതസ്സ്, "+
"ദക്ഷൻ, "+
"വിവസ്വാൻ, "+
"അരിഷ്ടനേമി, "+
"കശ്യപൻ "+
"<br/><br/>"+

"ഷോഡശമാതാക്കൾ –  "+
"ഗൗരിപത്മ, "+
"ശചി, "+
"മേധാ, "+
"സാവിത്രി, "+
"വിജയ, "+
"ജയ, "+
"ദേവസേന, "+
"സ്വധ, "+
"സ്വാഹാ, "+
"ശാന്തി, "+
"പുഷ്ടി, "+
"ധൃതി, "+
"തുഷ്ടി (ക്ഷാന്തി), "+
"കുലമാതാ (കുലദേവത), "+
"ആത്മദേവത (ലോകമാതാ) "+
"<br/><br/>"+

"ഷോഡശവിശ്വദേവതകൾ –  "+
"ദക്ഷയജ്ഞൻ, "+
"പുഷ്കരൻ, "+
"ചലൻ, "+
"സുധർമ്മാവ്, "+
"ശംഖാപത്ത്, "+
"ഉക്തൻ, "+
"വിപുഷാൻ, "+
"ചാക്ഷുഷൻ, "+
"മനു, "+
"അനന്തൻ, "+
"മഹീരണൻ, "+
"വിശ്വാനുഗൻ, "+
"സുപർവ്വാവ്, "+
"വിഷ്ഠരൻ,"+
"രുരു, "+
"ഭാസ്കരൻ"+
"<br/><br/> "+
		""));

	}

}
