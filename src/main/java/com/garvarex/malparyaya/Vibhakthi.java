/*
 * Shows a Malayalam grammar lesson on noun case forms as formatted text below a banner ad.
 * onCreate sets the layout, requests an ad for the ad view, then calls setGrammarText, which fills
 * the grammar text view. That order matters because both lookups use findViewById, which finds
 * nothing until the layout has been set.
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
 * Keeps no fields; everything the screen shows lives in the views of its layout.
 */
public class Vibhakthi extends AppCompatActivity {

    /**
     * Builds the whole lesson as one HTML string and puts it into the text view. It needs the
     * layout already set, since findViewById would otherwise return null and the setText call
     * would throw.
     */
    private void setGrammarText() {
        // Headings sit in b tags and each paragraph ends with two br tags, so a blank line
        // separates entries after HTML parsing. The seven cases appear with their English names in
        // brackets, followed by the vocative, the compound case and a memory aid. The u200c
        // escapes are zero-width non-joiners that control how neighbouring Malayalam letters join.
        String vibhakthikuttangal = "വാക്യത്തിലെ മറ്റു പദങ്ങളുമായുള്ള ബന്ധത്തെക്കുറിക്കാൻ നാമത്തിൽ വരുത്തുന്ന രൂപഭേദത്തെ വിഭക്തി  (prepositions) എന്നും, രൂപഭേദം വരുത്താൻ ചേർക്കുന്ന പ്രത്യയങ്ങളെ വിഭക്തിപ്രത്യയങ്ങൾ എന്നും വിളിക്കുന്നു.<br/><br/>"+
                "മലയാളത്തിലുള്ള ഏഴു വിഭക്തികൾ<br/><br/>"+
        "<b>നിർദ്ദേശിക (Nominative)</b><br/><br/>" +
        "കർത്തൃപദത്തെ മാത്രം കുറിക്കുന്നത്. ഇതിന്റെ കൂടെ പ്രത്യയം ചേർക്കുന്നില്ല.<br/><br/>" +
        "ഉദാഹരണം: രാമൻ, സീത.<br/><br/>"+
        "<b>പ്രതിഗ്രാഹിക (Accusative)</b><br/><br/>" +
        "നാമത്തിന്റെ കൂടെ എ പ്രത്യയം ചേർക്കുന്നു.<br/><br/>"+
        "ഉദാഹരണം:  രാമനെ, കൃഷ്ണനെ, രാധയെ മുതലായവ.<br/><br/>" +
        "കർമ്മം നപുംസകമാണെങ്കിൽ പ്രത്യയം ചേർക്കേണ്ടതില്ല. <br/><br/>"+
        "ഉദാഹരണം: അവൻ മരം വെട്ടിവീഴ്ത്തി<br/><br/>" +
        "<b>സംയോജിക (Sociative)</b><br/><br/>"+
        "നാമത്തിന്റെ കൂടെ ഓട് എന്ന പ്രത്യയം ചേർക്കുന്നു.<br/><br/>" +
        "ഉദാഹരണം:  രാമനോട്, കൃഷ്ണനോട്, രാധയോട്<br/><br/>" +
        "<b>ഉദ്ദേശിക (Dative)</b><br/><br/>" +
        "നാമത്തിന്റെ കൂടെ ക്ക്, ന് എന്നിവയിൽ ഒന്നു ചേർക്കുന്നത്.<br/><br/>" +
        "ഉദാഹരണം:  രാമന്, രാധക്ക്<br/><br/>" +
        "<b>പ്രയോജിക (Instrumental)</b><br/><br/>" +
        "നാമത്തിനോട് ആൽ എന്ന പ്രത്യയം ചേർക്കുന്നത്.<br/><br/>" +
        "ഉദാഹരണം: രാമനാൽ, രാധയാൽ<br/><br/>" +
        "<b>സംബന്ധിക (Genitive / Possessive)</b><br/><br/>" +
        "നാമത്തിനോട് ന്റെ, ഉടെ എന്നീ പ്രത്യങ്ങൾ ചേരുന്നത്.<br/><br/>" +
        "ഉദാഹരണം രാമന്റെ, രാധയുടെ.<br/><br/>" +
        "<b>ആധാരിക (Locative)</b><br/><br/>" +
        "നാമത്തിനോട് ഇൽ, കൽ എന്നീ പ്രത്യയങ്ങൾ ചേർക്കുന്നത്.<br/><br/>" +
        "ഉദാഹരണം രാമനിൽ, രാമങ്കൽ, രാധയിൽ.<br/><br/>" +
        "ഇവയിൽ പെടാത്ത  മറ്റു  രണ്ട്  വിഭക്തികളാണ്  സംബോധിക , മിശ്രവിഭക്തി ഇവ<br/><br/>" +
        "<b>സംബോധിക</b><br/><br/>" +
        "നിർദ്ദേശികയുടെ വകഭേദമായി കണക്കാക്കിയിരിക്കുന്നതിനാൽ വിഭക്തികളുടെ എണ്ണം ഏഴായിത്തന്നെ നിൽക്കുന്നു. ഉദാഹരണങ്ങൾ:<br/><br/>" +
        "നിർദ്ദേശിക    സംബോധിക<br/><br/>" +
        "അമ്മ              അമ്മേ!<br/><br/>" +
        "അച്ഛൻ    അച്ഛാ!<br/><br/>" +
        "രാമൻ        രാമാ!<br/><br/>" +
        "<b>മിശ്രവിഭക്തി</b><br/><br/>" +
        "നാമത്തിന് വാക്യത്തിലെ ഇതരപദങ്ങളോടുള്ള എല്ലാ ബന്ധങ്ങളും കാണിക്കുവാൻ മലയാളത്തിലെ വിഭക്തിപ്രത്യയങ്ങൾക്ക് ശക്തി ഇല്ലാത്തതിനാൽ അവയോട് ഗതികൾ ചേർത്തു അർത്ഥവിശേഷങ്ങൾ വരുത്തുന്നു. " +
        "ഇങ്ങനെ ഗതിയും വിഭക്തിയും ചേർന്നുണ്ടാവുന്ന രൂപത്തിന്" +
        " മിശ്രവിഭക്തി എന്ന്\u200c പറയുന്നു.<br/><br/>" +
        "ഉദാ: മരത്തിൽനിന്ന്<br/><br/>" +
        "വിഭക്തികൾ മന:പാഠം  ചെയ്യുന്നതിന് താഴെ കൊടുത്തിരിക്കുന്ന  വരികൾ ഉപയോഗിക്കാം.<br/><br/>" +
        "“പ്രതിഗ്രാഹിക കർമ്മമെ<br/><br/>" +
        "ഓട് സം\u200cയോജികാ സാക്ഷി<br/><br/>" +
        "സ്വാമി ഉദ്ദേശികാ ക്ക്, ന്<br/><br/>" +
        "ആൽ പ്രയോജികയാം ഹേതു<br/><br/>" +
        "ഉടെ സംബന്ധികാ സ്വതാ<br/><br/>" +
        "ആധാരികാധികരണം<br/><br/>" +
        "ഇൽ ,കൽ പ്രത്യയമായവ”<br/><br/>" +
        "നിർദ്ദേശിക, പ്രതിഗ്രാഹിക തുടങ്ങിയ പേരുകൾ ക്രമത്തിൽ ഓർക്കാൻ ചുരുക്കത്തിൽ 'നിപ്രസംഉപ്രസംആ'എന്നും പ്രത്യയങ്ങൾ ക്രമത്തിൽ ഓർക്കാൻ ശൂന്യമെയോട്ക്കാലുടെയിൽ (പദം: ശൂന്യം-എ-ഓട്-ക്ക്-ആൽ-ഉടെ-ഇൽ) എന്നും ഓർത്തു  വയ്ക്കുക<br/><br/>";

        ((TextView) findViewById(ViewIds.grammarTextViewId)).setText(Html.fromHtml(vibhakthikuttangal));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, including the one inside setGrammarText.
        setContentView(LayoutIds.vibhakthiLayout);
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // Setting the rdp extra to 1 asks AdMob to apply restricted data processing to this
        // request.
        extras.putInt("rdp", 1);
        // The extras bundle is attached under AdMobAdapter so that it travels with the request to
        // that adapter.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
        // Runs last, once the layout is in place and the ad request has been sent.
        setGrammarText();
    }
}
