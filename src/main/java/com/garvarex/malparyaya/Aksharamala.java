/*
 * Shows a Malayalam alphabet lesson: vowels, consonants grouped by sound and by place of
 * articulation, and chillu letters, with a banner ad. onCreate inflates the layout and sends the
 * ad request. It then calls showAlphabetLessons, which renders one fixed HTML string into a text
 * view.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Aksharamala extends AppCompatActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aksharamala);

		// This builds the same request as in Aaru, with rdp set to 1 in the AdMob adapter extras,
		// but calls loadAd without calling MobileAds.initialize in this class.
		AdView mAdView = findViewById(R.id.adViewId);
		Bundle extras = new Bundle();
		extras.putInt("rdp", 1);
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);

		showAlphabetLessons();

	}



	//===============================================
	// Method for alphabet comprehension
	//===============================================
	private void showAlphabetLessons() {
		TextView text = findViewById(R.id.tv1);
		// Section titles are wrapped in b tags and rows are separated by br tags. The embedded
		// newline characters are treated as whitespace by the HTML parser, so they add no line
		// breaks.
		String lessonText = "<b>സ്വരാക്ഷരങ്ങൾ</b><br/><br/>അ, ആ, ഇ ,ഈ, ഉ ,ഊ ഋ ,എ, ഏ, ഐ ,ഒ, ഓ, ഔ" +
				" എന്നിവയാണ് സ്ഥിരമായി ഉപയോഗിക്കുന്ന സ്വരാക്ഷരങ്ങൾ. ഇവ സ്വതന്ത്രമായി ഉപയോഗിക്കാൻ കഴിയുന്നവയാണ്.<br/><br/>" +
				"<b>വ്യഞ്ജനങ്ങൾ\n</b><br/><br/>" +
				"സ്വരാക്ഷരങ്ങളുടെ സഹായത്തോടെ ഉച്ചരിക്കുന്ന അക്ഷരങ്ങളാണ് വ്യഞ്ജനങ്ങൾ\n" +
				". ശബ്ദ ഭേദമനുസരിച്ച് ഇവയെ<br/><br/>" +
				"ഖരം: ക,ച,ട,ത,പ<br/><br/>" +
				"അതിഖരം: ഖ, ഛ, ഠ,ഥ ,ഫ<br/><br/>" +
				"മൃദു: ഗ, ജ, ഡ, ദ, ബ<br/><br/>" +
				"ഘോഷം: ഘ , ഝ, ഢ , ധ, ഭ<br/><br/>" +
				"അനുനാസികം: ങ , ഞ, ണ, ന, മ<br/><br/>" +
				"മധ്യമങ്ങൾ: യ ,ര, ല, വ<br/><br/>" +
				"ഊഷ്മാക്കൾ: ശ, ഷ, സ<br/><br/>" +
				"ദ്രാവിഡ മധ്യമം: ള,ഴ, റ<br/><br/>" +
				"ഘോഷി: ഹ<br/><br/>" +
				"എന്നിങ്ങനെ വേർതിരിച്ചിരിക്കുന്നു.<br/><br/>" +
				"സ്ഥാനഭേദമനുസരിച്ച് അക്ഷരങ്ങളെ താഴെ പറയും വിധം  വിഭജിച്ചിരിക്കുന്നു.<br/><br/>" +
				"കണ്ഠ്യം - അ, ആ , കവർഗം<br/><br/>" +
				"താലവ്യം - ഇ, ഈ , ചവർഗം<br/><br/>" +
				"ഓഷ്ഠ്യം - ഉ, ഊ, പവർഗം<br/><br/>" +
				"മൂർദ്ധന്യം - ഋ, ട വർഗം, രഷളഴ<br/><br/>" +
				"ദന്ത്യം - തവർഗം, ല, സ<br/><br/>" +
				"കണ്ഠ്യതാലവ്യം - ഏ, ഐ<br/><br/>" +
				"കണ്ഠ്യ ഓഷ്ഠ്യം - ഒ, ഔ<br/><br/>" +
				"ദന്ത്യ ഓഷ്ഠ്യം - വ<br/><br/>" +
				"<b>ചില്ലക്ഷരങ്ങൾ</b><br/><br/> ൻ, ർ, ൽ,ൺ,ൾ ഇവയെ ചില്ലക്ഷരങ്ങൾ എന്നു വിളിക്കുന്നു. ഇവ സ്വരാക്ഷരസഹായമില്ലാതെ ഉപയോഗിക്കത്തക്കവയാണ്. <br/><br/>";

		// fromHtml turns the markup into styled text, so the b sections show as bold and each br
		// becomes a line break.
		text.setText(Html.fromHtml(lessonText));

	}
}
