/*
 * Holds a flat table of int identifiers, one public static field per name, for other code to read
 * by name; the class has no methods and no changing state. Most fields get their number in the
 * declaration, while the rest are declared without a value and receive it only in the static
 * initializer at the end. Taken in declaration order, and counting those late-assigned fields at
 * their declared spot, the numbers rise strictly from the first field to the last. Runs of names
 * that share a prefix mostly take back-to-back values, with unused numbers between some runs.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. Every field is static, so code reads the numbers
 * through the class name, and an instance made through the implicit no-argument constructor would
 * carry no data of its own.
 */
public final class ResourceIds {
	/**
	 * Holds 2131886082, the smallest value in the table; every later field in declaration order
	 * holds a larger number than the field above it.
	 */
	public static final int N_A = 2131886082;
	/**
	 * The six TrackType_ fields take the back-to-back values 2131886083 to 2131886088, so
	 * TrackType_video minus TrackType_audio is 5. Such differences match the position in this name
	 * order only while no field is inserted inside the run.
	 */
	public static final int TrackType_audio = 2131886083;
	public static final int TrackType_metadata = 2131886084;
	public static final int TrackType_subtitle = 2131886085;
	public static final int TrackType_timedtext = 2131886086;
	public static final int TrackType_unknown = 2131886087;
	public static final int TrackType_video = 2131886088;
	/**
	 * The sixteen VideoView_ fields run without a gap from 2131886089 to 2131886104, going
	 * straight on from the TrackType_ run. These are assigned in place, so each is a constant
	 * expression and can serve as a switch case label.
	 */
	public static final int VideoView_ar_16_9_fit_parent = 2131886089;
	public static final int VideoView_ar_4_3_fit_parent = 2131886090;
	public static final int VideoView_ar_aspect_fill_parent = 2131886091;
	public static final int VideoView_ar_aspect_fit_parent = 2131886092;
	public static final int VideoView_ar_aspect_wrap_content = 2131886093;
	public static final int VideoView_ar_match_parent = 2131886094;
	public static final int VideoView_error_button = 2131886095;
	public static final int VideoView_error_text_invalid_progressive_playback = 2131886096;
	public static final int VideoView_error_text_unknown = 2131886097;
	public static final int VideoView_player_AndroidMediaPlayer = 2131886098;
	public static final int VideoView_player_IjkExoMediaPlayer = 2131886099;
	public static final int VideoView_player_IjkMediaPlayer = 2131886100;
	public static final int VideoView_player_none = 2131886101;
	public static final int VideoView_render_none = 2131886102;
	public static final int VideoView_render_surface_view = 2131886103;
	public static final int VideoView_render_texture_view = 2131886104;
	/**
	 * 2131886105 is skipped, so a_cache sits two above VideoView_render_texture_view rather than
	 * one. Nothing in this class depends on a run being gapless.
	 */
	public static final int a_cache = 2131886106;
	/**
	 * The twenty-seven abc_ fields hold 2131886107 through 2131886133 in name order, one apart, so
	 * the last minus the first is 26.
	 */
	public static final int abc_action_bar_home_description = 2131886107;
	public static final int abc_action_bar_up_description = 2131886108;
	public static final int abc_action_menu_overflow_description = 2131886109;
	public static final int abc_action_mode_done = 2131886110;
	public static final int abc_activity_chooser_view_see_all = 2131886111;
	public static final int abc_activitychooserview_choose_application = 2131886112;
	public static final int abc_capital_off = 2131886113;
	public static final int abc_capital_on = 2131886114;
	public static final int abc_menu_alt_shortcut_label = 2131886115;
	public static final int abc_menu_ctrl_shortcut_label = 2131886116;
	public static final int abc_menu_delete_shortcut_label = 2131886117;
	public static final int abc_menu_enter_shortcut_label = 2131886118;
	public static final int abc_menu_function_shortcut_label = 2131886119;
	public static final int abc_menu_meta_shortcut_label = 2131886120;
	public static final int abc_menu_shift_shortcut_label = 2131886121;
	public static final int abc_menu_space_shortcut_label = 2131886122;
	public static final int abc_menu_sym_shortcut_label = 2131886123;
	public static final int abc_prepend_shortcut_label = 2131886124;
	public static final int abc_search_hint = 2131886125;
	public static final int abc_searchview_description_clear = 2131886126;
	public static final int abc_searchview_description_query = 2131886127;
	public static final int abc_searchview_description_search = 2131886128;
	public static final int abc_searchview_description_submit = 2131886129;
	public static final int abc_searchview_description_voice = 2131886130;
	public static final int abc_shareactionprovider_share_with = 2131886131;
	public static final int abc_shareactionprovider_share_with_application = 2131886132;
	public static final int abc_toolbar_collapse_description = 2131886133;
	/**
	 * about_tip1 takes 2131886134 and the activity_ run starts at 2131886136, leaving 2131886135
	 * unused between them.
	 */
	public static final int about_tip1 = 2131886134;
	/**
	 * The sixteen activity_ fields span 2131886136 to 2131886151 with no gap, covering the
	 * activity_login_, activity_register_ and activity_video_record_ names in one sequence.
	 */
	public static final int activity_login_login = 2131886136;
	public static final int activity_login_password = 2131886137;
	public static final int activity_login_register = 2131886138;
	public static final int activity_login_username = 2131886139;
	public static final int activity_register_password = 2131886140;
	public static final int activity_register_password_verify = 2131886141;
	public static final int activity_register_register = 2131886142;
	public static final int activity_register_register_new_user = 2131886143;
	public static final int activity_register_username = 2131886144;
	public static final int activity_video_record_click_start = 2131886145;
	public static final int activity_video_record_long_touch = 2131886146;
	public static final int activity_video_record_sound_effect = 2131886147;
	public static final int activity_video_record_take_photo = 2131886148;
	public static final int activity_video_record_take_photo_fail = 2131886149;
	public static final int activity_video_record_take_photo_success = 2131886150;
	public static final int activity_video_record_timer = 2131886151;
	/**
	 * Assigned a literal in its declaration, so add is a constant variable: javac copies
	 * 2131886152 into every class that reads it. Such a class keeps the old number until it is
	 * recompiled, even if the value here changes.
	 */
	public static final int add = 2131886152;
	/**
	 * Declared with no value; the static initializer gives it 2131886153, one more than add.
	 * Because it is not a constant variable, it cannot be a switch case label or an annotation
	 * element, and every read goes through this class at run time instead of being copied into the
	 * caller.
	 */
	public static final int add_paster_adapter_paster;
	/**
	 * The step from 2131886153 up to 2131886171 leaves the seventeen values 2131886154 to
	 * 2131886170 unused between add_paster_adapter_paster and app_about.
	 */
	public static final int app_about = 2131886171;
	public static final int app_name = 2131886172;
	/**
	 * 2131886173 is skipped after app_name. After appbar_scrolling_view_behavior the next field,
	 * aspect, jumps to 2131886217, leaving forty-two numbers unused.
	 */
	public static final int appbar_scrolling_view_behavior = 2131886174;
	public static final int aspect = 2131886217;
	/**
	 * The four audio_ctrl_ fields hold 2131886218 to 2131886221. 2131886222 is skipped before
	 * beauty.
	 */
	public static final int audio_ctrl_accompaniment = 2131886218;
	public static final int audio_ctrl_finish = 2131886219;
	public static final int audio_ctrl_voice = 2131886220;
	public static final int audio_ctrl_vol = 2131886221;
	public static final int beauty = 2131886223;
	/**
	 * The twenty-four beauty_pannel_ fields run from 2131886224 to 2131886247 without a gap,
	 * directly after beauty at 2131886223.
	 */
	public static final int beauty_pannel_bigeye = 2131886224;
	public static final int beauty_pannel_chin = 2131886225;
	public static final int beauty_pannel_eyeangle = 2131886226;
	public static final int beauty_pannel_eyedistance = 2131886227;
	public static final int beauty_pannel_eyelighten = 2131886228;
	public static final int beauty_pannel_faceshape = 2131886229;
	public static final int beauty_pannel_faceshort = 2131886230;
	public static final int beauty_pannel_faceslim = 2131886231;
	public static final int beauty_pannel_facev = 2131886232;
	public static final int beauty_pannel_forehead = 2131886233;
	public static final int beauty_pannel_mousewidth = 2131886234;
	public static final int beauty_pannel_mouthshape = 2131886235;
	public static final int beauty_pannel_noseposition = 2131886236;
	public static final int beauty_pannel_noseslim = 2131886237;
	public static final int beauty_pannel_nosewing = 2131886238;
	public static final int beauty_pannel_pounchremove = 2131886239;
	public static final int beauty_pannel_ruddy = 2131886240;
	public static final int beauty_pannel_smilelinesremove = 2131886241;
	public static final int beauty_pannel_style_natural = 2131886242;
	public static final int beauty_pannel_style_pitu = 2131886243;
	public static final int beauty_pannel_style_smooth = 2131886244;
	public static final int beauty_pannel_toothwhite = 2131886245;
	public static final int beauty_pannel_white = 2131886246;
	public static final int beauty_pannel_wrinkleremove = 2131886247;
	/**
	 * The beauty_setting_pannel_ fields assigned here run from 2131886248 up to
	 * beauty_setting_pannel_filter at 2131886268. The filter_ variants below break this run,
	 * because they are assigned later.
	 */
	public static final int beauty_setting_pannel_beauty = 2131886248;
	public static final int beauty_setting_pannel_beauty_beauty = 2131886249;
	public static final int beauty_setting_pannel_bottle = 2131886250;
	public static final int beauty_setting_pannel_cherries = 2131886251;
	public static final int beauty_setting_pannel_dianshizhixing = 2131886252;
	public static final int beauty_setting_pannel_dynamic_effect = 2131886253;
	public static final int beauty_setting_pannel_dynamic_effect_Q_cancelonstellation = 2131886254;
	public static final int beauty_setting_pannel_dynamic_effect_bands_hairband = 2131886255;
	public static final int beauty_setting_pannel_dynamic_effect_boom = 2131886256;
	public static final int beauty_setting_pannel_dynamic_effect_change_face = 2131886257;
	public static final int beauty_setting_pannel_dynamic_effect_colored_ribbon = 2131886258;
	public static final int beauty_setting_pannel_dynamic_effect_crazy_cheer_up = 2131886259;
	public static final int beauty_setting_pannel_dynamic_effect_flower_faerie = 2131886260;
	public static final int beauty_setting_pannel_dynamic_effect_little_Princess = 2131886261;
	public static final int beauty_setting_pannel_dynamic_effect_neon_mouse = 2131886262;
	public static final int beauty_setting_pannel_dynamic_effect_none = 2131886263;
	public static final int beauty_setting_pannel_dynamic_effect_purple_kitten = 2131886264;
	public static final int beauty_setting_pannel_dynamic_effect_star_ear = 2131886265;
	public static final int beauty_setting_pannel_facebeauty = 2131886266;
	public static final int beauty_setting_pannel_fenfenxia = 2131886267;
	public static final int beauty_setting_pannel_filter = 2131886268;
	/**
	 * The eighteen beauty_setting_pannel_filter_ fields are given 2131886269 through 2131886286 by
	 * the static initializer, in this same order. That fills exactly the space between
	 * beauty_setting_pannel_filter at 2131886268 and beauty_setting_pannel_gesture at 2131886287,
	 * so the numeric order still follows the declaration order.
	 */
	public static final int beauty_setting_pannel_filter_Japanese;
	public static final int beauty_setting_pannel_filter_beautiful;
	public static final int beauty_setting_pannel_filter_blues;
	public static final int beauty_setting_pannel_filter_cheery;
	public static final int beauty_setting_pannel_filter_cloud;
	public static final int beauty_setting_pannel_filter_cool;
	public static final int beauty_setting_pannel_filter_fragrance;
	public static final int beauty_setting_pannel_filter_fresh;
	public static final int beauty_setting_pannel_filter_none;
	public static final int beauty_setting_pannel_filter_orchid;
	public static final int beauty_setting_pannel_filter_pink;
	public static final int beauty_setting_pannel_filter_pure;
	public static final int beauty_setting_pannel_filter_reminiscence;
	public static final int beauty_setting_pannel_filter_romantic;
	public static final int beauty_setting_pannel_filter_standard;
	public static final int beauty_setting_pannel_filter_super;
	public static final int beauty_setting_pannel_filter_vitality;
	public static final int beauty_setting_pannel_filter_white;
	/**
	 * Back to values set in place, from 2131886287 with gesture up to 2131886304 with yuansufugu.
	 * These eighteen fields are back to back and resume exactly after the last filter_ value.
	 */
	public static final int beauty_setting_pannel_gesture = 2131886287;
	public static final int beauty_setting_pannel_green_screen = 2131886288;
	public static final int beauty_setting_pannel_green_screen_good_luck = 2131886289;
	public static final int beauty_setting_pannel_green_screen_none = 2131886290;
	public static final int beauty_setting_pannel_guajiezhuang = 2131886291;
	public static final int beauty_setting_pannel_gufengzhuang = 2131886292;
	public static final int beauty_setting_pannel_haiyang = 2131886293;
	public static final int beauty_setting_pannel_hunhezhuang = 2131886294;
	public static final int beauty_setting_pannel_key = 2131886295;
	public static final int beauty_setting_pannel_key_AI_key = 2131886296;
	public static final int beauty_setting_pannel_key_none = 2131886297;
	public static final int beauty_setting_pannel_kongxue = 2131886298;
	public static final int beauty_setting_pannel_liuxingyu = 2131886299;
	public static final int beauty_setting_pannel_pikaqiu = 2131886300;
	public static final int beauty_setting_pannel_qixichun = 2131886301;
	public static final int beauty_setting_pannel_style = 2131886302;
	public static final int beauty_setting_pannel_xiaochounv = 2131886303;
	public static final int beauty_setting_pannel_yuansufugu = 2131886304;
	/**
	 * The bgm_ fields take 2131886305 to 2131886308. bit_rate then takes 2131886310, leaving
	 * 2131886309 unused.
	 */
	public static final int bgm_select_activity_download_failed = 2131886305;
	public static final int bgm_select_activity_downloading = 2131886306;
	public static final int bgm_start_position = 2131886307;
	public static final int bgm_volume = 2131886308;
	public static final int bit_rate = 2131886310;
	public static final int bottom_sheet_behavior = 2131886311;
	/**
	 * btn_back and btn_cancel hold 2131886315 and 2131886316, and btn_login_out and btn_ok hold
	 * 2131886318 and 2131886319. The number between them goes to btn_confirm in the static
	 * initializer.
	 */
	public static final int btn_back = 2131886315;
	public static final int btn_cancel = 2131886316;
	/**
	 * Receives 2131886317 only when the static initializer runs. The sequence from btn_back at
	 * 2131886315 to bublle_style at 2131886320 is therefore complete, even though one of its
	 * numbers is written far below.
	 */
	public static final int btn_confirm;
	public static final int btn_login_out = 2131886318;
	public static final int btn_ok = 2131886319;
	public static final int bublle_style = 2131886320;
	/**
	 * After bublle_style the values jump from 2131886320 to 2131886330, leaving nine numbers
	 * unused. The three cancel_ fields set here then take 2131886330 to 2131886332.
	 */
	public static final int cancel_joining = 2131886330;
	public static final int cancel_publish_msg = 2131886331;
	public static final int cancel_publish_title = 2131886332;
	/**
	 * Assigned 2131886333 in the static initializer, one past cancel_publish_title. The following
	 * field, character_counter_content_description, then jumps to 2131886342.
	 */
	public static final int cancel_record;
	public static final int character_counter_content_description = 2131886342;
	public static final int character_counter_overflowed_content_description = 2131886343;
	public static final int character_counter_pattern = 2131886344;
	public static final int chip_text = 2131886345;
	public static final int chorus_title = 2131886346;
	public static final int clear_text_end_icon_content_description = 2131886348;
	public static final int close = 2131886349;
	/**
	 * Both competition_ fields are set in the static initializer, to 2131886358 and 2131886359, so
	 * the field complete, at 2131886360, directly follows them in number as well as in position.
	 */
	public static final int competition_video_requirement;
	public static final int competition_video_requirement_title;
	public static final int complete = 2131886360;
	public static final int confirm_cancel_edit_content = 2131886369;
	/**
	 * Set to 2131886370 in the static initializer, between confirm_cancel_edit_content at
	 * 2131886369 and confirm_delete at 2131886371. Code that needs this id as a switch case label
	 * cannot use this field, while the two neighbours can.
	 */
	public static final int confirm_cancel_record_content;
	public static final int confirm_delete = 2131886371;
	public static final int define_roundedimageview = 2131886385;
	public static final int delete_bgm_or_not = 2131886388;
	/**
	 * The four dialog_ fields hold 2131886416 to 2131886419, and download follows at 2131886420.
	 */
	public static final int dialog_title = 2131886416;
	public static final int dialog_title_confirm = 2131886417;
	public static final int dialog_title_error = 2131886418;
	public static final int dialog_ugc_tip_already_known = 2131886419;
	public static final int download = 2131886420;
	public static final int download_sdk = 2131886430;
	public static final int downloaded = 2131886432;
	public static final int downloading = 2131886433;
	public static final int dynamic_paster = 2131886434;
	public static final int error_icon_content_description = 2131886443;
	public static final int exit = 2131886455;
	public static final int exposed_dropdown_menu_content_description = 2131886459;
	public static final int fab_transformation_scrim_behavior = 2131886460;
	public static final int fab_transformation_sheet_behavior = 2131886461;
	public static final int filter = 2131886463;
	public static final int float_window_not_allow = 2131886465;
	public static final int follow_and_send_msg_to_public_number = 2131886466;
	public static final int follow_public_number = 2131886467;
	public static final int follow_shot = 2131886468;
	public static final int fps = 2131886469;
	/**
	 * The ten fragment_ fields take 2131886470 to 2131886479 one apart, so
	 * fragment_videolist_no_content minus fragment_bgm_cancel is 9.
	 */
	public static final int fragment_bgm_cancel = 2131886470;
	public static final int fragment_confirm_cancel = 2131886471;
	public static final int fragment_confirm_confirm = 2131886472;
	public static final int fragment_confirm_input_tip = 2131886473;
	public static final int fragment_confirm_ok = 2131886474;
	public static final int fragment_input_word_cancel = 2131886475;
	public static final int fragment_input_word_input_tip = 2131886476;
	public static final int fragment_input_word_ok = 2131886477;
	public static final int fragment_user_info_please_lonin = 2131886478;
	public static final int fragment_videolist_no_content = 2131886479;
	public static final int get_technical_support = 2131886482;
	/**
	 * Gets 2131886483 in the static initializer, one past get_technical_support. The next field,
	 * hide_bottom_view_on_scroll_behavior, skips to 2131886488.
	 */
	public static final int give_up;
	public static final int hide_bottom_view_on_scroll_behavior = 2131886488;
	public static final int icon_content_description = 2131886529;
	public static final int ijkplayer_dummy = 2131886530;
	public static final int item_view_role_description = 2131886533;
	public static final int language_setting_activity_follow_system = 2131886544;
	public static final int language_setting_activity_language = 2131886545;
	public static final int language_setting_activity_save = 2131886546;
	public static final int layout_joiner_progress_video_is_generating = 2131886548;
	/**
	 * The eighteen layout_sound_effect_ fields span 2131886549 to 2131886566 without a gap. The
	 * library_roundedimageview_ run that follows continues straight on from 2131886567.
	 */
	public static final int layout_sound_effect_beast = 2131886549;
	public static final int layout_sound_effect_deep = 2131886550;
	public static final int layout_sound_effect_fat_boy = 2131886551;
	public static final int layout_sound_effect_foreigner = 2131886552;
	public static final int layout_sound_effect_hall = 2131886553;
	public static final int layout_sound_effect_heavy_current = 2131886554;
	public static final int layout_sound_effect_heavy_machine = 2131886555;
	public static final int layout_sound_effect_heavy_metal = 2131886556;
	public static final int layout_sound_effect_ktv = 2131886557;
	public static final int layout_sound_effect_lolita = 2131886558;
	public static final int layout_sound_effect_loud = 2131886559;
	public static final int layout_sound_effect_magnetic = 2131886560;
	public static final int layout_sound_effect_original_sound = 2131886561;
	public static final int layout_sound_effect_original_sound2 = 2131886562;
	public static final int layout_sound_effect_room = 2131886563;
	public static final int layout_sound_effect_uncle = 2131886564;
	public static final int layout_sound_effect_vacant = 2131886565;
	public static final int layout_sound_effect_wild_kid = 2131886566;
	/**
	 * The nine library_roundedimageview_ fields hold 2131886567 to 2131886575. After them,
	 * load_cost jumps to 2131886585.
	 */
	public static final int library_roundedimageview_author = 2131886567;
	public static final int library_roundedimageview_authorWebsite = 2131886568;
	public static final int library_roundedimageview_isOpenSource = 2131886569;
	public static final int library_roundedimageview_libraryDescription = 2131886570;
	public static final int library_roundedimageview_libraryName = 2131886571;
	public static final int library_roundedimageview_libraryVersion = 2131886572;
	public static final int library_roundedimageview_libraryWebsite = 2131886573;
	public static final int library_roundedimageview_licenseId = 2131886574;
	public static final int library_roundedimageview_repositoryLink = 2131886575;
	public static final int load_cost = 2131886585;
	/**
	 * The values jump from load_cost at 2131886585 to 2131886621 here, and the next twenty-one
	 * fields then run back to back up to mic_volume at 2131886641.
	 */
	public static final int material_slider_range_end = 2131886621;
	public static final int material_slider_range_start = 2131886622;
	public static final int media_information = 2131886623;
	/**
	 * The seventeen mi_ fields occupy 2131886624 to 2131886640 in name order. The two with a
	 * double underscore sort first, and the numbers follow that order.
	 */
	public static final int mi__selected_audio_track = 2131886624;
	public static final int mi__selected_subtitle_track = 2131886625;
	public static final int mi__selected_video_track = 2131886626;
	public static final int mi_bit_rate = 2131886627;
	public static final int mi_channels = 2131886628;
	public static final int mi_codec = 2131886629;
	public static final int mi_frame_rate = 2131886630;
	public static final int mi_language = 2131886631;
	public static final int mi_length = 2131886632;
	public static final int mi_media = 2131886633;
	public static final int mi_pixel_format = 2131886634;
	public static final int mi_player = 2131886635;
	public static final int mi_profile_level = 2131886636;
	public static final int mi_resolution = 2131886637;
	public static final int mi_sample_rate = 2131886638;
	public static final int mi_stream_fmt1 = 2131886639;
	public static final int mi_type = 2131886640;
	public static final int mic_volume = 2131886641;
	/**
	 * motion is set here to 2131886715. The eleven motion_ fields under it stay unset until the
	 * static initializer gives them 2131886716 to 2131886726.
	 */
	public static final int motion = 2131886715;
	/**
	 * First of the eleven motion_ fields with no value in the declaration. In the static
	 * initializer they are assigned in this same order, so motion_dark_dream ends one above motion
	 * and motion_win_shadow ends one below mtrl_badge_numberless_content_description.
	 */
	public static final int motion_dark_dream;
	public static final int motion_ghost;
	public static final int motion_ghost_shadow;
	public static final int motion_illusion;
	public static final int motion_lightning;
	public static final int motion_mirror;
	public static final int motion_phantom_shadow;
	public static final int motion_rock_light;
	public static final int motion_soul_out;
	public static final int motion_split;
	public static final int motion_win_shadow;
	/**
	 * The thirty-five mtrl_ fields, from mtrl_badge_numberless_content_description to
	 * mtrl_picker_toggle_to_year_selection, hold 2131886727 to 2131886761, so the last minus the
	 * first is 34.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131886727;
	public static final int mtrl_chip_close_icon_content_description = 2131886728;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131886729;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131886730;
	public static final int mtrl_picker_a11y_next_month = 2131886731;
	public static final int mtrl_picker_a11y_prev_month = 2131886732;
	public static final int mtrl_picker_announce_current_selection = 2131886733;
	public static final int mtrl_picker_cancel = 2131886734;
	public static final int mtrl_picker_confirm = 2131886735;
	public static final int mtrl_picker_date_header_selected = 2131886736;
	public static final int mtrl_picker_date_header_title = 2131886737;
	public static final int mtrl_picker_date_header_unselected = 2131886738;
	public static final int mtrl_picker_day_of_week_column_header = 2131886739;
	public static final int mtrl_picker_invalid_format = 2131886740;
	public static final int mtrl_picker_invalid_format_example = 2131886741;
	public static final int mtrl_picker_invalid_format_use = 2131886742;
	public static final int mtrl_picker_invalid_range = 2131886743;
	public static final int mtrl_picker_navigate_to_year_description = 2131886744;
	public static final int mtrl_picker_out_of_range = 2131886745;
	public static final int mtrl_picker_range_header_only_end_selected = 2131886746;
	public static final int mtrl_picker_range_header_only_start_selected = 2131886747;
	public static final int mtrl_picker_range_header_selected = 2131886748;
	public static final int mtrl_picker_range_header_title = 2131886749;
	public static final int mtrl_picker_range_header_unselected = 2131886750;
	public static final int mtrl_picker_save = 2131886751;
	public static final int mtrl_picker_text_input_date_hint = 2131886752;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131886753;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131886754;
	public static final int mtrl_picker_text_input_day_abbr = 2131886755;
	public static final int mtrl_picker_text_input_month_abbr = 2131886756;
	public static final int mtrl_picker_text_input_year_abbr = 2131886757;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886758;
	public static final int mtrl_picker_toggle_to_day_selection = 2131886759;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131886760;
	public static final int mtrl_picker_toggle_to_year_selection = 2131886761;
	public static final int music = 2131886762;
	public static final int music_empty = 2131886764;
	public static final int music_loading = 2131886765;
	public static final int next_step = 2131886773;
	public static final int no = 2131886774;
	public static final int no_content = 2131886775;
	/**
	 * Assigned 2131886778 in the static initializer, which lies between no_content at 2131886775
	 * and password_toggle_content_description at 2131886781. Two unused numbers sit on each side
	 * of it.
	 */
	public static final int none;
	public static final int password_toggle_content_description = 2131886781;
	public static final int paster = 2131886782;
	public static final int path_password_eye = 2131886783;
	public static final int path_password_eye_mask_strike_through = 2131886784;
	public static final int path_password_eye_mask_visible = 2131886785;
	public static final int path_password_strike_through = 2131886786;
	/**
	 * The eight picture_ fields hold 2131886793 to 2131886800.
	 */
	public static final int picture_choose = 2131886793;
	public static final int picture_editer_title = 2131886794;
	public static final int picture_join_fade_in_and_fade_out = 2131886795;
	public static final int picture_join_left_right = 2131886796;
	public static final int picture_join_rotate = 2131886797;
	public static final int picture_join_up_down = 2131886798;
	public static final int picture_join_zoom_in = 2131886799;
	public static final int picture_join_zoom_out = 2131886800;
	public static final int product_introduction = 2131886804;
	public static final int publish_success = 2131886806;
	public static final int recent = 2131886813;
	public static final int record = 2131886814;
	public static final int record_beauty = 2131886815;
	public static final int record_filter = 2131886816;
	public static final int record_flash = 2131886817;
	public static final int record_part_exist = 2131886818;
	public static final int record_switch = 2131886819;
	public static final int record_upload = 2131886820;
	/**
	 * repeate and reverse get 2131886821 and 2131886822 in the static initializer, which exactly
	 * bridges record_upload at 2131886820 and revert at 2131886823.
	 */
	public static final int repeate;
	public static final int reverse;
	public static final int revert = 2131886823;
	public static final int sample = 2131886824;
	public static final int save_success = 2131886825;
	public static final int search_menu_title = 2131886828;
	public static final int seek_cost = 2131886830;
	public static final int seek_load_cost = 2131886831;
	public static final int select_bgm = 2131886832;
	public static final int send_msg_to_public_number = 2131886833;
	public static final int setting_activity_language = 2131886834;
	public static final int setting_activity_setting = 2131886835;
	public static final int settings = 2131886836;
	public static final int show_info = 2131886865;
	/**
	 * Given 2131886868 in the static initializer, which sits between show_info at 2131886865 and
	 * sound_effect_pannel_change_voice at 2131886869.
	 */
	public static final int slow_motion;
	public static final int sound_effect_pannel_change_voice = 2131886869;
	public static final int sound_effect_pannel_record_reverb = 2131886870;
	public static final int speed = 2131886871;
	public static final int speed_fast = 2131886872;
	public static final int speed_normal = 2131886873;
	public static final int speed_slow = 2131886874;
	public static final int speed_very_fast = 2131886875;
	public static final int speed_very_slow = 2131886876;
	/**
	 * The four start_record_ fields receive 2131886877 to 2131886880 in the static initializer.
	 * This closes the numeric gap from speed_very_slow at 2131886876 to state_pause at 2131886881.
	 */
	public static final int start_record_not_finish;
	public static final int start_record_not_init;
	public static final int start_record_path_empty;
	public static final int start_record_version_below;
	public static final int state_pause = 2131886881;
	public static final int static_paster = 2131886882;
	public static final int status_bar_notification_info_overflow = 2131886883;
	public static final int subtitle = 2131886909;
	/**
	 * The tc_ fields begin at 2131886920. Almost all are assigned in place, apart from
	 * tc_bubble_fragment_double_click_to_edit_text, the tc_static_filter_fragment_ group, three
	 * tc_video_record_activity_ fields and tc_word_input_dialog_please_enter_subtitles.
	 */
	public static final int tc_bgm_download_progress_download_failed = 2131886920;
	public static final int tc_bgm_download_progress_no_enough_storage_space = 2131886921;
	public static final int tc_bgm_setting_fragment_background_sound_only_supports_mp3_or_m4a_format = 2131886922;
	public static final int tc_bgm_setting_fragment_video_edit_failed = 2131886923;
	/**
	 * The static initializer sets this to 2131886924, between
	 * tc_bgm_setting_fragment_video_edit_failed at 2131886923 and
	 * tc_constants_error_msg_net_disconnecte at 2131886925.
	 */
	public static final int tc_bubble_fragment_double_click_to_edit_text;
	public static final int tc_constants_error_msg_net_disconnecte = 2131886925;
	public static final int tc_cutter_fragment_left = 2131886926;
	public static final int tc_cutter_fragment_right = 2131886927;
	public static final int tc_http_engine_get_error_message_connect_server_failed = 2131886928;
	public static final int tc_http_engine_get_error_message_network_anomaly = 2131886929;
	public static final int tc_http_engine_get_error_message_no_network_connection = 2131886930;
	public static final int tc_http_engine_handle_server_error_connect_server_fail = 2131886931;
	public static final int tc_http_engine_handle_server_error_network_anomaly = 2131886932;
	public static final int tc_live_list_fragment_refresh_list_failed = 2131886933;
	public static final int tc_login_activity_auto_login_failed = 2131886934;
	public static final int tc_login_activity_login_successfully = 2131886935;
	public static final int tc_login_activity_no_network_connection = 2131886936;
	public static final int tc_login_activity_password_length_tip = 2131886937;
	public static final int tc_login_activity_username_does_not_meet_specifications = 2131886938;
	public static final int tc_picture_choose_activity_got_it = 2131886939;
	public static final int tc_picture_choose_activity_please_select_multiple_images = 2131886940;
	public static final int tc_picture_choose_activity_the_selected_file_does_not_exist = 2131886941;
	public static final int tc_picture_join_activity_toast_cancel_video_generation = 2131886942;
	public static final int tc_picture_join_activity_toast_picture_is_abnormal_and_finish_editing = 2131886943;
	public static final int tc_register_activity_attempt_normal_regist_no_network_connection = 2131886944;
	public static final int tc_register_activity_attempt_normal_regist_password_length_error = 2131886945;
	public static final int tc_register_activity_attempt_normal_regist_password_verify_error = 2131886946;
	public static final int tc_register_activity_attempt_normal_regist_username_does_not_meet_specifications = 2131886947;
	public static final int tc_register_activity_register_callback_auto_login_failed = 2131886948;
	public static final int tc_register_activity_register_callback_auto_login_successfully = 2131886949;
	public static final int tc_register_activity_register_callback_password_format_error = 2131886950;
	public static final int tc_register_activity_register_callback_register_failed = 2131886951;
	public static final int tc_register_activity_register_callback_register_successfully = 2131886952;
	public static final int tc_register_activity_register_callback_username_already_exists = 2131886953;
	public static final int tc_register_activity_register_callback_username_format_error = 2131886954;
	/**
	 * The seventeen tc_static_filter_fragment_ fields are set in the static initializer to
	 * 2131886955 through 2131886971 in this order. The block fits exactly between
	 * tc_register_activity_register_callback_username_format_error at 2131886954 and
	 * tc_time_fragment_video_preprocessing at 2131886972.
	 */
	public static final int tc_static_filter_fragment_Japanese;
	public static final int tc_static_filter_fragment_beautiful;
	public static final int tc_static_filter_fragment_blues;
	public static final int tc_static_filter_fragment_cheery;
	public static final int tc_static_filter_fragment_cloud;
	public static final int tc_static_filter_fragment_cool;
	public static final int tc_static_filter_fragment_fragrance;
	public static final int tc_static_filter_fragment_fresh;
	public static final int tc_static_filter_fragment_orchid;
	public static final int tc_static_filter_fragment_original;
	public static final int tc_static_filter_fragment_pink;
	public static final int tc_static_filter_fragment_pure;
	public static final int tc_static_filter_fragment_reminiscence;
	public static final int tc_static_filter_fragment_romantic;
	public static final int tc_static_filter_fragment_standard;
	public static final int tc_static_filter_fragment_super;
	public static final int tc_static_filter_fragment_vitality;
	public static final int tc_time_fragment_video_preprocessing = 2131886972;
	public static final int tc_touch_seekbar_high = 2131886973;
	public static final int tc_touch_seekbar_low = 2131886974;
	public static final int tc_touch_seekbar_mid = 2131886975;
	/**
	 * The ten tc_ugc_video_list_adapter_ fields take 2131886976 to 2131886985 in name order.
	 */
	public static final int tc_ugc_video_list_adapter_day_ago = 2131886976;
	public static final int tc_ugc_video_list_adapter_days_ago = 2131886977;
	public static final int tc_ugc_video_list_adapter_hour_ago = 2131886978;
	public static final int tc_ugc_video_list_adapter_hours_ago = 2131886979;
	public static final int tc_ugc_video_list_adapter_just_now = 2131886980;
	public static final int tc_ugc_video_list_adapter_min_ago = 2131886981;
	public static final int tc_ugc_video_list_adapter_mins_ago = 2131886982;
	public static final int tc_ugc_video_list_adapter_video_state_in_audit = 2131886983;
	public static final int tc_ugc_video_list_adapter_video_state_normal = 2131886984;
	public static final int tc_ugc_video_list_adapter_video_state_pornographic = 2131886985;
	public static final int tc_user_mgr_user_does_not_exist = 2131886986;
	public static final int tc_user_mgr_wrong_password = 2131886987;
	public static final int tc_utils_check_float_window_permission_no = 2131886988;
	public static final int tc_utils_check_float_window_permission_yes = 2131886989;
	public static final int tc_video_choose_activity_contains_corrupted_video_files = 2131886990;
	public static final int tc_video_choose_activity_got_it = 2131886991;
	public static final int tc_video_choose_activity_the_selected_file_does_not_exist = 2131886992;
	public static final int tc_video_cutter_activity_init_work_loading_progress_video_preprocessing = 2131886993;
	public static final int tc_video_cutter_activity_load_video_success_already_picked = 2131886994;
	public static final int tc_video_cutter_activity_oncreate_an_unknown_error_occurred_the_path_cannot_be_empty = 2131886995;
	public static final int tc_video_cutter_activity_video_main_handler_edit_failed = 2131886996;
	public static final int tc_video_editer_activity_cancel_video_generation = 2131886997;
	public static final int tc_video_editer_activity_oncreate_status_is_abnormal_finish_editing = 2131886998;
	public static final int tc_video_editer_activity_show_publish_dialog_publish = 2131886999;
	public static final int tc_video_editer_activity_show_publish_dialog_save = 2131887000;
	public static final int tc_video_effect_activity_status_is_abnormal_finish_editing = 2131887001;
	public static final int tc_video_preprocess_activity_an_unknown_error_occurred_the_path_cannot_be_empty = 2131887002;
	public static final int tc_video_preprocess_activity_cancel_preprocessing = 2131887003;
	public static final int tc_video_preprocess_activity_does_not_support_android_version_below_4_3 = 2131887004;
	public static final int tc_video_preprocess_activity_edit_failed = 2131887005;
	public static final int tc_video_preprocess_activity_video_preprocessing = 2131887006;
	public static final int tc_video_publisher_activity_is_uploading = 2131887007;
	public static final int tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed = 2131887008;
	public static final int tc_video_publisher_activity_no_network_connection = 2131887009;
	public static final int tc_video_record_activity_on_join_complete_synthesis_failed = 2131887010;
	public static final int tc_video_record_activity_on_join_progress_synthesizing = 2131887011;
	/**
	 * Set to 2131887012 in the static initializer, one above the previous field and one below the
	 * next, which keep their literal numbers.
	 */
	public static final int tc_video_record_activity_on_record_complete_fail_tip;
	public static final int tc_video_record_activity_on_record_complete_synthesizing = 2131887013;
	/**
	 * The camera and mic fields receive 2131887014 and 2131887015 in the static initializer. They
	 * fill the space between tc_video_record_activity_on_record_complete_synthesizing at
	 * 2131887013 and the permissions-result field at 2131887016.
	 */
	public static final int tc_video_record_activity_on_record_event_evt_camera_cannot_use;
	public static final int tc_video_record_activity_on_record_event_evt_mic_cannot_use;
	public static final int tc_video_record_activity_on_request_permissions_result_failed_to_get_permission = 2131887016;
	public static final int tc_video_record_activity_start_record_record_failed_tip = 2131887017;
	public static final int tc_video_record_activity_start_record_start_record_err_api_is_lower_than_18 = 2131887018;
	public static final int tc_video_record_activity_start_record_start_record_err_is_in_recording = 2131887019;
	public static final int tc_video_record_activity_start_record_start_record_err_licence_verification_failed = 2131887020;
	public static final int tc_video_record_activity_start_record_start_record_err_not_init = 2131887021;
	public static final int tc_video_record_activity_start_record_start_record_err_video_path_is_empty = 2131887022;
	public static final int tc_video_record_activity_start_record_start_record_ok = 2131887023;
	public static final int tc_video_repeat_view_tip1 = 2131887024;
	public static final int tc_video_repeat_view_tip2 = 2131887025;
	public static final int tc_vod_player_activity_download_video_download_failed = 2131887026;
	public static final int tc_vod_player_activity_download_video_is_downloading = 2131887027;
	/**
	 * Assigned 2131887028 in the static initializer, between the download-progress field at
	 * 2131887027 and tcp_speed at 2131887029.
	 */
	public static final int tc_word_input_dialog_please_enter_subtitles;
	public static final int tcp_speed = 2131887029;
	public static final int technical_support = 2131887030;
	public static final int text_color = 2131887031;
	public static final int tips = 2131887032;
	public static final int toggle_player = 2131887034;
	public static final int toggle_ratio = 2131887035;
	public static final int toggle_render = 2131887036;
	public static final int tracks = 2131887037;
	public static final int triple_replace_file = 2131887038;
	public static final int triple_title = 2131887039;
	public static final int triple_volume = 2131887040;
	/**
	 * Jumps from triple_volume at 2131887040 to 2131887090, leaving forty-nine numbers unused
	 * before this field.
	 */
	public static final int ugckit_does_not_support_android_version_below_4_3 = 2131887090;
	/**
	 * Set to 2131887133 in the static initializer. That value lies between
	 * ugckit_does_not_support_android_version_below_4_3 at 2131887090 and use at 2131887158, so
	 * declaration order and numeric order still agree here.
	 */
	public static final int unit_second;
	public static final int use = 2131887158;
	public static final int user_info_fragment_setting = 2131887161;
	public static final int v_cache = 2131887164;
	public static final int vdec = 2131887165;
	public static final int video_choose = 2131887166;
	public static final int video_cutting = 2131887167;
	public static final int video_edit_segment = 2131887168;
	public static final int video_editer_title = 2131887169;
	/**
	 * Given 2131887170 in the static initializer, the one number missing between
	 * video_editer_title at 2131887169 and video_long_drag at 2131887171.
	 */
	public static final int video_joining;
	public static final int video_long_drag = 2131887171;
	public static final int video_material_download_progress_download_failed = 2131887172;
	public static final int video_material_download_progress_material_unzip_failed = 2131887173;
	public static final int video_material_download_progress_no_enough_storage_space = 2131887174;
	public static final int video_not_review = 2131887175;
	public static final int video_porn = 2131887176;
	public static final int video_record_title = 2131887177;
	public static final int video_select = 2131887178;
	public static final int video_select_ok = 2131887179;
	/**
	 * The static initializer sets this to 2131887182, after video_select_ok at 2131887179 and just
	 * below yes.
	 */
	public static final int wrong_click;
	/**
	 * Holds 2131887183, the largest value in the table, so every other field compares lower than
	 * yes.
	 */
	public static final int yes = 2131887183;

	static {
		// Runs once, while the JVM initializes the class, and must assign every field declared
		// above without a value exactly once. Deleting one of these lines, or assigning the same
		// field a second time, is a compile error. Each right-hand side is a plain literal and
		// nothing here reads another field, so the order of these statements does not affect any
		// value.
		add_paster_adapter_paster = 2131886153;
		beauty_setting_pannel_filter_Japanese = 2131886269;
		beauty_setting_pannel_filter_beautiful = 2131886270;
		beauty_setting_pannel_filter_blues = 2131886271;
		beauty_setting_pannel_filter_cheery = 2131886272;
		beauty_setting_pannel_filter_cloud = 2131886273;
		beauty_setting_pannel_filter_cool = 2131886274;
		beauty_setting_pannel_filter_fragrance = 2131886275;
		beauty_setting_pannel_filter_fresh = 2131886276;
		beauty_setting_pannel_filter_none = 2131886277;
		beauty_setting_pannel_filter_orchid = 2131886278;
		beauty_setting_pannel_filter_pink = 2131886279;
		beauty_setting_pannel_filter_pure = 2131886280;
		beauty_setting_pannel_filter_reminiscence = 2131886281;
		beauty_setting_pannel_filter_romantic = 2131886282;
		beauty_setting_pannel_filter_standard = 2131886283;
		beauty_setting_pannel_filter_super = 2131886284;
		beauty_setting_pannel_filter_vitality = 2131886285;
		beauty_setting_pannel_filter_white = 2131886286;
		// btn_confirm is assigned here, away from its btn_ neighbours; its 2131886317 is the only
		// number between btn_cancel and btn_login_out.
		btn_confirm = 2131886317;
		cancel_record = 2131886333;
		competition_video_requirement = 2131886358;
		competition_video_requirement_title = 2131886359;
		confirm_cancel_record_content = 2131886370;
		give_up = 2131886483;
		// The eleven motion_ assignments use 2131886716 to 2131886726 one apart, so
		// motion_win_shadow minus motion_dark_dream is 10.
		motion_dark_dream = 2131886716;
		motion_ghost = 2131886717;
		motion_ghost_shadow = 2131886718;
		motion_illusion = 2131886719;
		motion_lightning = 2131886720;
		motion_mirror = 2131886721;
		motion_phantom_shadow = 2131886722;
		motion_rock_light = 2131886723;
		motion_soul_out = 2131886724;
		motion_split = 2131886725;
		motion_win_shadow = 2131886726;
		none = 2131886778;
		repeate = 2131886821;
		reverse = 2131886822;
		slow_motion = 2131886868;
		start_record_not_finish = 2131886877;
		start_record_not_init = 2131886878;
		start_record_path_empty = 2131886879;
		start_record_version_below = 2131886880;
		tc_bubble_fragment_double_click_to_edit_text = 2131886924;
		// The seventeen tc_static_filter_fragment_ values run back to back from 2131886955 to
		// 2131886971, in the same order as their declarations above.
		tc_static_filter_fragment_Japanese = 2131886955;
		tc_static_filter_fragment_beautiful = 2131886956;
		tc_static_filter_fragment_blues = 2131886957;
		tc_static_filter_fragment_cheery = 2131886958;
		tc_static_filter_fragment_cloud = 2131886959;
		tc_static_filter_fragment_cool = 2131886960;
		tc_static_filter_fragment_fragrance = 2131886961;
		tc_static_filter_fragment_fresh = 2131886962;
		tc_static_filter_fragment_orchid = 2131886963;
		tc_static_filter_fragment_original = 2131886964;
		tc_static_filter_fragment_pink = 2131886965;
		tc_static_filter_fragment_pure = 2131886966;
		tc_static_filter_fragment_reminiscence = 2131886967;
		tc_static_filter_fragment_romantic = 2131886968;
		tc_static_filter_fragment_standard = 2131886969;
		tc_static_filter_fragment_super = 2131886970;
		tc_static_filter_fragment_vitality = 2131886971;
		// These three tc_video_record_activity_ values, 2131887012, 2131887014 and 2131887015,
		// skip 2131887013, which belongs to a field assigned in place.
		tc_video_record_activity_on_record_complete_fail_tip = 2131887012;
		tc_video_record_activity_on_record_event_evt_camera_cannot_use = 2131887014;
		tc_video_record_activity_on_record_event_evt_mic_cannot_use = 2131887015;
		tc_word_input_dialog_please_enter_subtitles = 2131887028;
		// unit_second gets 2131887133, well clear of its neighbours at 2131887090 and 2131887158.
		unit_second = 2131887133;
		video_joining = 2131887170;
		// Last assignment in the block; once it completes, class initialization finishes and all
		// fields hold their final values.
		wrong_click = 2131887182;
	}
}
