/*
 * Maps each string resource name to a fixed int identifier, with one public static final field per
 * name and no methods or instance state. Fields are declared in ASCII order of their names, and
 * the values rise strictly in that same order, all sharing the high half 0x7f12, so every
 * identifier here is distinct. Because each field is a compile-time constant, javac inlines the
 * number at every use site, and the fields can serve as switch case labels or annotation
 * arguments. A changed value reaches callers only after they are recompiled.
 */
package com.norbelix.app.library;

public final class R$string {
  /**
   * The six _xpopup_ext_ fields hold the consecutive values 0x7f120000 to 0x7f120005. The leading
   * underscore is part of each name, so references must keep it. In decimal, as a debugger or log
   * prints it, 0x7f120000 is 127 × 16777216 + 18 × 65536 = 2131886080. Every value in this class
   * is positive because its top bit is clear.
   */
  public static final int _xpopup_ext_day = 0x7f120000;

  public static final int _xpopup_ext_hours = 0x7f120001;

  public static final int _xpopup_ext_minutes = 0x7f120002;

  public static final int _xpopup_ext_month = 0x7f120003;

  public static final int _xpopup_ext_seconds = 0x7f120004;

  public static final int _xpopup_ext_year = 0x7f120005;

  /**
   * The abc_ fields run without a gap through 27 values, from 0x7f120006 for
   * abc_action_bar_home_description to 0x7f120020 for abc_toolbar_collapse_description. For
   * example, abc_search_hint is the nineteenth, so it is 0x7f120006 + 18 = 0x7f120018.
   */
  public static final int abc_action_bar_home_description = 0x7f120006;

  public static final int abc_action_bar_up_description = 0x7f120007;

  public static final int abc_action_menu_overflow_description = 0x7f120008;

  public static final int abc_action_mode_done = 0x7f120009;

  public static final int abc_activity_chooser_view_see_all = 0x7f12000a;

  public static final int abc_activitychooserview_choose_application = 0x7f12000b;

  public static final int abc_capital_off = 0x7f12000c;

  public static final int abc_capital_on = 0x7f12000d;

  public static final int abc_menu_alt_shortcut_label = 0x7f12000e;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000f;

  public static final int abc_menu_delete_shortcut_label = 0x7f120010;

  public static final int abc_menu_enter_shortcut_label = 0x7f120011;

  public static final int abc_menu_function_shortcut_label = 0x7f120012;

  public static final int abc_menu_meta_shortcut_label = 0x7f120013;

  public static final int abc_menu_shift_shortcut_label = 0x7f120014;

  public static final int abc_menu_space_shortcut_label = 0x7f120015;

  public static final int abc_menu_sym_shortcut_label = 0x7f120016;

  public static final int abc_prepend_shortcut_label = 0x7f120017;

  public static final int abc_search_hint = 0x7f120018;

  public static final int abc_searchview_description_clear = 0x7f120019;

  public static final int abc_searchview_description_query = 0x7f12001a;

  public static final int abc_searchview_description_search = 0x7f12001b;

  public static final int abc_searchview_description_submit = 0x7f12001c;

  public static final int abc_searchview_description_voice = 0x7f12001d;

  public static final int abc_shareactionprovider_share_with = 0x7f12001e;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001f;

  public static final int abc_toolbar_collapse_description = 0x7f120020;

  /**
   * album_name_all, androidx_camera_default_config_provider, app_name and
   * appbar_scrolling_view_behavior take the next four values, 0x7f120021 to 0x7f120024, directly
   * after the abc_ block.
   */
  public static final int album_name_all = 0x7f120021;

  public static final int androidx_camera_default_config_provider = 0x7f120022;

  public static final int app_name = 0x7f120023;

  public static final int appbar_scrolling_view_behavior = 0x7f120024;

  /**
   * The two banner_ fields are adjacent at 0x7f120027 and 0x7f120028. No field in this class holds
   * 0x7f120025 or 0x7f120026, so values here are not contiguous across the whole class.
   */
  public static final int banner_adapter_null_error = 0x7f120027;

  public static final int banner_adapter_use_error = 0x7f120028;

  /**
   * From bottom_sheet_behavior at 0x7f12002a through clear_text_end_icon_content_description at
   * 0x7f120038, fifteen consecutive values are used. The eight button_ fields inside that run take
   * 0x7f12002b to 0x7f120032.
   */
  public static final int bottom_sheet_behavior = 0x7f12002a;

  public static final int button_apply = 0x7f12002b;

  public static final int button_apply_default = 0x7f12002c;

  public static final int button_back = 0x7f12002d;

  public static final int button_ok = 0x7f12002e;

  public static final int button_original = 0x7f12002f;

  public static final int button_preview = 0x7f120030;

  public static final int button_sure = 0x7f120031;

  public static final int button_sure_default = 0x7f120032;

  public static final int cancel = 0x7f120033;

  public static final int character_counter_content_description = 0x7f120034;

  public static final int character_counter_overflowed_content_description = 0x7f120035;

  public static final int character_counter_pattern = 0x7f120036;

  public static final int chip_text = 0x7f120037;

  public static final int clear_text_end_icon_content_description = 0x7f120038;

  /**
   * core_service_name, define_roundedimageview, delete and empty_text are spaced out at
   * 0x7f12003a, 0x7f12003d, 0x7f12003e and 0x7f120040, yet they still rise in name order.
   */
  public static final int core_service_name = 0x7f12003a;

  public static final int define_roundedimageview = 0x7f12003d;

  public static final int delete = 0x7f12003e;

  public static final int empty_text = 0x7f120040;

  /**
   * The eleven error_ fields are consecutive from 0x7f120041 to 0x7f12004b.
   * error_icon_content_description sorts between error_gif and error_no_video_activity by name,
   * and its value, 0x7f120043, also sits between theirs.
   */
  public static final int error_file_type = 0x7f120041;

  public static final int error_gif = 0x7f120042;

  public static final int error_icon_content_description = 0x7f120043;

  public static final int error_no_video_activity = 0x7f120044;

  public static final int error_over_count = 0x7f120045;

  public static final int error_over_count_default = 0x7f120046;

  public static final int error_over_original_count = 0x7f120047;

  public static final int error_over_original_size = 0x7f120048;

  public static final int error_over_quality = 0x7f120049;

  public static final int error_type_conflict = 0x7f12004a;

  public static final int error_under_quality = 0x7f12004b;

  /**
   * The exo_ fields form one gapless run of forty values from 0x7f12004d to 0x7f120074. The run
   * holds sixteen exo_controls_ fields, then six exo_download_ fields, then exo_item_list at
   * 0x7f120063, then seventeen exo_track_ fields.
   */
  public static final int exo_controls_fastforward_description = 0x7f12004d;

  public static final int exo_controls_fullscreen_description = 0x7f12004e;

  public static final int exo_controls_hide = 0x7f12004f;

  public static final int exo_controls_next_description = 0x7f120050;

  public static final int exo_controls_pause_description = 0x7f120051;

  public static final int exo_controls_play_description = 0x7f120052;

  public static final int exo_controls_previous_description = 0x7f120053;

  public static final int exo_controls_repeat_all_description = 0x7f120054;

  public static final int exo_controls_repeat_off_description = 0x7f120055;

  public static final int exo_controls_repeat_one_description = 0x7f120056;

  public static final int exo_controls_rewind_description = 0x7f120057;

  public static final int exo_controls_show = 0x7f120058;

  public static final int exo_controls_shuffle_off_description = 0x7f120059;

  public static final int exo_controls_shuffle_on_description = 0x7f12005a;

  public static final int exo_controls_stop_description = 0x7f12005b;

  public static final int exo_controls_vr_description = 0x7f12005c;

  public static final int exo_download_completed = 0x7f12005d;

  public static final int exo_download_description = 0x7f12005e;

  public static final int exo_download_downloading = 0x7f12005f;

  public static final int exo_download_failed = 0x7f120060;

  public static final int exo_download_notification_channel_name = 0x7f120061;

  public static final int exo_download_removing = 0x7f120062;

  public static final int exo_item_list = 0x7f120063;

  /**
   * exo_track_bitrate is 0x7f120064 and exo_track_unknown is 0x7f120074, a span of 0x10 = 16 steps
   * that holds 17 fields.
   */
  public static final int exo_track_bitrate = 0x7f120064;

  public static final int exo_track_mono = 0x7f120065;

  public static final int exo_track_resolution = 0x7f120066;

  public static final int exo_track_role_alternate = 0x7f120067;

  public static final int exo_track_role_closed_captions = 0x7f120068;

  public static final int exo_track_role_commentary = 0x7f120069;

  public static final int exo_track_role_supplementary = 0x7f12006a;

  public static final int exo_track_selection_auto = 0x7f12006b;

  public static final int exo_track_selection_none = 0x7f12006c;

  public static final int exo_track_selection_title_audio = 0x7f12006d;

  public static final int exo_track_selection_title_text = 0x7f12006e;

  public static final int exo_track_selection_title_video = 0x7f12006f;

  public static final int exo_track_stereo = 0x7f120070;

  public static final int exo_track_surround = 0x7f120071;

  public static final int exo_track_surround_5_point_1 = 0x7f120072;

  public static final int exo_track_surround_7_point_1 = 0x7f120073;

  public static final int exo_track_unknown = 0x7f120074;

  /**
   * exposed_dropdown_menu_content_description and the two fab_ fields continue the sequence at
   * 0x7f120075 to 0x7f120077. The seven fgh_ fields follow at 0x7f120078 to 0x7f12007e.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f120075;

  public static final int fab_transformation_scrim_behavior = 0x7f120076;

  public static final int fab_transformation_sheet_behavior = 0x7f120077;

  public static final int fgh_mask_bottom = 0x7f120078;

  public static final int fgh_mask_top_pull = 0x7f120079;

  public static final int fgh_mask_top_release = 0x7f12007a;

  public static final int fgh_text_game_over = 0x7f12007b;

  public static final int fgh_text_loading = 0x7f12007c;

  public static final int fgh_text_loading_failed = 0x7f12007d;

  public static final int fgh_text_loading_finish = 0x7f12007e;

  /**
   * hide_bottom_view_on_scroll_behavior, icon_content_description and ijkplayer_dummy sit at
   * 0x7f120083 to 0x7f120085. After them the values jump again, to the indicator_ pair at
   * 0x7f120088 and 0x7f120089.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120083;

  public static final int icon_content_description = 0x7f120084;

  public static final int ijkplayer_dummy = 0x7f120085;

  public static final int indicator_color_error = 0x7f120088;

  public static final int indicator_null_error = 0x7f120089;

  public static final int item_view_role_description = 0x7f12008b;

  public static final int jump_ad = 0x7f120090;

  /**
   * The 34 leak_canary_ fields occupy 0x7f120091 to 0x7f1200b2 with no gap. For example,
   * leak_canary_help_title is the twelfth, so it is 0x7f120091 + 11 = 0x7f12009c.
   */
  public static final int leak_canary_analysis_failed = 0x7f120091;

  public static final int leak_canary_class_has_leaked = 0x7f120092;

  public static final int leak_canary_class_has_leaked_retaining = 0x7f120093;

  public static final int leak_canary_could_not_save_text = 0x7f120094;

  public static final int leak_canary_delete = 0x7f120095;

  public static final int leak_canary_delete_all = 0x7f120096;

  public static final int leak_canary_delete_all_leaks_title = 0x7f120097;

  public static final int leak_canary_display_activity_label = 0x7f120098;

  public static final int leak_canary_excluded_row = 0x7f120099;

  public static final int leak_canary_failure_report = 0x7f12009a;

  public static final int leak_canary_help_detail = 0x7f12009b;

  public static final int leak_canary_help_title = 0x7f12009c;

  public static final int leak_canary_leak_excluded = 0x7f12009d;

  public static final int leak_canary_leak_excluded_retaining = 0x7f12009e;

  public static final int leak_canary_leak_list_title = 0x7f12009f;

  public static final int leak_canary_no_leak_text = 0x7f1200a0;

  public static final int leak_canary_no_leak_title = 0x7f1200a1;

  public static final int leak_canary_notification_analysing = 0x7f1200a2;

  public static final int leak_canary_notification_channel = 0x7f1200a3;

  public static final int leak_canary_notification_dumping = 0x7f1200a4;

  public static final int leak_canary_notification_foreground_text = 0x7f1200a5;

  public static final int leak_canary_notification_message = 0x7f1200a6;

  public static final int leak_canary_notification_reporting = 0x7f1200a7;

  public static final int leak_canary_permission_not_granted = 0x7f1200a8;

  public static final int leak_canary_permission_notification_text = 0x7f1200a9;

  public static final int leak_canary_permission_notification_title = 0x7f1200aa;

  public static final int leak_canary_result_failure_no_disk_space = 0x7f1200ab;

  public static final int leak_canary_result_failure_no_file = 0x7f1200ac;

  public static final int leak_canary_result_failure_title = 0x7f1200ad;

  public static final int leak_canary_share_heap_dump = 0x7f1200ae;

  public static final int leak_canary_share_leak = 0x7f1200af;

  public static final int leak_canary_share_with = 0x7f1200b0;

  public static final int leak_canary_storage_permission_activity_label = 0x7f1200b1;

  public static final int leak_canary_toast_heap_dump = 0x7f1200b2;

  /**
   * The nine library_roundedimageview_ fields take 0x7f1200b3 to 0x7f1200bb. Names such as
   * library_roundedimageview_authorWebsite mix upper and lower case, and Java identifiers are
   * case-sensitive, so references must match the exact spelling.
   */
  public static final int library_roundedimageview_author = 0x7f1200b3;

  public static final int library_roundedimageview_authorWebsite = 0x7f1200b4;

  public static final int library_roundedimageview_isOpenSource = 0x7f1200b5;

  public static final int library_roundedimageview_libraryDescription = 0x7f1200b6;

  public static final int library_roundedimageview_libraryName = 0x7f1200b7;

  public static final int library_roundedimageview_libraryVersion = 0x7f1200b8;

  public static final int library_roundedimageview_libraryWebsite = 0x7f1200b9;

  public static final int library_roundedimageview_licenseId = 0x7f1200ba;

  public static final int library_roundedimageview_repositoryLink = 0x7f1200bb;

  /**
   * load_end, load_failed and loading follow at 0x7f1200bc to 0x7f1200be, and the two
   * material_slider_range_ fields at 0x7f1200bf and 0x7f1200c0.
   */
  public static final int load_end = 0x7f1200bc;

  public static final int load_failed = 0x7f1200bd;

  public static final int loading = 0x7f1200be;

  public static final int material_slider_range_end = 0x7f1200bf;

  public static final int material_slider_range_start = 0x7f1200c0;

  /**
   * The 35 mtrl_ fields are consecutive from 0x7f1200c8 to 0x7f1200ea. The 31 mtrl_picker_ fields
   * among them start at 0x7f1200cc.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1200c8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1200c9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200ca;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200cb;

  public static final int mtrl_picker_a11y_next_month = 0x7f1200cc;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1200cd;

  public static final int mtrl_picker_announce_current_selection = 0x7f1200ce;

  public static final int mtrl_picker_cancel = 0x7f1200cf;

  public static final int mtrl_picker_confirm = 0x7f1200d0;

  public static final int mtrl_picker_date_header_selected = 0x7f1200d1;

  public static final int mtrl_picker_date_header_title = 0x7f1200d2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1200d3;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1200d4;

  public static final int mtrl_picker_invalid_format = 0x7f1200d5;

  public static final int mtrl_picker_invalid_format_example = 0x7f1200d6;

  public static final int mtrl_picker_invalid_format_use = 0x7f1200d7;

  public static final int mtrl_picker_invalid_range = 0x7f1200d8;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1200d9;

  public static final int mtrl_picker_out_of_range = 0x7f1200da;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1200db;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1200dc;

  public static final int mtrl_picker_range_header_selected = 0x7f1200dd;

  public static final int mtrl_picker_range_header_title = 0x7f1200de;

  public static final int mtrl_picker_range_header_unselected = 0x7f1200df;

  public static final int mtrl_picker_save = 0x7f1200e0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1200e1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1200e2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1200e3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1200e4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1200e5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1200e6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1200e7;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1200e8;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1200e9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1200ea;

  /**
   * no_net, no_url, ok, password_toggle_content_description, the four path_ fields and
   * photo_grid_capture run from 0x7f1200ef to 0x7f1200f7 without a gap.
   */
  public static final int no_net = 0x7f1200ef;

  public static final int no_url = 0x7f1200f0;

  public static final int ok = 0x7f1200f1;

  public static final int password_toggle_content_description = 0x7f1200f2;

  public static final int path_password_eye = 0x7f1200f3;

  public static final int path_password_eye_mask_strike_through = 0x7f1200f4;

  public static final int path_password_eye_mask_visible = 0x7f1200f5;

  public static final int path_password_strike_through = 0x7f1200f6;

  public static final int photo_grid_capture = 0x7f1200f7;

  /**
   * The 61 picture_ fields fill 0x7f120100 to 0x7f12013c consecutively. picture_all_audio opens
   * the run at 0x7f120100, which in decimal is 2131886080 + 256 = 2131886336.
   */
  public static final int picture_all_audio = 0x7f120100;

  public static final int picture_audio = 0x7f120101;

  public static final int picture_audio_empty = 0x7f120102;

  public static final int picture_audio_error = 0x7f120103;

  public static final int picture_camera = 0x7f120104;

  public static final int picture_camera_roll = 0x7f120105;

  public static final int picture_camera_roll_num = 0x7f120106;

  public static final int picture_cancel = 0x7f120107;

  public static final int picture_choose_limit_seconds = 0x7f120108;

  public static final int picture_choose_max_seconds = 0x7f120109;

  public static final int picture_choose_min_seconds = 0x7f12010a;

  public static final int picture_completed = 0x7f12010b;

  public static final int picture_confirm = 0x7f12010c;

  public static final int picture_data_exception = 0x7f12010d;

  public static final int picture_data_null = 0x7f12010e;

  public static final int picture_done = 0x7f12010f;

  public static final int picture_done_front_num = 0x7f120110;

  public static final int picture_empty = 0x7f120111;

  public static final int picture_empty_audio_title = 0x7f120112;

  public static final int picture_empty_title = 0x7f120113;

  public static final int picture_error = 0x7f120114;

  public static final int picture_gif_tag = 0x7f120115;

  public static final int picture_go_setting = 0x7f120116;

  public static final int picture_jurisdiction = 0x7f120117;

  public static final int picture_know = 0x7f120118;

  public static final int picture_long_chart = 0x7f120119;

  public static final int picture_message_audio_max_num = 0x7f12011a;

  public static final int picture_message_max_num = 0x7f12011b;

  public static final int picture_message_video_max_num = 0x7f12011c;

  public static final int picture_min_img_num = 0x7f12011d;

  public static final int picture_min_video_num = 0x7f12011e;

  public static final int picture_not_crop_data = 0x7f12011f;

  public static final int picture_original_image = 0x7f120120;

  public static final int picture_pause_audio = 0x7f120121;

  public static final int picture_photo_camera = 0x7f120122;

  public static final int picture_photo_pictures = 0x7f120123;

  public static final int picture_photo_recording = 0x7f120124;

  public static final int picture_photograph = 0x7f120125;

  public static final int picture_play_audio = 0x7f120126;

  public static final int picture_please = 0x7f120127;

  public static final int picture_please_select = 0x7f120128;

  public static final int picture_preview = 0x7f120129;

  public static final int picture_preview_image_num = 0x7f12012a;

  public static final int picture_preview_num = 0x7f12012b;

  public static final int picture_prompt = 0x7f12012c;

  public static final int picture_prompt_content = 0x7f12012d;

  public static final int picture_quit_audio = 0x7f12012e;

  public static final int picture_record_video = 0x7f12012f;

  public static final int picture_recording_time_is_short = 0x7f120130;

  public static final int picture_rule = 0x7f120131;

  public static final int picture_save_error = 0x7f120132;

  public static final int picture_save_success = 0x7f120133;

  public static final int picture_select = 0x7f120134;

  public static final int picture_send = 0x7f120135;

  public static final int picture_send_num = 0x7f120136;

  public static final int picture_stop_audio = 0x7f120137;

  public static final int picture_take_picture = 0x7f120138;

  public static final int picture_tape = 0x7f120139;

  public static final int picture_video_error = 0x7f12013a;

  public static final int picture_video_toast = 0x7f12013b;

  /**
   * picture_warning, the last picture_ field, is 0x7f120100 + 60 = 0x7f12013c.
   */
  public static final int picture_warning = 0x7f12013c;

  /**
   * progress_please_wait at 0x7f12013d extends the run that the picture_ fields started. The next
   * value, used by search_menu_title, is 0x7f120143.
   */
  public static final int progress_please_wait = 0x7f12013d;

  public static final int search_menu_title = 0x7f120143;

  /**
   * The seventeen srl_ fields are consecutive from 0x7f120145 to 0x7f120155. They are
   * srl_component_falsify and srl_content_empty, then seven srl_footer_ fields from 0x7f120147,
   * then eight srl_header_ fields from 0x7f12014e.
   */
  public static final int srl_component_falsify = 0x7f120145;

  public static final int srl_content_empty = 0x7f120146;

  public static final int srl_footer_failed = 0x7f120147;

  public static final int srl_footer_finish = 0x7f120148;

  public static final int srl_footer_loading = 0x7f120149;

  public static final int srl_footer_nothing = 0x7f12014a;

  public static final int srl_footer_pulling = 0x7f12014b;

  public static final int srl_footer_refreshing = 0x7f12014c;

  public static final int srl_footer_release = 0x7f12014d;

  public static final int srl_header_failed = 0x7f12014e;

  public static final int srl_header_finish = 0x7f12014f;

  public static final int srl_header_loading = 0x7f120150;

  public static final int srl_header_pulling = 0x7f120151;

  public static final int srl_header_refreshing = 0x7f120152;

  public static final int srl_header_release = 0x7f120153;

  public static final int srl_header_secondary = 0x7f120154;

  public static final int srl_header_update = 0x7f120155;

  /**
   * status_bar_notification_info_overflow at 0x7f120156 follows directly. The two str_ fields then
   * jump to 0x7f120164 and 0x7f120188.
   */
  public static final int status_bar_notification_info_overflow = 0x7f120156;

  public static final int str_coming_soon = 0x7f120164;

  public static final int str_subject_math = 0x7f120188;

  /**
   * The three tips_not_wifi fields are 0x7f12019a to 0x7f12019c.
   */
  public static final int tips_not_wifi = 0x7f12019a;

  public static final int tips_not_wifi_cancel = 0x7f12019b;

  public static final int tips_not_wifi_confirm = 0x7f12019c;

  /**
   * The ucrop_ fields at 0x7f12019e to 0x7f1201a4 and the umeng_socialize_ fields at 0x7f1201a5 to
   * 0x7f1201aa form one run of thirteen consecutive values.
   */
  public static final int ucrop_crop = 0x7f12019e;

  public static final int ucrop_gif_tag = 0x7f12019f;

  public static final int ucrop_label_edit_photo = 0x7f1201a0;

  public static final int ucrop_label_original = 0x7f1201a1;

  public static final int ucrop_menu_crop = 0x7f1201a2;

  public static final int ucrop_rotate = 0x7f1201a3;

  public static final int ucrop_scale = 0x7f1201a4;

  public static final int umeng_socialize_sharetodouban = 0x7f1201a5;

  public static final int umeng_socialize_sharetolinkin = 0x7f1201a6;

  public static final int umeng_socialize_sharetorenren = 0x7f1201a7;

  public static final int umeng_socialize_sharetosina = 0x7f1201a8;

  public static final int umeng_socialize_sharetotencent = 0x7f1201a9;

  public static final int umeng_socialize_sharetotwitter = 0x7f1201aa;

  /**
   * The x_recycler_ fields at 0x7f1201ad to 0x7f1201b1 and the xpopup_ fields at 0x7f1201b2 to
   * 0x7f1201b7 are consecutive. The x_recycler_ names sort first because '_' (0x5F) precedes 'p'
   * (0x70) in ASCII.
   */
  public static final int x_recycler_click_load_more = 0x7f1201ad;

  public static final int x_recycler_data_empty = 0x7f1201ae;

  public static final int x_recycler_load_error = 0x7f1201af;

  public static final int x_recycler_load_more_message = 0x7f1201b0;

  public static final int x_recycler_more_not = 0x7f1201b1;

  public static final int xpopup_cancel = 0x7f1201b2;

  public static final int xpopup_image_not_exist = 0x7f1201b3;

  public static final int xpopup_ok = 0x7f1201b4;

  public static final int xpopup_save = 0x7f1201b5;

  public static final int xpopup_saved_fail = 0x7f1201b6;

  /**
   * xpopup_saved_to_gallery holds the largest value in the class, 0x7f1201b7, which in decimal is
   * 2131886080 + 439 = 2131886519.
   */
  public static final int xpopup_saved_to_gallery = 0x7f1201b7;

  /**
   * The constructor is private, so the class cannot be instantiated from outside, and code reaches
   * the constants through the class name, for example R$string.app_name.
   */
  private R$string() {
  }
}
