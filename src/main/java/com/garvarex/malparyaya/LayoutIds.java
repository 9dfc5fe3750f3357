/*
 * Lookup table of layout ids that activities pass to setContentView and adapters pass to
 * LayoutInflater.inflate. The early fields hold integer literals; the later ones copy values from
 * the generated R.layout class when LayoutIds is first initialized. Every field is a public static
 * int without final, so any code can reassign it, and whatever value is current at the moment of
 * use is the one inflated.
 */
package com.garvarex.malparyaya;

/**
 * Making the class final only prevents subclassing; it does not make the fields constant. None of
 * these ids is a compile-time constant, so none can be used as a switch case label.
 */
public final class LayoutIds {

    /**
     * Literal ids are not checked by the compiler against a resource name. Each must equal the id
     * the resource build assigns to its layout, or the wrong layout, or none, is inflated.
     */
    public static int layoutA = 2131427382;
    public static int layoutA0 = 2131427434;
    public static int layoutB = 2131427383;
    public static int layoutB0 = 2131427435;
    public static int layoutC = 2131427384;
    public static int layoutC0 = 2131427436;
    public static int layoutD = 2131427385;
    public static int layoutD0 = 2131427437;
    public static int layoutE = 2131427386;
    public static int layoutE0 = 2131427438;
    public static int layoutF = 2131427387;
    public static int layoutF0 = 2131427439;
    public static int layoutG = 2131427388;
    public static int layoutG0 = 2131427440;
    public static int layoutH = 2131427389;
    public static int layoutH0 = 2131427441;
    public static int layoutI = 2131427390;
    public static int layoutI0 = 2131427442;
    public static int layoutJ = 2131427391;
    /**
     * Wordad.onCreate passes this to setContentView. The layout must contain the ad view and the
     * grid view that Wordad looks up next.
     */
    public static int activityWordadLayout = 2131427443;
    public static int layoutK = 2131427392;
    /**
     * Wordadd's content view. It must contain the five word inputs, the add button and the ad view
     * that Wordadd finds by id, or onCreate or saveWord fails on a null view.
     */
    public static int activityWordAddLayout = 2131427444;
    public static int layoutL = 2131427393;
    /**
     * Wordsearch's content view; that activity does nothing beyond inflating it.
     */
    public static int activityWordSearchLayout = 2131427445;
    public static int layoutM = 2131427394;
    /**
     * Xlsactivity's content view; that activity does nothing beyond inflating it.
     */
    public static int activityXlsLayout = 2131427446;
    public static int layoutN = 2131427395;
    public static int layoutN0 = 2131427451;
    public static int layoutO = 2131427396;
    /**
     * Row layout that SearchResultAdapter inflates once per view holder. It must hold the view
     * with ViewIds.searchResultTextId, or binding fails on a null TextView.
     */
    public static int itemSearchResultLayout = 2131427454;
    public static int layoutP = 2131427397;
    /**
     * Row layout for WordListAdapter. It must hold the ViewIds.wordTextId view, because every bind
     * writes the word into it.
     */
    public static int itemWordLayout = 2131427498;
    public static int layoutQ = 2131427398;
    public static int layoutQ0 = 2131427500;
    public static int layoutR = 2131427399;
    public static int layoutS = 2131427400;
    public static int layoutT = 2131427401;
    public static int layoutU = 2131427402;
    public static int layoutV = 2131427403;
    public static int layoutW = 2131427404;
    public static int layoutX = 2131427405;
    public static int layoutY = 2131427406;
    public static int layoutZ = 2131427407;
    public static int layoutLowerA = 2131427356;
    public static int layoutLowerA0 = 2131427408;
    public static int layoutLowerB = 2131427357;
    public static int layoutLowerB0 = 2131427409;
    public static int layoutLowerC = 2131427358;
    public static int layoutLowerC0 = 2131427410;
    public static int layoutLowerD = 2131427359;
    public static int layoutLowerD0 = 2131427411;
    public static int layoutLowerE = 2131427360;
    public static int layoutLowerE0 = 2131427412;
    public static int layoutLowerF = 2131427361;
    public static int layoutLowerF0 = 2131427413;
    public static int layoutLowerG = 2131427362;
    public static int layoutLowerG0 = 2131427414;
    public static int layoutLowerH = 2131427363;
    public static int layoutLowerH0 = 2131427415;
    public static int layoutLowerI = 2131427364;
    public static int layoutLowerI0 = 2131427416;
    public static int layoutLowerJ = 2131427365;
    public static int layoutLowerJ0 = 2131427417;
    public static int layoutLowerK = 2131427366;
    public static int layoutLowerK0 = 2131427418;
    public static int layoutLowerL = 2131427367;
    public static int layoutLowerL0 = 2131427419;
    public static int layoutLowerM = 2131427368;
    public static int layoutLowerM0 = 2131427420;
    public static int layoutLowerN = 2131427369;
    public static int layoutLowerN0 = 2131427421;
    public static int layoutLowerO = 2131427370;
    public static int layoutLowerO0 = 2131427422;
    public static int layoutLowerP = 2131427371;
    public static int layoutLowerP0 = 2131427423;
    public static int layoutLowerQ = 2131427372;
    public static int layoutLowerQ0 = 2131427424;
    public static int layoutLowerR = 2131427373;
    public static int layoutLowerR0 = 2131427425;
    public static int layoutLowerS = 2131427374;
    public static int layoutLowerS0 = 2131427426;
    public static int layoutLowerT = 2131427375;
    public static int layoutLowerT0 = 2131427427;
    public static int layoutLowerU = 2131427376;
    public static int layoutLowerU0 = 2131427428;
    public static int layoutLowerV = 2131427377;
    public static int layoutLowerV0 = 2131427429;
    public static int layoutLowerW = 2131427378;
    public static int layoutLowerW0 = 2131427430;
    public static int layoutLowerX = 2131427379;
    public static int layoutLowerX0 = 2131427431;
    public static int layoutLowerY = 2131427380;
    public static int layoutLowerY0 = 2131427432;
    public static int layoutLowerZ = 2131427381;
    public static int layoutLowerZ0 = 2131427433;
    /**
     * From here on, values come from R.layout. Each one follows its resource name, so renaming or
     * deleting the layout file breaks compilation at this line instead of failing at run time.
     */
    public static int activityPadamanjari = R.layout.activity_padamanjari;
    public static int activityLevelact = R.layout.activity_levelact;
    public static int activityPar1 = R.layout.activity_par1;
    public static int gameLayoutId = R.layout.game_layout;
    public static int activityPar6 = R.layout.activity_par6;
    public static int par9 = R.layout.par9;
    public static int activityPar10 = R.layout.activity_par10;
    public static int par12 = R.layout.par12;
    public static int par18 = R.layout.par18;
    public static int par19 = R.layout.par19;
    public static int activityPar24 = R.layout.activity_par24;
    public static int par27 = R.layout.par27;
    public static int par29 = R.layout.par29;
    public static int par30 = R.layout.par30;
    public static int activityEntemalayalam = R.layout.activity_entemalayalam;
    public static int layoutVachanam = R.layout.activity_vachanam;
    public static int activityPrayogam = R.layout.activity_prayogam;
    public static int layoutVakyam = R.layout.activity_vakyam;
    public static int activityThathsamam = R.layout.activity_thathsamam;
    public static int vibhakthiLayout = R.layout.activity_vibhakthi;
    public static int activityVachakam = R.layout.activity_vachakam;
    public static int activityAnuprayogam = R.layout.activity_anuprayogam;
    /** Shared by Prakaram (textViewId) and Rendu (introTextId). */
    public static int introLayout = R.layout.intro_layout;
    public static int activityThadhitham = R.layout.activity_thadhitham;
    public static int activityBedakam = R.layout.activity_bedakam;
    public static int activityKriya = R.layout.activity_kriya;
    public static int samghyamainLayout = R.layout.activity_samghyamain;
    public static int sailykalmainLayout = R.layout.activity_sailykalmain;
    public static int activityMoonnu = R.layout.activity_moonnu;
    public static int activityEttu = R.layout.activity_ettu;
    public static int activityOnpathu = R.layout.activity_onpathu;
    public static int paththuLayout = R.layout.activity_paththu;
    public static int pathinonnuLayout = R.layout.activity_pathinonnu;
    public static int activityPanthrandu = R.layout.activity_panthrandu;
    public static int pathimoonu = R.layout.activity_pathimoonu;
    public static int pathinaalu = R.layout.activity_pathinaalu;
    public static int pathinanjuLayout = R.layout.activity_pathinanju;
    public static int pathinaaruLayout = R.layout.activity_pathinaaru;
    public static int pathinezhu = R.layout.activity_pathinezhu;
    public static int pathinettu = R.layout.activity_pathinettu;
    public static int vipareetaLayout = R.layout.activity_vipareeta;
    public static int sahithyalokamLayout = R.layout.activity_sahithyalokam;
    public static int activityKumaranasan = R.layout.activity_kumaranasan;
    public static int sariyumthettumLayout = R.layout.activity_sariyumthettum;
    public static int selewordLayout = R.layout.activity_seleword;
    public static int activityShowwords = R.layout.activity_showwords;
    public static int activityNighandu = R.layout.activity_nighandu;
}
