/*
 * Shows a grammar lesson screen: an AdMob banner is requested with the rdp extra set, then a fixed
 * block of Malayalam text, marked up with HTML bold headings and line breaks, is rendered into a
 * text view. onCreate inflates the layout before anything else because both the ad view and the
 * text view are looked up from it, and it calls showInstructions last, once that layout is in
 * place. The two steps share no state beyond the inflated views.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Kriya extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here is what lets the findViewById calls below and in showInstructions find
        // their views; called earlier, they would return null.
        setContentView(LayoutIds.activityKriya);

        // The layout must contain a view with this id, since loadAd is called on the result
        // without a null check.
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // The key rdp with value 1 is the AdMob network extra for restricted data processing; it
        // goes only with this one request.
        extras.putInt("rdp",1);
        // Attaching the extras under the AdMob adapter class means only that network receives
        // them.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // loadAd returns at once and the ad arrives later, so the lesson text below appears
        // without waiting for the ad.
        mAdView.loadAd(adRequest);

        showInstructions();

    }
    /**
     * Runs once for each onCreate; the text is a constant, so a recreated activity shows the same
     * lesson again.
     */
    private void showInstructions(){
        TextView tv = findViewById(ViewIds.contentTextView);
        // Html.fromHtml turns each b tag into bold and each pair of br tags into a blank line, so
        // the string is one markup document. The top-level headings run 1 to 4, and the nested
        // lists under heading 4 restart their numbering at 1.
        tv.setText(Html.fromHtml("പ്രവൃത്തി അല്ലെങ്കിൽ അവസ്ഥയെക്കുറിക്കുന്നതാണ് ക്രിയ.<br/><br/>" +
                "<b>1 സകർമ്മകം - അകർമ്മകം</b><br/><br/>" +
                "ആരെ?, എന്തിനെ? എന്നീ ചോദ്യങ്ങൾക്കുത്തരം തരുന്നത് സകർമ്മക ക്രിയ അല്ലാത്തത് അകർമ്മകം (കർമ്മം ഇല്ലാത്തത് )<br/><br/>" +
                "ഉദാ: സകർമ്മകം: അമ്മ കുട്ടിയെ ഉറക്കുന്നു.<br/><br/>" +
                "അകർമ്മകം : കുട്ടി ഉറങ്ങുന്നു.<br/><br/>" +
                "<b>2. കാരിതം - അകാരിതം</b><br/><br/>" +
                "കേവല ക്രിയയിൽ’ക്കു ‘ എന്ന അംശമുള്ള രൂപങ്ങളെ കാരിതമെന്നും ഇല്ലാത്തവയെ അകാരിതമെന്നും പറയുന്നു.<br/><br/>" +
                "ഉദാ: കേൾക്കുന്നു (കാരിതം )<br/><br/>" +
                "പാടുന്നു (അകാരിതം )<br/><br/>" +
                "<b>3. കേവലം - പ്രയോജകം</b><br/><br/>" +
                "ധാതു പ്രകൃതി അനുസരിച്ച് സ്വയം ചെയ്തവ കേവലമെന്നും , പര പ്രേരണയാൽ ചെയ്തവ പ്രയോജകമെന്നും വിവക്ഷ.<br/><br/>" +
                "കേവല ക്രിയ: ഉണ്ണുന്നു., കുളിക്കുന്നു.<br/><br/>"+
                "പ്രയോജക ക്രിയ : ഊട്ടുന്നു. കുളിപ്പിക്കുന്നു.<br/><br/>"+
                "<b>4. മുറ്റുവിന- പറ്റുവിന</b><br/><br/>" +
                "വാക്യങ്ങൾ പ്രധാനവും, അപ്രധാനവുമായ പദങ്ങളാൽ നിർമ്മിക്കപ്പെടുന്നു.<br/><br/>" +
                "വാക്യത്തിലെ പ്രധാന ക്രിയയാണ് മുറ്റുവിന. ‘മുറ്റ്’= ശ്രേഷ്ഠം.<br/><br/>" +
                "ഉദാ: പാക്കിസ്ഥാൻ്റെ വിമാനം തകർന്നു.<br/><br/>" +
                "അപ്രധാന ക്രിയകളാണ് പറ്റു വിന. അതായത് പറ്റിച്ചേർന്നു നിൽക്കുന്നവ.<br/><br/>" +
                "ഉദാ: കണ്ട പടം.<br/><br/>" +
                "ചെയ്ത വേല.<br/><br/>" +
                "പറ്റു വിന രണ്ടു വിധം<br/><br/>" +
                "<b>1 പേരെച്ചം.</b><br/><br/>" +
                "നാമത്തെ ആശ്രയിച്ചു നിൽക്കുന്ന അപൂർണ്ണ ക്രിയ.<br/><br/>" +
                "ഉദാ: കൂമ്പിയ പൂവ്, പകരുന്ന രോഗം.<br/><br/>" +
                "<b>2. വിനയെച്ചം.</b><br/><br/>" +
                "ക്രിയയെ ആശ്രയിച്ചു നിൽക്കുന്ന അപൂർണ്ണ ക്രിയ.<br/><br/>" +
                "ഉദാ: ഓടിപ്പോയി.<br/><br/>" +
                "വിനയെച്ചം അഞ്ചു വിധം.<br/><br/>" +
                "<b>1 മുൻ വിനയെച്ചം</b><br/><br/>" +
                "ഭൂതകാലരൂപത്തിലുള്ള വിശേഷണക്രിയ.<br/><br/>" +
                "ഉദാ: ഓടിപ്പോയി. (ഓടി - ഭൂതം.)<br/><br/>" +
                "<b>2 . പിൻ വിനയെച്ചം.</b><br/><br/>" +
                "ഭാവികാല രൂപത്തിലുള്ള വിശേഷണക്രിയ.<br/><br/>" +
                "ഉദാ: ഓടാൻ പോയി.<br/><br/>" +
                "<b>3 . നടുവിനയെച്ചം.</b><br/><br/>" +
                "കാലഭേദമില്ലാത്തത്.<br/><br/>" +
                "പ്രത്യയങ്ങൾ: അ , ക, ഉക.<br/><br/>" +
                "ഉദാ: സത്യം പറയുക വേണം, പോക വേണം.<br/><br/>" +
                "<b>4 തൻ വിനയെച്ചം.</b><br/><br/>" +
                "വർത്തമാനകാലത്തെ സൂചിപ്പിക്കുന്നത്.<br/><br/>" +
                "പ്രത്യയങ്ങൾ: എ (ഏ), അവെ<br/><br/>" +
                "ഉദാ:- അമ്മയിരിക്കെ മകൾ മരിച്ചു.<br/><br/>" +
                "<b>5. പാക്ഷിക വിനയെച്ചം.</b><br/><br/>"+
                "ക്രിയ സംഭവിക്കുന്ന പക്ഷം ഉറപ്പിക്കുന്നവ.<br/><br/>" +
                "ഉദാ: കണ്ടാൽ പറയാം!<br/><br/>"
        ));

    }
}
