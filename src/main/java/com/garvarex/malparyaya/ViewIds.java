/*
 * Lookup table of view ids that activities and adapters pass to findViewById. The first block
 * holds integer literals, mostly in letter-named pairs with named entries mixed in. The rest copy
 * values from the generated R.id class when ViewIds is first initialized. All fields are public
 * static ints without final, so any code may reassign them, and findViewById receives whatever
 * value is current.
 */
package com.garvarex.malparyaya;

/**
 * Only the class is final. Because the fields are not, none of these ids can serve as a switch
 * case label.
 */
public final class ViewIds {
    /**
     * Literal ids are not tied to a resource name. Each must equal the id the resource build
     * assigns, or findViewById returns null, or a different view, for it.
     */
    public static int viewIdA = 2131230853;
    public static int viewIdA0 = 2131231345;
    public static int viewIdB = 2131230855;
    public static int viewIdB0 = 2131231360;
    public static int viewIdC = 2131230856;
    public static int viewIdC0 = 2131231361;
    public static int viewIdD = 2131230857;
    /**
     * Text view in each WordListAdapter row; every bind sets the word into it.
     */
    public static int wordTextId = 2131231371;
    public static int viewIdE = 2131230858;
    public static int viewIdE0 = 2131231372;
    /**
     * Wordadd's button; each click runs saveWord once and inserts one row.
     */
    public static int addButtonId = 2131230859;
    public static int viewIdF0 = 2131231373;
    public static int viewIdG = 2131230860;
    /**
     * First of Wordadd's five inputs. saveWord reads them in order 1 to 5 into columns word1 to
     * word5, and clearInputs empties all five afterwards.
     */
    public static int wordInput1Id = 2131231374;
    public static int viewIdH = 2131230861;
    /**
     * Second Wordadd input; its text is stored in column word2.
     */
    public static int wordInput2Id = 2131231375;
    public static int viewIdI = 2131230862;
    /**
     * Third Wordadd input; its text is stored in column word3.
     */
    public static int wordInput3Id = 2131231376;
    public static int viewIdJ = 2131230863;
    /**
     * Fourth Wordadd input; its text is stored in column word4.
     */
    public static int wordInput4Id = 2131231377;
    public static int viewIdK = 2131230864;
    /**
     * Fifth Wordadd input; its text is stored in column word5.
     */
    public static int wordInput5Id = 2131231378;
    public static int viewIdL = 2131230865;
    public static int viewIdL0 = 2131231380;
    public static int viewIdM = 2131230866;
    public static int viewIdM0 = 2131231381;
    public static int viewIdN = 2131230867;
    public static int viewIdN0 = 2131231382;
    public static int viewIdO = 2131230868;
    public static int viewIdO0 = 2131231383;
    public static int viewIdP = 2131230869;
    public static int viewIdP0 = 2131231384;
    public static int viewIdQ = 2131230870;
    public static int viewIdQ0 = 2131231385;
    public static int viewIdR = 2131230871;
    public static int viewIdR0 = 2131231386;
    public static int viewIdS = 2131230872;
    public static int viewIdS0 = 2131231387;
    public static int viewIdT = 2131230873;
    public static int viewIdT0 = 2131231388;
    public static int viewIdU = 2131230874;
    public static int viewIdU0 = 2131231392;
    public static int viewIdV = 2131230875;
    public static int viewIdV0 = 2131231393;
    public static int viewIdW = 2131230876;
    public static int viewIdW0 = 2131231394;
    public static int viewIdX = 2131230877;
    public static int viewIdX0 = 2131231395;
    public static int viewIdY = 2131230878;
    public static int viewIdY0 = 2131231396;
    public static int viewIdZ = 2131230938;
    public static int viewIdZ0 = 2131231397;
    public static int viewIdLowerA = 2131230790;
    /**
     * Text view in each SearchResultAdapter row; it receives that result's definition.
     */
    public static int searchResultTextId = 2131230939;
    public static int viewIdLowerA1 = 2131231398;
    /**
     * Banner ad view that Wordad and Wordadd both look up right after setContentView. loadAd is
     * called directly on the result, so each of their layouts must contain it.
     */
    public static int adViewId = 2131230792;
    public static int viewIdLowerB0 = 2131230969;
    public static int viewIdLowerC = 2131230819;
    public static int viewIdLowerC0 = 2131230988;
    public static int viewIdLowerD = 2131230830;
    public static int viewIdLowerD0 = 2131230989;
    public static int viewIdLowerE = 2131230831;
    public static int viewIdLowerE0 = 2131231016;
    public static int viewIdLowerF = 2131230832;
    /**
     * Wordad's GridView; it gets a WordGridAdapter built from every entry that
     * MalayalamDbHelperAlt.getAllWords returns.
     */
    public static int gridViewId = 2131231020;
    public static int viewIdLowerG = 2131230833;
    /**
     * WordListAdapter keeps this row view as idView, but binding writes only to the word view, so
     * this one keeps whatever the layout sets.
     */
    public static int idTextId = 2131231034;
    public static int viewIdLowerH = 2131230834;
    public static int viewIdLowerH0 = 2131231044;
    public static int viewIdLowerI = 2131230835;
    public static int viewIdLowerI0 = 2131231063;
    public static int viewIdLowerJ = 2131230836;
    public static int viewIdLowerJ0 = 2131231065;
    public static int viewIdLowerK = 2131230837;
    public static int viewIdLowerK0 = 2131231101;
    public static int viewIdLowerL = 2131230838;
    public static int viewIdLowerL0 = 2131231103;
    public static int viewIdLowerM = 2131230839;
    public static int viewIdLowerM0 = 2131231104;
    public static int viewIdLowerN = 2131230840;
    public static int viewIdLowerN0 = 2131231105;
    public static int viewIdLowerO = 2131230841;
    public static int viewIdLowerO0 = 2131231151;
    public static int viewIdLowerP = 2131230842;
    public static int viewIdLowerP0 = 2131231197;
    public static int viewIdLowerQ = 2131230843;
    public static int viewIdLowerQ0 = 2131231201;
    public static int viewIdLowerR = 2131230844;
    public static int viewIdLowerR0 = 2131231202;
    public static int viewIdLowerS = 2131230845;
    public static int viewIdLowerS0 = 2131231208;
    public static int viewIdLowerT = 2131230846;
    public static int viewIdLowerT0 = 2131231230;
    public static int viewIdLowerU = 2131230847;
    public static int viewIdLowerU0 = 2131231254;
    public static int viewIdLowerV = 2131230848;
    public static int viewIdLowerV0 = 2131231318;
    public static int viewIdLowerW = 2131230849;
    public static int viewIdLowerW0 = 2131231319;
    public static int viewIdLowerX = 2131230850;
    public static int viewIdLowerX0 = 2131231320;
    public static int viewIdLowerY = 2131230851;
    public static int viewIdLowerY0 = 2131231327;
    public static int viewIdLowerZ = 2131230852;
    public static int viewIdLowerZ0 = 2131231344;

    /**
     * The list of words: Seleword's ListView, Par5's grid.
     */
    public static int wordListId = R.id.wordListId;
    /**
     * From here on, values come from R.id and are assigned when ViewIds initializes. A name
     * missing from the resources fails compilation instead of yielding a null lookup at run time.
     */
    public static int toolbar = R.id.toolbar;
    public static int playButton = R.id.playButton;
    public static int instructionText = R.id.instructionText;
    public static int levelOne = R.id.levelOne;
    public static int levelTwo = R.id.levelTwo;
    public static int levelThree = R.id.levelThree;
    public static int levelFour = R.id.levelFour;
    public static int levelFive = R.id.levelFive;
    public static int levelSix = R.id.levelSix;
    public static int levelSeven = R.id.levelSeven;
    public static int levelEight = R.id.levelEight;
    public static int levelNine = R.id.levelNine;
    public static int levelTen = R.id.levelTen;
    public static int grid = R.id.grid;
    public static int selectedWord = R.id.selectedWord;
    public static int coreWord = R.id.coreWord;
    public static int clearButtonId = R.id.clearButtonId;
    public static int nextButtonId = R.id.nextButtonId;
    public static int finishButton = R.id.finishButton;
    public static int hintButtonId = R.id.hintButtonId;
    public static int scoreView = R.id.scoreView;
    public static int timerTextId = R.id.timerTextId;
    public static int backButtonId = R.id.backButtonId;
    public static int helpButtonId = R.id.helpButtonId;
    public static int totalLabelId = R.id.totalLabelId;
    public static int totalScoreId = R.id.totalScoreId;
    public static int wordInputId = R.id.wordInputId;
    public static int answerTextId = R.id.answerTextId;
    public static int closeButtonId = R.id.closeButtonId;
    public static int letterGridId = R.id.letterGridId;
    public static int levelNameId = R.id.levelNameId;
    public static int scoreTextId = R.id.scoreTextId;
    public static int previousBtn = R.id.previousBtn;
    public static int selectedWordViewId = R.id.selectedWordViewId;
    public static int timerViewId = R.id.timerViewId;
    public static int wordLabelId = R.id.wordLabelId;
    public static int headingText = R.id.headingText;
    public static int wordGridId = R.id.wordGridId;
    public static int titleText = R.id.titleText;
    public static int promptLabelId = R.id.promptLabelId;
    public static int totalScoreViewId = R.id.totalScoreViewId;
    public static int inputText = R.id.inputText;
    public static int selectorText = R.id.selectorText;
    public static int labelTextId = R.id.labelTextId;
    public static int targetTextId = R.id.targetTextId;
    public static int exitButtonId = R.id.exitButtonId;
    public static int homeButton = R.id.homeButton;
    public static int inquireText = R.id.inquireText;
    public static int topicText = R.id.topicText;
    public static int wordText = R.id.wordText;
    public static int clueText = R.id.clueText;
    public static int btnSeleword = R.id.btnSeleword;
    public static int btnSailytr = R.id.btnSailytr;
    public static int btnChatmal = R.id.btnChatmal;
    public static int btnVipareeta = R.id.btnVipareeta;
    public static int btnEntemalayalam = R.id.btnEntemalayalam;
    public static int btnRate = R.id.btnRate;
    public static int btnPadamanjari = R.id.btnPadamanjari;
    public static int btnNighandu = R.id.btnNighandu;
    public static int btnWebread = R.id.btnWebread;
    /** The topic buttons of Entemalayalam's layout, each bound to Ctcl. */
    public static int aksharamala = R.id.aksharamala;
    public static int kalam = R.id.kalam;
    public static int vachanam = R.id.vachanam;
    public static int lingam = R.id.lingam;
    public static int prayogam = R.id.prayogam;
    public static int vakyam = R.id.vakyam;
    public static int thathsamam = R.id.thathsamam;
    public static int namam = R.id.namam;
    public static int vibhakthi = R.id.vibhakthi;
    public static int vachakam = R.id.vachakam;
    public static int anuprayogam = R.id.anuprayogam;
    public static int prakaram = R.id.prakaram;
    public static int thadhitham = R.id.thadhitham;
    public static int bedakam = R.id.bedakam;
    public static int kriththukkal = R.id.kriththukkal;
    public static int kriya = R.id.kriya;
    public static int sandhi = R.id.sandhi;
    public static int samaasam = R.id.samaasam;
    public static int chihnanam = R.id.chihnanam;
    public static int sariyumthettum = R.id.sariyumthettum;
    public static int bashaprayogam = R.id.bashaprayogam;
    public static int alankaram = R.id.alankaram;
    public static int vruththam = R.id.vruththam;
    public static int samghyamain = R.id.samghyamain;
    /** The number buttons of Samghyamain's and Sailykalmain's layouts, each bound to Htcl. */
    public static int onnuButtonId = R.id.onnuButtonId;
    public static int renduButtonId = R.id.renduButtonId;
    public static int moonnuButtonId = R.id.moonnuButtonId;
    public static int naaluButtonId = R.id.naaluButtonId;
    public static int anchuButtonId = R.id.anchuButtonId;
    public static int aaruButtonId = R.id.aaruButtonId;
    public static int ezhuButtonId = R.id.ezhuButtonId;
    public static int ettuButtonId = R.id.ettuButtonId;
    public static int onpathuButtonId = R.id.onpathuButtonId;
    public static int paththuButtonId = R.id.paththuButtonId;
    public static int pathinonnuButtonId = R.id.pathinonnuButtonId;
    public static int panthranduButtonId = R.id.panthranduButtonId;
    public static int pathimoonuButtonId = R.id.pathimoonuButtonId;
    public static int pathinaaluButtonId = R.id.pathinaaluButtonId;
    public static int pathinanjuButtonId = R.id.pathinanjuButtonId;
    public static int pathinaaruButtonId = R.id.pathinaaruButtonId;
    public static int pathinezhuButtonId = R.id.pathinezhuButtonId;
    public static int pathinettuButtonId = R.id.pathinettuButtonId;
    public static int textViewId = R.id.textViewId;
    public static int contentTextView = R.id.contentTextView;
    public static int descriptionText = R.id.descriptionText;
    public static int descriptionViewId = R.id.descriptionViewId;
    public static int grammarTextViewId = R.id.grammarTextViewId;
    public static int indexText = R.id.indexText;
    public static int infoTextId = R.id.infoTextId;
    public static int introTextId = R.id.introTextId;
    public static int vachakamText = R.id.vachakamText;
    public static int webViewId = R.id.webViewId;
    public static int firstButtonId = R.id.firstButtonId;
    public static int secondButtonId = R.id.secondButtonId;
    public static int thirdButtonId = R.id.thirdButtonId;
    public static int fourthButtonId = R.id.fourthButtonId;
    public static int kumaranasanButtonId = R.id.kumaranasanButtonId;
    public static int addWordMenuItemId = R.id.addWordMenuItemId;
    public static int searchMenuItemId = R.id.searchMenuItemId;
    public static int recyclerView = R.id.recyclerView;
    public static int progressBar = R.id.progressBar;
}
