/*
 * Builds the same kind of screen as Pathinaaru: inflate the layout, load a banner carrying the rdp
 * extra for the AdMob adapter, then render a single HTML list into the text view.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Pathinanju extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.pathinanjuLayout);
		
		AdView adView = findViewById(ViewIds.adViewId);
		Bundle extras = new Bundle();
		extras.putInt("rdp", 1);

		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
		adView.loadAd(adRequest);
		
		showCategoryList();	
	}

	private void showCategoryList() {
		TextView categorylisttv = findViewById(ViewIds.textViewId);
		// Only one group is shown here: a heading, an en dash and fifteen items, ending with two
		// br tags that fromHtml turns into line breaks.
		categorylisttv.setText(Html.fromHtml(
"പഞ്ചദശശിഷ്യഗുണങ്ങൾ –  "+
"ശാന്തി, "+
"ദമം, "+
"പടുത്വം, "+
"ബ്രഹ്മചര്യം, "+
"മിതശുദ്ധാഹാരം, "+
"ഭാവശുദ്ധി, "+
"ബുദ്ധിശക്തി, "+
"ദൈവഭക്തി, "+
"മനസാഗുരുശുശ്രൂഷ, "+
"വാചാഗുരുശുശ്രൂഷ, "+
"കർമ്മണാഗുരുശുശ്രൂഷ, "+
"അതർക്കയുക്തി, "+
"ദാക്ഷിണ്യം, "+
"അല്പനിദ്ര, "+
"ക്ഷമാവചസ്സ് "+
"<br/><br/> "+
		""));

	}

}
