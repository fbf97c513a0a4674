/*
 * Declares one final class that holds only named int constants, with no methods, no instance state
 * and nothing computed at run time. The names run in ASCII order, with uppercase names before
 * lowercase ones, and the values rise strictly in that same order, so no two names share a value.
 * The values are not contiguous, so neighbouring names can differ by more than one. Callers read a
 * field by its name, and nothing here depends on the order in which fields are read.
 */
package app.resources;

/**
 * Every field is public static final with a literal initializer, so each one is a compile-time
 * constant. The Java compiler copies the number into every class that uses it, and such a use does
 * not cause this class to be initialized. After a value here changes, each class that reads it
 * must be recompiled too, or it keeps the old number. Because the class is final, no subclass can
 * add names or hide these ones.
 */
public final class ViewIds {
  /**
   * The uppercase names come first because ASCII places A to Z before a to z. BOTTOM_END holds the
   * smallest value in the table, 0x7f090001. Between BOTTOM_START at 0x7f090002 and FILL at
   * 0x7f090006 three numbers are skipped, so the table cannot be walked by adding one to an id.
   */
  public static final int BOTTOM_END = 0x7f090001;
  public static final int BOTTOM_START = 0x7f090002;
  /**
   * FILL and the lowercase fill further down are separate fields with separate values, 0x7f090006
   * and 0x7f090198. Java names are case sensitive, so writing fill where FILL is meant compiles
   * without complaint and yields the other number.
   */
  public static final int FILL = 0x7f090006;
  public static final int NO_DEBUG = 0x7f09000a;
  public static final int SHOW_ALL = 0x7f09000c;
  public static final int SHOW_PATH = 0x7f09000d;
  public static final int SHOW_PROGRESS = 0x7f09000e;
  public static final int STROKE = 0x7f09000f;
  /**
   * SingleTouchView mixes cases but still sorts inside the uppercase block. Its first letter S
   * comes before the T of TOP_END, because ordering is by character code and not by word.
   */
  public static final int SingleTouchView = 0x7f090011;
  public static final int TOP_END = 0x7f090012;
  public static final int TOP_START = 0x7f090013;
  /**
   * accelerate opens the lowercase run at 0x7f090014, directly after TOP_START at 0x7f090013. At
   * this point the step from the last uppercase name to the first lowercase name is exactly one.
   */
  public static final int accelerate = 0x7f090014;
  public static final int accessibility_action_clickable_span = 0x7f090015;
  /**
   * The 32 accessibility_custom_action fields, with suffixes 0 to 31, fill the unbroken range
   * 0x7f090016 to 0x7f090035. The values follow the string order of the suffix, not its numeric
   * order: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, and then 4 to 9.
   */
  public static final int accessibility_custom_action_0 = 0x7f090016;
  public static final int accessibility_custom_action_1 = 0x7f090017;
  /**
   * Here is a worked example of the string order. Suffix 10 holds 0x7f090018, while suffix 2 holds
   * 0x7f090022. Taking the id for suffix 0 and adding n therefore gives the right field only when
   * n is 0 or 1. For n = 2 that sum is 0x7f090018, which belongs to suffix 10, so a lookup by
   * index has to go through an explicit list of these names.
   */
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
   * Suffix 2 sits at 0x7f090022, which is eleven above suffix 1 at 0x7f090017. The gap exists
   * because the ten two-digit suffixes 10 to 19 fall between them.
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
  /**
   * Suffix 3 comes after the block of 20s at 0x7f09002d, and suffixes 30 and 31 come before suffix
   * 4, again because of string order.
   */
  public static final int accessibility_custom_action_3 = 0x7f09002d;
  public static final int accessibility_custom_action_30 = 0x7f09002e;
  public static final int accessibility_custom_action_31 = 0x7f09002f;
  /**
   * Within each run of consecutive suffixes, such as 4 to 9 here at 0x7f090030 to 0x7f090035, or
   * 10 to 19 at 0x7f090018 to 0x7f090021, adding one to the suffix adds one to the value. Across
   * runs it does not.
   */
  public static final int accessibility_custom_action_4 = 0x7f090030;
  public static final int accessibility_custom_action_5 = 0x7f090031;
  public static final int accessibility_custom_action_6 = 0x7f090032;
  public static final int accessibility_custom_action_7 = 0x7f090033;
  public static final int accessibility_custom_action_8 = 0x7f090034;
  public static final int accessibility_custom_action_9 = 0x7f090035;
  /**
   * After suffix 9 at 0x7f090035, the next value is action_bar at 0x7f090039. That leaves three
   * numbers between them that no field here holds, and steps like this recur throughout the table.
   */
  public static final int action_bar = 0x7f090039;
  public static final int action_bar_activity_content = 0x7f09003a;
  public static final int action_bar_container = 0x7f09003b;
  public static final int action_bar_root = 0x7f09003c;
  public static final int action_bar_spinner = 0x7f09003d;
  public static final int action_bar_subtitle = 0x7f09003e;
  public static final int action_bar_title = 0x7f09003f;
  public static final int action_container = 0x7f090041;
  public static final int action_context_bar = 0x7f090042;
  public static final int action_divider = 0x7f090045;
  public static final int action_image = 0x7f090047;
  public static final int action_menu_divider = 0x7f090048;
  public static final int action_menu_presenter = 0x7f090049;
  public static final int action_mode_bar = 0x7f09004a;
  public static final int action_mode_bar_stub = 0x7f09004b;
  public static final int action_mode_close_button = 0x7f09004c;
  /**
   * action_text jumps from action_mode_close_button at 0x7f09004c to 0x7f090056. Only the relative
   * order of the values follows from the names; their spacing does not.
   */
  public static final int action_text = 0x7f090056;
  /**
   * actionbar_title comes after every action_ name because the underscore, code 95, sorts before
   * the letter b, code 98.
   */
  public static final int actionbar_title = 0x7f090059;
  public static final int actions = 0x7f09005a;
  public static final int activity_chooser_view_content = 0x7f09005b;
  /**
   * add and the three add_paster fields hold 0x7f09005d to 0x7f090060. add sorts first because a
   * name that is a prefix of another sorts before it.
   */
  public static final int add = 0x7f09005d;
  public static final int add_paster_image = 0x7f09005e;
  public static final int add_paster_tint = 0x7f09005f;
  public static final int add_paster_tv_name = 0x7f090060;
  public static final int alertTitle = 0x7f090066;
  public static final int aligned = 0x7f090067;
  public static final int animateToEnd = 0x7f09006c;
  public static final int animateToStart = 0x7f09006d;
  public static final int arrow = 0x7f090081;
  public static final int asConfigured = 0x7f090083;
  public static final int async = 0x7f090084;
  public static final int auto = 0x7f090095;
  public static final int autoComplete = 0x7f090096;
  public static final int autoCompleteToEnd = 0x7f090097;
  public static final int autoCompleteToStart = 0x7f090098;
  public static final int backId = 0x7f09009a;
  public static final int barrier = 0x7f0900a7;
  public static final int baseline = 0x7f0900a8;
  public static final int beauty = 0x7f0900a9;
  /**
   * The beauty_seekbar fields 1 to 3 hold 0x7f0900aa to 0x7f0900ac, and the beauty_text fields 1
   * to 3 hold 0x7f0900ad to 0x7f0900af. Each text value is therefore the seekbar value with the
   * same suffix plus 3: for suffix 2, 0x7f0900ab plus 3 gives 0x7f0900ae. That offset comes only
   * from sort order, so nothing guarantees it.
   */
  public static final int beauty_seekbar_1 = 0x7f0900aa;
  public static final int beauty_seekbar_2 = 0x7f0900ab;
  public static final int beauty_seekbar_3 = 0x7f0900ac;
  public static final int beauty_text_1 = 0x7f0900ad;
  public static final int beauty_text_2 = 0x7f0900ae;
  public static final int beauty_text_3 = 0x7f0900af;
  public static final int bgm_range_slider = 0x7f0900b2;
  public static final int bgm_tv_name = 0x7f0900b3;
  public static final int blocking = 0x7f0900bb;
  public static final int bottom = 0x7f0900bc;
  public static final int bounce = 0x7f0900c5;
  /**
   * btn_bgm_delete at 0x7f0900e0 follows bounce at 0x7f0900c5, a step of 27. The btn_ names sort
   * before bubble_ because t, code 116, comes before u, code 117.
   */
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
  public static final int camera_switch = 0x7f0900f3;
  public static final int cancel = 0x7f0900f4;
  public static final int cancel_button = 0x7f0900f7;
  public static final int center = 0x7f0900fc;
  public static final int chain = 0x7f090101;
  public static final int checkbox = 0x7f09010c;
  public static final int checked = 0x7f09010d;
  /**
   * chip sorts before chip1, chip2, chip3 and chip_group. The digits, codes 49 to 51, sort before
   * the underscore at 95, which gives the values 0x7f09010e through 0x7f090112 in that order.
   */
  public static final int chip = 0x7f09010e;
  public static final int chip1 = 0x7f09010f;
  public static final int chip2 = 0x7f090110;
  public static final int chip3 = 0x7f090111;
  public static final int chip_group = 0x7f090112;
  public static final int choose_list_layout = 0x7f090113;
  public static final int choose_pick_layout = 0x7f090114;
  public static final int chronometer = 0x7f090115;
  public static final int clamp = 0x7f090116;
  public static final int clear_text = 0x7f09011a;
  public static final int close = 0x7f09011d;
  public static final int confirm_button = 0x7f09012f;
  public static final int container = 0x7f090133;
  public static final int content = 0x7f090134;
  public static final int contentPanel = 0x7f090135;
  public static final int coordinator = 0x7f09013b;
  public static final int cos = 0x7f09013d;
  public static final int current = 0x7f09014c;
  public static final int custom = 0x7f09014d;
  public static final int customPanel = 0x7f09014e;
  public static final int cut = 0x7f090150;
  public static final int date_picker_actions = 0x7f090152;
  public static final int decelerate = 0x7f090153;
  public static final int decelerateAndComplete = 0x7f090154;
  public static final int decor_content_parent = 0x7f090155;
  public static final int default_activity_button = 0x7f090156;
  public static final int delete = 0x7f090157;
  public static final int deltaRelative = 0x7f090158;
  public static final int design_bottom_sheet = 0x7f09015d;
  public static final int design_menu_item_action_area = 0x7f09015e;
  public static final int design_menu_item_action_area_stub = 0x7f09015f;
  public static final int design_menu_item_text = 0x7f090160;
  public static final int design_navigation_view = 0x7f090161;
  public static final int dialog_button = 0x7f090163;
  public static final int dragDown = 0x7f09016d;
  public static final int dragEnd = 0x7f09016e;
  public static final int dragLeft = 0x7f09016f;
  public static final int dragRight = 0x7f090170;
  public static final int dragStart = 0x7f090171;
  public static final int dragUp = 0x7f090172;
  public static final int dropdown_menu = 0x7f090173;
  public static final int duration = 0x7f090174;
  public static final int easeIn = 0x7f090175;
  public static final int easeInOut = 0x7f090176;
  public static final int easeOut = 0x7f090177;
  public static final int edit_query = 0x7f09017c;
  public static final int end = 0x7f090182;
  public static final int expand_activities_button = 0x7f09018a;
  public static final int expanded_menu = 0x7f09018b;
  public static final int fade = 0x7f090193;
  /**
   * This lowercase fill is distinct from FILL near the top. It sorts among the f names at
   * 0x7f090198, just ahead of filled and filter.
   */
  public static final int fill = 0x7f090198;
  public static final int filled = 0x7f09019b;
  public static final int filter = 0x7f09019c;
  public static final int filter_image = 0x7f09019d;
  public static final int filter_image_tint = 0x7f09019e;
  public static final int filter_recycler_view = 0x7f09019f;
  public static final int filter_result = 0x7f0901a0;
  public static final int filter_seekbar = 0x7f0901a1;
  public static final int filter_state = 0x7f0901a2;
  public static final int filter_tv_name = 0x7f0901a3;
  public static final int fixed = 0x7f0901a7;
  public static final int flash = 0x7f0901b2;
  public static final int flip = 0x7f0901b5;
  public static final int floating = 0x7f0901b6;
  public static final int forever = 0x7f0901bb;
  public static final int fragment_container_view_tag = 0x7f0901bd;
  public static final int fragment_effect = 0x7f0901be;
  public static final int ghost_view = 0x7f0901c2;
  public static final int ghost_view_holder = 0x7f0901c3;
  public static final int glide_custom_view_target_tag = 0x7f0901c5;
  public static final int gone = 0x7f0901c6;
  public static final int group_divider = 0x7f0901cc;
  public static final int home = 0x7f0901e2;
  public static final int honorRequest = 0x7f0901e4;
  public static final int ic_cover = 0x7f0901e5;
  public static final int icon = 0x7f0901e6;
  public static final int icon_group = 0x7f0901e8;
  public static final int ignore = 0x7f0901ea;
  public static final int ignoreRequest = 0x7f0901eb;
  public static final int image = 0x7f0901ec;
  public static final int info = 0x7f0901f2;
  public static final int invisible = 0x7f0901fc;
  public static final int italic = 0x7f0901fe;
  public static final int item_list = 0x7f0901ff;
  public static final int item_touch_helper_previous_elevation = 0x7f090200;
  public static final int iv_close = 0x7f090235;
  public static final int iv_end_view = 0x7f090236;
  public static final int iv_music_icon = 0x7f090237;
  public static final int iv_player_slider = 0x7f090238;
  public static final int iv_slider = 0x7f090239;
  public static final int iv_start_view = 0x7f09023a;
  public static final int iv_video_progress_thumbnail = 0x7f09023b;
  public static final int jumpToEnd = 0x7f09023d;
  public static final int jumpToStart = 0x7f09023e;
  public static final int labeled = 0x7f090247;
  public static final int largeLabel = 0x7f090249;
  public static final int layout = 0x7f09024a;
  /**
   * layout and layout1 hold adjacent values, 0x7f09024a and 0x7f09024b. layout_bottom follows at
   * 0x7f090255, because the digit 1, code 49, sorts before the underscore.
   */
  public static final int layout1 = 0x7f09024b;
  public static final int layout_bottom = 0x7f090255;
  public static final int layout_progress = 0x7f090256;
  public static final int layout_record_mode = 0x7f090257;
  public static final int layout_toolbar = 0x7f090259;
  public static final int layout_use = 0x7f09025a;
  public static final int left = 0x7f09025c;
  public static final int left_bottom = 0x7f09025d;
  public static final int left_top = 0x7f09025e;
  public static final int line1 = 0x7f090261;
  public static final int line3 = 0x7f090263;
  public static final int linear = 0x7f090264;
  public static final int listMode = 0x7f090266;
  public static final int list_item = 0x7f090267;
  public static final int loading = 0x7f090276;
  public static final int mask = 0x7f09028d;
  public static final int masked = 0x7f09028e;
  public static final int message = 0x7f090293;
  public static final int middle = 0x7f090294;
  public static final int middle_view = 0x7f090295;
  public static final int mini = 0x7f090296;
  public static final int mirror = 0x7f090297;
  public static final int mixrecord_playerview_placeholder = 0x7f090298;
  public static final int mixrecord_playerviews = 0x7f090299;
  public static final int month_grid = 0x7f09029b;
  public static final int month_navigation_bar = 0x7f09029c;
  public static final int month_navigation_fragment_toggle = 0x7f09029d;
  public static final int month_navigation_next = 0x7f09029e;
  public static final int month_navigation_previous = 0x7f09029f;
  public static final int month_title = 0x7f0902a0;
  public static final int motion_base = 0x7f0902a2;
  public static final int msg_tv = 0x7f0902a3;
  /**
   * The 21 fields from here through mtrl_picker_title_text hold the unbroken range 0x7f0902a4 to
   * 0x7f0902b8, one value apart each. msg_tv sorts just before them because s comes before t.
   */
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
  public static final int navigation_header_container = 0x7f0902c0;
  public static final int next = 0x7f0902c3;
  public static final int noId = 0x7f0902c6;
  public static final int none = 0x7f0902c8;
  public static final int normal = 0x7f0902c9;
  public static final int notification_background = 0x7f0902ca;
  public static final int notification_main_column = 0x7f0902cb;
  public static final int notification_main_column_container = 0x7f0902cc;
  public static final int number = 0x7f0902ce;
  public static final int off = 0x7f0902d0;
  public static final int ok = 0x7f0902d1;
  public static final int on = 0x7f0902d4;
  public static final int operation = 0x7f0902d8;
  public static final int outline = 0x7f0902dd;
  public static final int packed = 0x7f0902df;
  public static final int parallax = 0x7f0902e5;
  public static final int parent = 0x7f0902e6;
  public static final int parentPanel = 0x7f0902e7;
  public static final int parentRelative = 0x7f0902e8;
  public static final int parent_matrix = 0x7f0902e9;
  public static final int password_toggle = 0x7f0902ec;
  public static final int paster_container = 0x7f0902ed;
  public static final int path = 0x7f0902ee;
  public static final int pathId = 0x7f0902ef;
  public static final int pathRelative = 0x7f0902f0;
  public static final int percent = 0x7f0902f9;
  public static final int pin = 0x7f090301;
  public static final int play = 0x7f090302;
  public static final int position = 0x7f09030f;
  public static final int postLayout = 0x7f090310;
  public static final int progress = 0x7f090315;
  public static final int progress_circular = 0x7f090318;
  public static final int progress_horizontal = 0x7f090319;
  public static final int progress_img = 0x7f09031a;
  public static final int progress_text = 0x7f09031b;
  public static final int radio = 0x7f09034d;
  public static final int range_slider = 0x7f09034e;
  public static final int record_beauty_layout = 0x7f090355;
  public static final int record_bottom_layout = 0x7f090356;
  public static final int record_button = 0x7f090357;
  public static final int record_filter_layout = 0x7f090358;
  public static final int record_progress_time = 0x7f090359;
  public static final int record_progress_view = 0x7f09035a;
  public static final int record_right_layout = 0x7f09035b;
  public static final int record_speed_layout = 0x7f09035c;
  public static final int rectangles = 0x7f09035e;
  public static final int recycler_view = 0x7f09035f;
  public static final int remove = 0x7f090363;
  public static final int repeat = 0x7f090364;
  public static final int reverseSawtooth = 0x7f09036d;
  public static final int rg_record_speed = 0x7f09036e;
  public static final int right = 0x7f09036f;
  public static final int right_bottom = 0x7f090371;
  public static final int right_icon = 0x7f090372;
  public static final int right_side = 0x7f090373;
  public static final int right_top = 0x7f090374;
  public static final int rl_bgm_operation = 0x7f09037d;
  public static final int root = 0x7f09037f;
  public static final int rotate = 0x7f090383;
  public static final int rounded = 0x7f090384;
  public static final int row_index_key = 0x7f090387;
  public static final int rv_video_thumbnail = 0x7f090390;
  public static final int save = 0x7f090391;
  public static final int save_non_transition_alpha = 0x7f090392;
  public static final int save_overlay_view = 0x7f090393;
  public static final int sawtooth = 0x7f090394;
  public static final int scale = 0x7f090396;
  public static final int score = 0x7f090397;
  public static final int screen = 0x7f09039a;
  public static final int scrollIndicatorDown = 0x7f09039c;
  public static final int scrollIndicatorUp = 0x7f09039d;
  public static final int scrollView = 0x7f09039e;
  public static final int scrollable = 0x7f0903a0;
  public static final int search_badge = 0x7f0903a5;
  public static final int search_bar = 0x7f0903a6;
  public static final int search_button = 0x7f0903a7;
  public static final int search_close_btn = 0x7f0903a8;
  public static final int search_edit_frame = 0x7f0903a9;
  public static final int search_go_btn = 0x7f0903aa;
  public static final int search_mag_icon = 0x7f0903ab;
  public static final int search_plate = 0x7f0903ae;
  public static final int search_src_text = 0x7f0903b0;
  public static final int search_voice_btn = 0x7f0903b1;
  public static final int seekBar_voice_volume = 0x7f0903b5;
  public static final int seekbar_bgm_volume = 0x7f0903b7;
  public static final int seekbar_mic_volume = 0x7f0903b8;
  public static final int select = 0x7f0903ba;
  public static final int select_dialog_listview = 0x7f0903bb;
  public static final int selected = 0x7f0903bc;
  public static final int shortcut = 0x7f0903d0;
  public static final int sin = 0x7f0903d6;
  public static final int slide = 0x7f0903db;
  public static final int smallLabel = 0x7f0903dc;
  public static final int snackbar_action = 0x7f0903de;
  public static final int snackbar_text = 0x7f0903df;
  public static final int spacer = 0x7f0903ed;
  /**
   * The five speed_ fields hold 0x7f0903ee to 0x7f0903f2 in the alphabetical order of their
   * suffixes: fast, fastest, normal, slow, slowest. Numeric order here follows spelling and not
   * the slow-to-fast scale the words suggest. For example, speed_normal lies between speed_fastest
   * and speed_slow, so comparing these ids with less-than ranks nothing but spelling.
   */
  public static final int speed_fast = 0x7f0903ee;
  public static final int speed_fastest = 0x7f0903ef;
  public static final int speed_normal = 0x7f0903f0;
  public static final int speed_slow = 0x7f0903f1;
  public static final int speed_slowest = 0x7f0903f2;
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
  public static final int stop = 0x7f090404;
  public static final int stretch = 0x7f090405;
  public static final int submenuarrow = 0x7f090406;
  public static final int submit_area = 0x7f090407;
  public static final int subtitle = 0x7f090408;
  public static final int swipe_content = 0x7f09040a;
  public static final int swipe_left = 0x7f09040b;
  public static final int swipe_menu_recycler_view = 0x7f09040c;
  public static final int swipe_right = 0x7f09040e;
  public static final int tabMode = 0x7f090412;
  public static final int tablayout = 0x7f090413;
  public static final int tag_accessibility_actions = 0x7f090414;
  public static final int tag_accessibility_clickable_spans = 0x7f090415;
  public static final int tag_accessibility_heading = 0x7f090416;
  public static final int tag_accessibility_pane_title = 0x7f090417;
  public static final int tag_screen_reader_focusable = 0x7f090419;
  public static final int tag_transition_group = 0x7f09041a;
  public static final int tag_unhandled_key_event_manager = 0x7f09041b;
  public static final int tag_unhandled_key_listeners = 0x7f09041c;
  /**
   * The four test_ fields hold the unbroken range 0x7f090420 to 0x7f090423. Like every field here,
   * each one is only a number, with no behaviour attached.
   */
  public static final int test_checkbox_android_button_tint = 0x7f090420;
  public static final int test_checkbox_app_button_tint = 0x7f090421;
  public static final int test_radiobutton_android_button_tint = 0x7f090422;
  public static final int test_radiobutton_app_button_tint = 0x7f090423;
  /**
   * text sorts before text2, and text2 sorts before textSpacerNoButtons, because the digit 2, code
   * 50, comes before uppercase S, code 83. Uppercase letters, codes 65 to 90, come before the
   * underscore at 95, which comes before lowercase. That yields textView_bgm_volume at 0x7f09042a,
   * then text_input_end_icon at 0x7f09042c, then textinput_counter at 0x7f09042e.
   */
  public static final int text = 0x7f090424;
  public static final int text2 = 0x7f090425;
  public static final int textSpacerNoButtons = 0x7f090427;
  public static final int textSpacerNoTitle = 0x7f090428;
  public static final int textView_bgm_volume = 0x7f09042a;
  public static final int text_input_end_icon = 0x7f09042c;
  public static final int text_input_start_icon = 0x7f09042d;
  public static final int textinput_counter = 0x7f09042e;
  public static final int textinput_error = 0x7f09042f;
  public static final int textinput_helper_text = 0x7f090430;
  public static final int textinput_placeholder = 0x7f090431;
  public static final int textinput_prefix_text = 0x7f090432;
  public static final int textinput_suffix_text = 0x7f090433;
  public static final int thumb = 0x7f090437;
  public static final int time = 0x7f090438;
  public static final int timeline_view = 0x7f090439;
  public static final int tip = 0x7f09043a;
  public static final int title = 0x7f09043c;
  public static final int titleDividerNoCustom = 0x7f09043d;
  public static final int titleId = 0x7f09043e;
  public static final int titleLayoutId = 0x7f09043f;
  public static final int title_template = 0x7f090443;
  public static final int toolbar = 0x7f090445;
  public static final int top = 0x7f090449;
  public static final int topPanel = 0x7f09044a;
  public static final int total_duration = 0x7f09044e;
  public static final int touch_outside = 0x7f09044f;
  public static final int transition_current_scene = 0x7f090452;
  public static final int transition_layout_save = 0x7f090453;
  public static final int transition_position = 0x7f090454;
  public static final int transition_scene_layoutid_cache = 0x7f090455;
  public static final int transition_transform = 0x7f090456;
  public static final int triangle = 0x7f090457;
  /**
   * tv_bgm_start_time at 0x7f09059f follows triangle at 0x7f090457. That is a step of 0x148, or
   * 328, by far the widest between neighbours in this table.
   */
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
  /**
   * tx_music_name sorts after every tv_ name because x comes after v, and it holds 0x7f0905aa, one
   * above tv_touch.
   */
  public static final int tx_music_name = 0x7f0905aa;
  public static final int unchecked = 0x7f0905b8;
  public static final int undo = 0x7f0905ba;
  public static final int uniform = 0x7f0905bb;
  public static final int unlabeled = 0x7f0905be;
  public static final int up = 0x7f0905c0;
  public static final int video = 0x7f0905cb;
  public static final int video_bottom_layout = 0x7f0905cd;
  public static final int video_edit_layout = 0x7f0905cf;
  public static final int video_edit_view = 0x7f0905d0;
  public static final int video_play_layout = 0x7f0905d2;
  public static final int video_progress_view = 0x7f0905d3;
  public static final int view_offset_helper = 0x7f0905d8;
  public static final int view_pager = 0x7f0905d9;
  /**
   * visible sorts directly before visible_removing_fragment_view_tag under the prefix rule, at
   * 0x7f0905e1 and 0x7f0905e2.
   */
  public static final int visible = 0x7f0905e1;
  public static final int visible_removing_fragment_view_tag = 0x7f0905e2;
  public static final int withinBounds = 0x7f0905ef;
  public static final int word_et_content = 0x7f0905f0;
  public static final int word_tv_cancel = 0x7f0905f1;
  public static final int word_tv_done = 0x7f0905f2;
  public static final int wrap = 0x7f0905f3;
  public static final int wrap_content = 0x7f0905f4;
  public static final int yesId = 0x7f0905f7;
  /**
   * zero_corner_chip holds the largest value, 0x7f0905f8. Because these are compile-time
   * constants, two fields that shared a value could not both appear as case labels in one switch
   * statement. As the table stands every value is distinct, so any subset of fields can be used
   * that way. A field inserted later keeps the strict rise only if its value falls between those
   * of its alphabetical neighbours.
   */
  public static final int zero_corner_chip = 0x7f0905f8;
}
