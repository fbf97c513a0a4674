/*
 * Gives 1542 names fixed int values, running from 0x7f090000 for ALT to 0x7f090605 for
 * zxing_viewfinder_view. The class has no methods and no mutable state. Fields are listed in order
 * of the character codes of their names, and in that order each value is one above the previous,
 * so a field's value is 0x7f090000 plus its zero-based place in the list. Most fields carry their
 * value on the declaration. The 129 declared without one are filled in by the single static block
 * at the end, in the same name order. Other code only reads these fields by name; nothing here
 * calls anything.
 */
package fennonex;

/**
 * Holds only static final int fields and no methods, so an instance, if one were made, would carry
 * no state. Because the class is final, it cannot be subclassed, and no subtype can hide one of
 * these fields behind a field of the same name. The 1542 fields exactly fill the 1542 values from
 * 0x7f090000 to 0x7f090605, one value each.
 */
public final class R$id {
    /**
     * Lowest value in the table. Names are ordered by raw character code, not by a case-folded
     * alphabet, so every name that starts with a capital, up to SingleTouchView and TOP_START,
     * comes before the first name that starts with a lower-case letter.
     */
    public static final int ALT = 0x7f090000;
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    public static final int CTRL = 0x7f090003;
    /**
     * Sorts after CTRL because the second characters compare as 'T' (0x54) before 'r' (0x72); that
     * places it fifth and gives it 0x7f090004.
     */
    public static final int CropOverlayView = 0x7f090004;
    public static final int CropProgressBar = 0x7f090005;
    /**
     * A separate field from the lower-case fill further down (0x7f090198). Java names are
     * case-sensitive, so the two never share a value; using one for the other selects a value 402
     * places away (0x198 - 0x6).
     */
    public static final int FILL = 0x7f090006;
    public static final int FUNCTION = 0x7f090007;
    /**
     * Falls between FUNCTION and META because capital 'I' lies between 'F' and 'M'. The underscore
     * and lower-case letters later in the name only matter when earlier characters tie.
     */
    public static final int ImageView_image = 0x7f090008;
    public static final int META = 0x7f090009;
    public static final int NO_DEBUG = 0x7f09000a;
    public static final int SHIFT = 0x7f09000b;
    public static final int SHOW_ALL = 0x7f09000c;
    public static final int SHOW_PATH = 0x7f09000d;
    public static final int SHOW_PROGRESS = 0x7f09000e;
    public static final int STROKE = 0x7f09000f;
    public static final int SYM = 0x7f090010;
    /**
     * Follows SYM because 'Y' (0x59) sorts before 'i' (0x69) in the second character, which gives
     * it 0x7f090011, just before TOP_END.
     */
    public static final int SingleTouchView = 0x7f090011;
    public static final int TOP_END = 0x7f090012;
    public static final int TOP_START = 0x7f090013;
    /**
     * Worked case of the position rule: accelerate is the twenty-first field, index 20, so its
     * value is 0x7f090000 + 20 = 0x7f090014.
     */
    public static final int accelerate = 0x7f090014;
    public static final int accessibility_action_clickable_span = 0x7f090015;
    /**
     * The numbered custom-action names sort as text, not as numbers. After _0 and _1 come _10 to
     * _19 (0x7f090016 + 2 = 0x7f090018 up to 0x7f090021), and only then _2, _20 and so on. Code
     * that needs the entry for an index therefore cannot add the index to _0's value; it has to
     * pick the field by name.
     */
    public static final int accessibility_custom_action_0 = 0x7f090016;
    public static final int accessibility_custom_action_1 = 0x7f090017;
    public static final int accessibility_custom_action_10 = 0x7f090018;
    public static final int accessibility_custom_action_11 = 0x7f090019;
    public static final int accessibility_custom_action_12 = 0x7f09001a;
    public static final int accessibility_custom_action_13 = 0x7f09001b;
    public static final int accessibility_custom_action_14 = 0x7f09001c;
    public static final int accessibility_custom_action_15 = 0x7f09001d;
    public static final int accessibility_custom_action_16 = 0x7f09001e;
    public static final int accessibility_custom_action_17 = 0x7f09001f;
    public static final int accessibility_custom_action_18 = 0x7f090020;
    public static final int accessibility_custom_action_19 = 0x7f090021;
    /**
     * _2 gets 0x7f090022, one above _19 (0x7f090021), even though 2 is smaller than 10. Its
     * character '2' only beats '1' at the first differing position.
     */
    public static final int accessibility_custom_action_2 = 0x7f090022;
    public static final int accessibility_custom_action_20 = 0x7f090023;
    public static final int accessibility_custom_action_21 = 0x7f090024;
    public static final int accessibility_custom_action_22 = 0x7f090025;
    public static final int accessibility_custom_action_23 = 0x7f090026;
    public static final int accessibility_custom_action_24 = 0x7f090027;
    public static final int accessibility_custom_action_25 = 0x7f090028;
    public static final int accessibility_custom_action_26 = 0x7f090029;
    public static final int accessibility_custom_action_27 = 0x7f09002a;
    public static final int accessibility_custom_action_28 = 0x7f09002b;
    public static final int accessibility_custom_action_29 = 0x7f09002c;
    public static final int accessibility_custom_action_3 = 0x7f09002d;
    public static final int accessibility_custom_action_30 = 0x7f09002e;
    public static final int accessibility_custom_action_31 = 0x7f09002f;
    /**
     * _4 receives 0x7f090030, right after _31 (0x7f09002f), for the same text-order reason: "_3"
     * is a prefix of "_30" and "_31", so all three come before "_4".
     */
    public static final int accessibility_custom_action_4 = 0x7f090030;
    public static final int accessibility_custom_action_5 = 0x7f090031;
    public static final int accessibility_custom_action_6 = 0x7f090032;
    public static final int accessibility_custom_action_7 = 0x7f090033;
    public static final int accessibility_custom_action_8 = 0x7f090034;
    public static final int accessibility_custom_action_9 = 0x7f090035;
    public static final int account = 0x7f090036;
    public static final int action = 0x7f090037;
    /**
     * action0 comes before action_bar because the digit '0' (0x30) sorts before the underscore
     * (0x5F). The underscore in turn sorts after every capital and before every lower-case letter,
     * which is why actionbarLayoutId only follows action_text.
     */
    public static final int action0 = 0x7f090038;
    public static final int action_bar = 0x7f090039;
    public static final int action_bar_activity_content = 0x7f09003a;
    public static final int action_bar_container = 0x7f09003b;
    public static final int action_bar_root = 0x7f09003c;
    public static final int action_bar_spinner = 0x7f09003d;
    public static final int action_bar_subtitle = 0x7f09003e;
    public static final int action_bar_title = 0x7f09003f;
    public static final int action_comment = 0x7f090040;
    public static final int action_container = 0x7f090041;
    public static final int action_context_bar = 0x7f090042;
    /**
     * Declared without a value, so it is a blank final, and the static block below must assign it
     * exactly once; leaving out that assignment or repeating it stops the class from compiling.
     * Its value, 0x7f090043, is the one between action_context_bar (0x7f090042) and action_divider
     * (0x7f090045). Unlike fields with an initializer, it is not a compile-time constant, so it
     * cannot serve as a switch case label or an annotation value.
     */
    public static final int action_delete;
    /**
     * Blank final completed in the static block with 0x7f090044. Code in other classes reads this
     * field at run time, and the first such read runs this class's static initializer. A field
     * with an initializer, such as action_divider, is instead copied into the reading class when
     * that class is compiled, so reading it never initializes this class.
     */
    public static final int action_detail;
    public static final int action_divider = 0x7f090045;
    public static final int action_favor = 0x7f090046;
    public static final int action_image = 0x7f090047;
    public static final int action_menu_divider = 0x7f090048;
    public static final int action_menu_presenter = 0x7f090049;
    public static final int action_mode_bar = 0x7f09004a;
    public static final int action_mode_bar_stub = 0x7f09004b;
    public static final int action_mode_close_button = 0x7f09004c;
    /**
     * The eight action_..._to_... fields take 0x7f09004d to 0x7f090054 in a row. Each is an
     * independent int, so reversing the two fragment names in a pair, as the next field does,
     * gives a different value.
     */
    public static final int action_searchHintFragment_to_searchKeywordFragment = 0x7f09004d;
    public static final int action_searchHintFragment_to_searchMultipleFragment = 0x7f09004e;
    public static final int action_searchKeywordFragment_to_searchHintFragment = 0x7f09004f;
    public static final int action_searchKeywordFragment_to_searchMultipleFragment = 0x7f090050;
    public static final int action_searchMultipleFragment_to_searchHintFragment = 0x7f090051;
    public static final int action_searchMultipleFragment_to_searchKeywordFragment = 0x7f090052;
    public static final int action_searchResultFragment_to_searchHintFragment = 0x7f090053;
    public static final int action_searchResultFragment_to_searchKeywordFragment = 0x7f090054;
    /**
     * Blank final, set to 0x7f090055 in the static block, the value between
     * action_searchResultFragment_to_searchKeywordFragment (0x7f090054) and action_text
     * (0x7f090056). Because callers read it at run time, a changed value here reaches them without
     * recompiling them. A changed value on a field with an initializer only reaches callers that
     * are compiled again.
     */
    public static final int action_share;
    public static final int action_text = 0x7f090056;
    public static final int actionbarLayoutId = 0x7f090057;
    /**
     * actionbar_search and the next field are blank finals that receive 0x7f090058 and 0x7f090059
     * in the static block, directly after actionbarLayoutId (0x7f090057).
     */
    public static final int actionbar_search;
    public static final int actionbar_title;
    public static final int actions = 0x7f09005a;
    public static final int activity_chooser_view_content = 0x7f09005b;
    /**
     * ad_container is assigned 0x7f09005c in the static block. Until that block has run, for
     * example if this class's initialization were re-entered while still in progress, the field
     * reads as int's default of 0. Fields with an initializer are constant variables, and Java
     * sets them before the static block, so they never read as 0.
     */
    public static final int ad_container;
    public static final int add = 0x7f09005d;
    public static final int add_paster_image = 0x7f09005e;
    public static final int add_paster_tint = 0x7f09005f;
    public static final int add_paster_tv_name = 0x7f090060;
    public static final int albumLayout = 0x7f090061;
    public static final int albumRoot = 0x7f090062;
    public static final int album_cover = 0x7f090063;
    public static final int album_media_count = 0x7f090064;
    public static final int album_name = 0x7f090065;
    public static final int alertTitle = 0x7f090066;
    public static final int aligned = 0x7f090067;
    public static final int all = 0x7f090068;
    public static final int allread = 0x7f090069;
    public static final int allsize_textview = 0x7f09006a;
    public static final int always = 0x7f09006b;
    public static final int animateToEnd = 0x7f09006c;
    public static final int animateToStart = 0x7f09006d;
    /**
     * app_bar gets 0x7f09006e from the static block, between animateToStart (0x7f09006d) and
     * app_icon_iv (0x7f09006f). appbar, further down at 0x7f090072, is a different field four
     * values higher.
     */
    public static final int app_bar;
    public static final int app_icon_iv = 0x7f09006f;
    public static final int app_name_tv = 0x7f090070;
    public static final int app_store_tv = 0x7f090071;
    public static final int appbar = 0x7f090072;
    public static final int appdownloader_action = 0x7f090073;
    public static final int appdownloader_desc = 0x7f090074;
    public static final int appdownloader_download_progress = 0x7f090075;
    public static final int appdownloader_download_progress_new = 0x7f090076;
    public static final int appdownloader_download_size = 0x7f090077;
    public static final int appdownloader_download_status = 0x7f090078;
    public static final int appdownloader_download_success = 0x7f090079;
    public static final int appdownloader_download_success_size = 0x7f09007a;
    public static final int appdownloader_download_success_status = 0x7f09007b;
    public static final int appdownloader_download_text = 0x7f09007c;
    public static final int appdownloader_icon = 0x7f09007d;
    public static final int appdownloader_root = 0x7f09007e;
    public static final int appsize_textview = 0x7f09007f;
    /**
     * area is completed with 0x7f090080 in the static block, one above appsize_textview
     * (0x7f09007f) and one below arrow (0x7f090081).
     */
    public static final int area;
    public static final int arrow = 0x7f090081;
    public static final int artist = 0x7f090082;
    public static final int asConfigured = 0x7f090083;
    public static final int async = 0x7f090084;
    public static final int audit = 0x7f090085;
    public static final int author = 0x7f090086;
    public static final int authsdk_back_btn = 0x7f090087;
    public static final int authsdk_checkbox_view = 0x7f090088;
    public static final int authsdk_iv_loading = 0x7f090089;
    public static final int authsdk_login_view = 0x7f09008a;
    public static final int authsdk_logorl_view = 0x7f09008b;
    public static final int authsdk_nologobg_view = 0x7f09008c;
    public static final int authsdk_number_view = 0x7f09008d;
    public static final int authsdk_progressBar = 0x7f09008e;
    public static final int authsdk_protocol_view = 0x7f09008f;
    public static final int authsdk_switch_view = 0x7f090090;
    public static final int authsdk_title_rl = 0x7f090091;
    public static final int authsdk_title_tv = 0x7f090092;
    public static final int authsdk_title_view = 0x7f090093;
    public static final int authsdk_webview = 0x7f090094;
    public static final int auto = 0x7f090095;
    public static final int autoComplete = 0x7f090096;
    public static final int autoCompleteToEnd = 0x7f090097;
    public static final int autoCompleteToStart = 0x7f090098;
    public static final int automatic = 0x7f090099;
    public static final int backId = 0x7f09009a;
    /**
     * background and background_image are a pair of blank finals. They take 0x7f09009b and
     * 0x7f09009c from the static block, after backId (0x7f09009a).
     */
    public static final int background;
    public static final int background_image;
    public static final int balance = 0x7f09009d;
    public static final int banner = 0x7f09009e;
    public static final int banner_body = 0x7f09009f;
    public static final int banner_content_root = 0x7f0900a0;
    public static final int banner_image = 0x7f0900a1;
    public static final int banner_image_only = 0x7f0900a2;
    public static final int banner_root = 0x7f0900a3;
    public static final int banner_text_container = 0x7f0900a4;
    public static final int banner_title = 0x7f0900a5;
    public static final int bar = 0x7f0900a6;
    public static final int barrier = 0x7f0900a7;
    public static final int baseline = 0x7f0900a8;
    public static final int beauty = 0x7f0900a9;
    public static final int beauty_seekbar_1 = 0x7f0900aa;
    public static final int beauty_seekbar_2 = 0x7f0900ab;
    public static final int beauty_seekbar_3 = 0x7f0900ac;
    public static final int beauty_text_1 = 0x7f0900ad;
    public static final int beauty_text_2 = 0x7f0900ae;
    public static final int beauty_text_3 = 0x7f0900af;
    public static final int beginOnFirstDraw = 0x7f0900b0;
    public static final int beginning = 0x7f0900b1;
    public static final int bgm_range_slider = 0x7f0900b2;
    public static final int bgm_tv_name = 0x7f0900b3;
    /**
     * bind_email through birthday are six blank finals in a row. The static block gives them
     * 0x7f0900b4 to 0x7f0900b9 in declaration order, filling the run between bgm_tv_name
     * (0x7f0900b3) and blank (0x7f0900ba).
     */
    public static final int bind_email;
    public static final int bind_phone;
    public static final int bind_qq;
    public static final int bind_wechat;
    public static final int bind_weibo;
    public static final int birthday;
    public static final int blank = 0x7f0900ba;
    public static final int blocking = 0x7f0900bb;
    public static final int bottom = 0x7f0900bc;
    public static final int bottomBarrier = 0x7f0900bd;
    public static final int bottomBuyLayout = 0x7f0900be;
    /**
     * bottomBuyNorLayout and bottomBuySelLayout are blank finals assigned 0x7f0900bf and
     * 0x7f0900c0. 'N' sorts before 'S', so Nor comes first in both the list and the values.
     */
    public static final int bottomBuyNorLayout;
    public static final int bottomBuySelLayout;
    public static final int bottomParent = 0x7f0900c1;
    public static final int bottom_ad_iv = 0x7f0900c2;
    /**
     * bottom_navigation takes 0x7f0900c3 from the static block. All the camel-case bottom names,
     * ending with bottomParent (0x7f0900c1), come before the underscore ones, since capitals sort
     * below '_'.
     */
    public static final int bottom_navigation;
    public static final int bottom_toolbar = 0x7f0900c4;
    public static final int bounce = 0x7f0900c5;
    public static final int brShortVideo = 0x7f0900c6;
    public static final int btnAdd = 0x7f0900c7;
    /**
     * btnBottomBuyNorVip, the first blank final among the btn names, is assigned 0x7f0900c8, one
     * above btnAdd (0x7f0900c7).
     */
    public static final int btnBottomBuyNorVip;
    public static final int btnCancel = 0x7f0900c9;
    /**
     * btnCenterBottom and btnCheck get 0x7f0900ca and 0x7f0900cb in the static block; comparing
     * "Ce" with "Ch", the 'e' decides the order.
     */
    public static final int btnCenterBottom;
    public static final int btnCheck;
    public static final int btnComment = 0x7f0900cc;
    public static final int btnCommentHead = 0x7f0900cd;
    public static final int btnConfirmPay = 0x7f0900ce;
    public static final int btnCount = 0x7f0900cf;
    public static final int btnCover = 0x7f0900d0;
    public static final int btnCreate = 0x7f0900d1;
    public static final int btnDelete = 0x7f0900d2;
    public static final int btnFavor = 0x7f0900d3;
    public static final int btnFollow = 0x7f0900d4;
    public static final int btnHitNum = 0x7f0900d5;
    public static final int btnItem = 0x7f0900d6;
    /**
     * btnLeftBottom is set to 0x7f0900d7 in the static block, between btnItem (0x7f0900d6) and
     * btnMultipleChoice (0x7f0900d8).
     */
    public static final int btnLeftBottom;
    public static final int btnMultipleChoice = 0x7f0900d8;
    /**
     * btnPay takes 0x7f0900d9 from the static block. It comes before btnPlayMusic (0x7f0900da)
     * because 'a' sorts before 'l'.
     */
    public static final int btnPay;
    public static final int btnPlayMusic = 0x7f0900da;
    /**
     * btnRightBottom gets 0x7f0900db from the static block, just below btnScore (0x7f0900dc).
     */
    public static final int btnRightBottom;
    public static final int btnScore = 0x7f0900dc;
    public static final int btnShare = 0x7f0900dd;
    public static final int btnShortVideoRecord = 0x7f0900de;
    /**
     * btnVip, set to 0x7f0900df, is the last camel-case btn name. btn_bgm_delete follows at
     * 0x7f0900e0 because the underscore sorts after every capital letter.
     */
    public static final int btnVip;
    public static final int btn_bgm_delete = 0x7f0900e0;
    public static final int btn_bgm_replace = 0x7f0900e1;
    public static final int btn_use = 0x7f0900e2;
    public static final int bubble_color_view = 0x7f0900e3;
    public static final int bubble_container = 0x7f0900e4;
    public static final int bubble_cv_color = 0x7f0900e5;
    public static final int bubble_iv_bubble = 0x7f0900e6;
    public static final int bubble_iv_color = 0x7f0900e7;
    public static final int bubble_iv_img = 0x7f0900e8;
    public static final int bubble_ll_color = 0x7f0900e9;
    public static final int bubble_rv_style = 0x7f0900ea;
    public static final int buttonPanel = 0x7f0900eb;
    public static final int button_apply = 0x7f0900ec;
    public static final int button_back = 0x7f0900ed;
    public static final int button_preview = 0x7f0900ee;
    /**
     * buy, buyVip and buy_vip are three distinct fields with values 0x7f0900ef, 0x7f0900f0 and
     * 0x7f0900f1. The two similar spellings share no value, so code must name the one it means
     * exactly.
     */
    public static final int buy = 0x7f0900ef;
    public static final int buyVip = 0x7f0900f0;
    public static final int buy_vip = 0x7f0900f1;
    /**
     * From here on the literal values keep the same one-step climb. For example, cache_measures is
     * field index 242, so its value is 0x7f090000 + 0xf2.
     */
    public static final int cache_measures = 0x7f0900f2;
    public static final int camera_switch = 0x7f0900f3;
    public static final int cancel = 0x7f0900f4;
    public static final int cancel_action = 0x7f0900f5;
    public static final int cancel_bg = 0x7f0900f6;
    public static final int cancel_button = 0x7f0900f7;
    public static final int cancel_imageview = 0x7f0900f8;
    public static final int cancel_tv = 0x7f0900f9;
    public static final int card = 0x7f0900fa;
    public static final int carrier = 0x7f0900fb;
    public static final int center = 0x7f0900fc;
    public static final int centerCrop = 0x7f0900fd;
    public static final int centerInside = 0x7f0900fe;
    public static final int center_horizontal = 0x7f0900ff;
    public static final int center_vertical = 0x7f090100;
    public static final int chain = 0x7f090101;
    public static final int chains = 0x7f090102;
    public static final int change = 0x7f090103;
    public static final int change_account = 0x7f090104;
    /**
     * change_email, change_phone and character are blank finals filled in as 0x7f090105,
     * 0x7f090106 and 0x7f090107. character sorts after the change_ names because 'n' comes before
     * 'r' in the fourth character.
     */
    public static final int change_email;
    public static final int change_phone;
    public static final int character;
    public static final int charge = 0x7f090108;
    public static final int charm_num = 0x7f090109;
    public static final int check = 0x7f09010a;
    public static final int check_view = 0x7f09010b;
    public static final int checkbox = 0x7f09010c;
    public static final int checked = 0x7f09010d;
    public static final int chip = 0x7f09010e;
    public static final int chip1 = 0x7f09010f;
    public static final int chip2 = 0x7f090110;
    public static final int chip3 = 0x7f090111;
    public static final int chip_group = 0x7f090112;
    public static final int choose_list_layout = 0x7f090113;
    public static final int choose_pick_layout = 0x7f090114;
    public static final int chronometer = 0x7f090115;
    public static final int clamp = 0x7f090116;
    public static final int clear = 0x7f090117;
    public static final int clear_account = 0x7f090118;
    public static final int clear_phone = 0x7f090119;
    public static final int clear_text = 0x7f09011a;
    public static final int clip_horizontal = 0x7f09011b;
    public static final int clip_vertical = 0x7f09011c;
    public static final int close = 0x7f09011d;
    public static final int code = 0x7f09011e;
    /**
     * codes receives 0x7f09011f in the static block. As a longer form of code, it sorts directly
     * after it, one place and one value above code (0x7f09011e).
     */
    public static final int codes;
    public static final int collapseActionView = 0x7f090120;
    public static final int collectors = 0x7f090121;
    public static final int column = 0x7f090122;
    public static final int column_reverse = 0x7f090123;
    public static final int comment = 0x7f090124;
    public static final int comment_empty = 0x7f090125;
    public static final int comment_empty_text = 0x7f090126;
    public static final int comment_good = 0x7f090127;
    public static final int comment_line = 0x7f090128;
    public static final int comment_text = 0x7f090129;
    public static final int commentnum = 0x7f09012a;
    public static final int competition = 0x7f09012b;
    /**
     * complete gets 0x7f09012c from the static block, between competition (0x7f09012b) and
     * composer (0x7f09012d).
     */
    public static final int complete;
    public static final int composer = 0x7f09012d;
    public static final int computer = 0x7f09012e;
    public static final int confirm_button = 0x7f09012f;
    public static final int confirm_tv = 0x7f090130;
    public static final int constraint = 0x7f090131;
    public static final int contact = 0x7f090132;
    public static final int container = 0x7f090133;
    /**
     * content is assigned 0x7f090134 in the static block. contentPanel (0x7f090135) and
     * content_layout (0x7f090136) follow as separate fields, ordered by 'P' sorting before '_'.
     */
    public static final int content;
    public static final int contentPanel = 0x7f090135;
    public static final int content_layout = 0x7f090136;
    public static final int content_ll = 0x7f090137;
    public static final int content_textview = 0x7f090138;
    public static final int control = 0x7f090139;
    public static final int controller = 0x7f09013a;
    public static final int coordinator = 0x7f09013b;
    public static final int copy = 0x7f09013c;
    public static final int cos = 0x7f09013d;
    public static final int count = 0x7f09013e;
    public static final int countdown = 0x7f09013f;
    public static final int country_code = 0x7f090140;
    public static final int country_layout = 0x7f090141;
    public static final int coupon = 0x7f090142;
    /**
     * cover is set to 0x7f090143 in the static block, between coupon (0x7f090142) and createtime
     * (0x7f090144).
     */
    public static final int cover;
    public static final int createtime = 0x7f090144;
    public static final int cropImageView = 0x7f090145;
    public static final int crop_image_menu_crop = 0x7f090146;
    public static final int crop_image_menu_flip = 0x7f090147;
    public static final int crop_image_menu_flip_horizontally = 0x7f090148;
    public static final int crop_image_menu_flip_vertically = 0x7f090149;
    public static final int crop_image_menu_rotate_left = 0x7f09014a;
    public static final int crop_image_menu_rotate_right = 0x7f09014b;
    public static final int current = 0x7f09014c;
    public static final int custom = 0x7f09014d;
    public static final int customPanel = 0x7f09014e;
    /**
     * custom_recycler_view takes 0x7f09014f from the static block. It shares no value with
     * recycler_view (0x7f09035f) or recyclerview (0x7f090360) further down.
     */
    public static final int custom_recycler_view;
    public static final int cut = 0x7f090150;
    public static final int dataBinding = 0x7f090151;
    public static final int date_picker_actions = 0x7f090152;
    public static final int decelerate = 0x7f090153;
    public static final int decelerateAndComplete = 0x7f090154;
    public static final int decor_content_parent = 0x7f090155;
    public static final int default_activity_button = 0x7f090156;
    /**
     * delete gets 0x7f090157 from the static block. It is a separate int from action_delete
     * (0x7f090043) and btnDelete (0x7f0900d2).
     */
    public static final int delete;
    public static final int deltaRelative = 0x7f090158;
    public static final int dependency_ordering = 0x7f090159;
    public static final int desc = 0x7f09015a;
    public static final int description = 0x7f09015b;
    public static final int description_layout = 0x7f09015c;
    public static final int design_bottom_sheet = 0x7f09015d;
    public static final int design_menu_item_action_area = 0x7f09015e;
    public static final int design_menu_item_action_area_stub = 0x7f09015f;
    public static final int design_menu_item_text = 0x7f090160;
    public static final int design_navigation_view = 0x7f090161;
    public static final int details = 0x7f090162;
    public static final int dialog_button = 0x7f090163;
    public static final int dimensions = 0x7f090164;
    public static final int direct = 0x7f090165;
    public static final int disableHome = 0x7f090166;
    public static final int disablePostScroll = 0x7f090167;
    public static final int disableScroll = 0x7f090168;
    public static final int discount = 0x7f090169;
    public static final int divider = 0x7f09016a;
    public static final int download = 0x7f09016b;
    public static final int download_info_progress = 0x7f09016c;
    public static final int dragDown = 0x7f09016d;
    public static final int dragEnd = 0x7f09016e;
    public static final int dragLeft = 0x7f09016f;
    public static final int dragRight = 0x7f090170;
    public static final int dragStart = 0x7f090171;
    public static final int dragUp = 0x7f090172;
    public static final int dropdown_menu = 0x7f090173;
    /**
     * duration is completed as 0x7f090174, between dropdown_menu (0x7f090173) and easeIn
     * (0x7f090175). video_duration and total_duration are different fields with their own values.
     */
    public static final int duration;
    public static final int easeIn = 0x7f090175;
    public static final int easeInOut = 0x7f090176;
    public static final int easeOut = 0x7f090177;
    public static final int edit = 0x7f090178;
    public static final int editContent = 0x7f090179;
    /**
     * editCouponConvert receives 0x7f09017a in the static block, between editContent (0x7f090179)
     * and editPhone (0x7f09017b).
     */
    public static final int editCouponConvert;
    public static final int editPhone = 0x7f09017b;
    public static final int edit_query = 0x7f09017c;
    public static final int email = 0x7f09017d;
    /**
     * empty gets 0x7f09017e from the static block. empty_view directly after it carries its own
     * literal, 0x7f09017f.
     */
    public static final int empty;
    public static final int empty_view = 0x7f09017f;
    public static final int empty_view_content = 0x7f090180;
    public static final int enable_service_text = 0x7f090181;
    public static final int end = 0x7f090182;
    public static final int end_padder = 0x7f090183;
    public static final int enter = 0x7f090184;
    public static final int enterAlways = 0x7f090185;
    public static final int enterAlwaysCollapsed = 0x7f090186;
    public static final int error_msg = 0x7f090187;
    public static final int exitUntilCollapsed = 0x7f090188;
    public static final int expand = 0x7f090189;
    public static final int expand_activities_button = 0x7f09018a;
    public static final int expanded_menu = 0x7f09018b;
    public static final int experience = 0x7f09018c;
    public static final int expire = 0x7f09018d;
    /**
     * fab and face are blank finals set to 0x7f09018e and 0x7f09018f. face1, face2 and face3 then
     * continue with literals 0x7f090190 to 0x7f090192.
     */
    public static final int fab;
    public static final int face;
    public static final int face1 = 0x7f090190;
    public static final int face2 = 0x7f090191;
    public static final int face3 = 0x7f090192;
    public static final int fade = 0x7f090193;
    public static final int fake = 0x7f090194;
    public static final int fans_num = 0x7f090195;
    public static final int favor = 0x7f090196;
    public static final int favor_num = 0x7f090197;
    public static final int fill = 0x7f090198;
    public static final int fill_horizontal = 0x7f090199;
    public static final int fill_vertical = 0x7f09019a;
    public static final int filled = 0x7f09019b;
    public static final int filter = 0x7f09019c;
    public static final int filter_image = 0x7f09019d;
    public static final int filter_image_tint = 0x7f09019e;
    public static final int filter_recycler_view = 0x7f09019f;
    public static final int filter_result = 0x7f0901a0;
    public static final int filter_seekbar = 0x7f0901a1;
    public static final int filter_state = 0x7f0901a2;
    public static final int filter_tv_name = 0x7f0901a3;
    public static final int fitCenter = 0x7f0901a4;
    public static final int fitToContents = 0x7f0901a5;
    public static final int fitXY = 0x7f0901a6;
    public static final int fixed = 0x7f0901a7;
    public static final int flAddParent = 0x7f0901a8;
    public static final int flAudioError = 0x7f0901a9;
    public static final int flDeleteParent = 0x7f0901aa;
    public static final int flFaceParent = 0x7f0901ab;
    public static final int flInfoFavor = 0x7f0901ac;
    public static final int flInfoFlower = 0x7f0901ad;
    public static final int flInfoShare = 0x7f0901ae;
    public static final int flOtherError = 0x7f0901af;
    public static final int flParent = 0x7f0901b0;
    public static final int flScoreError = 0x7f0901b1;
    public static final int flash = 0x7f0901b2;
    public static final int flex_end = 0x7f0901b3;
    public static final int flex_start = 0x7f0901b4;
    public static final int flip = 0x7f0901b5;
    public static final int floating = 0x7f0901b6;
    public static final int flower = 0x7f0901b7;
    public static final int follow = 0x7f0901b8;
    public static final int follow_num = 0x7f0901b9;
    public static final int foreigner = 0x7f0901ba;
    public static final int forever = 0x7f0901bb;
    public static final int forget = 0x7f0901bc;
    /**
     * fragment_container_view_tag is field index 440, so its value is 0x7f090000 + 0x1b8 + 5 =
     * 0x7f0901bd, following on from foreigner, forever and forget.
     */
    public static final int fragment_container_view_tag = 0x7f0901bd;
    public static final int fragment_effect = 0x7f0901be;
    public static final int fragment_mine = 0x7f0901bf;
    public static final int fullWebView = 0x7f0901c0;
    public static final int fullscreen = 0x7f0901c1;
    public static final int ghost_view = 0x7f0901c2;
    public static final int ghost_view_holder = 0x7f0901c3;
    public static final int gif = 0x7f0901c4;
    public static final int glide_custom_view_target_tag = 0x7f0901c5;
    public static final int gone = 0x7f0901c6;
    public static final int good = 0x7f0901c7;
    public static final int graph = 0x7f0901c8;
    public static final int graph_wrap = 0x7f0901c9;
    public static final int group = 0x7f0901ca;
    public static final int groupScrollView = 0x7f0901cb;
    public static final int group_divider = 0x7f0901cc;
    public static final int grouping = 0x7f0901cd;
    public static final int groups = 0x7f0901ce;
    public static final int guide = 0x7f0901cf;
    public static final int guideline = 0x7f0901d0;
    public static final int guideline2 = 0x7f0901d1;
    public static final int guideline_1 = 0x7f0901d2;
    public static final int guideline_2 = 0x7f0901d3;
    public static final int hardware = 0x7f0901d4;
    public static final int head = 0x7f0901d5;
    public static final int heart = 0x7f0901d6;
    public static final int help = 0x7f0901d7;
    public static final int help2 = 0x7f0901d8;
    /**
     * hide is assigned 0x7f0901d9 in the static block. hideable, the longer name, follows at
     * 0x7f0901da.
     */
    public static final int hide;
    public static final int hideable = 0x7f0901da;
    public static final int hint = 0x7f0901db;
    public static final int history = 0x7f0901dc;
    public static final int hit = 0x7f0901dd;
    public static final int hitnum = 0x7f0901de;
    public static final int hms_message_text = 0x7f0901df;
    public static final int hms_progress_bar = 0x7f0901e0;
    public static final int hms_progress_text = 0x7f0901e1;
    public static final int home = 0x7f0901e2;
    public static final int homeAsUp = 0x7f0901e3;
    public static final int honorRequest = 0x7f0901e4;
    public static final int ic_cover = 0x7f0901e5;
    public static final int icon = 0x7f0901e6;
    public static final int icon_frame = 0x7f0901e7;
    public static final int icon_group = 0x7f0901e8;
    public static final int ifRoom = 0x7f0901e9;
    public static final int ignore = 0x7f0901ea;
    public static final int ignoreRequest = 0x7f0901eb;
    /**
     * image gets 0x7f0901ec from the static block. ImageView_image sits far earlier (0x7f090008)
     * because its capital 'I' sorts before every lower-case letter.
     */
    public static final int image;
    public static final int image_view = 0x7f0901ed;
    public static final int imgRichpushBtnBack = 0x7f0901ee;
    public static final int imgView = 0x7f0901ef;
    public static final int index = 0x7f0901f0;
    /**
     * indicator is completed with 0x7f0901f1, between index (0x7f0901f0) and info (0x7f0901f2).
     */
    public static final int indicator;
    public static final int info = 0x7f0901f2;
    public static final int information = 0x7f0901f3;
    public static final int install_app_tv = 0x7f0901f4;
    public static final int install_dialog_click_layout = 0x7f0901f5;
    public static final int install_dialog_description = 0x7f0901f6;
    public static final int install_hijack_view = 0x7f0901f7;
    public static final int install_huawei_btn2 = 0x7f0901f8;
    public static final int install_kllk_btn1 = 0x7f0901f9;
    public static final int install_kllk_btn2 = 0x7f0901fa;
    public static final int intro = 0x7f0901fb;
    public static final int invisible = 0x7f0901fc;
    public static final int isVip = 0x7f0901fd;
    public static final int italic = 0x7f0901fe;
    public static final int item_list = 0x7f0901ff;
    public static final int item_touch_helper_previous_elevation = 0x7f090200;
    public static final int iv = 0x7f090201;
    public static final int ivAdvertising = 0x7f090202;
    public static final int ivAuthor = 0x7f090203;
    public static final int ivBalancePayItem = 0x7f090204;
    public static final int ivBgStoke = 0x7f090205;
    public static final int ivBottomBg = 0x7f090206;
    public static final int ivBubble = 0x7f090207;
    public static final int ivClose = 0x7f090208;
    public static final int ivCollect = 0x7f090209;
    public static final int ivCollectFolderOperating = 0x7f09020a;
    public static final int ivCollectScoreHeadOperating = 0x7f09020b;
    public static final int ivCover = 0x7f09020c;
    public static final int ivCreateFolderOperating = 0x7f09020d;
    public static final int ivFace = 0x7f09020e;
    public static final int ivFavor = 0x7f09020f;
    public static final int ivFinish = 0x7f090210;
    public static final int ivGuideHide = 0x7f090211;
    /**
     * ivIcon takes 0x7f090212 from the static block, one above ivGuideHide (0x7f090211) and one
     * below ivImage (0x7f090213).
     */
    public static final int ivIcon;
    public static final int ivImage = 0x7f090213;
    public static final int ivLandscapeScorePlay = 0x7f090214;
    public static final int ivLeftBgStoke = 0x7f090215;
    public static final int ivLeftSort = 0x7f090216;
    public static final int ivLeftUserFace = 0x7f090217;
    /**
     * ivMineSwipe is set to 0x7f090218 in the static block, between ivLeftUserFace (0x7f090217)
     * and ivMusicIcon (0x7f090219).
     */
    public static final int ivMineSwipe;
    public static final int ivMusicIcon = 0x7f090219;
    public static final int ivNextMusic = 0x7f09021a;
    /**
     * ivNickDelete receives 0x7f09021b. tvNickDelete, much later at 0x7f09055d, is an unrelated
     * int despite the similar name.
     */
    public static final int ivNickDelete;
    public static final int ivPause = 0x7f09021c;
    public static final int ivPayItem = 0x7f09021d;
    public static final int ivPdf = 0x7f09021e;
    public static final int ivPlay = 0x7f09021f;
    public static final int ivPlayFull = 0x7f090220;
    public static final int ivPlayStart = 0x7f090221;
    public static final int ivPlayStatus = 0x7f090222;
    public static final int ivPortraitScorePlay = 0x7f090223;
    public static final int ivPrevMusic = 0x7f090224;
    public static final int ivPrice = 0x7f090225;
    public static final int ivProfileGender = 0x7f090226;
    public static final int ivRightBgStoke = 0x7f090227;
    public static final int ivRightSort = 0x7f090228;
    public static final int ivRightUserFace = 0x7f090229;
    public static final int ivScoreImage = 0x7f09022a;
    public static final int ivScorePlay = 0x7f09022b;
    public static final int ivShortPlay = 0x7f09022c;
    public static final int ivTag = 0x7f09022d;
    public static final int ivTopBg = 0x7f09022e;
    public static final int ivTopBgStoke = 0x7f09022f;
    public static final int ivTopVideo = 0x7f090230;
    public static final int ivUserFace = 0x7f090231;
    public static final int ivVip = 0x7f090232;
    public static final int ivVipIcon = 0x7f090233;
    public static final int ivVipPayItem = 0x7f090234;
    /**
     * iv_close (0x7f090235) and ivClose (0x7f090208) differ only by case and underscore. They are
     * separate fields 45 values apart.
     */
    public static final int iv_close = 0x7f090235;
    public static final int iv_end_view = 0x7f090236;
    public static final int iv_music_icon = 0x7f090237;
    public static final int iv_player_slider = 0x7f090238;
    public static final int iv_slider = 0x7f090239;
    public static final int iv_start_view = 0x7f09023a;
    public static final int iv_video_progress_thumbnail = 0x7f09023b;
    public static final int join = 0x7f09023c;
    public static final int jumpToEnd = 0x7f09023d;
    public static final int jumpToStart = 0x7f09023e;
    public static final int kllk_install_tv = 0x7f09023f;
    public static final int label = 0x7f090240;
    public static final int label1 = 0x7f090241;
    public static final int label2 = 0x7f090242;
    public static final int label_expire = 0x7f090243;
    public static final int label_order = 0x7f090244;
    public static final int label_paytime = 0x7f090245;
    public static final int label_time = 0x7f090246;
    public static final int labeled = 0x7f090247;
    public static final int landscapePlaySettingBottom = 0x7f090248;
    public static final int largeLabel = 0x7f090249;
    public static final int layout = 0x7f09024a;
    public static final int layout1 = 0x7f09024b;
    public static final int layoutContent = 0x7f09024c;
    public static final int layoutImageRoot = 0x7f09024d;
    public static final int layoutMethod = 0x7f09024e;
    public static final int layoutNick = 0x7f09024f;
    public static final int layoutPlay = 0x7f090250;
    public static final int layoutProgress = 0x7f090251;
    public static final int layoutSexRoot = 0x7f090252;
    /**
     * layoutVipBg gets 0x7f090253 from the static block, between layoutSexRoot (0x7f090252) and
     * layoutVipIcon (0x7f090254).
     */
    public static final int layoutVipBg;
    public static final int layoutVipIcon = 0x7f090254;
    public static final int layout_bottom = 0x7f090255;
    /**
     * layout_progress (0x7f090256) and layoutProgress (0x7f090251) are separate fields. The
     * camel-case form sorts earlier because capitals come before '_'.
     */
    public static final int layout_progress = 0x7f090256;
    public static final int layout_record_mode = 0x7f090257;
    public static final int layout_score_sheet_player = 0x7f090258;
    public static final int layout_toolbar = 0x7f090259;
    public static final int layout_use = 0x7f09025a;
    public static final int layout_version_2 = 0x7f09025b;
    public static final int left = 0x7f09025c;
    public static final int left_bottom = 0x7f09025d;
    public static final int left_top = 0x7f09025e;
    public static final int level_image = 0x7f09025f;
    public static final int line = 0x7f090260;
    public static final int line1 = 0x7f090261;
    public static final int line2 = 0x7f090262;
    public static final int line3 = 0x7f090263;
    public static final int linear = 0x7f090264;
    public static final int list = 0x7f090265;
    public static final int listMode = 0x7f090266;
    public static final int list_item = 0x7f090267;
    public static final int listen = 0x7f090268;
    /**
     * llBottomParent, llDeleteParent, llFirstParent and llFourParent are blank finals assigned
     * 0x7f090269 to 0x7f09026c. "First" comes before "Four" because 'i' sorts before 'o'.
     */
    public static final int llBottomParent;
    public static final int llDeleteParent;
    public static final int llFirstParent;
    public static final int llFourParent;
    public static final int llLandscapeSpeedParent = 0x7f09026d;
    public static final int llLayoutBalanceMoney = 0x7f09026e;
    public static final int llLayoutLoading = 0x7f09026f;
    public static final int llPortraitAdvancedSettingParent = 0x7f090270;
    public static final int llPortraitSettingParent = 0x7f090271;
    public static final int llPortraitSpeedParent = 0x7f090272;
    public static final int llScoreType = 0x7f090273;
    /**
     * llSecondParent, llThreeParent and loading are three blank finals in a row, taking
     * 0x7f090274, 0x7f090275 and 0x7f090276. local_install_hijack_layout resumes the literals at
     * 0x7f090277.
     */
    public static final int llSecondParent;
    public static final int llThreeParent;
    public static final int loading;
    public static final int local_install_hijack_layout = 0x7f090277;
    public static final int lock = 0x7f090278;
    public static final int login = 0x7f090279;
    public static final int login_comment_btn = 0x7f09027a;
    public static final int login_layout = 0x7f09027b;
    public static final int login_qq = 0x7f09027c;
    public static final int login_wechat = 0x7f09027d;
    public static final int login_weibo = 0x7f09027e;
    public static final int logout = 0x7f09027f;
    public static final int lottie = 0x7f090280;
    public static final int lottie_favor = 0x7f090281;
    public static final int lottie_layer_name = 0x7f090282;
    public static final int lottie_loading = 0x7f090283;
    public static final int mainClassicFragment = 0x7f090284;
    public static final int mainHomeFragment = 0x7f090285;
    public static final int mainMineFragment = 0x7f090286;
    public static final int mainPlazaFragment = 0x7f090287;
    public static final int mainRecommendFragment = 0x7f090288;
    public static final int main_content = 0x7f090289;
    public static final int main_nav_host_fragment = 0x7f09028a;
    public static final int main_navigation = 0x7f09028b;
    public static final int major = 0x7f09028c;
    public static final int mask = 0x7f09028d;
    public static final int masked = 0x7f09028e;
    public static final int media_actions = 0x7f09028f;
    public static final int media_controller_compat_view_tag = 0x7f090290;
    public static final int media_thumbnail = 0x7f090291;
    public static final int menu_share = 0x7f090292;
    /**
     * message is completed with 0x7f090293, between menu_share (0x7f090292) and middle
     * (0x7f090294).
     */
    public static final int message;
    public static final int middle = 0x7f090294;
    public static final int middle_view = 0x7f090295;
    public static final int mini = 0x7f090296;
    public static final int mirror = 0x7f090297;
    public static final int mixrecord_playerview_placeholder = 0x7f090298;
    public static final int mixrecord_playerviews = 0x7f090299;
    /**
     * mode gets 0x7f09029a from the static block, one above mixrecord_playerviews (0x7f090299).
     */
    public static final int mode;
    public static final int month_grid = 0x7f09029b;
    public static final int month_navigation_bar = 0x7f09029c;
    public static final int month_navigation_fragment_toggle = 0x7f09029d;
    public static final int month_navigation_next = 0x7f09029e;
    public static final int month_navigation_previous = 0x7f09029f;
    public static final int month_title = 0x7f0902a0;
    public static final int more = 0x7f0902a1;
    public static final int motion_base = 0x7f0902a2;
    public static final int msg_tv = 0x7f0902a3;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0902a4;
    public static final int mtrl_calendar_days_of_week = 0x7f0902a5;
    public static final int mtrl_calendar_frame = 0x7f0902a6;
    public static final int mtrl_calendar_main_pane = 0x7f0902a7;
    public static final int mtrl_calendar_months = 0x7f0902a8;
    public static final int mtrl_calendar_selection_frame = 0x7f0902a9;
    public static final int mtrl_calendar_text_input_frame = 0x7f0902aa;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0902ab;
    public static final int mtrl_card_checked_layer_id = 0x7f0902ac;
    public static final int mtrl_child_content_container = 0x7f0902ad;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0902ae;
    public static final int mtrl_motion_snapshot_view = 0x7f0902af;
    public static final int mtrl_picker_fullscreen = 0x7f0902b0;
    public static final int mtrl_picker_header = 0x7f0902b1;
    public static final int mtrl_picker_header_selection_text = 0x7f0902b2;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0902b3;
    public static final int mtrl_picker_header_toggle = 0x7f0902b4;
    public static final int mtrl_picker_text_input_date = 0x7f0902b5;
    public static final int mtrl_picker_text_input_range_end = 0x7f0902b6;
    public static final int mtrl_picker_text_input_range_start = 0x7f0902b7;
    public static final int mtrl_picker_title_text = 0x7f0902b8;
    public static final int multiply = 0x7f0902b9;
    /**
     * musicMenu and name are set to 0x7f0902ba and 0x7f0902bb in the static block. name_layout
     * continues with a literal at 0x7f0902bc.
     */
    public static final int musicMenu;
    public static final int name;
    public static final int name_layout = 0x7f0902bc;
    public static final int name_textview = 0x7f0902bd;
    public static final int nav_controller_view_tag = 0x7f0902be;
    public static final int nav_host_fragment_container = 0x7f0902bf;
    public static final int navigation_header_container = 0x7f0902c0;
    public static final int need_vip = 0x7f0902c1;
    public static final int never = 0x7f0902c2;
    /**
     * next and nick receive 0x7f0902c3 and 0x7f0902c4. nickname directly after them is a separate
     * field at 0x7f0902c5.
     */
    public static final int next;
    public static final int nick;
    public static final int nickname = 0x7f0902c5;
    public static final int noId = 0x7f0902c6;
    public static final int noScroll = 0x7f0902c7;
    public static final int none = 0x7f0902c8;
    public static final int normal = 0x7f0902c9;
    public static final int notification_background = 0x7f0902ca;
    public static final int notification_main_column = 0x7f0902cb;
    public static final int notification_main_column_container = 0x7f0902cc;
    public static final int nowrap = 0x7f0902cd;
    public static final int number = 0x7f0902ce;
    public static final int numbers = 0x7f0902cf;
    public static final int off = 0x7f0902d0;
    /**
     * Assigned 0x7f0902d1 in the static block. ok_account and ok_phone follow with literals
     * 0x7f0902d2 and 0x7f0902d3.
     */
    public static final int ok;
    public static final int ok_account = 0x7f0902d2;
    public static final int ok_phone = 0x7f0902d3;
    public static final int on = 0x7f0902d4;
    public static final int onAttachStateChangeListener = 0x7f0902d5;
    public static final int onDateChanged = 0x7f0902d6;
    public static final int onTouch = 0x7f0902d7;
    public static final int operation = 0x7f0902d8;
    public static final int order = 0x7f0902d9;
    public static final int original = 0x7f0902da;
    public static final int originalLayout = 0x7f0902db;
    public static final int other = 0x7f0902dc;
    public static final int outline = 0x7f0902dd;
    public static final int oval = 0x7f0902de;
    public static final int packed = 0x7f0902df;
    public static final int page = 0x7f0902e0;
    public static final int pageView = 0x7f0902e1;
    public static final int pager = 0x7f0902e2;
    public static final int pager_indicator = 0x7f0902e3;
    /**
     * pages gets 0x7f0902e4 from the static block, between pager_indicator (0x7f0902e3) and
     * parallax (0x7f0902e5).
     */
    public static final int pages;
    public static final int parallax = 0x7f0902e5;
    public static final int parent = 0x7f0902e6;
    public static final int parentPanel = 0x7f0902e7;
    public static final int parentRelative = 0x7f0902e8;
    public static final int parent_matrix = 0x7f0902e9;
    public static final int password = 0x7f0902ea;
    public static final int password_confirm = 0x7f0902eb;
    public static final int password_toggle = 0x7f0902ec;
    public static final int paster_container = 0x7f0902ed;
    public static final int path = 0x7f0902ee;
    public static final int pathId = 0x7f0902ef;
    public static final int pathRelative = 0x7f0902f0;
    public static final int pay_alipay = 0x7f0902f1;
    public static final int pay_coupon = 0x7f0902f2;
    public static final int pay_method = 0x7f0902f3;
    public static final int pay_paypal = 0x7f0902f4;
    public static final int pay_weixin = 0x7f0902f5;
    public static final int paytime = 0x7f0902f6;
    /**
     * pdfView is set to 0x7f0902f7 in the static block, one below peekHeight (0x7f0902f8).
     */
    public static final int pdfView;
    public static final int peekHeight = 0x7f0902f8;
    public static final int percent = 0x7f0902f9;
    public static final int performer = 0x7f0902fa;
    public static final int phone = 0x7f0902fb;
    public static final int pianoView = 0x7f0902fc;
    public static final int pickerAreaProfile = 0x7f0902fd;
    /**
     * pickerCharm and pickerDateProfile are blank finals given 0x7f0902fe and 0x7f0902ff. They fit
     * between pickerAreaProfile (0x7f0902fd) and pickerSexProfile (0x7f090300).
     */
    public static final int pickerCharm;
    public static final int pickerDateProfile;
    public static final int pickerSexProfile = 0x7f090300;
    public static final int pin = 0x7f090301;
    public static final int play = 0x7f090302;
    public static final int playSeekBar = 0x7f090303;
    public static final int play_cd = 0x7f090304;
    /**
     * play_pause and playlist receive 0x7f090305 and 0x7f090306. play_pause comes first because
     * '_' sorts before 'l'.
     */
    public static final int play_pause;
    public static final int playlist;
    public static final int pns_nav_return = 0x7f090307;
    public static final int pns_nav_title = 0x7f090308;
    public static final int pns_optional_layer_container = 0x7f090309;
    public static final int pns_protocol_checkbox = 0x7f09030a;
    public static final int pns_protocol_textview = 0x7f09030b;
    public static final int pocket_money = 0x7f09030c;
    public static final int popLayoutId = 0x7f09030d;
    public static final int portraitPlaySettingBottom = 0x7f09030e;
    public static final int position = 0x7f09030f;
    public static final int postLayout = 0x7f090310;
    /**
     * prev takes 0x7f090311 from the static block, between postLayout (0x7f090310) and price
     * (0x7f090312).
     */
    public static final int prev;
    public static final int price = 0x7f090312;
    public static final int priceTag = 0x7f090313;
    public static final int privacy = 0x7f090314;
    /**
     * progress is assigned 0x7f090315. The progress_ fields after it carry literals from
     * 0x7f090316 onward.
     */
    public static final int progress;
    public static final int progress_bar = 0x7f090316;
    public static final int progress_bar_parent = 0x7f090317;
    public static final int progress_circular = 0x7f090318;
    public static final int progress_horizontal = 0x7f090319;
    public static final int progress_img = 0x7f09031a;
    public static final int progress_text = 0x7f09031b;
    /**
     * protocol gets 0x7f09031c from the static block, one above progress_text (0x7f09031b).
     */
    public static final int protocol;
    public static final int publish = 0x7f09031d;
    public static final int pushPrograssBar = 0x7f09031e;
    public static final int push_big_bigtext_defaultView = 0x7f09031f;
    public static final int push_big_bigview_defaultView = 0x7f090320;
    public static final int push_big_defaultView = 0x7f090321;
    public static final int push_big_notification = 0x7f090322;
    public static final int push_big_notification_content = 0x7f090323;
    public static final int push_big_notification_date = 0x7f090324;
    public static final int push_big_notification_icon = 0x7f090325;
    public static final int push_big_notification_icon2 = 0x7f090326;
    public static final int push_big_notification_title = 0x7f090327;
    public static final int push_big_pic_default_Content = 0x7f090328;
    public static final int push_big_text_notification_area = 0x7f090329;
    public static final int push_notification_banner_icon = 0x7f09032a;
    public static final int push_notification_banner_img = 0x7f09032b;
    public static final int push_notification_banner_layout = 0x7f09032c;
    public static final int push_notification_big_icon = 0x7f09032d;
    public static final int push_notification_content = 0x7f09032e;
    public static final int push_notification_content_one_line = 0x7f09032f;
    public static final int push_notification_date = 0x7f090330;
    public static final int push_notification_dot = 0x7f090331;
    public static final int push_notification_fb_content = 0x7f090332;
    public static final int push_notification_fb_content_no_like1 = 0x7f090333;
    public static final int push_notification_fb_content_no_like2 = 0x7f090334;
    public static final int push_notification_fb_content_no_like3 = 0x7f090335;
    public static final int push_notification_fb_content_no_like4 = 0x7f090336;
    public static final int push_notification_for_bottom_margin = 0x7f090337;
    public static final int push_notification_header_expand = 0x7f090338;
    public static final int push_notification_header_neg_fb = 0x7f090339;
    public static final int push_notification_layout_lefttop = 0x7f09033a;
    public static final int push_notification_layout_time = 0x7f09033b;
    public static final int push_notification_main_layout = 0x7f09033c;
    public static final int push_notification_null = 0x7f09033d;
    public static final int push_notification_small_icon = 0x7f09033e;
    public static final int push_notification_style_1 = 0x7f09033f;
    public static final int push_notification_style_1_banner_icon = 0x7f090340;
    public static final int push_notification_style_1_big_icon = 0x7f090341;
    public static final int push_notification_style_1_content = 0x7f090342;
    public static final int push_notification_style_1_date = 0x7f090343;
    public static final int push_notification_style_1_main_layout = 0x7f090344;
    public static final int push_notification_style_1_title = 0x7f090345;
    public static final int push_notification_style_default = 0x7f090346;
    public static final int push_notification_sub_title = 0x7f090347;
    public static final int push_notification_title = 0x7f090348;
    public static final int push_pure_bigview_banner = 0x7f090349;
    public static final int push_pure_bigview_expanded = 0x7f09034a;
    public static final int push_root_view = 0x7f09034b;
    public static final int qq = 0x7f09034c;
    public static final int radio = 0x7f09034d;
    public static final int range_slider = 0x7f09034e;
    public static final int rank = 0x7f09034f;
    public static final int rating = 0x7f090350;
    public static final int ratio = 0x7f090351;
    public static final int receive = 0x7f090352;
    public static final int record = 0x7f090353;
    public static final int record2 = 0x7f090354;
    public static final int record_beauty_layout = 0x7f090355;
    public static final int record_bottom_layout = 0x7f090356;
    public static final int record_button = 0x7f090357;
    public static final int record_filter_layout = 0x7f090358;
    public static final int record_progress_time = 0x7f090359;
    public static final int record_progress_view = 0x7f09035a;
    public static final int record_right_layout = 0x7f09035b;
    public static final int record_speed_layout = 0x7f09035c;
    public static final int rectangle = 0x7f09035d;
    public static final int rectangles = 0x7f09035e;
    /**
     * recycler_view is set to 0x7f09035f in the static block. recyclerview, on the next line, is a
     * separate field with the literal 0x7f090360.
     */
    public static final int recycler_view;
    public static final int recyclerview = 0x7f090360;
    public static final int register = 0x7f090361;
    public static final int relative = 0x7f090362;
    public static final int remove = 0x7f090363;
    public static final int repeat = 0x7f090364;
    public static final int reply = 0x7f090365;
    /**
     * reply_content receives 0x7f090366 from the static block, between reply (0x7f090365) and
     * reply_name (0x7f090367).
     */
    public static final int reply_content;
    public static final int reply_name = 0x7f090367;
    public static final int reset_password = 0x7f090368;
    public static final int restart = 0x7f090369;
    /**
     * retry gets 0x7f09036a. retry_button follows with its own literal, 0x7f09036b.
     */
    public static final int retry;
    public static final int retry_button = 0x7f09036b;
    public static final int reverse = 0x7f09036c;
    public static final int reverseSawtooth = 0x7f09036d;
    public static final int rg_record_speed = 0x7f09036e;
    public static final int right = 0x7f09036f;
    public static final int rightGroup = 0x7f090370;
    public static final int right_bottom = 0x7f090371;
    public static final int right_icon = 0x7f090372;
    public static final int right_side = 0x7f090373;
    public static final int right_top = 0x7f090374;
    public static final int rlCharmRoot = 0x7f090375;
    public static final int rlFansRoot = 0x7f090376;
    public static final int rlFollowRoot = 0x7f090377;
    public static final int rlLabelParent = 0x7f090378;
    public static final int rlNameParent = 0x7f090379;
    public static final int rlRichpushTitleBar = 0x7f09037a;
    public static final int rlRoot = 0x7f09037b;
    public static final int rlVisitRoot = 0x7f09037c;
    public static final int rl_bgm_operation = 0x7f09037d;
    public static final int role = 0x7f09037e;
    public static final int root = 0x7f09037f;
    /**
     * rootFragment is completed with 0x7f090380, between root (0x7f09037f) and rootLayout
     * (0x7f090381).
     */
    public static final int rootFragment;
    public static final int rootLayout = 0x7f090381;
    public static final int rootViewPage = 0x7f090382;
    public static final int rotate = 0x7f090383;
    public static final int rounded = 0x7f090384;
    /**
     * roundedAd takes 0x7f090385 from the static block and sorts right after rounded (0x7f090384),
     * the name it extends.
     */
    public static final int roundedAd;
    public static final int row = 0x7f090386;
    public static final int row_index_key = 0x7f090387;
    public static final int row_reverse = 0x7f090388;
    /**
     * rvCharmList is assigned 0x7f090389, one below rvCollectFolder (0x7f09038a).
     */
    public static final int rvCharmList;
    public static final int rvCollectFolder = 0x7f09038a;
    public static final int rvCreateFolder = 0x7f09038b;
    public static final int rvRelative = 0x7f09038c;
    public static final int rvShortVideoRelative = 0x7f09038d;
    /**
     * rvVipIcon and rv_content are blank finals set to 0x7f09038e and 0x7f09038f. Here too the
     * camel-case name precedes the underscore one.
     */
    public static final int rvVipIcon;
    public static final int rv_content;
    public static final int rv_video_thumbnail = 0x7f090390;
    /**
     * save gets 0x7f090391 from the static block. save_non_transition_alpha follows with the
     * literal 0x7f090392.
     */
    public static final int save;
    public static final int save_non_transition_alpha = 0x7f090392;
    public static final int save_overlay_view = 0x7f090393;
    public static final int sawtooth = 0x7f090394;
    public static final int say = 0x7f090395;
    public static final int scale = 0x7f090396;
    public static final int score = 0x7f090397;
    public static final int scorePlayRoot = 0x7f090398;
    public static final int score_layout = 0x7f090399;
    public static final int screen = 0x7f09039a;
    public static final int scroll = 0x7f09039b;
    public static final int scrollIndicatorDown = 0x7f09039c;
    public static final int scrollIndicatorUp = 0x7f09039d;
    public static final int scrollView = 0x7f09039e;
    public static final int scroll_layout = 0x7f09039f;
    public static final int scrollable = 0x7f0903a0;
    public static final int searchHintFragment = 0x7f0903a1;
    public static final int searchKeywordFragment = 0x7f0903a2;
    public static final int searchMultipleFragment = 0x7f0903a3;
    public static final int searchResultFragment = 0x7f0903a4;
    public static final int search_badge = 0x7f0903a5;
    public static final int search_bar = 0x7f0903a6;
    public static final int search_button = 0x7f0903a7;
    public static final int search_close_btn = 0x7f0903a8;
    public static final int search_edit_frame = 0x7f0903a9;
    public static final int search_go_btn = 0x7f0903aa;
    public static final int search_mag_icon = 0x7f0903ab;
    /**
     * search_nav_host_fragment receives 0x7f0903ac in the static block. main_nav_host_fragment
     * (0x7f09028a) and nav_host_fragment_container (0x7f0902bf) are different fields.
     */
    public static final int search_nav_host_fragment;
    public static final int search_navigation = 0x7f0903ad;
    public static final int search_plate = 0x7f0903ae;
    /**
     * search_root is set to 0x7f0903af, between search_plate (0x7f0903ae) and search_src_text
     * (0x7f0903b0).
     */
    public static final int search_root;
    public static final int search_src_text = 0x7f0903b0;
    public static final int search_voice_btn = 0x7f0903b1;
    public static final int section1 = 0x7f0903b2;
    public static final int section2 = 0x7f0903b3;
    public static final int section3 = 0x7f0903b4;
    public static final int seekBar_voice_volume = 0x7f0903b5;
    /**
     * seekbar gets 0x7f0903b6 from the static block. seekBar_voice_volume sorts just before it
     * (0x7f0903b5) because 'B' comes before 'b'.
     */
    public static final int seekbar;
    public static final int seekbar_bgm_volume = 0x7f0903b7;
    public static final int seekbar_mic_volume = 0x7f0903b8;
    public static final int seekbar_value = 0x7f0903b9;
    public static final int select = 0x7f0903ba;
    public static final int select_dialog_listview = 0x7f0903bb;
    public static final int selected = 0x7f0903bc;
    public static final int selected_album = 0x7f0903bd;
    public static final int self_head_iv = 0x7f0903be;
    /**
     * send is assigned 0x7f0903bf, between self_head_iv (0x7f0903be) and separator_1 (0x7f0903c0).
     */
    public static final int send;
    public static final int separator_1 = 0x7f0903c0;
    public static final int separator_2 = 0x7f0903c1;
    public static final int settings = 0x7f0903c2;
    /**
     * sex and share receive 0x7f0903c3 and 0x7f0903c4. settings sorts before sex because 't' comes
     * before 'x', and sex before share because 'e' comes before 'h'.
     */
    public static final int sex;
    public static final int share;
    public static final int share_cd = 0x7f0903c5;
    public static final int share_circle = 0x7f0903c6;
    public static final int share_qq = 0x7f0903c7;
    public static final int share_qzone = 0x7f0903c8;
    public static final int share_wechat = 0x7f0903c9;
    public static final int share_weibo = 0x7f0903ca;
    public static final int sheetLandScapeBottom = 0x7f0903cb;
    public static final int sheetPlayerView = 0x7f0903cc;
    public static final int sheetPortraitBottom = 0x7f0903cd;
    public static final int shortVideoImage = 0x7f0903ce;
    public static final int shortVideoLayout = 0x7f0903cf;
    public static final int shortcut = 0x7f0903d0;
    public static final int showCustom = 0x7f0903d1;
    public static final int showHome = 0x7f0903d2;
    public static final int showTitle = 0x7f0903d3;
    /**
     * sidebar and signature are blank finals given 0x7f0903d4 and 0x7f0903d5, between showTitle
     * (0x7f0903d3) and sin (0x7f0903d6).
     */
    public static final int sidebar;
    public static final int signature;
    public static final int sin = 0x7f0903d6;
    public static final int size = 0x7f0903d7;
    public static final int size_layout = 0x7f0903d8;
    public static final int skip = 0x7f0903d9;
    public static final int skipCollapsed = 0x7f0903da;
    public static final int slide = 0x7f0903db;
    public static final int smallLabel = 0x7f0903dc;
    public static final int smooth_app_bar_layout = 0x7f0903dd;
    public static final int snackbar_action = 0x7f0903de;
    public static final int snackbar_text = 0x7f0903df;
    public static final int snap = 0x7f0903e0;
    public static final int snapMargins = 0x7f0903e1;
    public static final int social = 0x7f0903e2;
    public static final int socialize_image_view = 0x7f0903e3;
    public static final int socialize_text_view = 0x7f0903e4;
    public static final int software = 0x7f0903e5;
    public static final int song = 0x7f0903e6;
    public static final int space = 0x7f0903e7;
    public static final int space_around = 0x7f0903e8;
    public static final int space_between = 0x7f0903e9;
    public static final int space_bottom = 0x7f0903ea;
    public static final int space_evenly = 0x7f0903eb;
    public static final int space_top = 0x7f0903ec;
    public static final int spacer = 0x7f0903ed;
    public static final int speed_fast = 0x7f0903ee;
    public static final int speed_fastest = 0x7f0903ef;
    public static final int speed_normal = 0x7f0903f0;
    public static final int speed_slow = 0x7f0903f1;
    public static final int speed_slowest = 0x7f0903f2;
    public static final int spinner = 0x7f0903f3;
    public static final int spline = 0x7f0903f4;
    public static final int split_action_bar = 0x7f0903f5;
    public static final int spread = 0x7f0903f6;
    public static final int spread_inside = 0x7f0903f7;
    public static final int square = 0x7f0903f8;
    public static final int src_atop = 0x7f0903f9;
    public static final int src_in = 0x7f0903fa;
    public static final int src_over = 0x7f0903fb;
    public static final int standard = 0x7f0903fc;
    public static final int start = 0x7f0903fd;
    public static final int startHorizontal = 0x7f0903fe;
    public static final int startVertical = 0x7f0903ff;
    public static final int staticLayout = 0x7f090400;
    public static final int staticPostLayout = 0x7f090401;
    public static final int status = 0x7f090402;
    public static final int status_bar_latest_event_content = 0x7f090403;
    public static final int stop = 0x7f090404;
    public static final int stretch = 0x7f090405;
    public static final int submenuarrow = 0x7f090406;
    public static final int submit_area = 0x7f090407;
    /**
     * subtitle takes 0x7f090408 from the static block. tv_subtitle and tvSubTitle are separate
     * fields with their own values.
     */
    public static final int subtitle;
    public static final int swipeRefreshLayout = 0x7f090409;
    public static final int swipe_content = 0x7f09040a;
    public static final int swipe_left = 0x7f09040b;
    public static final int swipe_menu_recycler_view = 0x7f09040c;
    /**
     * swipe_refresh_layout is set to 0x7f09040d. swipeRefreshLayout (0x7f090409) is a different
     * field four values lower.
     */
    public static final int swipe_refresh_layout;
    public static final int swipe_right = 0x7f09040e;
    public static final int switchWidget = 0x7f09040f;
    /**
     * switcher and tabLayoutVip get 0x7f090410 and 0x7f090411. tabMode (0x7f090412) and tablayout
     * (0x7f090413) follow, because capital 'L' and 'M' sort before lower-case 'l'.
     */
    public static final int switcher;
    public static final int tabLayoutVip;
    public static final int tabMode = 0x7f090412;
    /**
     * tablayout is completed with 0x7f090413 and shares no value with tabLayoutVip, even though
     * the two names differ mainly in case.
     */
    public static final int tablayout;
    public static final int tag_accessibility_actions = 0x7f090414;
    public static final int tag_accessibility_clickable_spans = 0x7f090415;
    public static final int tag_accessibility_heading = 0x7f090416;
    public static final int tag_accessibility_pane_title = 0x7f090417;
    public static final int tag_ignore = 0x7f090418;
    public static final int tag_screen_reader_focusable = 0x7f090419;
    public static final int tag_transition_group = 0x7f09041a;
    public static final int tag_unhandled_key_event_manager = 0x7f09041b;
    public static final int tag_unhandled_key_listeners = 0x7f09041c;
    public static final int tag_view_name = 0x7f09041d;
    public static final int tags = 0x7f09041e;
    /**
     * target receives 0x7f09041f, between tags (0x7f09041e) and test_checkbox_android_button_tint
     * (0x7f090420).
     */
    public static final int target;
    public static final int test_checkbox_android_button_tint = 0x7f090420;
    public static final int test_checkbox_app_button_tint = 0x7f090421;
    public static final int test_radiobutton_android_button_tint = 0x7f090422;
    public static final int test_radiobutton_app_button_tint = 0x7f090423;
    public static final int text = 0x7f090424;
    public static final int text2 = 0x7f090425;
    public static final int textEnd = 0x7f090426;
    public static final int textSpacerNoButtons = 0x7f090427;
    public static final int textSpacerNoTitle = 0x7f090428;
    public static final int textStart = 0x7f090429;
    public static final int textView_bgm_volume = 0x7f09042a;
    public static final int textWatcher = 0x7f09042b;
    public static final int text_input_end_icon = 0x7f09042c;
    public static final int text_input_start_icon = 0x7f09042d;
    public static final int textinput_counter = 0x7f09042e;
    public static final int textinput_error = 0x7f09042f;
    public static final int textinput_helper_text = 0x7f090430;
    public static final int textinput_placeholder = 0x7f090431;
    public static final int textinput_prefix_text = 0x7f090432;
    public static final int textinput_suffix_text = 0x7f090433;
    public static final int third_app_dl_progress_text = 0x7f090434;
    public static final int third_app_dl_progressbar = 0x7f090435;
    public static final int third_app_warn_text = 0x7f090436;
    public static final int thumb = 0x7f090437;
    /**
     * time is assigned 0x7f090438 in the static block, one above thumb (0x7f090437).
     */
    public static final int time;
    public static final int timeline_view = 0x7f090439;
    /**
     * tip gets 0x7f09043a. tip2 follows with the literal 0x7f09043b.
     */
    public static final int tip;
    public static final int tip2 = 0x7f09043b;
    /**
     * title is set to 0x7f09043c in the static block. It is independent of titleId and the other
     * title-prefixed literals that follow it.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 0x7f09043d;
    public static final int titleId = 0x7f09043e;
    public static final int titleLayoutId = 0x7f09043f;
    public static final int title_account = 0x7f090440;
    public static final int title_layout = 0x7f090441;
    public static final int title_phone = 0x7f090442;
    public static final int title_template = 0x7f090443;
    public static final int toggle = 0x7f090444;
    /**
     * toolbar takes 0x7f090445 from the static block, between toggle (0x7f090444) and
     * toolbar_content (0x7f090446).
     */
    public static final int toolbar;
    public static final int toolbar_content = 0x7f090446;
    public static final int toolbar_layout = 0x7f090447;
    public static final int tools = 0x7f090448;
    public static final int top = 0x7f090449;
    public static final int topPanel = 0x7f09044a;
    public static final int top_toolbar = 0x7f09044b;
    public static final int topic = 0x7f09044c;
    public static final int total = 0x7f09044d;
    public static final int total_duration = 0x7f09044e;
    public static final int touch_outside = 0x7f09044f;
    public static final int transitionToEnd = 0x7f090450;
    public static final int transitionToStart = 0x7f090451;
    public static final int transition_current_scene = 0x7f090452;
    public static final int transition_layout_save = 0x7f090453;
    public static final int transition_position = 0x7f090454;
    public static final int transition_scene_layoutid_cache = 0x7f090455;
    public static final int transition_transform = 0x7f090456;
    public static final int triangle = 0x7f090457;
    public static final int trick = 0x7f090458;
    public static final int tt_ad_container = 0x7f090459;
    public static final int tt_ad_content_layout = 0x7f09045a;
    public static final int tt_ad_logo = 0x7f09045b;
    public static final int tt_app_detail_back_tv = 0x7f09045c;
    public static final int tt_app_developer_tv = 0x7f09045d;
    public static final int tt_app_name_tv = 0x7f09045e;
    public static final int tt_app_privacy_back_tv = 0x7f09045f;
    public static final int tt_app_privacy_title = 0x7f090460;
    public static final int tt_app_privacy_tv = 0x7f090461;
    public static final int tt_app_privacy_url_tv = 0x7f090462;
    public static final int tt_app_version_tv = 0x7f090463;
    public static final int tt_backup_draw_bg = 0x7f090464;
    public static final int tt_battery_time_layout = 0x7f090465;
    public static final int tt_browser_download_btn = 0x7f090466;
    public static final int tt_browser_download_btn_stub = 0x7f090467;
    public static final int tt_browser_progress = 0x7f090468;
    public static final int tt_browser_titlebar_dark_view_stub = 0x7f090469;
    public static final int tt_browser_titlebar_view_stub = 0x7f09046a;
    public static final int tt_browser_webview = 0x7f09046b;
    public static final int tt_browser_webview_loading = 0x7f09046c;
    public static final int tt_bu_close = 0x7f09046d;
    public static final int tt_bu_desc = 0x7f09046e;
    public static final int tt_bu_dislike = 0x7f09046f;
    public static final int tt_bu_download = 0x7f090470;
    public static final int tt_bu_icon = 0x7f090471;
    public static final int tt_bu_img = 0x7f090472;
    public static final int tt_bu_img_1 = 0x7f090473;
    public static final int tt_bu_img_2 = 0x7f090474;
    public static final int tt_bu_img_3 = 0x7f090475;
    public static final int tt_bu_img_container = 0x7f090476;
    public static final int tt_bu_img_content = 0x7f090477;
    public static final int tt_bu_name = 0x7f090478;
    public static final int tt_bu_score = 0x7f090479;
    public static final int tt_bu_score_bar = 0x7f09047a;
    public static final int tt_bu_title = 0x7f09047b;
    public static final int tt_bu_video_container = 0x7f09047c;
    public static final int tt_bu_video_container_inner = 0x7f09047d;
    public static final int tt_bu_video_icon = 0x7f09047e;
    public static final int tt_bu_video_name1 = 0x7f09047f;
    public static final int tt_bu_video_name2 = 0x7f090480;
    public static final int tt_bu_video_score = 0x7f090481;
    public static final int tt_bu_video_score_bar = 0x7f090482;
    public static final int tt_click_lower_non_content_layout = 0x7f090483;
    public static final int tt_click_upper_non_content_layout = 0x7f090484;
    public static final int tt_column_line = 0x7f090485;
    public static final int tt_comment_backup = 0x7f090486;
    public static final int tt_comment_close = 0x7f090487;
    public static final int tt_comment_commit = 0x7f090488;
    public static final int tt_comment_content = 0x7f090489;
    public static final int tt_comment_number = 0x7f09048a;
    public static final int tt_comment_vertical = 0x7f09048b;
    public static final int tt_dislike_dialog_linearlayout = 0x7f09048c;
    public static final int tt_dislike_header_back = 0x7f09048d;
    public static final int tt_dislike_header_tv = 0x7f09048e;
    public static final int tt_dislike_line1 = 0x7f09048f;
    public static final int tt_dislike_title_content = 0x7f090490;
    public static final int tt_download_app_btn = 0x7f090491;
    public static final int tt_download_app_detail = 0x7f090492;
    public static final int tt_download_app_developer = 0x7f090493;
    public static final int tt_download_app_privacy = 0x7f090494;
    public static final int tt_download_app_version = 0x7f090495;
    public static final int tt_download_btn = 0x7f090496;
    public static final int tt_download_cancel = 0x7f090497;
    public static final int tt_download_icon = 0x7f090498;
    public static final int tt_download_layout = 0x7f090499;
    public static final int tt_download_title = 0x7f09049a;
    public static final int tt_edit_suggestion = 0x7f09049b;
    public static final int tt_filer_words_lv = 0x7f09049c;
    public static final int tt_filer_words_lv_second = 0x7f09049d;
    public static final int tt_image = 0x7f09049e;
    public static final int tt_insert_ad_img = 0x7f09049f;
    public static final int tt_insert_ad_logo = 0x7f0904a0;
    public static final int tt_insert_ad_text = 0x7f0904a1;
    public static final int tt_insert_dislike_icon_img = 0x7f0904a2;
    public static final int tt_insert_express_ad_fl = 0x7f0904a3;
    public static final int tt_install_btn_no = 0x7f0904a4;
    public static final int tt_install_btn_yes = 0x7f0904a5;
    public static final int tt_install_content = 0x7f0904a6;
    public static final int tt_install_title = 0x7f0904a7;
    public static final int tt_item_desc_tv = 0x7f0904a8;
    public static final int tt_item_select_img = 0x7f0904a9;
    public static final int tt_item_title_tv = 0x7f0904aa;
    public static final int tt_item_tv = 0x7f0904ab;
    public static final int tt_item_tv_son = 0x7f0904ac;
    public static final int tt_message = 0x7f0904ad;
    public static final int tt_native_video_container = 0x7f0904ae;
    public static final int tt_native_video_frame = 0x7f0904af;
    public static final int tt_native_video_img_cover = 0x7f0904b0;
    public static final int tt_native_video_img_cover_viewStub = 0x7f0904b1;
    public static final int tt_native_video_img_id = 0x7f0904b2;
    public static final int tt_native_video_layout = 0x7f0904b3;
    public static final int tt_native_video_play = 0x7f0904b4;
    public static final int tt_native_video_titlebar = 0x7f0904b5;
    public static final int tt_negtive = 0x7f0904b6;
    public static final int tt_open_app_detail_layout = 0x7f0904b7;
    public static final int tt_playable_ad_close = 0x7f0904b8;
    public static final int tt_playable_ad_close_layout = 0x7f0904b9;
    public static final int tt_playable_loading = 0x7f0904ba;
    public static final int tt_playable_pb_view = 0x7f0904bb;
    public static final int tt_playable_play = 0x7f0904bc;
    public static final int tt_playable_progress_tip = 0x7f0904bd;
    public static final int tt_playable_view = 0x7f0904be;
    public static final int tt_positive = 0x7f0904bf;
    public static final int tt_privacy_layout = 0x7f0904c0;
    public static final int tt_privacy_list = 0x7f0904c1;
    public static final int tt_privacy_webview = 0x7f0904c2;
    public static final int tt_rb_score = 0x7f0904c3;
    public static final int tt_rb_score_backup = 0x7f0904c4;
    public static final int tt_reward_ad_appname = 0x7f0904c5;
    public static final int tt_reward_ad_appname_backup = 0x7f0904c6;
    public static final int tt_reward_ad_download = 0x7f0904c7;
    public static final int tt_reward_ad_download_backup = 0x7f0904c8;
    public static final int tt_reward_ad_download_layout = 0x7f0904c9;
    public static final int tt_reward_ad_icon = 0x7f0904ca;
    public static final int tt_reward_ad_icon_backup = 0x7f0904cb;
    public static final int tt_reward_browser_webview = 0x7f0904cc;
    public static final int tt_reward_full_endcard_backup = 0x7f0904cd;
    public static final int tt_reward_playable_loading = 0x7f0904ce;
    public static final int tt_reward_root = 0x7f0904cf;
    public static final int tt_rl_download = 0x7f0904d0;
    public static final int tt_root_view = 0x7f0904d1;
    public static final int tt_scroll_view = 0x7f0904d2;
    public static final int tt_splash_ad_gif = 0x7f0904d3;
    public static final int tt_splash_express_container = 0x7f0904d4;
    public static final int tt_splash_skip_btn = 0x7f0904d5;
    public static final int tt_splash_video_ad_mute = 0x7f0904d6;
    public static final int tt_splash_video_container = 0x7f0904d7;
    public static final int tt_title = 0x7f0904d8;
    public static final int tt_titlebar_app_detail = 0x7f0904d9;
    public static final int tt_titlebar_app_name = 0x7f0904da;
    public static final int tt_titlebar_app_privacy = 0x7f0904db;
    public static final int tt_titlebar_back = 0x7f0904dc;
    public static final int tt_titlebar_close = 0x7f0904dd;
    public static final int tt_titlebar_detail_layout = 0x7f0904de;
    public static final int tt_titlebar_developer = 0x7f0904df;
    public static final int tt_titlebar_dislike = 0x7f0904e0;
    public static final int tt_titlebar_title = 0x7f0904e1;
    public static final int tt_top_countdown = 0x7f0904e2;
    public static final int tt_top_dislike = 0x7f0904e3;
    public static final int tt_top_layout_proxy = 0x7f0904e4;
    public static final int tt_top_mute = 0x7f0904e5;
    public static final int tt_top_skip = 0x7f0904e6;
    public static final int tt_video_ad_bottom_layout = 0x7f0904e7;
    public static final int tt_video_ad_button = 0x7f0904e8;
    public static final int tt_video_ad_button_draw = 0x7f0904e9;
    public static final int tt_video_ad_close = 0x7f0904ea;
    public static final int tt_video_ad_close_layout = 0x7f0904eb;
    public static final int tt_video_ad_cover = 0x7f0904ec;
    public static final int tt_video_ad_cover_center_layout = 0x7f0904ed;
    public static final int tt_video_ad_cover_center_layout_draw = 0x7f0904ee;
    public static final int tt_video_ad_covers = 0x7f0904ef;
    public static final int tt_video_ad_finish_cover_image = 0x7f0904f0;
    public static final int tt_video_ad_full_screen = 0x7f0904f1;
    public static final int tt_video_ad_logo_image = 0x7f0904f2;
    public static final int tt_video_ad_name = 0x7f0904f3;
    public static final int tt_video_ad_replay = 0x7f0904f4;
    public static final int tt_video_app_detail = 0x7f0904f5;
    public static final int tt_video_app_detail_layout = 0x7f0904f6;
    public static final int tt_video_app_name = 0x7f0904f7;
    public static final int tt_video_app_privacy = 0x7f0904f8;
    public static final int tt_video_back = 0x7f0904f9;
    public static final int tt_video_btn_ad_image_tv = 0x7f0904fa;
    public static final int tt_video_close = 0x7f0904fb;
    public static final int tt_video_current_time = 0x7f0904fc;
    public static final int tt_video_developer = 0x7f0904fd;
    public static final int tt_video_draw_layout_viewStub = 0x7f0904fe;
    public static final int tt_video_fullscreen_back = 0x7f0904ff;
    public static final int tt_video_loading_cover_image = 0x7f090500;
    public static final int tt_video_loading_progress = 0x7f090501;
    public static final int tt_video_loading_retry = 0x7f090502;
    public static final int tt_video_loading_retry_layout = 0x7f090503;
    public static final int tt_video_play = 0x7f090504;
    public static final int tt_video_progress = 0x7f090505;
    public static final int tt_video_retry = 0x7f090506;
    public static final int tt_video_retry_des = 0x7f090507;
    public static final int tt_video_reward_bar = 0x7f090508;
    public static final int tt_video_reward_container = 0x7f090509;
    public static final int tt_video_seekbar = 0x7f09050a;
    public static final int tt_video_time_left_time = 0x7f09050b;
    public static final int tt_video_time_play = 0x7f09050c;
    public static final int tt_video_title = 0x7f09050d;
    public static final int tt_video_top_layout = 0x7f09050e;
    public static final int tt_video_top_title = 0x7f09050f;
    public static final int tt_video_traffic_continue_play_btn = 0x7f090510;
    public static final int tt_video_traffic_continue_play_tv = 0x7f090511;
    public static final int tt_video_traffic_tip_layout = 0x7f090512;
    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f090513;
    public static final int tt_video_traffic_tip_tv = 0x7f090514;
    public static final int tvAddScore = 0x7f090515;
    /**
     * tvAllChecked is assigned 0x7f090516, between tvAddScore (0x7f090515) and tvAudioError
     * (0x7f090517).
     */
    public static final int tvAllChecked;
    public static final int tvAudioError = 0x7f090517;
    public static final int tvBg = 0x7f090518;
    /**
     * The six tvBottomBuy... blank finals get 0x7f090519 to 0x7f09051e in declaration order. Nor
     * comes before Sel, and within each group Download comes before Favor.
     */
    public static final int tvBottomBuyNorDownload;
    public static final int tvBottomBuyNorFavor;
    public static final int tvBottomBuySelDownload;
    public static final int tvBottomBuySelFavor;
    public static final int tvBottomBuySelPrint;
    public static final int tvBottomBuySelUpload;
    public static final int tvBottomConfirm = 0x7f09051f;
    /**
     * tvCancel receives 0x7f090520 from the static block, between tvBottomConfirm (0x7f09051f) and
     * tvCategoryName (0x7f090521).
     */
    public static final int tvCancel;
    public static final int tvCategoryName = 0x7f090521;
    public static final int tvCharmCancel = 0x7f090522;
    public static final int tvCharmConfirm = 0x7f090523;
    public static final int tvCharmFilterDate = 0x7f090524;
    public static final int tvClose = 0x7f090525;
    /**
     * tvCollect gets 0x7f090526. tvCollectFolderTitle, the longer name, follows at 0x7f090527.
     */
    public static final int tvCollect;
    public static final int tvCollectFolderTitle = 0x7f090527;
    public static final int tvCollectScoreHeadTitle = 0x7f090528;
    public static final int tvCommentAll = 0x7f090529;
    public static final int tvCommentHeadFace = 0x7f09052a;
    public static final int tvCommentHeadNum = 0x7f09052b;
    public static final int tvCommentHeadTitle = 0x7f09052c;
    public static final int tvCommit = 0x7f09052d;
    /**
     * tvComplete is set to 0x7f09052e in the static block, between tvCommit (0x7f09052d) and
     * tvConfirm (0x7f09052f).
     */
    public static final int tvComplete;
    public static final int tvConfirm = 0x7f09052f;
    public static final int tvContactInformation = 0x7f090530;
    public static final int tvContentProgress = 0x7f090531;
    /**
     * tvCouponConvert takes 0x7f090532 from the static block, ahead of tvCouponPrice (0x7f090533),
     * because 'C' comes before 'P'.
     */
    public static final int tvCouponConvert;
    public static final int tvCouponPrice = 0x7f090533;
    public static final int tvCouponPriceTag = 0x7f090534;
    /**
     * tvCreate is assigned 0x7f090535 and sorts before tvCreateFolderTitle (0x7f090536), the name
     * it is a prefix of.
     */
    public static final int tvCreate;
    public static final int tvCreateFolderTitle = 0x7f090536;
    public static final int tvCreateScoreHeadTitle = 0x7f090537;
    public static final int tvDate = 0x7f090538;
    public static final int tvDelete = 0x7f090539;
    public static final int tvDesc = 0x7f09053a;
    public static final int tvFirstTuneScore = 0x7f09053b;
    public static final int tvFollow = 0x7f09053c;
    public static final int tvHQ = 0x7f09053d;
    public static final int tvHits = 0x7f09053e;
    public static final int tvInfoBrowseNum = 0x7f09053f;
    public static final int tvInfoExpand = 0x7f090540;
    public static final int tvInfoFavor = 0x7f090541;
    public static final int tvInfoFlower = 0x7f090542;
    public static final int tvInfoIntro = 0x7f090543;
    public static final int tvInfoPeople = 0x7f090544;
    public static final int tvInfoShare = 0x7f090545;
    public static final int tvInfoTitle = 0x7f090546;
    public static final int tvInfoTonality = 0x7f090547;
    public static final int tvItemCharmDate = 0x7f090548;
    public static final int tvItemCharmNum = 0x7f090549;
    public static final int tvItemCharmTitle = 0x7f09054a;
    public static final int tvJianPu = 0x7f09054b;
    public static final int tvLandscapeBeat = 0x7f09054c;
    public static final int tvLandscapeCycle = 0x7f09054d;
    public static final int tvLandscapeCycleTips = 0x7f09054e;
    public static final int tvLandscapeFirstTune = 0x7f09054f;
    public static final int tvLandscapeInTime = 0x7f090550;
    public static final int tvLandscapeScoreType = 0x7f090551;
    public static final int tvLandscapeSpeed = 0x7f090552;
    public static final int tvLandscapeSpeedLess = 0x7f090553;
    public static final int tvLandscapeSpeedPlus = 0x7f090554;
    public static final int tvLandscapeSpeedStr = 0x7f090555;
    public static final int tvLeftSubTitle = 0x7f090556;
    public static final int tvLeftTitle = 0x7f090557;
    /**
     * tvLeftTop receives 0x7f090558, after tvLeftTitle (0x7f090557), because "Ti" sorts before
     * "To".
     */
    public static final int tvLeftTop;
    public static final int tvLock = 0x7f090559;
    public static final int tvMaxProgress = 0x7f09055a;
    public static final int tvMineTask = 0x7f09055b;
    public static final int tvName = 0x7f09055c;
    /**
     * tvNickDelete, tvOriginal and tvOriginalPrice are three blank finals given 0x7f09055d to
     * 0x7f09055f. tvOtherError resumes the literals at 0x7f090560.
     */
    public static final int tvNickDelete;
    public static final int tvOriginal;
    public static final int tvOriginalPrice;
    public static final int tvOtherError = 0x7f090560;
    public static final int tvPageCount = 0x7f090561;
    public static final int tvPayItem = 0x7f090562;
    public static final int tvPlayProgress = 0x7f090563;
    public static final int tvPocketMoneyFirst = 0x7f090564;
    public static final int tvPocketMoneyFour = 0x7f090565;
    public static final int tvPocketMoneySecond = 0x7f090566;
    public static final int tvPocketMoneyThree = 0x7f090567;
    public static final int tvPortraitAdvanced = 0x7f090568;
    public static final int tvPortraitBeat = 0x7f090569;
    public static final int tvPortraitCycle = 0x7f09056a;
    public static final int tvPortraitCycleTips = 0x7f09056b;
    public static final int tvPortraitFirstTune = 0x7f09056c;
    public static final int tvPortraitInTime = 0x7f09056d;
    public static final int tvPortraitPlaySetting = 0x7f09056e;
    public static final int tvPortraitScoreType = 0x7f09056f;
    public static final int tvPortraitSpeed = 0x7f090570;
    public static final int tvPortraitSpeedLess = 0x7f090571;
    public static final int tvPortraitSpeedPlus = 0x7f090572;
    public static final int tvPortraitSpeedStr = 0x7f090573;
    public static final int tvPractice = 0x7f090574;
    public static final int tvPriceFirst = 0x7f090575;
    public static final int tvPriceFour = 0x7f090576;
    /**
     * tvPriceNum gets 0x7f090577 from the static block. It falls between tvPriceFour (0x7f090576)
     * and tvPriceSecond (0x7f090578), since 'N' lies between 'F' and 'S'.
     */
    public static final int tvPriceNum;
    public static final int tvPriceSecond = 0x7f090578;
    public static final int tvPriceThree = 0x7f090579;
    public static final int tvProblemContent = 0x7f09057a;
    public static final int tvProblemType = 0x7f09057b;
    public static final int tvProfileArea = 0x7f09057c;
    public static final int tvProfileBirthday = 0x7f09057d;
    /**
     * tvProfileCancel, tvProfileConfirm and tvProfileEdit are set to 0x7f09057e, 0x7f09057f and
     * 0x7f090580, between tvProfileBirthday and tvProfileGender.
     */
    public static final int tvProfileCancel;
    public static final int tvProfileConfirm;
    public static final int tvProfileEdit;
    public static final int tvProfileGender = 0x7f090581;
    public static final int tvProfileName = 0x7f090582;
    public static final int tvProfileSignature = 0x7f090583;
    public static final int tvRelativeTitle = 0x7f090584;
    public static final int tvRichpushTitle = 0x7f090585;
    public static final int tvRightSubTitle = 0x7f090586;
    public static final int tvRightTitle = 0x7f090587;
    /**
     * tvRightTop takes 0x7f090588, one above tvRightTitle (0x7f090587).
     */
    public static final int tvRightTop;
    public static final int tvScoreConfig = 0x7f090589;
    public static final int tvScoreError = 0x7f09058a;
    public static final int tvScoreName = 0x7f09058b;
    public static final int tvScoreTitle = 0x7f09058c;
    public static final int tvScoreType = 0x7f09058d;
    public static final int tvScoreWrong = 0x7f09058e;
    public static final int tvSeeCoupon = 0x7f09058f;
    public static final int tvSeeDetail = 0x7f090590;
    public static final int tvSellingPrice = 0x7f090591;
    public static final int tvShortRank = 0x7f090592;
    public static final int tvShortVideoEmpty = 0x7f090593;
    public static final int tvShortVideoTitle = 0x7f090594;
    public static final int tvSimpleScore = 0x7f090595;
    public static final int tvSongDesc = 0x7f090596;
    public static final int tvStaffScore = 0x7f090597;
    public static final int tvSubTitle = 0x7f090598;
    public static final int tvTips = 0x7f090599;
    /**
     * tvTitle and tvVipDuration receive 0x7f09059a and 0x7f09059b. tvVipTab continues with the
     * literal 0x7f09059c.
     */
    public static final int tvTitle;
    public static final int tvVipDuration;
    public static final int tvVipTab = 0x7f09059c;
    public static final int tvVipTips = 0x7f09059d;
    public static final int tvVipTitle = 0x7f09059e;
    public static final int tv_bgm_start_time = 0x7f09059f;
    public static final int tv_bgm_volume = 0x7f0905a0;
    public static final int tv_click = 0x7f0905a1;
    public static final int tv_filter = 0x7f0905a2;
    public static final int tv_mic_volume = 0x7f0905a3;
    public static final int tv_motion = 0x7f0905a4;
    public static final int tv_paster = 0x7f0905a5;
    public static final int tv_photo = 0x7f0905a6;
    public static final int tv_speed = 0x7f0905a7;
    public static final int tv_subtitle = 0x7f0905a8;
    public static final int tv_touch = 0x7f0905a9;
    public static final int tx_music_name = 0x7f0905aa;
    public static final int type1GroupScrollView = 0x7f0905ab;
    public static final int type2GroupScrollView = 0x7f0905ac;
    public static final int type3GroupScrollView = 0x7f0905ad;
    public static final int typeChildGroupScrollView = 0x7f0905ae;
    public static final int typeGroupScrollView = 0x7f0905af;
    public static final int type_hot = 0x7f0905b0;
    public static final int type_new = 0x7f0905b1;
    public static final int umeng_back = 0x7f0905b2;
    public static final int umeng_share_btn = 0x7f0905b3;
    public static final int umeng_socialize_follow = 0x7f0905b4;
    public static final int umeng_socialize_follow_check = 0x7f0905b5;
    public static final int umeng_socialize_titlebar = 0x7f0905b6;
    public static final int umeng_title = 0x7f0905b7;
    public static final int unchecked = 0x7f0905b8;
    public static final int underline = 0x7f0905b9;
    public static final int undo = 0x7f0905ba;
    public static final int uniform = 0x7f0905bb;
    public static final int unit = 0x7f0905bc;
    public static final int unit2 = 0x7f0905bd;
    public static final int unlabeled = 0x7f0905be;
    /**
     * unregister is completed with 0x7f0905bf, between unlabeled (0x7f0905be) and up (0x7f0905c0).
     */
    public static final int unregister;
    public static final int up = 0x7f0905c0;
    /**
     * update gets 0x7f0905c1 from the static block, one below uploader (0x7f0905c2).
     */
    public static final int update;
    public static final int uploader = 0x7f0905c2;
    public static final int use = 0x7f0905c3;
    public static final int useLogo = 0x7f0905c4;
    public static final int v = 0x7f0905c5;
    public static final int v21 = 0x7f0905c6;
    public static final int ver_line = 0x7f0905c7;
    /**
     * version is assigned 0x7f0905c8. version_layout and version_textview follow at 0x7f0905c9 and
     * 0x7f0905ca.
     */
    public static final int version;
    public static final int version_layout = 0x7f0905c9;
    public static final int version_textview = 0x7f0905ca;
    public static final int video = 0x7f0905cb;
    public static final int videoParent = 0x7f0905cc;
    public static final int video_bottom_layout = 0x7f0905cd;
    public static final int video_duration = 0x7f0905ce;
    public static final int video_edit_layout = 0x7f0905cf;
    public static final int video_edit_view = 0x7f0905d0;
    public static final int video_play_button = 0x7f0905d1;
    public static final int video_play_layout = 0x7f0905d2;
    public static final int video_progress_view = 0x7f0905d3;
    public static final int view = 0x7f0905d4;
    /**
     * viewAd and viewPagerVip are blank finals set to 0x7f0905d5 and 0x7f0905d6, right after view
     * (0x7f0905d4).
     */
    public static final int viewAd;
    public static final int viewPagerVip;
    public static final int viewRightBg = 0x7f0905d7;
    public static final int view_offset_helper = 0x7f0905d8;
    /**
     * view_pager and viewflow receive 0x7f0905d9 and 0x7f0905da. The underscore name precedes
     * viewflow because '_' sorts before 'f'.
     */
    public static final int view_pager;
    public static final int viewflow;
    public static final int viewflowindic = 0x7f0905db;
    /**
     * viewpager gets 0x7f0905dc, three above view_pager (0x7f0905d9). The two are distinct fields,
     * so one cannot stand in for the other.
     */
    public static final int viewpager;
    public static final int vip_indicator = 0x7f0905dd;
    public static final int visibility = 0x7f0905de;
    public static final int visibility_password = 0x7f0905df;
    public static final int visibility_password_confirm = 0x7f0905e0;
    public static final int visible = 0x7f0905e1;
    public static final int visible_removing_fragment_view_tag = 0x7f0905e2;
    public static final int visit_num = 0x7f0905e3;
    public static final int watch_num = 0x7f0905e4;
    /**
     * webView is set to 0x7f0905e5 in the static block. It is the last blank final in declaration
     * order and is separate from fullWebView (0x7f0901c0).
     */
    public static final int webView;
    public static final int web_frame = 0x7f0905e6;
    public static final int wechat = 0x7f0905e7;
    public static final int wheel_date_picker_day = 0x7f0905e8;
    public static final int wheel_date_picker_day_tv = 0x7f0905e9;
    public static final int wheel_date_picker_month = 0x7f0905ea;
    public static final int wheel_date_picker_month_tv = 0x7f0905eb;
    public static final int wheel_date_picker_year = 0x7f0905ec;
    public static final int wheel_date_picker_year_tv = 0x7f0905ed;
    public static final int withText = 0x7f0905ee;
    public static final int withinBounds = 0x7f0905ef;
    public static final int word_et_content = 0x7f0905f0;
    public static final int word_tv_cancel = 0x7f0905f1;
    public static final int word_tv_done = 0x7f0905f2;
    public static final int wrap = 0x7f0905f3;
    public static final int wrap_content = 0x7f0905f4;
    public static final int wrap_reverse = 0x7f0905f5;
    public static final int wvPopwin = 0x7f0905f6;
    public static final int yesId = 0x7f0905f7;
    public static final int zero_corner_chip = 0x7f0905f8;
    public static final int zxing_back_button = 0x7f0905f9;
    public static final int zxing_barcode_scanner = 0x7f0905fa;
    public static final int zxing_barcode_surface = 0x7f0905fb;
    public static final int zxing_camera_closed = 0x7f0905fc;
    public static final int zxing_camera_error = 0x7f0905fd;
    public static final int zxing_decode = 0x7f0905fe;
    public static final int zxing_decode_failed = 0x7f0905ff;
    public static final int zxing_decode_succeeded = 0x7f090600;
    public static final int zxing_possible_result_points = 0x7f090601;
    public static final int zxing_preview_failed = 0x7f090602;
    public static final int zxing_prewiew_size_ready = 0x7f090603;
    public static final int zxing_status_view = 0x7f090604;
    /**
     * Highest value of the table: as field index 1541, it is 0x7f090000 + 0x605.
     */
    public static final int zxing_viewfinder_view = 0x7f090605;

    static {
        // Runs once, when the class is first initialized, and gives each of the 129 blank finals
        // its value, in the same name order as their declarations. Because the fields are final,
        // nothing can change them afterwards. Each value here is one skipped by the literal
        // declarations, so moving an assignment to another field would make two names share an
        // int.
        action_delete = 0x7f090043;
        action_detail = 0x7f090044;
        action_share = 0x7f090055;
        actionbar_search = 0x7f090058;
        actionbar_title = 0x7f090059;
        ad_container = 0x7f09005c;
        app_bar = 0x7f09006e;
        area = 0x7f090080;
        background = 0x7f09009b;
        background_image = 0x7f09009c;
        bind_email = 0x7f0900b4;
        bind_phone = 0x7f0900b5;
        bind_qq = 0x7f0900b6;
        bind_wechat = 0x7f0900b7;
        bind_weibo = 0x7f0900b8;
        birthday = 0x7f0900b9;
        bottomBuyNorLayout = 0x7f0900bf;
        bottomBuySelLayout = 0x7f0900c0;
        bottom_navigation = 0x7f0900c3;
        btnBottomBuyNorVip = 0x7f0900c8;
        btnCenterBottom = 0x7f0900ca;
        btnCheck = 0x7f0900cb;
        btnLeftBottom = 0x7f0900d7;
        btnPay = 0x7f0900d9;
        btnRightBottom = 0x7f0900db;
        btnVip = 0x7f0900df;
        change_email = 0x7f090105;
        change_phone = 0x7f090106;
        character = 0x7f090107;
        codes = 0x7f09011f;
        complete = 0x7f09012c;
        // content's assignment sits between complete's and cover's, mirroring their declaration
        // order, so a reader can find a blank final's value by its alphabetical place.
        content = 0x7f090134;
        cover = 0x7f090143;
        custom_recycler_view = 0x7f09014f;
        delete = 0x7f090157;
        duration = 0x7f090174;
        editCouponConvert = 0x7f09017a;
        empty = 0x7f09017e;
        fab = 0x7f09018e;
        face = 0x7f09018f;
        hide = 0x7f0901d9;
        image = 0x7f0901ec;
        indicator = 0x7f0901f1;
        ivIcon = 0x7f090212;
        ivMineSwipe = 0x7f090218;
        ivNickDelete = 0x7f09021b;
        layoutVipBg = 0x7f090253;
        llBottomParent = 0x7f090269;
        llDeleteParent = 0x7f09026a;
        llFirstParent = 0x7f09026b;
        llFourParent = 0x7f09026c;
        llSecondParent = 0x7f090274;
        llThreeParent = 0x7f090275;
        loading = 0x7f090276;
        message = 0x7f090293;
        mode = 0x7f09029a;
        musicMenu = 0x7f0902ba;
        name = 0x7f0902bb;
        next = 0x7f0902c3;
        nick = 0x7f0902c4;
        ok = 0x7f0902d1;
        pages = 0x7f0902e4;
        pdfView = 0x7f0902f7;
        pickerCharm = 0x7f0902fe;
        pickerDateProfile = 0x7f0902ff;
        play_pause = 0x7f090305;
        playlist = 0x7f090306;
        prev = 0x7f090311;
        progress = 0x7f090315;
        protocol = 0x7f09031c;
        recycler_view = 0x7f09035f;
        reply_content = 0x7f090366;
        retry = 0x7f09036a;
        rootFragment = 0x7f090380;
        roundedAd = 0x7f090385;
        rvCharmList = 0x7f090389;
        rvVipIcon = 0x7f09038e;
        rv_content = 0x7f09038f;
        save = 0x7f090391;
        search_nav_host_fragment = 0x7f0903ac;
        search_root = 0x7f0903af;
        seekbar = 0x7f0903b6;
        send = 0x7f0903bf;
        sex = 0x7f0903c3;
        share = 0x7f0903c4;
        sidebar = 0x7f0903d4;
        signature = 0x7f0903d5;
        subtitle = 0x7f090408;
        swipe_refresh_layout = 0x7f09040d;
        switcher = 0x7f090410;
        tabLayoutVip = 0x7f090411;
        // tablayout gets 0x7f090413 here, right after tabLayoutVip's 0x7f090411; the skipped
        // 0x7f090412 belongs to tabMode, which carries it as a literal.
        tablayout = 0x7f090413;
        target = 0x7f09041f;
        time = 0x7f090438;
        tip = 0x7f09043a;
        title = 0x7f09043c;
        toolbar = 0x7f090445;
        tvAllChecked = 0x7f090516;
        tvBottomBuyNorDownload = 0x7f090519;
        tvBottomBuyNorFavor = 0x7f09051a;
        tvBottomBuySelDownload = 0x7f09051b;
        tvBottomBuySelFavor = 0x7f09051c;
        tvBottomBuySelPrint = 0x7f09051d;
        tvBottomBuySelUpload = 0x7f09051e;
        tvCancel = 0x7f090520;
        tvCollect = 0x7f090526;
        tvComplete = 0x7f09052e;
        tvCouponConvert = 0x7f090532;
        tvCreate = 0x7f090535;
        tvLeftTop = 0x7f090558;
        tvNickDelete = 0x7f09055d;
        tvOriginal = 0x7f09055e;
        tvOriginalPrice = 0x7f09055f;
        tvPriceNum = 0x7f090577;
        tvProfileCancel = 0x7f09057e;
        tvProfileConfirm = 0x7f09057f;
        tvProfileEdit = 0x7f090580;
        tvRightTop = 0x7f090588;
        tvTitle = 0x7f09059a;
        tvVipDuration = 0x7f09059b;
        unregister = 0x7f0905bf;
        update = 0x7f0905c1;
        version = 0x7f0905c8;
        viewAd = 0x7f0905d5;
        viewPagerVip = 0x7f0905d6;
        view_pager = 0x7f0905d9;
        viewflow = 0x7f0905da;
        viewpager = 0x7f0905dc;
        // Last assignment in the block. Once it completes, every field of the class holds its
        // final value, and any read from another class sees webView as 0x7f0905e5.
        webView = 0x7f0905e5;
    }
}
