/*
 * Displays a fixed list of Malayalam antonym pairs on one screen, with a banner ad above or below
 * it depending on the layout. onCreate inflates the layout, stores the AdView in the adView field,
 * starts a non-personalized ad request, and then fills the TextView through showAntonyms. The
 * later lifecycle callbacks onPause, onResume and onDestroy share that field and pass each state
 * change on to the ad. Each of them checks the field for null first.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/*
* The application shows Malayalam antonyms (vipareeta).
*/

public class Vipareeta extends AppCompatActivity
{
    /*
     * The antonym pairs of Malayalam words are shown in this TextView.
     */
    private void showAntonyms()
    {
        // The id must belong to the layout set in onCreate. findViewById searches only the current
        // content view, so calling this method before setContentView would return null, and the
        // setText call on the next line would throw a NullPointerException.
        TextView textView = findViewById(ViewIds.textViewId);
        // Html.fromHtml turns each <br/> into a line break, so the two tags after every pair leave
        // one blank line between entries. Every entry takes the form "word × opposite". Where a
        // word has several opposites, they share one entry and are separated by a comma or slash,
        // as in "ഉപകാരം × അപകാരം ,ഉപദ്രവം". To add a pair, append another literal that ends in
        // <br/><br/> so the spacing stays even.
        textView.setText(Html.fromHtml("അഗ്രജൻ × അവരജൻ<br/><br/>" +
                "അഘം × അനഘം<br/><br/>" +
                "അണിയം × അമരം<br/><br/>" +
                "അത്ര × തത്ര<br/><br/>" +
                "അധഃപതനം × ഉത്പതനം<br/><br/>" +
                "അധമം × ഉത്തമം<br/><br/>" +
                "അധമൻ × ഉത്തമൻ<br/><br/>" +
                "അധമർണ്ണൻ × ഉത്തമർണ്ണൻ<br/><br/>" +
                "അധുനാതനം × പുരാതനം<br/><br/>" +
                "അധോഗതി × ഉദ്ഗതി<br/><br/>" +
                "അധോഭാഗം × ഉപരിഭാഗം<br/><br/>" +
                "അനുകൂലം × പ്രതികൂലം<br/><br/>" +
                "അനാഥ x സനാഥ<br/><br/>" +
                "അനുഗ്രഹം × നിഗ്രഹം<br/><br/>" +
                "അന്തർഭാഗം × ബഹിർഭാഗം<br/><br/>" +
                "അപകാരം × ഉപകാരം<br/><br/>" +
                "അപരാധി × നിരപരാധി<br/><br/>" +
                "അപായം × ഉപായം<br/><br/>" +
                "അപേക്ഷ × ഉപേക്ഷ<br/><br/>" +
                "അബദ്ധം × സുബദ്ധം<br/><br/>" +
                "അഭാവം × സാന്നിദ്ധ്യം<br/><br/>" +
                "അഭിജ്ഞൻ × അജ്ഞൻ<br/><br/>" +
                "അഭിമാനം x അപമാനം<br/><br/>" +
                "അവർണ്ണൻ × സവർണ്ണൻ<br/><br/>" +
                "അർഹം × അനർഹം<br/><br/>" +
                "ആക്രമണം × പ്രതിരോധം<br/><br/>" +
                "ആകർഷകം x  അനാകർഷകം<br/><br/>" +
                "ആഗമനം × നിർഗമനം<br/><br/>" +
                "ആച്ഛാദനം × അനാച്ഛാദനം<br/><br/>" +
                "ആഡംബരം × അനാഡംബരം<br/><br/>" +
                "ആപത്ത് × സമ്പത്ത്<br/><br/>" +
                "ആദി × അന്തം<br/><br/>" +
                "ആദിമം x  അന്തിമം<br/><br/>" +
                "ആധുനികം × പ്രാചീനം<br/><br/>" +
                "ആഭ്യന്തരം × ബാഹ്യം<br/><br/>" +
                "ആയം × വ്യയം<br/><br/>" +
                "ആരോഹണം × അവരോഹണം<br/><br/>" +
                "ആര്യൻ × അനാര്യൻ<br/><br/>" +
                "ആവിർഭാവം × തിരോഭാവം<br/><br/>" +
                "ആവൃതം × അനാവൃതം<br/><br/>" +
                "ആസ്ഥ × അനാസ്ഥ<br/><br/>" +
                "ആസ്തികൻ x  നാസ്തികൻ<br/><br/>" +
                "ഇകഴ്ത്തൽ × പുകഴ്ത്തൽ<br/><br/>" +
                "ഇമ്പം × തുമ്പം<br/><br/>" +
                "ഇളപ്പം × വലുപ്പം<br/><br/>" +
                "ഈദൃശം × താദൃശം<br/><br/>" +
                "ഉഗ്രം × ശാന്തം<br/><br/>" +
                "ഉചിതം × അനുചിതം<br/><br/>" +
                "ഉച്ചം × നീചം<br/><br/>" +
                "ഉത്‌കൃഷ്ടം  x  അപകൃഷ്ടം<br/><br/>" +
                "ഉത്പതിഷ്ണു x  യാഥാസ്ഥിതികൻ<br/><br/>" +
                "ഉത്തരം × ദക്ഷിണം<br/><br/>" +
                "ഉദയം × അസ്തമയം<br/><br/>" +
                "ഉദാരണൻ × കൃപണൻ<br/><br/>" +
                "ഉദ്ഗ്രഥനം × അപഗ്രഥനം<br/><br/>" +
                "ഉദ്ധതം × സൗമ്യം<br/><br/>" +
                "ഉന്മദ്ധ്യം × നതമദ്ധ്യം<br/><br/>" +
                "ഉന്മീലനം × നിമീലനം<br/><br/>" +
                "ഉന്മുഖൻ × അധോമുഖൻ<br/><br/>" +
                "ഉന്മുഖം x  പരാങ്‌മുഖം<br/><br/>" +
                "ഉപകാരം × അപകാരം ,ഉപദ്രവം<br/><br/>" +
                "ഉപേതം × അപേതം<br/><br/>" +
                "ഉപക്രമം × ഉപസംഹാരം<br/><br/>" +
                "ഉത്പത്തി × നാശം<br/><br/>" +
                "ഉഷ്ണം × ശീതം<br/><br/>" +
                "ഉത്സാഹം × നിരുത്സാഹം<br/><br/>" +
                "ഊർധ്വഭാഗം × അധോഭാഗം<br/><br/>" +
                "ഊഷ്മളം x  ശീതളം<br/><br/>" +
                "ഊഷരം x  ഉർവ്വരം<br/><br/>" +
                "ഋജു × വക്രം<br/><br/>" +
                "ഋണം × അനൃണം<br/><br/>" +
                "ഋതം × അനൃതം<br/><br/>" +
                "എളുപ്പം × പ്രയാസം<br/><br/>" +
                "ഏകം × അനേകം<br/><br/>" +
                "ഏകത്വം × നാനാത്വം <br/><br/>" +
                "ഐക്യം × അനൈക്യം<br/><br/>" +
                "ഐഹികം × പാരത്രികം<br/><br/>" +
                "ഒറ്റ × ഇരട്ട<br/><br/>" +
                "ഒളിവ് × തെളിവ്<br/><br/>" +
                "ഓജം × യുഗ്മം<br/><br/>" +
                "ഔചിത്യം × അനൗചിത്യം<br/><br/>" +
                "ഔദാര്യം x  അനൗദ്യാരം<br/><br/>" +
                "കടയ്ക്കൽ x  തലയ്ക്കൽ<br/><br/>" +
                "കാട് x നാട്<br/><br/>" +
                "കഠിനം × മൃദു<br/><br/>" +
                "കതിര് × പതിര്<br/><br/>" +
                "കമ്പനം × നിഷ്കമ്പനം<br/><br/>" +
                "കല്പിതം × വാസ്തവം<br/><br/>" +
                "കലുഷം x  അകലുഷം<br/><br/>" +
                "കിഞ്ചിജ്ഞൻ × സർവജ്ഞൻ<br/><br/>" +
                "കുചേലൻ × കുബേരൻ<br/><br/>" +
                "കുന്ന് × കുഴി<br/><br/>" +
                "കുമാർഗം × സുമാർഗം<br/><br/>" +
                "കുപ്രസിദ്ധം × സുപ്രസിദ്ധം<br/><br/>" +
                "കൃതം × അകൃതം<br/><br/>" +
                "കൃതജ്ഞത × കൃതഘ്നത<br/><br/>" +
                "കൃത്രിമം × അകൃത്രിമം<br/><br/>" +
                "കൃപണൻ × ഉദാരൻ<br/><br/>" +
                "ക്ലിഷ്ടം × അക്ലിഷ്ടം<br/><br/>" +
                "ക്ഷമ × അക്ഷമ<br/><br/>" +
                "ക്ഷയം × അക്ഷയം<br/><br/>" +
                "ക്ഷരം × അക്ഷരം<br/><br/>" +
                "ഖണ്ഡം × അഖണ്ഡം<br/><br/>" +
                "ഖണ്ഡനം x  മണ്ഡനം<br/><br/>" +
                "ഖേദം x  മോദം<br/><br/>" +
                "ഗമനം x  ആഗമനം<br/><br/>" +
                "ഗാഢം × ശിഥിലം<br/><br/>" +
                "ഗുണം × ദോഷം<br/><br/>" +
                "ഗുരുത്വം × ലഘുത്വം<br/><br/>" +
                "ഗൗരവം x ലാഘവം<br/><br/>" +
                "ഗോചരം × അഗോചരം<br/><br/>" +
                "ഗ്രാമീണം × നാഗരികം<br/><br/>" +
                "ഗ്രാമ്യം × സഭ്യം<br/><br/>" +
                "ചഞ്ചലം × അചഞ്ചലം<br/><br/>" +
                "ചരം × അചരം<br/><br/>" +
                "ചലം × അചലം<br/><br/>" +
                "ചാരെ × ദൂരെ<br/><br/>" +
                "ച്യുതം × അച്യുതം<br/><br/>" +
                "ജംഗമം × സ്ഥാവരം<br/><br/>" +
                "ജഡം × ചേതനം<br/><br/>" +
                "ജനി × മൃതി<br/><br/>" +
                "ജാഗ്രത് × സുഷുപ്തി<br/><br/>" +
                "തല × കട<br/><br/>" +
                "തവ × മമ<br/><br/>" +
                "തിക്തം × മധുരം<br/><br/>" +
                "തിരസ്കരിക്കുക  x  സ്വീകരിക്കുക<br/><br/>" +
                "തുടക്കം x  ഒടുക്കം<br/><br/>" +
                "ജയം × പരാജയം<br/><br/>" +
                "ത്യാജ്യം × ഗ്രാഹ്യം<br/><br/>" +
                "തൃപ്തി × അതൃപ്തി<br/><br/>" +
                "ദക്ഷിണം × ഉത്തരം<br/><br/>" +
                "ദക്ഷിണം × വാമം<br/><br/>" +
                "ദരിദ്രൻ × സമ്പന്നൻ<br/><br/>" +
                "ദീർഘം x  ഹ്രസ്വം<br/><br/>" +
                "ദുർഗ്രാഹ്യം × സുഗ്രാഹ്യം<br/><br/>" +
                "ദുർമുഖൻ × സുമുഖൻ<br/><br/>" +
                "ദുർഗ്ഗമം x  സുഗമം<br/><br/>" +
                "ദുർലഭം × സുലഭം<br/><br/>" +
                "ദുഷ്ടൻ x  ശിഷ്ടൻ<br/><br/>" +
                "ദുഷ്‌പേര് x  സൽപ്പേര്/സത്‌പേര്<br/><br/>" +
                "ദൂരം × സമീപം<br/><br/>" +
                "ദൃശ്യം × അദൃശ്യം<br/><br/>" +
                "ദൃഢം x  ശിഥിലം<br/><br/>" +
                "ദൃഷ്ടാവ് x  ശ്രോതാവ്<br/><br/>" +
                "ദ്രുതം x മന്ദം<br/><br/>" +
                "ദ്വേഷം × രാഗം<br/><br/>" +
                "ധാരാളം x  വിരളം<br/><br/>" +
                "ധീരൻ × ഭീരു<br/><br/>" +
                "നന്മ × തിന്മ<br/><br/>" +
                "നവീനം x  പുരാതനം<br/><br/>" +
                "നശ്വരം x  അനശ്വരം<br/><br/>" +
                "നെടിയ × കുറിയ<br/><br/>" +
                "നിത്യം × അനിത്യം<br/><br/>" +
                "നിന്ദ്യൻ × വന്ദ്യൻ<br/><br/>" +
                "നിശ്ചിതം × അനിശ്ചിതം<br/><br/>" +
                "നിശ്വാസം × ഉച്ഛ്വാസം<br/><br/>" +
                "നിരുപാധികം × സോപാധികം<br/><br/>" +
                "നിരക്ഷരത x  സാക്ഷരത<br/><br/>" +
                "നിർദ്ദയം x  സദയം<br/><br/>" +
                "നിന്ദ x  സ്തുതി<br/><br/>" +
                "നിശ്ചലം x ചഞ്ചലം<br/><br/>" +
                "നിവർത്തിക്കുക x  പ്രവർത്തിക്കുക<br/><br/>" +
                "നീചം × ഉച്ചം<br/><br/>" +
                "നീതി × അനീതി<br/><br/>" +
                "നേർത്ത × പരുത്ത<br/><br/>" +
                "നേട്ടം × കോട്ടം<br/><br/>" +
                "ന്യായം × അന്യായം<br/><br/>" +
                "ന്യൂനം × അന്യൂനം<br/><br/>" +
                "പണ്ഡിതൻ × പാമരൻ<br/><br/>" +
                "പതുക്കെ × ഉറക്കെ, വേഗം<br/><br/>" +
                "പരകീയം × സ്വകീയം<br/><br/>" +
                "പരദേശം × സ്വദേശം<br/><br/>" +
                "പരസ്യം × രഹസ്യം<br/><br/>" +
                "പരിഷ്കൃതം × അപരിഷ്കൃതം<br/><br/>" +
                "പരുഷം × മൃദുലം<br/><br/>" +
                "പരകീയം x  സ്വകീയം<br/><br/>" +
                "പശ്ചിമം × പൂർവം<br/><br/>" +
                "പുതുമ × പഴമ<br/><br/>" +
                "പുരോഗതി × പശ്ചാത്ഗതി/അധോഗതി<br/><br/>" +
                "പുരോഗമനം × പശ്ചാത്ഗമനം<br/><br/>" +
                "പോഷണം x  ശോഷണം<br/><br/>" +
                "പൂർവം × പരം, പശ്ചിമം<br/><br/>" +
                "പ്രതി × വാദി<br/><br/>" +
                "പ്രതിപത്തി × വിപ്രതിപത്തി<br/><br/>" +
                "പ്രത്യക്ഷം × പരോക്ഷം<br/><br/> " +
                "പ്രദക്ഷിണം × അപ്രദക്ഷിണം<br/><br/> " +
                "പ്രഭാതം × പ്രദോഷം<br/><br/>" +
                "പ്രയാസം × നിഷ്പ്രയാസം, എളുപ്പം<br/><br/>" +
                "പ്രശ്നം × ഉത്തരം<br/><br/>" +
                "പ്രാചി × പ്രതീചി<br/><br/>" +
                "പ്രാചീനം × അർവാചീനം<br/><br/>" +
                "പ്രാകൃതം x  പരിഷ്‌കൃതം<br/><br/>" +
                "പ്രാകൃതൻ x  സംസ്‌കൃതൻ <br/><br/>" +
                "പ്രിയം × അപ്രിയം<br/><br/>" +
                "ബദ്ധൻ × മുക്തൻ<br/><br/>" +
                "ബന്ധനം × മോചനം<br/><br/>" +
                "ബഹിർമുഖം × അന്തർമുഖം<br/><br/>" +
                "ബാഹ്യം × ആഭ്യന്തരം<br/><br/>" +
                "ഭാഗ്യം × നിർഭാഗ്യം<br/><br/>" +
                "ഭംഗി × അഭംഗി<br/><br/>" +
                "ഭൂഷണം x  ദൂഷണം<br/><br/>" +
                "മണ്ഡനം × ഖണ്ഡനം<br/><br/>" +
                "മന്ദം × ശീഘ്റം, ദ്രുതം<br/><br/>" +
                "മിഥ്യ x  തഥ്യ<br/><br/>" +
                "മലിനം x  നിർമ്മലം<br/><br/>" +
                "യുക്തം × അയുക്തം<br/><br/>" +
                "രക്ഷ × ശിക്ഷ<br/><br/>" +
                "രവം × നീരവം<br/><br/>" +
                "രസം × നീരസം<br/><br/>" +
                "രന്ധ്രം × നീരന്ധ്രം<br/><br/>" +
                "രഹസ്യം x  പരസ്യം<br/><br/>" +
                "രഹിതം × സഹിതം<br/><br/>" +
                "ലഘിമ × ഗരിമ<br/><br/>" +
                "ലഘു × ഗുരു<br/><br/>" +
                "ലഘുത്വം × ഗുരുത്വം<br/><br/>" +
                "ലളിതം × കഠിനം<br/><br/>" +
                "ലാഘവം × ഗൗരവം<br/><br/>" +
                "ലാഭം × നഷ്ടം<br/><br/>" +
                "ലംഘ്യം × അലംഘ്യം<br/><br/>" +
                "വർണ്യം × അവർണ്യം<br/><br/>" +
                "വർജ്യം × സ്വീകാര്യം<br/><br/>" +
                "വാച്യം x  വ്യംഗ്യം<br/><br/>" +
                "വാഗ്മി x  വാചാലൻ <br/><br/>" +
                "വിദേശം × സ്വദേശം<br/><br/>" +
                "വികലം x  അവികലം<br/><br/>" +
                "വികാസം x  സങ്കോചം<br/><br/>" +
                "വിഫലം × സഫലം<br/><br/>" +
                "വിയോഗം × സംയോഗം<br/><br/>" +
                "വിരക്തി x  ആസക്തി<br/><br/>" +
                "വിരസം × സരസം<br/><br/>" +
                "വിരളം × ബഹുലം<br/><br/>" +
                "വിശ്വാസം × അവിശ്വാസം<br/><br/>" +
                "വിവൃതം × സംവൃതം<br/><br/>" +
                "വിഷണ്ണം × പ്രസന്നം<br/><br/>" +
                "വൃദ്ധി × ക്ഷയം<br/><br/>" +
                "വേലിയേറ്റം × വേലിയിറക്കം<br/><br/>" +
                "വൈരം × സഖ്യം<br/><br/>" +
                "വ്യക്തം × അവ്യക്തം<br/><br/>" +
                "വ്യഷ്ടി × സമഷ്ടി<br/><br/>" +
                "വ്യാജം × നിർവ്യാജം<br/><br/>" +
                "ശത്രു x  മിത്രം<br/><br/>" +
                "ശാന്തം × ഉഗ്രം<br/><br/>" +
                "ശിക്ഷ × രക്ഷ<br/><br/>" +
                "ശിഷ്ടൻ × ദുഷ്ടൻ<br/><br/>" +
                "ശോഷണം × പോഷണം<br/><br/>" +
                "ശുഭം × അശുഭം<br/><br/>" +
                "ശ്രദ്ധ × അശ്രദ്ധ<br/><br/>" +
                "ശ്ലാഘ്യം × ഗർഹ്യം<br/><br/>" +
                "സങ്കടം × സന്തോഷം<br/><br/>" +
                "സജീവം × നിർജീവം<br/><br/>" +
                "സത്യം × അസത്യം, മിഥ്യ<br/><br/>" +
                "സത്ത് × അസത്ത്<br/><br/>" +
                "സദാചാരം × ദുരാചാരം<br/><br/>" +
                "സനാഥം × അനാഥം<br/><br/>" +
                "സന്താപം × സന്തോഷം<br/><br/>" +
                "സംഭരണം × വിതരണം<br/><br/>" +
                "സഭ്യം × അസഭ്യം<br/><br/>" +
                "സമം × വിഷമം, അസമം<br/><br/>" +
                "സമത്വം × അസമത്വം<br/><br/>" +
                "സഹ്യം × അസഹ്യം<br/><br/>" +
                "സഹകരണം × നിസ്സഹകരണം<br/><br/>" +
                "സഫലം x  വിഫലം<br/><br/>" +
                "സഹിതം x  രഹിതം<br/><br/>" +
                "സങ്കുചിതം x  വികസിതം<br/><br/>" +
                "സാധാരണം × അസാധാരണം<br/><br/>" +
                "സാമാന്യം × വിശേഷം<br/><br/>" +
                "സാരം × നിസ്സാരം<br/><br/>" +
                "സുകരം × ദുഷ്കരം<br/><br/>" +
                "സുഗമം × ദുർഗമം<br/><br/>" +
                "സുഗന്ധം x  ദുർഗന്ധം <br/><br/>" +
                "സുഭഗൻ × ദുർഭഗൻ<br/><br/>" +
                "സുഭിക്ഷം × ദുർഭിക്ഷം<br/><br/>" +
                "സുമതി × കുമതി<br/><br/>" +
                "സുലഭം × ദുർലഭം<br/><br/> " +
                "സുസഹം × ദുസ്സഹം<br/><br/>" +
                "സൂക്ഷ്മം × സ്ഥൂലം<br/><br/>" +
                "സൃഷ്ടി × സംഹാരം<br/><br/>" +
                "സൗന്ദര്യം × വൈരൂപ്യം<br/><br/>" +
                "സംയോഗം × വിയോഗം<br/><br/>" +
                "സ്പഷ്ടം × അസ്പഷ്ടം, വിസ്പഷ്ടം<br/><br/>" +
                "സ്വതന്ത്രം × പരതന്ത്രം<br/><br/>" +
                "സ്വാതന്ത്ര്യം × പാരതന്ത്ര്യം<br/><br/>" +
                "സ്വാർത്ഥം × പരാർത്ഥം/നിസ്വാർത്ഥം<br/><br/>" +
                "സ്വാരസ്യം × അസ്വാരസ്യം<br/><br/>" +
                "സ്വാശ്രയം x  പരാശ്രയം<br/><br/>" +
                "ഹിതം × അഹിതം<br/><br/>" +
                "ഹിംസ × അഹിംസ<br/><br/>" +
                "ഹ്രസ്വം × ദീർഘം<br/><br/>" +
                "ഹ്രാസം × വികാസം<br/><br/>"));
    }

    /**
     * Runs once for each activity instance. The order of its steps matters: the layout must be set
     * before either findViewById call. The ad load is started before the text is filled, but
     * loadAd returns without waiting for the ad, so the list still appears at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run first so AppCompatActivity can set itself up and restore any
        // saved state. savedInstanceState is null on a first launch and is not read anywhere else
        // here.
        super.onCreate(savedInstanceState);
        // Inflates the layout that both ViewIds lookups in this class depend on, the ad view here
        // and the TextView in showAntonyms.
        setContentView(LayoutIds.vipareetaLayout);

        // Stores the AdView in the field shared with the lifecycle callbacks. findViewById returns
        // null if the layout has no view with this id, which is the case those callbacks guard
        // against.
        adView = findViewById(ViewIds.adViewId);
        // Requests non-personalized ads ("rdp" = restricted data processing)
        Bundle extras = new Bundle();
        // The flag is stored as an int under the key that the AdMob adapter reads from its network
        // extras.
        extras.putInt("rdp", 1);
        // Keying the extras bundle by AdMobAdapter.class means they are delivered to that adapter
        // only, not to any other mediation network.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // Starts an asynchronous load; the banner fills in when an ad arrives. No listener is
        // attached, so nothing in this class reacts to a failed load, and the rest of the screen
        // works either way.
        adView.loadAd(adRequest);

        // Must stay after setContentView, because it looks up its TextView in the inflated layout.
        showAntonyms();
    }

    /**
     * Releases the ad view's resources before the activity itself is torn down. An AdView should
     * not be used again after destroy(), and this holds because the activity instance ends here.
     */
    @Override
    public void onDestroy()
    {
        // Covers a layout with no ad view, in which case findViewById left the field null.
        if (adView != null) {
            adView.destroy();
        }
        // super.onDestroy runs last, so the ad is released while the activity is still intact.
        super.onDestroy();
    }

    /**
     * Pauses the ad and any extra work it is doing before the activity pauses. This mirrors
     * onResume, which resumes the ad only after super.onResume has run.
     */
    @Override
    public void onPause()
    {
        // Same null guard as in onDestroy, for a layout without the ad view.
        if (adView != null) {
            adView.pause();
        }
        // Calling super after pausing the ad makes this teardown order the reverse of the setup
        // order in onResume.
        super.onPause();
    }

    /**
     * Runs after onCreate on first start and again after every onPause, so the ad is paused and
     * resumed in matched pairs.
     */
    @Override
    public void onResume()
    {
        // super.onResume comes first so the activity is active again before the ad resumes.
        super.onResume();
        // Same null guard as in onPause, so resuming never touches an ad view that was never
        // found.
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Set once in onCreate and read by the three lifecycle callbacks. It is a field rather than a
     * local variable because the ad must be paused, resumed and destroyed after onCreate has
     * returned.
     */
    private AdView adView;
}
