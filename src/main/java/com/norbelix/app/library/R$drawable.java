/*
 * Maps drawable resource names to integer IDs, one public static int per name, so other code can
 * refer to a drawable by field name instead of by a bare number. Every value shares the upper half
 * 0x7f08, and the lower half rises as the field names rise in character order, so the table is
 * sorted both by name and by value. Every field except ic_banner_selector is a compile-time
 * constant that the Java compiler copies into any class that reads it. ic_banner_selector is
 * instead filled by the static block near the end when the class is initialised. No instance is
 * ever created and nothing changes after initialisation.
 */
package com.norbelix.app.library;

/**
 * Being final, together with the private constructor at the bottom, means the class can be neither
 * subclassed nor instantiated, so it is only ever used through its static fields.
 */
public final class R$drawable {
  /**
   * Comes first in both name and value because '_' (0x5F) sorts before every lowercase letter
   * (0x61 and up); its lower half 0x0006 is the smallest in the table.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * The abc_ names run from 0x7f080007 to 0x7f080055 with no gaps: 0x55 minus 0x07 is 0x4e, or 78,
   * plus one gives the 79 fields of this group.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material gets 0x0a and
   * abc_btn_check_material_anim the next value, 0x0b.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Suffixes such as _000 and _015 are compared character by character as text; with equal-width
   * zero-padded digits that order happens to match numeric order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * _00001 and _00012 compare equal until the fourth digit, where '0' sorts before '1', giving
   * 0x14 then 0x15.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  /**
   * The _dark and _light pairs differ only at 'd' versus 'l', so each dark entry takes the lower
   * value, here 0x31 against 0x32.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * Closes the abc_ group at 0x55; the next name, answer_card_btn_disable_r100, continues directly
   * at 0x56.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The three answer_card_btn_ names sort disable, enable, error by their first differing letters
   * 'd', 'e' and then 'n' against 'r', giving 0x56, 0x57 and 0x58.
   */
  public static final int answer_card_btn_disable_r100 = 0x7f080056;

  public static final int answer_card_btn_enable_r100 = 0x7f080057;

  public static final int answer_card_btn_error_r100 = 0x7f080058;

  /**
   * Names are used exactly as spelled, so answer_sheets_currect sorts by those letters and lands
   * at 0x59, ahead of answer_sheets_error at 0x5a.
   */
  public static final int answer_sheets_currect = 0x7f080059;

  public static final int answer_sheets_error = 0x7f08005a;

  public static final int answer_sheets_no_do = 0x7f08005b;

  public static final int avd_hide_password = 0x7f08005c;

  public static final int avd_show_password = 0x7f08005d;

  /**
   * The value jumps from 0x5d on avd_show_password to 0x5f here, so adjacent names do not always
   * have adjacent values; read each ID from its own field rather than computing it from a
   * neighbour.
   */
  public static final int bg_number_addsubtract_border = 0x7f08005f;

  public static final int bg_number_addsubtract_disable_btn = 0x7f080060;

  public static final int bg_number_addsubtract_divider = 0x7f080061;

  public static final int bg_number_addsubtract_enable_btn = 0x7f080062;

  public static final int bg_number_addsubtract_left = 0x7f080063;

  public static final int bg_number_addsubtract_right = 0x7f080064;

  /**
   * bg_shadow_white is a prefix of bg_shadow_white_radius_10, so it takes the lower value 0x65 and
   * the longer name gets 0x66.
   */
  public static final int bg_shadow_white = 0x7f080065;

  public static final int bg_shadow_white_radius_10 = 0x7f080066;

  public static final int bg_toast = 0x7f080067;

  public static final int bg_white_toast = 0x7f080068;

  /**
   * The value steps from 0x68 on bg_white_toast to 0x6b here, a jump of three, which again shows
   * the numbering is sorted but not dense.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08006b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006e;

  public static final int btn_disable_bg_gray = 0x7f08006f;

  /**
   * Radius suffixes sort as text, not as numbers: r100, r12 and r8 compare '1' with '1', then '0'
   * with '2', so r100 (0x70) precedes r12 (0x71), which precedes r8 (0x72).
   */
  public static final int btn_disable_bg_gray_r100 = 0x7f080070;

  public static final int btn_disable_bg_gray_r12 = 0x7f080071;

  public static final int btn_disable_bg_gray_r8 = 0x7f080072;

  public static final int btn_enable_bg_f5f6fa_r25 = 0x7f080073;

  public static final int btn_enable_bg_primary_color = 0x7f080074;

  /**
   * The same text ordering places r100 at 0x75, r12 at 0x76, r25 at 0x77 and r8 at 0x78, which is
   * not the numeric order 8, 12, 25, 100.
   */
  public static final int btn_enable_bg_primary_color_r100 = 0x7f080075;

  public static final int btn_enable_bg_primary_color_r12 = 0x7f080076;

  public static final int btn_enable_bg_primary_color_r25 = 0x7f080077;

  public static final int btn_enable_bg_primary_color_r8 = 0x7f080078;

  public static final int btn_enable_bg_white_r25 = 0x7f080079;

  public static final int btn_radio_off_mtrl = 0x7f08007a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007b;

  public static final int btn_radio_on_mtrl = 0x7f08007c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007d;

  public static final int bullet_screen_bg = 0x7f08007e;

  /**
   * The design_ group starts at 0x82 after bullet_screen_bg at 0x7e and then fills 0x82 to 0x87
   * with one step per name.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080082;

  public static final int design_fab_background = 0x7f080083;

  public static final int design_ic_visibility = 0x7f080084;

  public static final int design_ic_visibility_off = 0x7f080085;

  public static final int design_password_eye = 0x7f080086;

  public static final int design_snackbar_background = 0x7f080087;

  /**
   * Followed by a jump from 0x88 to 0x8b, where the exo_ names begin.
   */
  public static final int empty_drawable = 0x7f080088;

  /**
   * The exo_ names fill 0x8b to 0xb1 without gaps: 0xb1 minus 0x8b is 0x26, or 38, plus one gives
   * 39 fields across the controls, edit-mode, icon and notification subgroups.
   */
  public static final int exo_controls_fastforward = 0x7f08008b;

  public static final int exo_controls_fullscreen_enter = 0x7f08008c;

  public static final int exo_controls_fullscreen_exit = 0x7f08008d;

  public static final int exo_controls_next = 0x7f08008e;

  public static final int exo_controls_pause = 0x7f08008f;

  public static final int exo_controls_play = 0x7f080090;

  public static final int exo_controls_previous = 0x7f080091;

  public static final int exo_controls_repeat_all = 0x7f080092;

  public static final int exo_controls_repeat_off = 0x7f080093;

  public static final int exo_controls_repeat_one = 0x7f080094;

  public static final int exo_controls_rewind = 0x7f080095;

  public static final int exo_controls_shuffle_off = 0x7f080096;

  public static final int exo_controls_shuffle_on = 0x7f080097;

  public static final int exo_controls_vr = 0x7f080098;

  /**
   * exo_edit_mode_logo sits between the exo_controls_ and exo_icon_ subgroups because 'e' falls
   * between 'c' and 'i' after the shared exo_ prefix.
   */
  public static final int exo_edit_mode_logo = 0x7f080099;

  public static final int exo_icon_circular_play = 0x7f08009a;

  public static final int exo_icon_fastforward = 0x7f08009b;

  public static final int exo_icon_fullscreen_enter = 0x7f08009c;

  public static final int exo_icon_fullscreen_exit = 0x7f08009d;

  public static final int exo_icon_next = 0x7f08009e;

  public static final int exo_icon_pause = 0x7f08009f;

  public static final int exo_icon_play = 0x7f0800a0;

  public static final int exo_icon_previous = 0x7f0800a1;

  public static final int exo_icon_repeat_all = 0x7f0800a2;

  public static final int exo_icon_repeat_off = 0x7f0800a3;

  public static final int exo_icon_repeat_one = 0x7f0800a4;

  public static final int exo_icon_rewind = 0x7f0800a5;

  public static final int exo_icon_shuffle_off = 0x7f0800a6;

  public static final int exo_icon_shuffle_on = 0x7f0800a7;

  public static final int exo_icon_stop = 0x7f0800a8;

  public static final int exo_icon_vr = 0x7f0800a9;

  /**
   * exo_notification_ names follow every exo_icon_ name because 'n' sorts after 'i', so the
   * subgroup starts at 0xaa, right after exo_icon_vr at 0xa9.
   */
  public static final int exo_notification_fastforward = 0x7f0800aa;

  public static final int exo_notification_next = 0x7f0800ab;

  public static final int exo_notification_pause = 0x7f0800ac;

  public static final int exo_notification_play = 0x7f0800ad;

  public static final int exo_notification_previous = 0x7f0800ae;

  public static final int exo_notification_rewind = 0x7f0800af;

  public static final int exo_notification_small_icon = 0x7f0800b0;

  public static final int exo_notification_stop = 0x7f0800b1;

  /**
   * After exo_notification_stop at 0xb1 the values resume at 0xb6, a jump of five.
   */
  public static final int ic_arrow_drop_down_white_24dp = 0x7f0800b6;

  public static final int ic_banner_point_normal = 0x7f0800b7;

  public static final int ic_banner_point_selected = 0x7f0800b8;

  /**
   * Declared final with no initializer, so it is not a constant variable: the compiler cannot copy
   * its value into other classes, and it cannot serve as a switch case label or an annotation
   * argument. Other classes read it from the field at run time, which first forces this class to
   * initialise. Its value must fall between 0xb8 above and 0xba below to keep the table sorted,
   * and the static block supplies 0xb9.
   */
  public static final int ic_banner_selector;

  /**
   * Returns to ordinary constant initialisation; reading this field, unlike ic_banner_selector,
   * does not cause the class to be initialised, because the value is already copied into the
   * reading class.
   */
  public static final int ic_check_white_18dp = 0x7f0800ba;

  public static final int ic_empty_dracula = 0x7f0800bb;

  public static final int ic_empty_zhihu = 0x7f0800bc;

  public static final int ic_gif = 0x7f0800bd;

  /**
   * The value jumps from 0xbd on ic_gif to 0xc0 here.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0800c0;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800c1;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c2;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800c3;

  public static final int ic_photo_camera_white_24dp = 0x7f0800c4;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0800c5;

  public static final int ic_preview_radio_off = 0x7f0800c6;

  public static final int ic_preview_radio_on = 0x7f0800c7;

  /**
   * Text ordering puts ic_titel_level_bg_10 between _1 and _2: _1 is a prefix of _10, and '1'
   * sorts before '2'. So _1 is 0xc8, _10 is 0xc9 and _2 through _9 follow at 0xca to 0xd1.
   */
  public static final int ic_titel_level_bg_1 = 0x7f0800c8;

  public static final int ic_titel_level_bg_10 = 0x7f0800c9;

  public static final int ic_titel_level_bg_2 = 0x7f0800ca;

  public static final int ic_titel_level_bg_3 = 0x7f0800cb;

  public static final int ic_titel_level_bg_4 = 0x7f0800cc;

  public static final int ic_titel_level_bg_5 = 0x7f0800cd;

  public static final int ic_titel_level_bg_6 = 0x7f0800ce;

  public static final int ic_titel_level_bg_7 = 0x7f0800cf;

  public static final int ic_titel_level_bg_8 = 0x7f0800d0;

  public static final int ic_titel_level_bg_9 = 0x7f0800d1;

  /**
   * ic_title_star4 comes after every ic_titel_ name because "title" beats "titel" at its fourth
   * letter, 'l' against 'e'.
   */
  public static final int ic_title_star4 = 0x7f0800d2;

  /**
   * The value jumps from 0xd2 to 0xdd here and again from 0xdd to 0xe5 on the next field, so the
   * gaps vary in size.
   */
  public static final int inform_bg_check = 0x7f0800dd;

  public static final int layer_indicator = 0x7f0800e5;

  public static final int layer_of_bg_white_shadow_r8 = 0x7f0800e6;

  /**
   * The three leak_canary_ names take 0xe8 to 0xea in the order icon, notification, toast,
   * following their first differing letters.
   */
  public static final int leak_canary_icon_foreground = 0x7f0800e8;

  public static final int leak_canary_notification = 0x7f0800e9;

  public static final int leak_canary_toast_background = 0x7f0800ea;

  public static final int lock = 0x7f0800eb;

  /**
   * main_tab_bar_ripple is a prefix of main_tab_bar_ripple_blue, so it takes 0xf0 and the longer
   * name takes 0xf1.
   */
  public static final int main_tab_bar_blue = 0x7f0800ee;

  public static final int main_tab_bar_green = 0x7f0800ef;

  public static final int main_tab_bar_ripple = 0x7f0800f0;

  public static final int main_tab_bar_ripple_blue = 0x7f0800f1;

  /**
   * The material_ names fill 0xf2 to 0xf8; the next field, mtrl_dialog_background, jumps to 0x100.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0800f2;

  public static final int material_ic_clear_black_24dp = 0x7f0800f3;

  public static final int material_ic_edit_black_24dp = 0x7f0800f4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800f5;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800f6;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800f7;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800f8;

  public static final int mtrl_dialog_background = 0x7f080100;

  public static final int mtrl_dropdown_arrow = 0x7f080101;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080102;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080103;

  public static final int mtrl_ic_cancel = 0x7f080104;

  public static final int mtrl_ic_error = 0x7f080105;

  public static final int mtrl_popupmenu_background = 0x7f080106;

  public static final int mtrl_popupmenu_background_dark = 0x7f080107;

  public static final int mtrl_tabs_default_indicator = 0x7f080108;

  /**
   * The block from here to notify_panel_notification_icon_bg runs from 0x109 to 0x115 with one
   * step per name.
   */
  public static final int navigation_empty_icon = 0x7f080109;

  public static final int notification_action_background = 0x7f08010a;

  public static final int notification_bg = 0x7f08010b;

  /**
   * notification_bg_low is a prefix of notification_bg_low_normal and notification_bg_low_pressed,
   * so it gets the lowest of the three values, 0x10c.
   */
  public static final int notification_bg_low = 0x7f08010c;

  public static final int notification_bg_low_normal = 0x7f08010d;

  public static final int notification_bg_low_pressed = 0x7f08010e;

  public static final int notification_bg_normal = 0x7f08010f;

  public static final int notification_bg_normal_pressed = 0x7f080110;

  public static final int notification_icon_background = 0x7f080111;

  public static final int notification_template_icon_bg = 0x7f080112;

  public static final int notification_template_icon_low_bg = 0x7f080113;

  public static final int notification_tile_bg = 0x7f080114;

  public static final int notify_panel_notification_icon_bg = 0x7f080115;

  /**
   * oval_green is a prefix of oval_green_ripple, so it takes 0x116 and the ripple entry takes
   * 0x117.
   */
  public static final int oval_green = 0x7f080116;

  public static final int oval_green_ripple = 0x7f080117;

  /**
   * The picture_ names fill 0x118 to 0x167 with no gaps: 0x167 minus 0x118 is 0x4f, or 79, plus
   * one gives 80 fields.
   */
  public static final int picture_album_bg = 0x7f080118;

  public static final int picture_anim_progress = 0x7f080119;

  public static final int picture_audio_placeholder = 0x7f08011a;

  public static final int picture_btn_bottom_selector = 0x7f08011b;

  public static final int picture_btn_left_bottom_selector = 0x7f08011c;

  public static final int picture_btn_left_false = 0x7f08011d;

  public static final int picture_btn_left_true = 0x7f08011e;

  public static final int picture_btn_music_shape = 0x7f08011f;

  public static final int picture_btn_right_bottom_selector = 0x7f080120;

  public static final int picture_btn_right_false = 0x7f080121;

  public static final int picture_btn_right_true = 0x7f080122;

  public static final int picture_check_green = 0x7f080123;

  public static final int picture_checkbox_num_selector = 0x7f080124;

  public static final int picture_checkbox_selector = 0x7f080125;

  public static final int picture_dialog_custom_bg = 0x7f080126;

  public static final int picture_dialog_shadow = 0x7f080127;

  public static final int picture_gif_tag = 0x7f080128;

  public static final int picture_ic_camera = 0x7f080129;

  public static final int picture_ic_flash_auto = 0x7f08012a;

  public static final int picture_ic_flash_off = 0x7f08012b;

  public static final int picture_ic_flash_on = 0x7f08012c;

  public static final int picture_icon_arrow_down = 0x7f08012d;

  public static final int picture_icon_arrow_up = 0x7f08012e;

  public static final int picture_icon_audio = 0x7f08012f;

  public static final int picture_icon_audio_bg = 0x7f080130;

  public static final int picture_icon_back = 0x7f080131;

  public static final int picture_icon_back_arrow = 0x7f080132;

  public static final int picture_icon_black_delete = 0x7f080133;

  public static final int picture_icon_blue_org_normal = 0x7f080134;

  public static final int picture_icon_camera = 0x7f080135;

  public static final int picture_icon_check = 0x7f080136;

  public static final int picture_icon_checked = 0x7f080137;

  public static final int picture_icon_close = 0x7f080138;

  public static final int picture_icon_data_error = 0x7f080139;

  /**
   * picture_icon_def precedes picture_icon_def_qq as its prefix, 0x13a then 0x13b; the same rule
   * orders picture_icon_sel before picture_icon_sel_qq further down.
   */
  public static final int picture_icon_def = 0x7f08013a;

  public static final int picture_icon_def_qq = 0x7f08013b;

  public static final int picture_icon_delete = 0x7f08013c;

  public static final int picture_icon_delete_photo = 0x7f08013d;

  public static final int picture_icon_grey_org_normal = 0x7f08013e;

  public static final int picture_icon_more = 0x7f08013f;

  public static final int picture_icon_no_data = 0x7f080140;

  public static final int picture_icon_orange_arrow_down = 0x7f080141;

  public static final int picture_icon_orange_arrow_up = 0x7f080142;

  public static final int picture_icon_org_normal = 0x7f080143;

  public static final int picture_icon_org_selected = 0x7f080144;

  public static final int picture_icon_placeholder = 0x7f080145;

  public static final int picture_icon_progress = 0x7f080146;

  public static final int picture_icon_sel = 0x7f080147;

  public static final int picture_icon_sel_qq = 0x7f080148;

  public static final int picture_icon_shadow_bg = 0x7f080149;

  public static final int picture_icon_video = 0x7f08014a;

  public static final int picture_icon_video_play = 0x7f08014b;

  public static final int picture_icon_warning = 0x7f08014c;

  public static final int picture_icon_wechat_check = 0x7f08014d;

  public static final int picture_icon_wechat_down = 0x7f08014e;

  public static final int picture_icon_wechat_up = 0x7f08014f;

  public static final int picture_image_placeholder = 0x7f080150;

  public static final int picture_item_select_bg = 0x7f080151;

  public static final int picture_layer_progress = 0x7f080152;

  public static final int picture_num_oval = 0x7f080153;

  public static final int picture_num_oval_blue = 0x7f080154;

  public static final int picture_num_oval_blue_def = 0x7f080155;

  public static final int picture_orange_oval = 0x7f080156;

  public static final int picture_original_blue_checkbox = 0x7f080157;

  public static final int picture_original_checkbox = 0x7f080158;

  public static final int picture_original_wechat_checkbox = 0x7f080159;

  public static final int picture_original_wechat_normal = 0x7f08015a;

  public static final int picture_original_wechat_selected = 0x7f08015b;

  public static final int picture_preview_gallery_border_bg = 0x7f08015c;

  public static final int picture_sb_thumb = 0x7f08015d;

  public static final int picture_seek_bar_thumb_normal = 0x7f08015e;

  public static final int picture_seek_bar_thumb_pressed = 0x7f08015f;

  public static final int picture_send_button_bg = 0x7f080160;

  public static final int picture_send_button_default_bg = 0x7f080161;

  public static final int picture_view_normal = 0x7f080162;

  public static final int picture_view_press = 0x7f080163;

  /**
   * In picture_wechat_num_ the suffix oval_normal sorts before oval_selected, and both sort before
   * selector because 'o' precedes 's'.
   */
  public static final int picture_wechat_num_oval_normal = 0x7f080164;

  public static final int picture_wechat_num_oval_selected = 0x7f080165;

  public static final int picture_wechat_num_selector = 0x7f080166;

  public static final int picture_wechat_select_cb = 0x7f080167;

  /**
   * The progress_ names take 0x168 to 0x16c; red_dot then jumps to 0x16f.
   */
  public static final int progress_green = 0x7f080168;

  public static final int progress_practice_blue = 0x7f080169;

  public static final int progress_practice_yellow = 0x7f08016a;

  public static final int progress_round = 0x7f08016b;

  public static final int progress_white_green = 0x7f08016c;

  public static final int red_dot = 0x7f08016f;

  /**
   * sample_footer_loading is a prefix of sample_footer_loading_progress, giving 0x174 then 0x175.
   */
  public static final int sample_footer_loading = 0x7f080174;

  public static final int sample_footer_loading_progress = 0x7f080175;

  /**
   * The selector_ names begin at 0x179 but are not fully consecutive; for example,
   * selector_checkbox_round_button is 0x186 and selector_checkbox_square_button jumps to 0x18a.
   */
  public static final int selector_answer_card_answer_error_r100 = 0x7f080179;

  public static final int selector_answer_card_btn_text = 0x7f08017a;

  public static final int selector_answer_card_btn_text_error = 0x7f08017b;

  public static final int selector_answer_card_button_enable_disable_r100 = 0x7f08017c;

  public static final int selector_answer_question_btn_text = 0x7f08017d;

  public static final int selector_btn_addsubtract_enable_disable = 0x7f08017e;

  public static final int selector_btn_text_black_white = 0x7f08017f;

  public static final int selector_button_enable_disable = 0x7f080180;

  public static final int selector_button_enable_disable_r100 = 0x7f080181;

  public static final int selector_button_enable_disable_r12 = 0x7f080182;

  public static final int selector_button_enable_disable_r8 = 0x7f080183;

  public static final int selector_checkbox_button = 0x7f080184;

  public static final int selector_checkbox_checked_unchecked_r12 = 0x7f080185;

  public static final int selector_checkbox_round_button = 0x7f080186;

  public static final int selector_checkbox_square_button = 0x7f08018a;

  public static final int selector_checkbox_text_gray_white = 0x7f08018b;

  public static final int selector_of_choose_subject = 0x7f08018d;

  public static final int selector_radio_btn_text = 0x7f080190;

  /**
   * '2' (0x32) sorts before '_' (0x5F), so selector_radio_button2 at 0x192 falls between
   * selector_radio_button at 0x191 and selector_radio_button_enable_disable_r12 at 0x193.
   */
  public static final int selector_radio_button = 0x7f080191;

  public static final int selector_radio_button2 = 0x7f080192;

  public static final int selector_radio_button_enable_disable_r12 = 0x7f080193;

  public static final int selector_radio_button_enable_disable_r25 = 0x7f080194;

  public static final int shadow = 0x7f080195;

  public static final int shadow_ability_icon = 0x7f080196;

  /**
   * The shape_ names keep rising but skip values, for example 0x199, then 0x19b, then 0x19c.
   */
  public static final int shape_25b7ff_no_left_bottom_r20 = 0x7f080199;

  public static final int shape_4fc5ff_oval_32 = 0x7f08019b;

  public static final int shape_9f85fe_no_left_bottom_r20 = 0x7f08019c;

  public static final int shape_ae97ff_oval_32 = 0x7f08019e;

  public static final int shape_bottom_corners_white_r12 = 0x7f08019f;

  public static final int shape_circle_f68b00_24 = 0x7f0801a0;

  public static final int shape_ff692a_r12 = 0x7f0801a5;

  /**
   * After shape_ the next character is 'o' in shape_of_, so these follow shape_ff692a_r12 (0x1a5)
   * because 'o' sorts after 'f', and precede shape_picker_view_bg_r12 because 'o' precedes 'p'.
   */
  public static final int shape_of_bg_answer_card_done_r200 = 0x7f0801aa;

  public static final int shape_of_bg_answer_card_undo_r200 = 0x7f0801ab;

  public static final int shape_of_bg_f6f7fb_r8 = 0x7f0801b2;

  public static final int shape_of_bg_f7f7f7_r12 = 0x7f0801b3;

  public static final int shape_of_bg_primary_r12 = 0x7f0801c0;

  public static final int shape_of_bg_primary_r3 = 0x7f0801c2;

  public static final int shape_of_bg_recharge_r12 = 0x7f0801c3;

  public static final int shape_of_bg_white_r12 = 0x7f0801c7;

  public static final int shape_of_bg_white_r24 = 0x7f0801c8;

  public static final int shape_of_bg_white_r8 = 0x7f0801c9;

  public static final int shape_of_bg_white_top_r10 = 0x7f0801ca;

  public static final int shape_of_bg_white_top_r12 = 0x7f0801cb;

  public static final int shape_of_ffca28_r18 = 0x7f0801cf;

  public static final int shape_of_top_right_a6cf51 = 0x7f0801d2;

  public static final int shape_picker_view_bg_r12 = 0x7f0801d4;

  public static final int shape_round_r20 = 0x7f0801d6;

  public static final int shape_score_report_bg = 0x7f0801d7;

  public static final int shape_shadow = 0x7f0801d8;

  public static final int shape_shadow_home = 0x7f0801d9;

  public static final int shape_top_corners_25b7ff_r12 = 0x7f0801da;

  public static final int shape_top_corners_color_9f85fe_r12 = 0x7f0801db;

  public static final int shape_top_corners_white_r12 = 0x7f0801dc;

  /**
   * Used as spelled, shpe_ sorts after every shape_ name because their third letters, 'p' and 'a',
   * decide it, so this field takes 0x1de after 0x1dc.
   */
  public static final int shpe_in_class_title_bg = 0x7f0801de;

  public static final int solid_grren_btn_bg = 0x7f0801df;

  /**
   * Values jump from 0x1df on solid_grren_btn_bg to 0x1f0 here.
   */
  public static final int test_custom_background = 0x7f0801f0;

  public static final int timelline_dot_first = 0x7f0801f3;

  public static final int timelline_dot_gray = 0x7f0801f4;

  /**
   * timelline_dot_normal is a prefix of timelline_dot_normal2, so they take 0x1f5 and 0x1f6, and
   * timelline_dot_warning follows at 0x1f7.
   */
  public static final int timelline_dot_normal = 0x7f0801f5;

  public static final int timelline_dot_normal2 = 0x7f0801f6;

  public static final int timelline_dot_warning = 0x7f0801f7;

  public static final int tooltip_frame_dark = 0x7f0801f8;

  public static final int tooltip_frame_light = 0x7f0801f9;

  public static final int transform = 0x7f0801fa;

  public static final int transparent = 0x7f0801fb;

  /**
   * The ucrop_ names fill 0x1fc to 0x211 with no gaps: 0x211 minus 0x1fc is 0x15, or 21, plus one
   * gives 22 fields.
   */
  public static final int ucrop_crop = 0x7f0801fc;

  public static final int ucrop_gif_bg = 0x7f0801fd;

  public static final int ucrop_ic_angle = 0x7f0801fe;

  /**
   * Each ucrop_ic_ base name is a prefix of its _unselected partner, so crop, rotate and scale
   * each take the lower value of their pair, here 0x1ff against 0x200.
   */
  public static final int ucrop_ic_crop = 0x7f0801ff;

  public static final int ucrop_ic_crop_unselected = 0x7f080200;

  public static final int ucrop_ic_cross = 0x7f080201;

  public static final int ucrop_ic_default_video = 0x7f080202;

  public static final int ucrop_ic_done = 0x7f080203;

  public static final int ucrop_ic_next = 0x7f080204;

  public static final int ucrop_ic_reset = 0x7f080205;

  public static final int ucrop_ic_rotate = 0x7f080206;

  public static final int ucrop_ic_rotate_unselected = 0x7f080207;

  public static final int ucrop_ic_scale = 0x7f080208;

  public static final int ucrop_ic_scale_unselected = 0x7f080209;

  public static final int ucrop_oval_true = 0x7f08020a;

  public static final int ucrop_rotate = 0x7f08020b;

  public static final int ucrop_scale = 0x7f08020c;

  public static final int ucrop_shadow_upside = 0x7f08020d;

  public static final int ucrop_vector_ic_crop = 0x7f08020e;

  public static final int ucrop_vector_loader = 0x7f08020f;

  public static final int ucrop_vector_loader_animated = 0x7f080210;

  public static final int ucrop_wrapper_controls_shape = 0x7f080211;

  /**
   * The umeng_socialize_ names fill 0x212 to 0x221 with no gaps, 16 fields, and unlock continues
   * at 0x222.
   */
  public static final int umeng_socialize_back_icon = 0x7f080212;

  public static final int umeng_socialize_btn_bg = 0x7f080213;

  public static final int umeng_socialize_copy = 0x7f080214;

  public static final int umeng_socialize_copyurl = 0x7f080215;

  public static final int umeng_socialize_delete = 0x7f080216;

  public static final int umeng_socialize_edit_bg = 0x7f080217;

  public static final int umeng_socialize_fav = 0x7f080218;

  public static final int umeng_socialize_menu_default = 0x7f080219;

  public static final int umeng_socialize_more = 0x7f08021a;

  public static final int umeng_socialize_qq = 0x7f08021b;

  public static final int umeng_socialize_qzone = 0x7f08021c;

  public static final int umeng_socialize_share_music = 0x7f08021d;

  public static final int umeng_socialize_share_video = 0x7f08021e;

  public static final int umeng_socialize_share_web = 0x7f08021f;

  public static final int umeng_socialize_wechat = 0x7f080220;

  public static final int umeng_socialize_wxcircle = 0x7f080221;

  public static final int unlock = 0x7f080222;

  /**
   * Values jump from 0x222 to 0x224 here; the video_ names then fill 0x224 to 0x240 with no gaps:
   * 0x1c, or 28, plus one gives 29 fields.
   */
  public static final int video_back = 0x7f080224;

  public static final int video_backward_icon = 0x7f080225;

  public static final int video_brightness_6_white_36dp = 0x7f080226;

  public static final int video_click_error_selector = 0x7f080227;

  public static final int video_click_pause_selector = 0x7f080228;

  public static final int video_click_play_selector = 0x7f080229;

  public static final int video_dialog_progress = 0x7f08022a;

  public static final int video_dialog_progress_bg = 0x7f08022b;

  public static final int video_enlarge = 0x7f08022c;

  public static final int video_error_normal = 0x7f08022d;

  public static final int video_error_pressed = 0x7f08022e;

  public static final int video_forward_icon = 0x7f08022f;

  public static final int video_jump_btn_bg = 0x7f080230;

  public static final int video_loading = 0x7f080231;

  public static final int video_loading_bg = 0x7f080232;

  /**
   * The _normal and _pressed pairs sort normal first because 'n' precedes 'p', so each pressed
   * value is its normal value plus one, here 0x233 and 0x234.
   */
  public static final int video_pause_normal = 0x7f080233;

  public static final int video_pause_pressed = 0x7f080234;

  public static final int video_play_normal = 0x7f080235;

  public static final int video_play_pressed = 0x7f080236;

  public static final int video_progress = 0x7f080237;

  public static final int video_seek_progress = 0x7f080238;

  public static final int video_seek_thumb = 0x7f080239;

  public static final int video_seek_thumb_normal = 0x7f08023a;

  public static final int video_seek_thumb_pressed = 0x7f08023b;

  public static final int video_shrink = 0x7f08023c;

  public static final int video_small_close = 0x7f08023d;

  public static final int video_title_bg = 0x7f08023e;

  public static final int video_volume_icon = 0x7f08023f;

  /**
   * The highest value in the table. From 0x7f080006 to here spans 0x23b, or 571, values, but only
   * 454 fields are declared, so the IDs cannot be treated as a dense array index.
   */
  public static final int video_volume_progress_bg = 0x7f080240;

  static {
    // Runs once during class initialisation, which the first read of ic_banner_selector triggers;
    // 0xb9 keeps this field in sorted position between 0xb8 and 0xba.
    ic_banner_selector = 0x7f0800b9;
  }

  /**
   * Private, so no instance can be made outside the class, and the class itself never creates one.
   */
  private R$drawable() {}
}
