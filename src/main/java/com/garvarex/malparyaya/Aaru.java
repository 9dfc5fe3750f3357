/*
 * Shows a screen of Malayalam reference lists, with a banner ad above or below it. onCreate
 * inflates the layout and starts the ad request. It then calls showCategories, which renders one
 * fixed HTML string into a text view.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Aaru extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain both adViewId and tv1, since each findViewById result is used
		// without a null check and a missing view throws a NullPointerException.
		setContentView(R.layout.activity_ganangal);

		//AdMob Ads
		AdView mAdView = findViewById(R.id.adViewId);
		// Initialization runs asynchronously and the listener is empty, so loadAd below is issued
		// without waiting for it to finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// The extras bundle carries the key rdp with value 1 and is attached to the request as
		// network extras for the AdMob adapter class.
		Bundle extras = new Bundle();
		extras.putInt("rdp", 1);
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);

		// Runs after the ad request is issued, so the text appears whether or not an ad loads.
		showCategories();
	}

	private void showCategories() {
		TextView text = findViewById(R.id.tv1);
		// Each entry is a heading, an en dash and a comma-separated list, with entries separated
		// by two br tags so that a blank line falls between them.
		String categoryText =
				"അജ്ഞാതഷൾകം –  അശ്വപ്ലവം, ഇടിമുഴക്കം, സ്ത്രീചിത്തം, പുരുഷന്റെ ഭാഗ്യം, അനാവൃഷ്ടി, അതിവൃഷ്ടി <br/><br/>അരിഷഡ്വർഗ്ഗം –  കാമം, ക്രോധം, ലോഭം, മോഹം, മദം, മത്സരം <br/><br/>ഈതിബാധാഷൾകം –  അതിവൃഷ്ടി, അനാവൃഷ്ടി, എലി, ശലഭം, കിളി, അയൽരാജ്യത്തെ രാജാവ് <br/><br/>ഉത്തമഗുണഷൾകം –  സത്യം, ജ്ഞാനം, ദയ, ധർമ്മബുദ്ധി, ദുഃഖസഹനം, ക്ഷമ <br/><br/>ഉപമാതാഷൾകം –  മാതൃസഹോദരി, മാതുലപത്നി, പിതൃസഹോദരന്റെ ഭാര്യ, പിതൃസഹോദരി, ഭാര്യാമാതാവ്, ജ്യേഷ്ഠപത്നി <br/><br/>ഋതുഷൾകം –  ശിശിരം, വസന്തം, ഗ്രീഷ്മം, വർഷം, ശരത്, ഹേമന്തം <br/><br/>ഗുരുഷൾകം –  പ്രേരകൻ, സൂചകൻ, വാപകൻ, ദർശകൻ, ശിക്ഷകൻ, ബോധകൻ <br/><br/>തുളസിഷൾകം –  രാമതുളസി, കൃഷ്ണതുളസി, വൈകുണ്ഠതുളസി, കർപ്പൂരതുളസി, വെൺതുളസി, കാട്ടുതുളസി <br/><br/>ദേവീരൂപഷൾകം –  ഗംഗാദേവി, തുളസി, മനസാദേവി, ദേവസേനാദേവി, മംഗളചണ്ഡിക, ഭൂമിദേവി <br/><br/>പൂജാമാർഗ്ഗഷൾകം –  സ്മരണം, കീർത്തനം, പാദസേവ, അർച്ചനം, വന്ദനം, ദാസ്യം <br/><br/>രാഗദ്വേഷാദിഷൾകം –  രാഗം, ദ്വേഷം, മദം, മാത്സര്യം, ലോഭം, മോഹം <br/><br/>രാജഗുണഷൾകം –  സന്ധി, വിഗ്രഹം, യാനം, (യുദ്ധസന്നാഹം), ആസനം, ദ്വൈധം, ആശ്രയം <br/><br/>ശബ്ദഷൾകം –  ഉച്ചം, ദീപ്തം, മന്ദ്രം, നീചം, ദ്രുതം, വിളംബിതം <br/><br/>ശമാദിഷൾകം –  ശമം, ദമം, ഉപരതി, തിതിക്ഷ, സമാധാനം ശ്രദ്ധ <br/><br/>ഷ്ടചക്രം –  ആധാരം, സ്വാധിഷ്ഠാനം, മണിപൂരം, അനാഹതം, വിശുദ്ധി, ആജ്ഞാചക്രം <br/><br/>ഷഡ്ദർശനങ്ങൾ –  സാംഖ്യം, യോഗം, ന്യായം, വൈശേഷികം, പൂർവമീമാംസ, ഉത്തരമീമാംസ <br/><br/>സേവാഘടകഷൾകം –  നാമജപം, സ്തവം, ചരണപൂജ, സപര്യ, പാദധ്യാനം, ഈശ്വരകഥാശ്രവണം <br/><br/>ഹാസ്യഷഡ്ഭാവം –  സമിതം, ഹസിതം, വിഹസിതം, ഉപഹസിതം, അപഹസിതം, അതിഹസിതം<br/><br/>";
		// Html.fromHtml turns the br tags into real line breaks; passing the raw string to setText
		// would show the tags as literal text.
		text.setText(Html.fromHtml(categoryText));

	}
}
