/*
 * Maps 2083 names to distinct int constants running from 0x7f090000 to 0x7f090822, each one
 * greater than the constant listed just before it. Because of that step, the low 16 bits of any
 * value equal that name's zero-based position in the list. Names are listed in raw character-code
 * order, so case, digits and underscores decide where a name lands and which value it gets.
 * Nothing here runs at all: there is no state, no method and no call order, only numbers that
 * other code reads.
 */
package cn.lanvelin.goodboys.teacher;

/**
 * Being final, with a private constructor, the class can be neither subclassed nor instantiated,
 * so its only use is static field access such as R$id.ALT. Each field is a static final int with a
 * literal initializer, which makes it a compile-time constant: the Java compiler copies the number
 * into every class that reads it, and reading it does not trigger initialization of R$id. A class
 * compiled against an older value keeps that old number until it is recompiled itself. Because no
 * two values are equal, any set of these constants can serve together as case labels in one switch
 * without a duplicate-label error.
 */
public final class R$id {
  /**
   * ALT holds position 0, and 0x7f090000 in decimal is 2131296256. Every other constant is this
   * base plus its position, so all values lie between 2131296256 and 2131298338 inclusive. They
   * are all positive because the top byte 0x7f leaves the sign bit clear. None equals 0, and none
   * equals -1, the value the Android platform uses for View.NO_ID, so none of them can be mistaken
   * for "no id".
   */
  public static final int ALT = 0x7f090000;

  /**
   * BLOCK (0x7f090001) comes before BL_TR (0x7f090002) because 'O' is character 0x4F and '_' is
   * 0x5F. The order compares raw character codes rather than ignoring punctuation, so an
   * underscore can push a name past others that look alphabetically later.
   */
  public static final int BLOCK = 0x7f090001;

  public static final int BL_TR = 0x7f090002;

  public static final int BOTH = 0x7f090003;

  /**
   * BOTTOM (0x7f090004) and the lowercase bottom (0x7f0900a9) are separate constants 165 positions
   * apart. Since both are plain ints, passing one where the other is meant compiles without
   * complaint but refers to a different number. The same split applies to the other
   * uppercase/lowercase twins in this class, each listed with its own value.
   */
  public static final int BOTTOM = 0x7f090004;

  public static final int BOTTOM_END = 0x7f090005;

  public static final int BOTTOM_START = 0x7f090006;

  public static final int BOTTOM_TOP = 0x7f090007;

  public static final int BR_TL = 0x7f090008;

  /**
   * Backward (0x7f090009) follows BR_TL because, after the shared 'B', the next characters compare
   * as 'R' (0x52) against 'a' (0x61). Any name whose second letter is uppercase therefore precedes
   * every name with the same initial and a lowercase second letter.
   */
  public static final int Backward = 0x7f090009;

  /**
   * The four BaseQuickAdapter_ names occupy 0x0a through 0x0d with nothing between them. They
   * share the whole prefix up to the underscore, and their suffixes databinding, dragging, swiping
   * and viewholder are already in character order, so each is the previous one plus 1.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f09000a;

  public static final int BaseQuickAdapter_dragging_support = 0x7f09000b;

  public static final int BaseQuickAdapter_swiping_support = 0x7f09000c;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f09000d;

  public static final int Bold = 0x7f09000e;

  public static final int CTRL = 0x7f09000f;

  public static final int ExtraLight = 0x7f090010;

  public static final int FUNCTION = 0x7f090011;

  public static final int FixedBehind = 0x7f090012;

  public static final int FixedFront = 0x7f090013;

  public static final int Forward = 0x7f090014;

  public static final int Full = 0x7f090015;

  public static final int Half = 0x7f090016;

  public static final int Heavy = 0x7f090017;

  /**
   * LEFT is 0x7f090018, while the lowercase left is 0x7f090290, a gap of 632 positions. The two
   * can only be told apart by exact spelling.
   */
  public static final int LEFT = 0x7f090018;

  public static final int LEFT_RIGHT = 0x7f090019;

  public static final int LINE = 0x7f09001a;

  public static final int Light = 0x7f09001b;

  public static final int META = 0x7f09001c;

  public static final int MatchLayout = 0x7f09001d;

  public static final int Medium = 0x7f09001e;

  /**
   * NONE is 0x7f09001f, and the lowercase none is 0x7f0904ae, 1167 positions later. NONE and
   * NORMAL are neighbours here (0x1f and 0x20), and none and normal are again neighbours at 0x4ae
   * and 0x4af.
   */
  public static final int NONE = 0x7f09001f;

  /**
   * NORMAL (0x20), NO_DEBUG (0x21) and Normal (0x22) interleave. NORMAL precedes NO_DEBUG because
   * at the third character 'R' (0x52) sorts before '_' (0x5F). NO_DEBUG precedes Normal because at
   * the second character 'O' (0x4F) sorts before 'o' (0x6F). A third spelling, normal, is
   * 0x7f0904af, so the three spellings give three different ints.
   */
  public static final int NORMAL = 0x7f090020;

  public static final int NO_DEBUG = 0x7f090021;

  public static final int Normal = 0x7f090022;

  public static final int OVAL = 0x7f090023;

  public static final int RECTANGLE = 0x7f090024;

  public static final int RESOURCE_HAN_ROUNDED_CN_FONT = 0x7f090025;

  public static final int RIGHT = 0x7f090026;

  public static final int RIGHT_LEFT = 0x7f090027;

  public static final int RING = 0x7f090028;

  public static final int Regular = 0x7f090029;

  public static final int SELECT = 0x7f09002a;

  public static final int SHIFT = 0x7f09002b;

  public static final int SHOW_ALL = 0x7f09002c;

  public static final int SHOW_PATH = 0x7f09002d;

  public static final int SHOW_PROGRESS = 0x7f09002e;

  public static final int SYM = 0x7f09002f;

  public static final int SYSTEM_FONT = 0x7f090030;

  /**
   * Scale is 0x7f090031, while the lowercase scale is 0x7f090560, a difference of 1327. Translate
   * at 0x39 has no all-lowercase counterpart among these constants.
   */
  public static final int Scale = 0x7f090031;

  public static final int TL_BR = 0x7f090032;

  /**
   * TOP is 0x7f090033, and TOP_BOTTOM, TOP_END and TOP_START follow it directly at 0x34 to 0x36,
   * because a name that is a prefix of another sorts first. The lowercase top is a different
   * value, 0x7f090603.
   */
  public static final int TOP = 0x7f090033;

  public static final int TOP_BOTTOM = 0x7f090034;

  public static final int TOP_END = 0x7f090035;

  public static final int TOP_START = 0x7f090036;

  /**
   * TRIANGLE is 0x7f090037, while the lowercase triangle is 0x7f090610. Comparing either against
   * the other always yields false.
   */
  public static final int TRIANGLE = 0x7f090037;

  public static final int TR_BL = 0x7f090038;

  public static final int Translate = 0x7f090039;

  /**
   * _ll_temp sits at position 0x3a (58) because '_' (0x5F) falls between 'Z' (0x5A) and 'a'
   * (0x61). Positions 0 to 57 are therefore exactly the 58 names that begin with an uppercase
   * letter. From accelerate at position 59 onward, every name begins with a lowercase letter.
   */
  public static final int _ll_temp = 0x7f09003a;

  public static final int accelerate = 0x7f09003b;

  public static final int accessibility_action_clickable_span = 0x7f09003c;

  /**
   * The 32 accessibility_custom_action_ names fill 0x3d to 0x5c in text order of their suffixes,
   * not numeric order: _0 is 0x3d, _1 is 0x3e, _10 is 0x3f, and _2 only appears at 0x49. Computing
   * the value for suffix n as accessibility_custom_action_0 + n matches only for n of 0 or 1. For
   * n = 2 that sum gives 0x3f, which is the value of _10 rather than _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f09003d;

  public static final int accessibility_custom_action_1 = 0x7f09003e;

  public static final int accessibility_custom_action_10 = 0x7f09003f;

  public static final int accessibility_custom_action_11 = 0x7f090040;

  public static final int accessibility_custom_action_12 = 0x7f090041;

  public static final int accessibility_custom_action_13 = 0x7f090042;

  public static final int accessibility_custom_action_14 = 0x7f090043;

  public static final int accessibility_custom_action_15 = 0x7f090044;

  public static final int accessibility_custom_action_16 = 0x7f090045;

  public static final int accessibility_custom_action_17 = 0x7f090046;

  public static final int accessibility_custom_action_18 = 0x7f090047;

  public static final int accessibility_custom_action_19 = 0x7f090048;

  public static final int accessibility_custom_action_2 = 0x7f090049;

  public static final int accessibility_custom_action_20 = 0x7f09004a;

  public static final int accessibility_custom_action_21 = 0x7f09004b;

  public static final int accessibility_custom_action_22 = 0x7f09004c;

  public static final int accessibility_custom_action_23 = 0x7f09004d;

  public static final int accessibility_custom_action_24 = 0x7f09004e;

  public static final int accessibility_custom_action_25 = 0x7f09004f;

  public static final int accessibility_custom_action_26 = 0x7f090050;

  public static final int accessibility_custom_action_27 = 0x7f090051;

  public static final int accessibility_custom_action_28 = 0x7f090052;

  public static final int accessibility_custom_action_29 = 0x7f090053;

  public static final int accessibility_custom_action_3 = 0x7f090054;

  public static final int accessibility_custom_action_30 = 0x7f090055;

  public static final int accessibility_custom_action_31 = 0x7f090056;

  public static final int accessibility_custom_action_4 = 0x7f090057;

  public static final int accessibility_custom_action_5 = 0x7f090058;

  public static final int accessibility_custom_action_6 = 0x7f090059;

  public static final int accessibility_custom_action_7 = 0x7f09005a;

  public static final int accessibility_custom_action_8 = 0x7f09005b;

  public static final int accessibility_custom_action_9 = 0x7f09005c;

  public static final int aciv_payment_alipay = 0x7f09005d;

  public static final int aciv_payment_weixin = 0x7f09005e;

  /**
   * action0 (0x5f) precedes action_bar (0x60) because the digit '0' is character 0x30, well below
   * '_' at 0x5F. A trailing digit therefore pulls a name ahead of its underscore-extended
   * siblings.
   */
  public static final int action0 = 0x7f09005f;

  public static final int action_bar = 0x7f090060;

  public static final int action_bar_activity_content = 0x7f090061;

  public static final int action_bar_container = 0x7f090062;

  public static final int action_bar_root = 0x7f090063;

  public static final int action_bar_spinner = 0x7f090064;

  public static final int action_bar_subtitle = 0x7f090065;

  public static final int action_bar_title = 0x7f090066;

  public static final int action_container = 0x7f090067;

  public static final int action_context_bar = 0x7f090068;

  public static final int action_divider = 0x7f090069;

  public static final int action_image = 0x7f09006a;

  public static final int action_menu_divider = 0x7f09006b;

  public static final int action_menu_presenter = 0x7f09006c;

  public static final int action_mode_bar = 0x7f09006d;

  public static final int action_mode_bar_stub = 0x7f09006e;

  public static final int action_mode_close_button = 0x7f09006f;

  public static final int action_text = 0x7f090070;

  /**
   * The two action_wrongTopicQuestionFragment names sit at 0x71 and 0x72. The
   * wrongTopicQuestionFragment1 to 3 names they mention are at 0x816 to 0x818. Ordering uses the
   * whole name from its first character, so related names with different prefixes end up far
   * apart, and no value can be derived from another here.
   */
  public static final int action_wrongTopicQuestionFragment1_to_wrongTopicQuestionFragment2 = 0x7f090071;

  public static final int action_wrongTopicQuestionFragment2_to_wrongTopicQuestionFragment3 = 0x7f090072;

  /**
   * actionbarLayoutId (0x73) lands after the action_ names and before actions (0x74). At the
   * seventh character '_' (0x5F) sorts below 'b' (0x62), and the shorter prefix action then the
   * letter 'b' sorts below 's'.
   */
  public static final int actionbarLayoutId = 0x7f090073;

  public static final int actions = 0x7f090074;

  public static final int activity_chooser_view_content = 0x7f090075;

  public static final int ad_full_id = 0x7f090076;

  public static final int ad_small_id = 0x7f090077;

  public static final int ad_time = 0x7f090078;

  public static final int add = 0x7f090079;

  public static final int admissionSelectView = 0x7f09007a;

  public static final int album_cover = 0x7f09007b;

  public static final int album_media_count = 0x7f09007c;

  public static final int album_name = 0x7f09007d;

  public static final int alertTitle = 0x7f09007e;

  public static final int aligned = 0x7f09007f;

  public static final int all = 0x7f090080;

  public static final int always = 0x7f090081;

  public static final int animateToEnd = 0x7f090082;

  public static final int animateToStart = 0x7f090083;

  public static final int app_video_brightness = 0x7f090084;

  public static final int app_video_brightness_box = 0x7f090085;

  public static final int app_video_brightness_icon = 0x7f090086;

  public static final int asConfigured = 0x7f090087;

  public static final int async = 0x7f090088;

  public static final int attachPopupContainer = 0x7f090089;

  public static final int auto = 0x7f09008a;

  public static final int autoComplete = 0x7f09008b;

  public static final int autoCompleteToEnd = 0x7f09008c;

  public static final int autoCompleteToStart = 0x7f09008d;

  public static final int autoNewLineLayout = 0x7f09008e;

  public static final int back = 0x7f09008f;

  public static final int back_btn = 0x7f090090;

  public static final int back_tiny = 0x7f090091;

  public static final int back_to_main = 0x7f090092;

  public static final int back_to_type = 0x7f090093;

  public static final int baner_dot_layout = 0x7f090094;

  public static final int banner = 0x7f090095;

  public static final int banner_body = 0x7f090096;

  public static final int banner_content_root = 0x7f090097;

  public static final int banner_flipper = 0x7f090098;

  public static final int banner_home = 0x7f090099;

  public static final int banner_image = 0x7f09009a;

  public static final int banner_image_only = 0x7f09009b;

  public static final int banner_pager = 0x7f09009c;

  public static final int banner_root = 0x7f09009d;

  public static final int banner_text_container = 0x7f09009e;

  public static final int banner_title = 0x7f09009f;

  public static final int barrier = 0x7f0900a0;

  public static final int baseline = 0x7f0900a1;

  public static final int beginOnFirstDraw = 0x7f0900a2;

  public static final int beginning = 0x7f0900a3;

  public static final int bgaqrcode_camera_preview = 0x7f0900a4;

  public static final int blocking = 0x7f0900a5;

  public static final int blueSeekBar = 0x7f0900a6;

  public static final int blueToolTip = 0x7f0900a7;

  public static final int both_month_week_view = 0x7f0900a8;

  /**
   * bottom is 0xa9. bottomLine (0xaa) and bottom_line (0xae) are two distinct constants four
   * apart. Between them sit bottomLl, bottomPopupContainer and bottom_gallery, since 'L' and 'P'
   * sort before '_', and "_g" sorts before "_l".
   */
  public static final int bottom = 0x7f0900a9;

  public static final int bottomLine = 0x7f0900aa;

  public static final int bottomLl = 0x7f0900ab;

  public static final int bottomPopupContainer = 0x7f0900ac;

  public static final int bottom_gallery = 0x7f0900ad;

  public static final int bottom_line = 0x7f0900ae;

  public static final int bottom_progressbar = 0x7f0900af;

  public static final int bottom_toolbar = 0x7f0900b0;

  public static final int bounce = 0x7f0900b1;

  public static final int br_1 = 0x7f0900b2;

  public static final int br_2 = 0x7f0900b3;

  /**
   * btnCancel (0xb4) and btn_cancel (0xbc) differ only by an underscore and a letter's case, yet
   * are separate values. cancel_action (0xcf), cancel_button (0xd0) and tv_cancel (0x676) are
   * three more separate values. A lookup has to use the exact spelling it was paired with.
   */
  public static final int btnCancel = 0x7f0900b4;

  public static final int btnCheck = 0x7f0900b5;

  public static final int btnConfirm = 0x7f0900b6;

  public static final int btnDelete = 0x7f0900b7;

  /**
   * btnOk (0xb8), btn_ok (0xc0), mtvOk (0x477) and mtv_ok (0x48e) are four different ints despite
   * near-identical names. Equality checks between them always fail.
   */
  public static final int btnOk = 0x7f0900b8;

  public static final int btnSave = 0x7f0900b9;

  public static final int btnSubmit = 0x7f0900ba;

  public static final int btn_beauty = 0x7f0900bb;

  public static final int btn_cancel = 0x7f0900bc;

  public static final int btn_commit = 0x7f0900bd;

  public static final int btn_crop = 0x7f0900be;

  public static final int btn_filter = 0x7f0900bf;

  public static final int btn_ok = 0x7f0900c0;

  public static final int btn_paint = 0x7f0900c1;

  public static final int btn_recommend_code = 0x7f0900c2;

  public static final int btn_reload = 0x7f0900c3;

  public static final int btn_rotate = 0x7f0900c4;

  public static final int btn_stickers = 0x7f0900c5;

  public static final int btn_text = 0x7f0900c6;

  public static final int bubbleContainer = 0x7f0900c7;

  public static final int buttonPanel = 0x7f0900c8;

  public static final int button_apply = 0x7f0900c9;

  public static final int button_back = 0x7f0900ca;

  public static final int button_preview = 0x7f0900cb;

  public static final int calendarView = 0x7f0900cc;

  public static final int call = 0x7f0900cd;

  public static final int cameraPreviewView = 0x7f0900ce;

  public static final int cancel_action = 0x7f0900cf;

  public static final int cancel_button = 0x7f0900d0;

  public static final int capture_layout = 0x7f0900d1;

  /**
   * cbCheckAll (0xd2), cb_check_all (0xd4), mCheckAll (0x2ec) and tv_check_all (0x67d) are all
   * distinct. They are spread across the list because the prefixes cb, m and tv place them in
   * different regions.
   */
  public static final int cbCheckAll = 0x7f0900d2;

  public static final int cb_action = 0x7f0900d3;

  public static final int cb_check_all = 0x7f0900d4;

  public static final int cb_choose = 0x7f0900d5;

  /**
   * cb_choose_a to cb_choose_d are the contiguous values 0xd6 to 0xd9. Here base-plus-offset does
   * hold: cb_choose_a + 2 equals cb_choose_c, because the single-letter suffixes a to d sort in
   * letter order with nothing between them. The rb_choose_a to rb_choose_d group repeats the
   * pattern at 0x51e to 0x521.
   */
  public static final int cb_choose_a = 0x7f0900d6;

  public static final int cb_choose_b = 0x7f0900d7;

  public static final int cb_choose_c = 0x7f0900d8;

  public static final int cb_choose_d = 0x7f0900d9;

  public static final int cb_no_more_remind = 0x7f0900da;

  public static final int cb_not_auto = 0x7f0900db;

  public static final int cb_original = 0x7f0900dc;

  public static final int ccBatchSelect = 0x7f0900dd;

  public static final int center = 0x7f0900de;

  public static final int centerPopupContainer = 0x7f0900df;

  public static final int center_horizontal = 0x7f0900e0;

  public static final int center_origin = 0x7f0900e1;

  public static final int center_vertical = 0x7f0900e2;

  public static final int cftv_home_title = 0x7f0900e3;

  public static final int cftv_title_des = 0x7f0900e4;

  public static final int chain = 0x7f0900e5;

  public static final int chains = 0x7f0900e6;

  /**
   * check (0xe7) is followed by check1, checkAgain, checkBox (0xea), check_auto_newline,
   * check_view and then checkbox (0xed). The digit '1' sorts lowest, then the capitals 'A' and
   * 'B', then '_', then lowercase 'b'. As a result checkBox and checkbox, which differ only in one
   * letter's case, sit 3 apart.
   */
  public static final int check = 0x7f0900e7;

  public static final int check1 = 0x7f0900e8;

  public static final int checkAgain = 0x7f0900e9;

  public static final int checkBox = 0x7f0900ea;

  public static final int check_auto_newline = 0x7f0900eb;

  public static final int check_view = 0x7f0900ec;

  public static final int checkbox = 0x7f0900ed;

  public static final int checked = 0x7f0900ee;

  /**
   * chip (0xef), chip1 to chip3 (0xf0 to 0xf2) and chip_group (0xf3) form one unbroken run. chip +
   * k equals chipk for k from 1 to 3.
   */
  public static final int chip = 0x7f0900ef;

  public static final int chip1 = 0x7f0900f0;

  public static final int chip2 = 0x7f0900f1;

  public static final int chip3 = 0x7f0900f2;

  public static final int chip_group = 0x7f0900f3;

  public static final int chronometer = 0x7f0900f4;

  public static final int circle = 0x7f0900f5;

  public static final int citypicker = 0x7f0900f6;

  /**
   * Every camelCase cl name (clBottom at 0xf7 through clUserAgreement at 0x106) precedes every cl_
   * name, since uppercase letters sort below '_'. The pairs are therefore split: clBottom is 0xf7
   * while cl_bottom is 0x108, and clTop is 0x105 while cl_top is 0x11d.
   */
  public static final int clBottom = 0x7f0900f7;

  public static final int clBox = 0x7f0900f8;

  public static final int clButton = 0x7f0900f9;

  public static final int clCancelAccount = 0x7f0900fa;

  public static final int clClickOpenAndClose = 0x7f0900fb;

  public static final int clCloseOpen = 0x7f0900fc;

  public static final int clCoin = 0x7f0900fd;

  public static final int clFilter = 0x7f0900fe;

  public static final int clName = 0x7f0900ff;

  public static final int clOneKeyMic = 0x7f090100;

  public static final int clPrivacy = 0x7f090101;

  public static final int clRight = 0x7f090102;

  public static final int clRv = 0x7f090103;

  public static final int clStuInfo = 0x7f090104;

  public static final int clTop = 0x7f090105;

  public static final int clUserAgreement = 0x7f090106;

  public static final int cl_1 = 0x7f090107;

  public static final int cl_bottom = 0x7f090108;

  public static final int cl_class_manage = 0x7f090109;

  public static final int cl_class_this = 0x7f09010a;

  /**
   * cl_content (0x10b) is immediately followed by cl_content1 to cl_content3 (0x10c to 0x10e). The
   * numbered names equal cl_content plus their digit.
   */
  public static final int cl_content = 0x7f09010b;

  public static final int cl_content1 = 0x7f09010c;

  public static final int cl_content2 = 0x7f09010d;

  public static final int cl_content3 = 0x7f09010e;

  public static final int cl_dialog_root = 0x7f09010f;

  public static final int cl_enroll_manage = 0x7f090110;

  public static final int cl_examination_opinion1 = 0x7f090111;

  public static final int cl_examination_opinion2 = 0x7f090112;

  public static final int cl_fraction = 0x7f090113;

  public static final int cl_head = 0x7f090114;

  public static final int cl_homework_manage = 0x7f090115;

  public static final int cl_img = 0x7f090116;

  public static final int cl_info = 0x7f090117;

  /**
   * cl_month1 to cl_month3 are consecutive at 0x118 to 0x11a. cl_month1 + (k − 1) gives cl_monthk
   * for k from 1 to 3.
   */
  public static final int cl_month1 = 0x7f090118;

  public static final int cl_month2 = 0x7f090119;

  public static final int cl_month3 = 0x7f09011a;

  public static final int cl_permission_tip = 0x7f09011b;

  public static final int cl_teaching_manage = 0x7f09011c;

  public static final int cl_top = 0x7f09011d;

  public static final int clamp = 0x7f09011e;

  public static final int className = 0x7f09011f;

  public static final int clear_text = 0x7f090120;

  public static final int clip_horizontal = 0x7f090121;

  public static final int clip_vertical = 0x7f090122;

  public static final int closeAllMicText = 0x7f090123;

  public static final int codHex = 0x7f090124;

  public static final int collapseActionView = 0x7f090125;

  public static final int collapsingToolbarLayout = 0x7f090126;

  public static final int colorView = 0x7f090127;

  public static final int color_panel_more = 0x7f090128;

  public static final int color_panel_view = 0x7f090129;

  public static final int column = 0x7f09012a;

  public static final int column_reverse = 0x7f09012b;

  public static final int compatible = 0x7f09012c;

  public static final int confirm_button = 0x7f09012d;

  public static final int container = 0x7f09012e;

  public static final int content = 0x7f09012f;

  public static final int contentPanel = 0x7f090130;

  public static final int content_container = 0x7f090131;

  public static final int controls_shadow = 0x7f090132;

  public static final int controls_wrapper = 0x7f090133;

  public static final int coordinator = 0x7f090134;

  public static final int cos = 0x7f090135;

  public static final int cpv_accuracy_rate = 0x7f090136;

  public static final int cpv_view_rate_average = 0x7f090137;

  public static final int crop_panel = 0x7f090138;

  public static final int current = 0x7f090139;

  public static final int custom = 0x7f09013a;

  public static final int customPanel = 0x7f09013b;

  public static final int custom_paint_view = 0x7f09013c;

  public static final int cut = 0x7f09013d;

  public static final int dataBinding = 0x7f09013e;

  public static final int date_picker_actions = 0x7f09013f;

  public static final int day = 0x7f090140;

  public static final int decelerate = 0x7f090141;

  public static final int decelerateAndComplete = 0x7f090142;

  public static final int decor_content_parent = 0x7f090143;

  public static final int default_activity_button = 0x7f090144;

  public static final int default_mode = 0x7f090145;

  public static final int deltaRelative = 0x7f090146;

  public static final int design_bottom_sheet = 0x7f090147;

  public static final int design_menu_item_action_area = 0x7f090148;

  public static final int design_menu_item_action_area_stub = 0x7f090149;

  public static final int design_menu_item_text = 0x7f09014a;

  public static final int design_navigation_view = 0x7f09014b;

  public static final int dialog_button = 0x7f09014c;

  public static final int dimensions = 0x7f09014d;

  public static final int direct = 0x7f09014e;

  public static final int disableHome = 0x7f09014f;

  public static final int disablePostScroll = 0x7f090150;

  public static final int disableScroll = 0x7f090151;

  public static final int disabled = 0x7f090152;

  public static final int divInvalidInvitation = 0x7f090153;

  public static final int divLeaveWords = 0x7f090154;

  public static final int divRefundReminder = 0x7f090155;

  public static final int div_achievement_claim = 0x7f090156;

  public static final int div_good_news = 0x7f090157;

  public static final int dragDown = 0x7f090158;

  public static final int dragEnd = 0x7f090159;

  public static final int dragLeft = 0x7f09015a;

  public static final int dragRight = 0x7f09015b;

  public static final int dragStart = 0x7f09015c;

  public static final int dragUp = 0x7f09015d;

  public static final int drawerContentContainer = 0x7f09015e;

  public static final int drawerLayout = 0x7f09015f;

  public static final int dropdown_menu = 0x7f090160;

  public static final int duration_image_tip = 0x7f090161;

  public static final int duration_progressbar = 0x7f090162;

  public static final int easeIn = 0x7f090163;

  public static final int easeInOut = 0x7f090164;

  public static final int easeOut = 0x7f090165;

  public static final int edit_query = 0x7f090166;

  public static final int empty_view = 0x7f090167;

  public static final int empty_view_content = 0x7f090168;

  public static final int end = 0x7f090169;

  public static final int end_padder = 0x7f09016a;

  public static final int enterAlways = 0x7f09016b;

  public static final int enterAlwaysCollapsed = 0x7f09016c;

  public static final int err_view = 0x7f09016d;

  public static final int etGiftCount = 0x7f09016e;

  public static final int etMessage = 0x7f09016f;

  public static final int etPhone = 0x7f090170;

  public static final int etSearch = 0x7f090171;

  public static final int etSearchStudent = 0x7f090172;

  public static final int etText = 0x7f090173;

  public static final int etTotalScore = 0x7f090174;

  public static final int etUrl = 0x7f090175;

  public static final int et_behind_number_4 = 0x7f090176;

  public static final int et_blank2_mother = 0x7f090177;

  public static final int et_blank2_number = 0x7f090178;

  public static final int et_blank2_son = 0x7f090179;

  public static final int et_break_minute = 0x7f09017a;

  public static final int et_examination_explain = 0x7f09017b;

  public static final int et_favorites_name = 0x7f09017c;

  public static final int et_feedback = 0x7f09017d;

  public static final int et_input = 0x7f09017e;

  public static final int et_keyword = 0x7f09017f;

  public static final int et_login_code = 0x7f090180;

  public static final int et_login_phone = 0x7f090181;

  public static final int et_money_input = 0x7f090182;

  public static final int et_name = 0x7f090183;

  public static final int et_new_psw1 = 0x7f090184;

  public static final int et_new_psw2 = 0x7f090185;

  public static final int et_no_pass_content = 0x7f090186;

  public static final int et_number_result = 0x7f090187;

  public static final int et_old_psw = 0x7f090188;

  public static final int et_person_detail_desc = 0x7f090189;

  public static final int et_phone = 0x7f09018a;

  public static final int et_psw = 0x7f09018b;

  public static final int et_question_answer = 0x7f09018c;

  public static final int et_red_flower = 0x7f09018d;

  public static final int et_task_detail_replyContent = 0x7f09018e;

  public static final int et_total_score = 0x7f09018f;

  public static final int exitUntilCollapsed = 0x7f090190;

  /**
   * The exo_ names form an unbroken block of 24 values, 0x191 through 0x1a8, bounded by
   * exitUntilCollapsed (0x190) and expand (0x1a9). A value v belongs to this block exactly when
   * 0x7f090191 ≤ v ≤ 0x7f0901a8.
   */
  public static final int exo_ad_overlay = 0x7f090191;

  public static final int exo_artwork = 0x7f090192;

  public static final int exo_buffering = 0x7f090193;

  public static final int exo_content_frame = 0x7f090194;

  public static final int exo_controller = 0x7f090195;

  public static final int exo_controller_placeholder = 0x7f090196;

  public static final int exo_duration = 0x7f090197;

  public static final int exo_error_message = 0x7f090198;

  public static final int exo_ffwd = 0x7f090199;

  public static final int exo_next = 0x7f09019a;

  public static final int exo_overlay = 0x7f09019b;

  public static final int exo_pause = 0x7f09019c;

  public static final int exo_play = 0x7f09019d;

  public static final int exo_position = 0x7f09019e;

  public static final int exo_prev = 0x7f09019f;

  public static final int exo_progress = 0x7f0901a0;

  public static final int exo_progress_placeholder = 0x7f0901a1;

  public static final int exo_repeat_toggle = 0x7f0901a2;

  public static final int exo_rew = 0x7f0901a3;

  public static final int exo_shuffle = 0x7f0901a4;

  public static final int exo_shutter = 0x7f0901a5;

  public static final int exo_subtitles = 0x7f0901a6;

  public static final int exo_track_selection_view = 0x7f0901a7;

  public static final int exo_vr = 0x7f0901a8;

  public static final int expand = 0x7f0901a9;

  public static final int expand_activities_button = 0x7f0901aa;

  public static final int expanded_menu = 0x7f0901ab;

  public static final int fade = 0x7f0901ac;

  /**
   * fill (0x1ad) is followed by fillCenter, fillEnd, fillStart, fill_horizontal and fill_vertical,
   * and only then by filled (0x1b3). Capitals sort before '_', which sorts before lowercase 'e'.
   * fit (0x1b7) with fitCenter to fitToContents (0x1b8 to 0x1bb) follows the same rule.
   */
  public static final int fill = 0x7f0901ad;

  public static final int fillCenter = 0x7f0901ae;

  public static final int fillEnd = 0x7f0901af;

  public static final int fillStart = 0x7f0901b0;

  public static final int fill_horizontal = 0x7f0901b1;

  public static final int fill_vertical = 0x7f0901b2;

  public static final int filled = 0x7f0901b3;

  public static final int filter_group = 0x7f0901b4;

  public static final int first_day_of_month = 0x7f0901b5;

  public static final int first_image = 0x7f0901b6;

  public static final int fit = 0x7f0901b7;

  public static final int fitCenter = 0x7f0901b8;

  public static final int fitEnd = 0x7f0901b9;

  public static final int fitStart = 0x7f0901ba;

  public static final int fitToContents = 0x7f0901bb;

  public static final int fixed = 0x7f0901bc;

  public static final int fixed_height = 0x7f0901bd;

  public static final int fixed_width = 0x7f0901be;

  public static final int flCheck = 0x7f0901bf;

  public static final int flCheckBox = 0x7f0901c0;

  public static final int fl_empty = 0x7f0901c1;

  public static final int fl_judge_answer = 0x7f0901c2;

  public static final int fl_root = 0x7f0901c3;

  public static final int fl_single_choose_answer = 0x7f0901c4;

  public static final int flex_end = 0x7f0901c5;

  public static final int flex_start = 0x7f0901c6;

  public static final int flip = 0x7f0901c7;

  public static final int flipper = 0x7f0901c8;

  public static final int floating = 0x7f0901c9;

  public static final int folder_list = 0x7f0901ca;

  public static final int forever = 0x7f0901cb;

  public static final int fragment_container_view_tag = 0x7f0901cc;

  public static final int frameContent = 0x7f0901cd;

  public static final int front = 0x7f0901ce;

  public static final int fullPopupContainer = 0x7f0901cf;

  public static final int fullWebView = 0x7f0901d0;

  public static final int full_id = 0x7f0901d1;

  public static final int fullscreen = 0x7f0901d2;

  public static final int ghost_view = 0x7f0901d3;

  public static final int ghost_view_holder = 0x7f0901d4;

  public static final int gif = 0x7f0901d5;

  public static final int gl_line = 0x7f0901d6;

  public static final int gl_line1 = 0x7f0901d7;

  public static final int glide_custom_view_target_tag = 0x7f0901d8;

  public static final int gone = 0x7f0901d9;

  public static final int gradeImg = 0x7f0901da;

  public static final int graph = 0x7f0901db;

  public static final int graph_wrap = 0x7f0901dc;

  public static final int greenSeekBar = 0x7f0901dd;

  public static final int greenToolTip = 0x7f0901de;

  public static final int grid = 0x7f0901df;

  public static final int group_divider = 0x7f0901e0;

  public static final int groups = 0x7f0901e1;

  public static final int guideline = 0x7f0901e2;

  public static final int gv_difficulty = 0x7f0901e3;

  public static final int hideable = 0x7f0901e4;

  public static final int hint = 0x7f0901e5;

  public static final int home = 0x7f0901e6;

  public static final int homeAsUp = 0x7f0901e7;

  public static final int honorRequest = 0x7f0901e8;

  public static final int horizontal = 0x7f0901e9;

  public static final int hour = 0x7f0901ea;

  public static final int hsv_ability = 0x7f0901eb;

  public static final int hsv_difficulty = 0x7f0901ec;

  public static final int hsv_exam_type = 0x7f0901ed;

  public static final int hsv_level = 0x7f0901ee;

  public static final int hsv_subject = 0x7f0901ef;

  public static final int htmlText2 = 0x7f0901f0;

  public static final int ib_delete = 0x7f0901f1;

  public static final int icon = 0x7f0901f2;

  public static final int icon_group = 0x7f0901f3;

  public static final int id_recycler = 0x7f0901f4;

  public static final int ifRoom = 0x7f0901f5;

  public static final int ignore = 0x7f0901f6;

  public static final int ignoreRequest = 0x7f0901f7;

  /**
   * image (0x1f8) and imageView (0x1f9) are adjacent, but image_view is 0x1ff, six positions on,
   * because five image_ names fall between them. img (0x205), imgView (0x207) and mImgView (0x368)
   * are further distinct values.
   */
  public static final int image = 0x7f0901f8;

  public static final int imageView = 0x7f0901f9;

  public static final int image_bg = 0x7f0901fa;

  public static final int image_flash = 0x7f0901fb;

  public static final int image_front = 0x7f0901fc;

  public static final int image_preview = 0x7f0901fd;

  public static final int image_switch = 0x7f0901fe;

  public static final int image_view = 0x7f0901ff;

  public static final int image_view_crop = 0x7f090200;

  public static final int image_view_logo = 0x7f090201;

  public static final int image_view_state_aspect_ratio = 0x7f090202;

  public static final int image_view_state_rotate = 0x7f090203;

  public static final int image_view_state_scale = 0x7f090204;

  public static final int img = 0x7f090205;

  public static final int imgRichpushBtnBack = 0x7f090206;

  public static final int imgView = 0x7f090207;

  public static final int immersion_navigation_bar_view = 0x7f090208;

  public static final int immersion_status_bar_view = 0x7f090209;

  public static final int in_title = 0x7f09020a;

  public static final int indicator_container = 0x7f09020b;

  public static final int info = 0x7f09020c;

  public static final int inside = 0x7f09020d;

  public static final int invisible = 0x7f09020e;

  public static final int italic = 0x7f09020f;

  /**
   * item (0x210), item1, item1Ll and item2 (0x213) interleave. Because item1Ll sorts between item1
   * and item2, itemN is not item + N: item2 is item + 3, and item4 (0x216) is item + 6.
   */
  public static final int item = 0x7f090210;

  public static final int item1 = 0x7f090211;

  public static final int item1Ll = 0x7f090212;

  public static final int item2 = 0x7f090213;

  public static final int item2Ll = 0x7f090214;

  public static final int item3 = 0x7f090215;

  public static final int item4 = 0x7f090216;

  public static final int item_touch_helper_previous_elevation = 0x7f090217;

  /**
   * The camelCase iv names run from ivArrow (0x218) to ivStatus (0x22e), and all of them precede
   * the first iv_ name at 0x22f. Twins are therefore far apart: ivClose is 0x21d and iv_close is
   * 0x235, ivHead is 0x223 and iv_head is 0x240, ivStatus is 0x22e and iv_status is 0x268.
   */
  public static final int ivArrow = 0x7f090218;

  public static final int ivBottom = 0x7f090219;

  public static final int ivCamera = 0x7f09021a;

  public static final int ivClass = 0x7f09021b;

  public static final int ivClassName = 0x7f09021c;

  public static final int ivClose = 0x7f09021d;

  public static final int ivDelete = 0x7f09021e;

  public static final int ivEnter = 0x7f09021f;

  public static final int ivExclamatoryMark = 0x7f090220;

  public static final int ivFloatingBtn = 0x7f090221;

  public static final int ivHand = 0x7f090222;

  public static final int ivHead = 0x7f090223;

  public static final int ivIcon = 0x7f090224;

  public static final int ivIcon2 = 0x7f090225;

  public static final int ivImage = 0x7f090226;

  public static final int ivLike = 0x7f090227;

  public static final int ivPicture = 0x7f090228;

  public static final int ivPlay = 0x7f090229;

  public static final int ivRefundReminder = 0x7f09022a;

  public static final int ivSearch = 0x7f09022b;

  public static final int ivSendText = 0x7f09022c;

  public static final int ivState = 0x7f09022d;

  public static final int ivStatus = 0x7f09022e;

  public static final int iv_answer_statistic2_img = 0x7f09022f;

  public static final int iv_arrow_next = 0x7f090230;

  public static final int iv_back = 0x7f090231;

  public static final int iv_class_data_detail_rank = 0x7f090232;

  public static final int iv_class_knowledge_arrow = 0x7f090233;

  public static final int iv_class_knowledge_rank_img1 = 0x7f090234;

  public static final int iv_close = 0x7f090235;

  public static final int iv_contact_img = 0x7f090236;

  public static final int iv_date_next = 0x7f090237;

  public static final int iv_date_pre = 0x7f090238;

  public static final int iv_detail_call_date = 0x7f090239;

  public static final int iv_detail_call_img = 0x7f09023a;

  public static final int iv_detail_call_time = 0x7f09023b;

  public static final int iv_dot = 0x7f09023c;

  public static final int iv_favorite_close = 0x7f09023d;

  public static final int iv_favorites_close = 0x7f09023e;

  public static final int iv_favorites_img = 0x7f09023f;

  public static final int iv_head = 0x7f090240;

  public static final int iv_home_manage_img = 0x7f090241;

  public static final int iv_home_manage_text = 0x7f090242;

  public static final int iv_icon = 0x7f090243;

  public static final int iv_image = 0x7f090244;

  public static final int iv_image_admission = 0x7f090245;

  public static final int iv_image_parent = 0x7f090246;

  public static final int iv_image_teacher = 0x7f090247;

  public static final int iv_img = 0x7f090248;

  public static final int iv_img_code = 0x7f090249;

  public static final int iv_img_password = 0x7f09024a;

  public static final int iv_img_phone = 0x7f09024b;

  public static final int iv_knowledge_arrow = 0x7f09024c;

  public static final int iv_login_bg = 0x7f09024d;

  public static final int iv_login_img = 0x7f09024e;

  public static final int iv_message_notice = 0x7f09024f;

  public static final int iv_new_psw1_show = 0x7f090250;

  public static final int iv_new_psw2_show = 0x7f090251;

  public static final int iv_new_psw_show = 0x7f090252;

  public static final int iv_next = 0x7f090253;

  public static final int iv_no_image = 0x7f090254;

  public static final int iv_no_pass_close = 0x7f090255;

  public static final int iv_no_record = 0x7f090256;

  public static final int iv_pass_close = 0x7f090257;

  public static final int iv_photo = 0x7f090258;

  public static final int iv_play = 0x7f090259;

  public static final int iv_practice_head = 0x7f09025a;

  public static final int iv_practice_rank = 0x7f09025b;

  public static final int iv_qrcode = 0x7f09025c;

  public static final int iv_result = 0x7f09025d;

  public static final int iv_review = 0x7f09025e;

  public static final int iv_right = 0x7f09025f;

  public static final int iv_right2 = 0x7f090260;

  public static final int iv_save = 0x7f090261;

  public static final int iv_select_check = 0x7f090262;

  public static final int iv_select_subject_check = 0x7f090263;

  public static final int iv_share = 0x7f090264;

  public static final int iv_splash_img = 0x7f090265;

  public static final int iv_start_class = 0x7f090266;

  public static final int iv_start_roll_call = 0x7f090267;

  public static final int iv_status = 0x7f090268;

  public static final int iv_tab_icon = 0x7f090269;

  public static final int iv_task_date_select = 0x7f09026a;

  public static final int iv_task_filter_arrow = 0x7f09026b;

  public static final int iv_task_filter_arrow2 = 0x7f09026c;

  public static final int iv_teacher_head = 0x7f09026d;

  public static final int iv_teaching_note = 0x7f09026e;

  public static final int iv_template = 0x7f09026f;

  public static final int iv_upload_delete = 0x7f090270;

  public static final int iv_upload_img = 0x7f090271;

  public static final int iv_video = 0x7f090272;

  public static final int iv_video_statistic2_img = 0x7f090273;

  public static final int jumpToEnd = 0x7f090274;

  public static final int jumpToStart = 0x7f090275;

  public static final int jump_ad = 0x7f090276;

  public static final int labeled = 0x7f090277;

  public static final int largeLabel = 0x7f090278;

  public static final int last_select_day = 0x7f090279;

  public static final int last_select_day_ignore_current = 0x7f09027a;

  public static final int layout = 0x7f09027b;

  public static final int layout_aspect_ratio = 0x7f09027c;

  public static final int layout_blank = 0x7f09027d;

  public static final int layout_blank1 = 0x7f09027e;

  public static final int layout_blank2 = 0x7f09027f;

  public static final int layout_bottom = 0x7f090280;

  public static final int layout_root = 0x7f090281;

  public static final int layout_rotate_wheel = 0x7f090282;

  public static final int layout_scale_wheel = 0x7f090283;

  public static final int layout_top = 0x7f090284;

  public static final int layout_version_2 = 0x7f090285;

  /**
   * The leak_canary_ names form a run of 10 values, 0x286 to 0x28f. Within the run,
   * leak_canary_action and leak_canary_display_* come before the leak_canary_row_* names, in
   * character order of the segment after the shared prefix.
   */
  public static final int leak_canary_action = 0x7f090286;

  public static final int leak_canary_display_leak_failure = 0x7f090287;

  public static final int leak_canary_display_leak_list = 0x7f090288;

  public static final int leak_canary_row_connector = 0x7f090289;

  public static final int leak_canary_row_details = 0x7f09028a;

  public static final int leak_canary_row_layout = 0x7f09028b;

  public static final int leak_canary_row_more = 0x7f09028c;

  public static final int leak_canary_row_text = 0x7f09028d;

  public static final int leak_canary_row_time = 0x7f09028e;

  public static final int leak_canary_row_title = 0x7f09028f;

  public static final int left = 0x7f090290;

  public static final int left_back = 0x7f090291;

  public static final int line = 0x7f090292;

  public static final int line1 = 0x7f090293;

  public static final int line3 = 0x7f090294;

  /**
   * linear is 0x295, position 661, so a value printed in decimal as 2131296917 is this constant.
   * Subtracting 2131296256 gives 661, which is 0x295. The same subtraction turns any logged
   * decimal value in range back into a list position, and so into a name.
   */
  public static final int linear = 0x7f090295;

  public static final int listMode = 0x7f090296;

  public static final int list_item = 0x7f090297;

  public static final int llBootom = 0x7f090298;

  public static final int llBox = 0x7f090299;

  public static final int llCheckBoxs = 0x7f09029a;

  public static final int llClasses = 0x7f09029b;

  public static final int llDifficulty = 0x7f09029c;

  /**
   * llEmpty (0x29d), ll_empty (0x2ab), ll_empty_view (0x2ac), empty_view (0x167), fl_empty (0x1c1)
   * and tv_empty (0x6db) are six different values. None can stand in for another.
   */
  public static final int llEmpty = 0x7f09029d;

  public static final int llExperienceOrder = 0x7f09029e;

  public static final int llFilter = 0x7f09029f;

  public static final int llNav = 0x7f0902a0;

  public static final int llQrcode = 0x7f0902a1;

  public static final int llSort = 0x7f0902a2;

  public static final int ll_1 = 0x7f0902a3;

  public static final int ll_ability = 0x7f0902a4;

  public static final int ll_balance = 0x7f0902a5;

  public static final int ll_bottom = 0x7f0902a6;

  public static final int ll_bottom2 = 0x7f0902a7;

  public static final int ll_container = 0x7f0902a8;

  public static final int ll_content = 0x7f0902a9;

  public static final int ll_difficulty = 0x7f0902aa;

  public static final int ll_empty = 0x7f0902ab;

  public static final int ll_empty_view = 0x7f0902ac;

  public static final int ll_exam_type = 0x7f0902ad;

  public static final int ll_label = 0x7f0902ae;

  public static final int ll_left = 0x7f0902af;

  public static final int ll_level = 0x7f0902b0;

  public static final int ll_money = 0x7f0902b1;

  public static final int ll_multi_choose_answer = 0x7f0902b2;

  public static final int ll_my_collection = 0x7f0902b3;

  public static final int ll_number_container = 0x7f0902b4;

  public static final int ll_pick = 0x7f0902b5;

  public static final int ll_public_error_answer = 0x7f0902b6;

  public static final int ll_rank = 0x7f0902b7;

  public static final int ll_recharge_alipay = 0x7f0902b8;

  public static final int ll_recharge_weixin = 0x7f0902b9;

  public static final int ll_right = 0x7f0902ba;

  public static final int ll_right2 = 0x7f0902bb;

  public static final int ll_select_subject = 0x7f0902bc;

  public static final int ll_subject = 0x7f0902bd;

  public static final int ll_tap = 0x7f0902be;

  public static final int ll_task_detail_info = 0x7f0902bf;

  public static final int ll_task_filter = 0x7f0902c0;

  public static final int ll_time_sort = 0x7f0902c1;

  public static final int ll_tips = 0x7f0902c2;

  public static final int ll_top = 0x7f0902c3;

  public static final int ll_week = 0x7f0902c4;

  public static final int ll_wrong_practice = 0x7f0902c5;

  /**
   * The three load_more_ names are consecutive at 0x2c6 to 0x2c8. load_more_load_end_view and
   * load_more_load_fail_view precede load_more_loading_view because '_' (0x5F) sorts below 'i'
   * (0x69) at the fifteenth character.
   */
  public static final int load_more_load_end_view = 0x7f0902c6;

  public static final int load_more_load_fail_view = 0x7f0902c7;

  public static final int load_more_loading_view = 0x7f0902c8;

  public static final int loading = 0x7f0902c9;

  public static final int loading_progress = 0x7f0902ca;

  public static final int loading_text = 0x7f0902cb;

  public static final int loadview = 0x7f0902cc;

  public static final int lock_screen = 0x7f0902cd;

  public static final int longImg = 0x7f0902ce;

  /**
   * Every name made of 'm' followed by an uppercase letter falls in 0x2cf (mAccomplishKey) through
   * 0x42a (mWrongTimeRight). That is 348 names, since 0x42a − 0x2cf + 1 = 1066 − 719 + 1. All of
   * them precede main_image at 0x42b because uppercase letters sort below 'a'.
   */
  public static final int mAccomplishKey = 0x7f0902cf;

  public static final int mAccomplishValue = 0x7f0902d0;

  public static final int mAnd = 0x7f0902d1;

  public static final int mAnswerSrc = 0x7f0902d2;

  public static final int mAnswerText = 0x7f0902d3;

  public static final int mAnswerToProcess = 0x7f0902d4;

  public static final int mAskQuestion = 0x7f0902d5;

  public static final int mAvatar = 0x7f0902d6;

  public static final int mAvatarImg = 0x7f0902d7;

  public static final int mAver = 0x7f0902d8;

  public static final int mBack = 0x7f0902d9;

  public static final int mBarrageOfTeacher1 = 0x7f0902da;

  public static final int mBarrageOfTeacher2 = 0x7f0902db;

  public static final int mBeginTime = 0x7f0902dc;

  public static final int mBg = 0x7f0902dd;

  public static final int mBottom = 0x7f0902de;

  public static final int mBottomBg = 0x7f0902df;

  public static final int mBtnNext = 0x7f0902e0;

  public static final int mBulletScreenOpen = 0x7f0902e1;

  public static final int mBulletScreenRv = 0x7f0902e2;

  /**
   * mCLassDes (0x2e3) and the three mCLass names after it precede mCampusDcs (0x2e7), because at
   * the third character 'L' (0x4C) sorts before 'a' (0x61). They are not near mClass (0x304) or
   * mClassName (0x307), whose third character is lowercase 'l'.
   */
  public static final int mCLassDes = 0x7f0902e3;

  public static final int mCLassDesTv = 0x7f0902e4;

  public static final int mCLassTime = 0x7f0902e5;

  public static final int mCLassTimeText = 0x7f0902e6;

  public static final int mCampusDcs = 0x7f0902e7;

  public static final int mCampusName = 0x7f0902e8;

  public static final int mCampusSrc = 0x7f0902e9;

  public static final int mCancel = 0x7f0902ea;

  public static final int mChangePassword = 0x7f0902eb;

  public static final int mCheckAll = 0x7f0902ec;

  public static final int mCheckBox = 0x7f0902ed;

  public static final int mCheckCount = 0x7f0902ee;

  public static final int mCheckDataCount = 0x7f0902ef;

  public static final int mCheckFalse = 0x7f0902f0;

  public static final int mCheckLl = 0x7f0902f1;

  public static final int mCheckLl2 = 0x7f0902f2;

  public static final int mCheckState = 0x7f0902f3;

  public static final int mCheckStateImg = 0x7f0902f4;

  public static final int mCheckTrue = 0x7f0902f5;

  public static final int mCheckType = 0x7f0902f6;

  public static final int mChek1 = 0x7f0902f7;

  public static final int mChek2 = 0x7f0902f8;

  public static final int mChek3 = 0x7f0902f9;

  public static final int mChooseItem1 = 0x7f0902fa;

  public static final int mChooseItem2 = 0x7f0902fb;

  public static final int mChooseQuestionView = 0x7f0902fc;

  public static final int mChoseItem1 = 0x7f0902fd;

  public static final int mChoseItem2 = 0x7f0902fe;

  public static final int mChoseItem3 = 0x7f0902ff;

  public static final int mChoseItem4 = 0x7f090300;

  public static final int mClNetChecking = 0x7f090301;

  public static final int mClNetError = 0x7f090302;

  public static final int mClNetOk = 0x7f090303;

  public static final int mClass = 0x7f090304;

  public static final int mClassBeforeVp = 0x7f090305;

  public static final int mClassInfo = 0x7f090306;

  public static final int mClassName = 0x7f090307;

  public static final int mClassPpCount = 0x7f090308;

  public static final int mClassPpCount2 = 0x7f090309;

  public static final int mClassPpCountTv = 0x7f09030a;

  public static final int mClassRoom = 0x7f09030b;

  public static final int mClassSizeKey = 0x7f09030c;

  public static final int mClassSizeValue = 0x7f09030d;

  public static final int mClassSrc = 0x7f09030e;

  public static final int mClassState = 0x7f09030f;

  public static final int mClassTeacher = 0x7f090310;

  public static final int mClassTimes = 0x7f090311;

  public static final int mClassType = 0x7f090312;

  public static final int mClose = 0x7f090313;

  public static final int mCltContent = 0x7f090314;

  public static final int mCollect = 0x7f090315;

  public static final int mCompletionTime = 0x7f090316;

  public static final int mConfirm = 0x7f090317;

  public static final int mContent = 0x7f090318;

  public static final int mContentRv = 0x7f090319;

  public static final int mCoordinatorLayout = 0x7f09031a;

  public static final int mCorrectAnswer = 0x7f09031b;

  public static final int mCorrectChoose = 0x7f09031c;

  public static final int mCorrectKey = 0x7f09031d;

  public static final int mCorrectNumber = 0x7f09031e;

  public static final int mCorrectRote = 0x7f09031f;

  public static final int mCorrectRoteText = 0x7f090320;

  public static final int mCorrectText = 0x7f090321;

  public static final int mCorrectValue = 0x7f090322;

  public static final int mCount = 0x7f090323;

  public static final int mCountText = 0x7f090324;

  public static final int mCountTotal = 0x7f090325;

  public static final int mCountTotalDsc = 0x7f090326;

  public static final int mCover = 0x7f090327;

  public static final int mCreateNew = 0x7f090328;

  public static final int mCustomSelect = 0x7f090329;

  public static final int mCustomShareView = 0x7f09032a;

  public static final int mDateText = 0x7f09032b;

  public static final int mDes = 0x7f09032c;

  public static final int mDetail = 0x7f09032d;

  public static final int mDismiss = 0x7f09032e;

  public static final int mDoCount = 0x7f09032f;

  public static final int mDoTopicStatus = 0x7f090330;

  public static final int mDown = 0x7f090331;

  public static final int mDownTime = 0x7f090332;

  public static final int mDraft = 0x7f090333;

  public static final int mEditText = 0x7f090334;

  public static final int mEndTime = 0x7f090335;

  public static final int mErrorNumber = 0x7f090336;

  public static final int mEt = 0x7f090337;

  public static final int mEtRoot = 0x7f090338;

  public static final int mExAndClose = 0x7f090339;

  public static final int mExperienceOrder = 0x7f09033a;

  public static final int mFirstAver = 0x7f09033b;

  public static final int mFirstName = 0x7f09033c;

  public static final int mFirstPageBottom = 0x7f09033d;

  public static final int mFirstScore = 0x7f09033e;

  public static final int mFlexBox = 0x7f09033f;

  public static final int mFlexBox1 = 0x7f090340;

  public static final int mFlexBox2 = 0x7f090341;

  public static final int mFocus = 0x7f090342;

  public static final int mFragmentStudentInfo = 0x7f090343;

  public static final int mFunction = 0x7f090344;

  public static final int mFunctionOpenOrClose = 0x7f090345;

  public static final int mGapFillingView = 0x7f090346;

  public static final int mGood = 0x7f090347;

  public static final int mGrade = 0x7f090348;

  public static final int mGradeKey = 0x7f090349;

  public static final int mGradeValue = 0x7f09034a;

  public static final int mGrand = 0x7f09034b;

  public static final int mHandUpRate = 0x7f09034c;

  public static final int mHandUpRateText = 0x7f09034d;

  public static final int mHeadLine = 0x7f09034e;

  public static final int mHostTeacherDcs = 0x7f09034f;

  public static final int mHostTeacherName = 0x7f090350;

  public static final int mHostTeacherSrc = 0x7f090351;

  public static final int mHtmlText = 0x7f090352;

  public static final int mHtmlText2 = 0x7f090353;

  public static final int mIConClassSize = 0x7f090354;

  public static final int mIConQualified = 0x7f090355;

  public static final int mIConQualifiedKey = 0x7f090356;

  public static final int mIConQualifiedValue = 0x7f090357;

  public static final int mIconAccomplish = 0x7f090358;

  public static final int mIconCorrect = 0x7f090359;

  public static final int mIconExercise = 0x7f09035a;

  public static final int mIconParameter = 0x7f09035b;

  public static final int mIconTime = 0x7f09035c;

  public static final int mIconWatch = 0x7f09035d;

  public static final int mImg = 0x7f09035e;

  public static final int mImg1 = 0x7f09035f;

  public static final int mImgHead = 0x7f090360;

  /**
   * mImgItemA to mImgItemD (0x361 to 0x364) are followed directly by mImgItemFalse (0x365) and
   * mImgItemTrue (0x366). These six are contiguous because no other name shares the mImgItem
   * prefix.
   */
  public static final int mImgItemA = 0x7f090361;

  public static final int mImgItemB = 0x7f090362;

  public static final int mImgItemC = 0x7f090363;

  public static final int mImgItemD = 0x7f090364;

  public static final int mImgItemFalse = 0x7f090365;

  public static final int mImgItemTrue = 0x7f090366;

  public static final int mImgSrc = 0x7f090367;

  public static final int mImgView = 0x7f090368;

  public static final int mIndex = 0x7f090369;

  public static final int mInformParent = 0x7f09036a;

  public static final int mInvitation = 0x7f09036b;

  /**
   * mItem1 (0x36c) through mItem4Ll (0x373) interleave each number with its Ll form, so mItemN
   * sits at mItem1 + 2(N − 1) for N up to 4. mItem5 (0x374) breaks that stride, since it has no Ll
   * partner.
   */
  public static final int mItem1 = 0x7f09036c;

  public static final int mItem1Ll = 0x7f09036d;

  public static final int mItem2 = 0x7f09036e;

  public static final int mItem2Ll = 0x7f09036f;

  public static final int mItem3 = 0x7f090370;

  public static final int mItem3Ll = 0x7f090371;

  public static final int mItem4 = 0x7f090372;

  public static final int mItem4Ll = 0x7f090373;

  public static final int mItem5 = 0x7f090374;

  /**
   * mItemA to mItemD are contiguous (0x375 to 0x378), but mItemFalse (0x379) and mItemTrue (0x37e)
   * are five apart. mItemGrade, mItemSchool, mItemSubject and mItemTitle sort between them. This
   * differs from the mImgItem group, where False and True are adjacent.
   */
  public static final int mItemA = 0x7f090375;

  public static final int mItemB = 0x7f090376;

  public static final int mItemC = 0x7f090377;

  public static final int mItemD = 0x7f090378;

  public static final int mItemFalse = 0x7f090379;

  public static final int mItemGrade = 0x7f09037a;

  public static final int mItemSchool = 0x7f09037b;

  public static final int mItemSubject = 0x7f09037c;

  public static final int mItemTitle = 0x7f09037d;

  public static final int mItemTrue = 0x7f09037e;

  public static final int mLeftBtn = 0x7f09037f;

  public static final int mLimitTimePractice = 0x7f090380;

  /**
   * mLine is 0x381, while mline is 0x437, 182 positions later. Lowercase 'l' after 'm' moves the
   * name out of the m-plus-uppercase block entirely.
   */
  public static final int mLine = 0x7f090381;

  public static final int mLook = 0x7f090382;

  public static final int mMicSVG = 0x7f090383;

  public static final int mMindLine = 0x7f090384;

  public static final int mMother = 0x7f090385;

  public static final int mMyAnalysisView = 0x7f090386;

  public static final int mMyAnalysisView3 = 0x7f090387;

  public static final int mMyAnswer = 0x7f090388;

  public static final int mMyChoose = 0x7f090389;

  public static final int mMyChooseView = 0x7f09038a;

  public static final int mMyChooseView2 = 0x7f09038b;

  public static final int mMyChooseView3 = 0x7f09038c;

  public static final int mMyCorrectAnswer = 0x7f09038d;

  public static final int mMyTabLayout = 0x7f09038e;

  public static final int mName = 0x7f09038f;

  public static final int mName2 = 0x7f090390;

  public static final int mNavBar = 0x7f090391;

  public static final int mNetCheck = 0x7f090392;

  public static final int mNextStep = 0x7f090393;

  public static final int mNotAnswerNumber = 0x7f090394;

  public static final int mOnlineCount = 0x7f090395;

  public static final int mOpenSetting = 0x7f090396;

  public static final int mParameterKey = 0x7f090397;

  public static final int mParameterValue = 0x7f090398;

  public static final int mParentName = 0x7f090399;

  public static final int mPeopleCount = 0x7f09039a;

  public static final int mPhoneNum = 0x7f09039b;

  public static final int mPickOn = 0x7f09039c;

  public static final int mPostBottom = 0x7f09039d;

  public static final int mPostTo = 0x7f09039e;

  public static final int mPrintTeach = 0x7f09039f;

  public static final int mPrivacyAndSafe = 0x7f0903a0;

  public static final int mProgress = 0x7f0903a1;

  public static final int mProgress2 = 0x7f0903a2;

  public static final int mProgress3 = 0x7f0903a3;

  public static final int mProgress4 = 0x7f0903a4;

  public static final int mQQ = 0x7f0903a5;

  public static final int mQQZ = 0x7f0903a6;

  public static final int mQaTag = 0x7f0903a7;

  public static final int mQuestionCount = 0x7f0903a8;

  public static final int mQuestionText = 0x7f0903a9;

  /**
   * mRank, mRank2, mRank3, then mRankDsc to mRankDsc3, then mRankZ to mRankZ3 form nine
   * consecutive values, 0x3aa to 0x3b2. Within each family the order is the bare name, then 2,
   * then 3, so for example mRankDsc3 = mRankDsc + 2.
   */
  public static final int mRank = 0x7f0903aa;

  public static final int mRank2 = 0x7f0903ab;

  public static final int mRank3 = 0x7f0903ac;

  public static final int mRankDsc = 0x7f0903ad;

  public static final int mRankDsc2 = 0x7f0903ae;

  public static final int mRankDsc3 = 0x7f0903af;

  public static final int mRankZ = 0x7f0903b0;

  public static final int mRankZ2 = 0x7f0903b1;

  public static final int mRankZ3 = 0x7f0903b2;

  public static final int mRecentStuRv = 0x7f0903b3;

  public static final int mRedBg = 0x7f0903b4;

  public static final int mRefreshLayout = 0x7f0903b5;

  public static final int mRelax = 0x7f0903b6;

  public static final int mRelaxSrc = 0x7f0903b7;

  public static final int mRelaxSrc2 = 0x7f0903b8;

  public static final int mRelaxSrc3 = 0x7f0903b9;

  public static final int mRelaxSrc4 = 0x7f0903ba;

  public static final int mRightBtn = 0x7f0903bb;

  public static final int mRightBtn2 = 0x7f0903bc;

  public static final int mRightImg = 0x7f0903bd;

  public static final int mRightText = 0x7f0903be;

  public static final int mRoot = 0x7f0903bf;

  public static final int mRootBottom = 0x7f0903c0;

  public static final int mRootView = 0x7f0903c1;

  public static final int mRotate = 0x7f0903c2;

  public static final int mRuleImg = 0x7f0903c3;

  public static final int mRuleText = 0x7f0903c4;

  public static final int mRules = 0x7f0903c5;

  public static final int mRv = 0x7f0903c6;

  public static final int mSaveQrCode = 0x7f0903c7;

  public static final int mSchoolKey = 0x7f0903c8;

  public static final int mSchoolValue = 0x7f0903c9;

  public static final int mScroll = 0x7f0903ca;

  public static final int mScrollview = 0x7f0903cb;

  public static final int mSearch = 0x7f0903cc;

  public static final int mSearchBtn = 0x7f0903cd;

  public static final int mSearchLl = 0x7f0903ce;

  public static final int mSearchName = 0x7f0903cf;

  public static final int mSecondAver = 0x7f0903d0;

  public static final int mSecondName = 0x7f0903d1;

  public static final int mSecondPageBottom = 0x7f0903d2;

  public static final int mSecondScore = 0x7f0903d3;

  public static final int mSetingImg = 0x7f0903d4;

  public static final int mSetingText = 0x7f0903d5;

  public static final int mSetting = 0x7f0903d6;

  public static final int mSex = 0x7f0903d7;

  public static final int mSexKey = 0x7f0903d8;

  public static final int mSexValue = 0x7f0903d9;

  public static final int mShare = 0x7f0903da;

  public static final int mShowCollection = 0x7f0903db;

  public static final int mSignCount = 0x7f0903dc;

  public static final int mSignCountTv = 0x7f0903dd;

  public static final int mSolution = 0x7f0903de;

  public static final int mSon = 0x7f0903df;

  public static final int mSort = 0x7f0903e0;

  public static final int mSortLl = 0x7f0903e1;

  public static final int mSpecialPractice = 0x7f0903e2;

  public static final int mSpeech = 0x7f0903e3;

  public static final int mStartClassTime = 0x7f0903e4;

  public static final int mStartTime = 0x7f0903e5;

  public static final int mStatus = 0x7f0903e6;

  public static final int mStuDcs = 0x7f0903e7;

  public static final int mStuName = 0x7f0903e8;

  public static final int mStuNames = 0x7f0903e9;

  public static final int mStudentName = 0x7f0903ea;

  public static final int mSubjectName = 0x7f0903eb;

  public static final int mSubmit = 0x7f0903ec;

  public static final int mSubmitName = 0x7f0903ed;

  public static final int mSubmitTag = 0x7f0903ee;

  public static final int mSvga = 0x7f0903ef;

  public static final int mSwipeMenuLayout = 0x7f0903f0;

  public static final int mTag = 0x7f0903f1;

  public static final int mTagDetail = 0x7f0903f2;

  public static final int mTagLl = 0x7f0903f3;

  public static final int mTeacher = 0x7f0903f4;

  public static final int mTeacherDcs = 0x7f0903f5;

  public static final int mTeacherName = 0x7f0903f6;

  public static final int mTeacherSrc = 0x7f0903f7;

  public static final int mTest = 0x7f0903f8;

  public static final int mTestCorrectCount = 0x7f0903f9;

  public static final int mTestName = 0x7f0903fa;

  public static final int mTestState = 0x7f0903fb;

  public static final int mTestType = 0x7f0903fc;

  public static final int mText = 0x7f0903fd;

  public static final int mThirdAver = 0x7f0903fe;

  public static final int mThirdName = 0x7f0903ff;

  public static final int mThirdScore = 0x7f090400;

  public static final int mTime = 0x7f090401;

  public static final int mTimeDetail = 0x7f090402;

  public static final int mTimeKey = 0x7f090403;

  public static final int mTimeValue = 0x7f090404;

  public static final int mTimell = 0x7f090405;

  public static final int mTip = 0x7f090406;

  public static final int mTitle = 0x7f090407;

  public static final int mTitleBg = 0x7f090408;

  public static final int mTitleInfoCl = 0x7f090409;

  public static final int mTitleLl = 0x7f09040a;

  public static final int mTitleName = 0x7f09040b;

  public static final int mTitleRank = 0x7f09040c;

  public static final int mTitleRoot = 0x7f09040d;

  public static final int mTitleTabLayout = 0x7f09040e;

  public static final int mToDetail = 0x7f09040f;

  public static final int mTopInt = 0x7f090410;

  public static final int mTopic = 0x7f090411;

  public static final int mTopic2 = 0x7f090412;

  public static final int mTopic3 = 0x7f090413;

  public static final int mTopicNum = 0x7f090414;

  public static final int mTopicWeb = 0x7f090415;

  public static final int mTotalZ = 0x7f090416;

  public static final int mTrueOrFalseView = 0x7f090417;

  /**
   * mTv (0x418) and mTv2 (0x419) are adjacent, with mTwoButton following at 0x41a.
   */
  public static final int mTv = 0x7f090418;

  public static final int mTv2 = 0x7f090419;

  public static final int mTwoButton = 0x7f09041a;

  public static final int mU = 0x7f09041b;

  public static final int mUn = 0x7f09041c;

  public static final int mUnSignCount = 0x7f09041d;

  public static final int mUnSignCountTv = 0x7f09041e;

  public static final int mUserTime = 0x7f09041f;

  public static final int mUserTimeText = 0x7f090420;

  public static final int mVersionCode = 0x7f090421;

  public static final int mWXMomentsShare = 0x7f090422;

  public static final int mWXShare = 0x7f090423;

  public static final int mWatchKey = 0x7f090424;

  public static final int mWatchValue = 0x7f090425;

  public static final int mWebView = 0x7f090426;

  public static final int mWheelView = 0x7f090427;

  public static final int mWrongRate = 0x7f090428;

  public static final int mWrongTimeLeft = 0x7f090429;

  public static final int mWrongTimeRight = 0x7f09042a;

  /**
   * main_image (0x42b) is the first name where 'm' is followed by a lowercase letter. It is
   * immediately after mWrongTimeRight (0x42a), the last m-plus-uppercase name.
   */
  public static final int main_image = 0x7f09042b;

  public static final int masked = 0x7f09042c;

  public static final int media_actions = 0x7f09042d;

  public static final int media_thumbnail = 0x7f09042e;

  public static final int menu_crop = 0x7f09042f;

  public static final int menu_loader = 0x7f090430;

  public static final int message = 0x7f090431;

  public static final int middle = 0x7f090432;

  public static final int min = 0x7f090433;

  public static final int mini = 0x7f090434;

  public static final int mirror = 0x7f090435;

  public static final int mixed = 0x7f090436;

  public static final int mline = 0x7f090437;

  public static final int mline2 = 0x7f090438;

  public static final int mllBox = 0x7f090439;

  public static final int mllBox1 = 0x7f09043a;

  public static final int mllBox2 = 0x7f09043b;

  public static final int mllBox3 = 0x7f09043c;

  public static final int mllContent = 0x7f09043d;

  public static final int mllExperience = 0x7f09043e;

  public static final int mllGift = 0x7f09043f;

  public static final int mllGood = 0x7f090440;

  public static final int mllNotExperience = 0x7f090441;

  public static final int mllRotate = 0x7f090442;

  public static final int mllStuInfo = 0x7f090443;

  public static final int mll_claim = 0x7f090444;

  public static final int mll_content = 0x7f090445;

  public static final int mll_demo = 0x7f090446;

  public static final int mll_message_permission = 0x7f090447;

  public static final int mll_person_detail_edit = 0x7f090448;

  public static final int mll_root = 0x7f090449;

  public static final int mll_root_view = 0x7f09044a;

  public static final int mll_video_bg = 0x7f09044b;

  public static final int mode_all = 0x7f09044c;

  public static final int mode_fix = 0x7f09044d;

  public static final int mode_only_current = 0x7f09044e;

  /**
   * mon (0x44f) directly precedes month (0x450), and the month_ names occupy 0x451 to 0x456,
   * because a prefix sorts before its extensions. The other time-unit names, day (0x140), hour
   * (0x1ea), min (0x433), second (0x574) and year (0x81d), show no fixed stride, so none can be
   * computed from another.
   */
  public static final int mon = 0x7f09044f;

  public static final int month = 0x7f090450;

  public static final int month_grid = 0x7f090451;

  public static final int month_navigation_bar = 0x7f090452;

  public static final int month_navigation_fragment_toggle = 0x7f090453;

  public static final int month_navigation_next = 0x7f090454;

  public static final int month_navigation_previous = 0x7f090455;

  public static final int month_title = 0x7f090456;

  public static final int motion_base = 0x7f090457;

  /**
   * The mtrl_ names fill 21 consecutive values, 0x458 to 0x46c (1112 to 1132 as positions). They
   * end just before mtvButton at 0x46d.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f090458;

  public static final int mtrl_calendar_days_of_week = 0x7f090459;

  public static final int mtrl_calendar_frame = 0x7f09045a;

  public static final int mtrl_calendar_main_pane = 0x7f09045b;

  public static final int mtrl_calendar_months = 0x7f09045c;

  public static final int mtrl_calendar_selection_frame = 0x7f09045d;

  public static final int mtrl_calendar_text_input_frame = 0x7f09045e;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09045f;

  public static final int mtrl_card_checked_layer_id = 0x7f090460;

  public static final int mtrl_child_content_container = 0x7f090461;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090462;

  public static final int mtrl_motion_snapshot_view = 0x7f090463;

  public static final int mtrl_picker_fullscreen = 0x7f090464;

  public static final int mtrl_picker_header = 0x7f090465;

  public static final int mtrl_picker_header_selection_text = 0x7f090466;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090467;

  public static final int mtrl_picker_header_toggle = 0x7f090468;

  public static final int mtrl_picker_text_input_date = 0x7f090469;

  public static final int mtrl_picker_text_input_range_end = 0x7f09046a;

  public static final int mtrl_picker_text_input_range_start = 0x7f09046b;

  public static final int mtrl_picker_title_text = 0x7f09046c;

  /**
   * The camelCase mtv names (mtvButton 0x46d through mtvUploadNote 0x47c) all precede mtv_apply at
   * 0x47d. This puts mtvOk at 0x477 but mtv_ok at 0x48e.
   */
  public static final int mtvButton = 0x7f09046d;

  public static final int mtvClickQA = 0x7f09046e;

  public static final int mtvFreedom = 0x7f09046f;

  public static final int mtvFreedomUpload = 0x7f090470;

  public static final int mtvHandup = 0x7f090471;

  public static final int mtvHome = 0x7f090472;

  public static final int mtvMustUpload = 0x7f090473;

  public static final int mtvNeed = 0x7f090474;

  public static final int mtvNotNeed = 0x7f090475;

  public static final int mtvNotNeedUpload = 0x7f090476;

  public static final int mtvOk = 0x7f090477;

  public static final int mtvRest = 0x7f090478;

  public static final int mtvSend = 0x7f090479;

  public static final int mtvTag = 0x7f09047a;

  public static final int mtvTestType = 0x7f09047b;

  public static final int mtvUploadNote = 0x7f09047c;

  public static final int mtv_apply = 0x7f09047d;

  public static final int mtv_calendar_ok = 0x7f09047e;

  public static final int mtv_change_score = 0x7f09047f;

  public static final int mtv_class_knowledge_accuracy = 0x7f090480;

  public static final int mtv_class_knowledge_accuracy_tag = 0x7f090481;

  public static final int mtv_commit = 0x7f090482;

  public static final int mtv_detail_class_status = 0x7f090483;

  public static final int mtv_detail_commit = 0x7f090484;

  public static final int mtv_exit = 0x7f090485;

  public static final int mtv_favorites_ok = 0x7f090486;

  public static final int mtv_label = 0x7f090487;

  public static final int mtv_label_in = 0x7f090488;

  public static final int mtv_label_out = 0x7f090489;

  public static final int mtv_login = 0x7f09048a;

  public static final int mtv_my_recommend = 0x7f09048b;

  public static final int mtv_no_pass = 0x7f09048c;

  public static final int mtv_no_pass2 = 0x7f09048d;

  public static final int mtv_ok = 0x7f09048e;

  public static final int mtv_pass = 0x7f09048f;

  public static final int mtv_pass2 = 0x7f090490;

  public static final int mtv_point_homework_manage = 0x7f090491;

  public static final int mtv_point_message_notice = 0x7f090492;

  public static final int mtv_point_teaching_manage = 0x7f090493;

  public static final int mtv_publish = 0x7f090494;

  public static final int mtv_red_point = 0x7f090495;

  public static final int mtv_save_qrcode = 0x7f090496;

  public static final int mtv_split1 = 0x7f090497;

  public static final int mtv_split2 = 0x7f090498;

  public static final int mtv_split3 = 0x7f090499;

  public static final int mtv_tab_point = 0x7f09049a;

  public static final int mtv_teacher_label = 0x7f09049b;

  /**
   * mtv_time1 to mtv_time4 are consecutive at 0x49c to 0x49f, so mtv_time1 + (k − 1) gives
   * mtv_timek for k from 1 to 4.
   */
  public static final int mtv_time1 = 0x7f09049c;

  public static final int mtv_time2 = 0x7f09049d;

  public static final int mtv_time3 = 0x7f09049e;

  public static final int mtv_time4 = 0x7f09049f;

  public static final int mtv_tips = 0x7f0904a0;

  public static final int multi_mode = 0x7f0904a1;

  public static final int multiply = 0x7f0904a2;

  public static final int musicSeekBar = 0x7f0904a3;

  public static final int navBar = 0x7f0904a4;

  public static final int navTitle = 0x7f0904a5;

  public static final int nav_controller_view_tag = 0x7f0904a6;

  public static final int nav_host_fragment_container = 0x7f0904a7;

  public static final int navigation_bar = 0x7f0904a8;

  public static final int navigation_header_container = 0x7f0904a9;

  public static final int never = 0x7f0904aa;

  public static final int noScroll = 0x7f0904ab;

  public static final int no_data = 0x7f0904ac;

  public static final int no_net = 0x7f0904ad;

  public static final int none = 0x7f0904ae;

  public static final int normal = 0x7f0904af;

  public static final int notification_background = 0x7f0904b0;

  public static final int notification_main_column = 0x7f0904b1;

  public static final int notification_main_column_container = 0x7f0904b2;

  public static final int nowrap = 0x7f0904b3;

  public static final int nsvExperience = 0x7f0904b4;

  public static final int nsvNotExperience = 0x7f0904b5;

  public static final int nsv_good_news = 0x7f0904b6;

  public static final int nsv_paper_train_higher = 0x7f0904b7;

  public static final int oav_public_error_answer = 0x7f0904b8;

  public static final int oav_question_detail_answer = 0x7f0904b9;

  /**
   * off (0x4ba) and on (0x4bc) are not adjacent: okColorButton (0x4bb) sorts between them because
   * 'f' < 'k' < 'n' at the second character. one follows at 0x4bf.
   */
  public static final int off = 0x7f0904ba;

  public static final int okColorButton = 0x7f0904bb;

  public static final int on = 0x7f0904bc;

  public static final int onAttachStateChangeListener = 0x7f0904bd;

  public static final int onDateChanged = 0x7f0904be;

  public static final int one = 0x7f0904bf;

  public static final int only_month_view = 0x7f0904c0;

  public static final int only_week_view = 0x7f0904c1;

  /**
   * options1 to options3 are consecutive at 0x4c2 to 0x4c4, with optionspicker following at 0x4c5.
   * This is because the digits 0x31 to 0x33 sort below lowercase 'p' (0x70).
   */
  public static final int options1 = 0x7f0904c2;

  public static final int options2 = 0x7f0904c3;

  public static final int options3 = 0x7f0904c4;

  public static final int optionspicker = 0x7f0904c5;

  public static final int original = 0x7f0904c6;

  public static final int originalLayout = 0x7f0904c7;

  public static final int outline = 0x7f0904c8;

  public static final int outmost_container = 0x7f0904c9;

  public static final int packed = 0x7f0904ca;

  public static final int pager = 0x7f0904cb;

  public static final int paint_color_list = 0x7f0904cc;

  public static final int paint_eraser = 0x7f0904cd;

  public static final int paint_thumb = 0x7f0904ce;

  public static final int parallax = 0x7f0904cf;

  public static final int parent = 0x7f0904d0;

  public static final int parentPanel = 0x7f0904d1;

  public static final int parentRelative = 0x7f0904d2;

  public static final int parent_matrix = 0x7f0904d3;

  public static final int password_toggle = 0x7f0904d4;

  public static final int path = 0x7f0904d5;

  public static final int pathRelative = 0x7f0904d6;

  public static final int pb_analysis_plus_myscore = 0x7f0904d7;

  public static final int peekHeight = 0x7f0904d8;

  public static final int percent = 0x7f0904d9;

  public static final int performance = 0x7f0904da;

  public static final int phoneSrc = 0x7f0904db;

  public static final int photoViewContainer = 0x7f0904dc;

  public static final int photo_view = 0x7f0904dd;

  public static final int pictureLeftBack = 0x7f0904de;

  public static final int picture_id_preview = 0x7f0904df;

  public static final int picture_recycler = 0x7f0904e0;

  public static final int picture_right = 0x7f0904e1;

  public static final int picture_title = 0x7f0904e2;

  public static final int picture_tv_cancel = 0x7f0904e3;

  public static final int picture_tv_ok = 0x7f0904e4;

  public static final int picture_tv_photo = 0x7f0904e5;

  public static final int picture_tv_video = 0x7f0904e6;

  public static final int pin = 0x7f0904e7;

  public static final int placeholderView = 0x7f0904e8;

  public static final int polygon = 0x7f0904e9;

  public static final int popLayoutId = 0x7f0904ea;

  public static final int position = 0x7f0904eb;

  public static final int positionPopupContainer = 0x7f0904ec;

  public static final int postLayout = 0x7f0904ed;

  public static final int preview_image = 0x7f0904ee;

  public static final int preview_layout = 0x7f0904ef;

  public static final int preview_pager = 0x7f0904f0;

  public static final int progress = 0x7f0904f1;

  public static final int progress_bar = 0x7f0904f2;

  public static final int progress_bar_parent = 0x7f0904f3;

  public static final int progress_circular = 0x7f0904f4;

  public static final int progress_horizontal = 0x7f0904f5;

  public static final int pushPrograssBar = 0x7f0904f6;

  /**
   * The push_notification_ names are a block of 31 values, 0x4f7 to 0x515, with push_root_view
   * following at 0x516. pushPrograssBar (0x4f6) precedes the block because 'P' sorts below '_'.
   */
  public static final int push_notification_banner_icon = 0x7f0904f7;

  public static final int push_notification_banner_img = 0x7f0904f8;

  public static final int push_notification_banner_layout = 0x7f0904f9;

  public static final int push_notification_big_icon = 0x7f0904fa;

  public static final int push_notification_content = 0x7f0904fb;

  public static final int push_notification_content_one_line = 0x7f0904fc;

  public static final int push_notification_date = 0x7f0904fd;

  public static final int push_notification_dot = 0x7f0904fe;

  public static final int push_notification_fb_content = 0x7f0904ff;

  public static final int push_notification_fb_content_no_like1 = 0x7f090500;

  public static final int push_notification_fb_content_no_like2 = 0x7f090501;

  public static final int push_notification_fb_content_no_like3 = 0x7f090502;

  public static final int push_notification_fb_content_no_like4 = 0x7f090503;

  public static final int push_notification_for_bottom_margin = 0x7f090504;

  public static final int push_notification_header_expand = 0x7f090505;

  public static final int push_notification_header_neg_fb = 0x7f090506;

  public static final int push_notification_layout_lefttop = 0x7f090507;

  public static final int push_notification_layout_time = 0x7f090508;

  public static final int push_notification_main_layout = 0x7f090509;

  public static final int push_notification_null = 0x7f09050a;

  public static final int push_notification_small_icon = 0x7f09050b;

  public static final int push_notification_style_1 = 0x7f09050c;

  public static final int push_notification_style_1_banner_icon = 0x7f09050d;

  public static final int push_notification_style_1_big_icon = 0x7f09050e;

  public static final int push_notification_style_1_content = 0x7f09050f;

  public static final int push_notification_style_1_date = 0x7f090510;

  public static final int push_notification_style_1_main_layout = 0x7f090511;

  public static final int push_notification_style_1_title = 0x7f090512;

  public static final int push_notification_style_default = 0x7f090513;

  public static final int push_notification_sub_title = 0x7f090514;

  public static final int push_notification_title = 0x7f090515;

  public static final int push_root_view = 0x7f090516;

  public static final int questionView = 0x7f090517;

  public static final int radio = 0x7f090518;

  public static final int range_mode = 0x7f090519;

  public static final int ratingBar = 0x7f09051a;

  public static final int ratio = 0x7f09051b;

  public static final int ratio_list_group = 0x7f09051c;

  public static final int rb_allowed = 0x7f09051d;

  public static final int rb_choose_a = 0x7f09051e;

  public static final int rb_choose_b = 0x7f09051f;

  public static final int rb_choose_c = 0x7f090520;

  public static final int rb_choose_d = 0x7f090521;

  public static final int rb_false = 0x7f090522;

  public static final int rb_not_allowed = 0x7f090523;

  public static final int rb_not_pass = 0x7f090524;

  public static final int rb_notice_auto = 0x7f090525;

  public static final int rb_notice_manual = 0x7f090526;

  public static final int rb_pass = 0x7f090527;

  public static final int rb_practice = 0x7f090528;

  public static final int rb_student = 0x7f090529;

  public static final int rb_true = 0x7f09052a;

  public static final int rectangles = 0x7f09052b;

  /**
   * recyclerView (0x52c) is followed by recyclerView1 to recyclerView4 (0x52d to 0x530), so
   * recyclerView + k is recyclerViewk for k from 1 to 4. The next slot, 0x531, holds the
   * all-lowercase recyclerview, a different value from recyclerView.
   */
  public static final int recyclerView = 0x7f09052c;

  public static final int recyclerView1 = 0x7f09052d;

  public static final int recyclerView2 = 0x7f09052e;

  public static final int recyclerView3 = 0x7f09052f;

  public static final int recyclerView4 = 0x7f090530;

  public static final int recyclerview = 0x7f090531;

  public static final int redSeekBar = 0x7f090532;

  public static final int redToolTip = 0x7f090533;

  public static final int red_indicator = 0x7f090534;

  public static final int red_txt = 0x7f090535;

  public static final int redo_btn = 0x7f090536;

  public static final int redo_uodo_panel = 0x7f090537;

  public static final int repeat = 0x7f090538;

  public static final int reverseSawtooth = 0x7f090539;

  public static final int rg_judge = 0x7f09053a;

  public static final int rg_single_choose = 0x7f09053b;

  public static final int rg_single_choose1 = 0x7f09053c;

  public static final int rg_single_choose2 = 0x7f09053d;

  public static final int right = 0x7f09053e;

  public static final int right_icon = 0x7f09053f;

  public static final int right_side = 0x7f090540;

  public static final int riv_logo = 0x7f090541;

  public static final int rlAlbum = 0x7f090542;

  public static final int rlRichpushTitleBar = 0x7f090543;

  public static final int rlSeekBar = 0x7f090544;

  /**
   * root (0x545), rootView (0x546), rootViewBg (0x547) and root_view (0x548) are four consecutive
   * values. rootView and root_view are two apart, and mRoot (0x3bf) and mRootView (0x3c1) are
   * further separate ones.
   */
  public static final int root = 0x7f090545;

  public static final int rootView = 0x7f090546;

  public static final int rootViewBg = 0x7f090547;

  public static final int root_view = 0x7f090548;

  public static final int rotate_bar = 0x7f090549;

  public static final int rotate_panel = 0x7f09054a;

  public static final int rotate_scroll_wheel = 0x7f09054b;

  public static final int rounded = 0x7f09054c;

  public static final int row = 0x7f09054d;

  public static final int row_index_key = 0x7f09054e;

  public static final int row_reverse = 0x7f09054f;

  public static final int rtv_msg_tip = 0x7f090550;

  public static final int rvQuestionType = 0x7f090551;

  public static final int rvReward = 0x7f090552;

  public static final int rvStar = 0x7f090553;

  public static final int rvType5 = 0x7f090554;

  public static final int rv_gallery = 0x7f090555;

  public static final int rv_higher_difficult = 0x7f090556;

  public static final int rv_higher_kind = 0x7f090557;

  public static final int rv_higher_special = 0x7f090558;

  public static final int rv_homepage = 0x7f090559;

  public static final int rv_topbar = 0x7f09055a;

  public static final int sat = 0x7f09055b;

  public static final int save_btn = 0x7f09055c;

  public static final int save_non_transition_alpha = 0x7f09055d;

  public static final int save_overlay_view = 0x7f09055e;

  public static final int sawtooth = 0x7f09055f;

  public static final int scale = 0x7f090560;

  public static final int scale_scroll_wheel = 0x7f090561;

  public static final int schoolImg = 0x7f090562;

  public static final int screen = 0x7f090563;

  public static final int scroll = 0x7f090564;

  public static final int scrollIndicatorDown = 0x7f090565;

  public static final int scrollIndicatorUp = 0x7f090566;

  /**
   * scrollView (0x567) and scroll_view (0x568) happen to be adjacent because nothing sorts between
   * 'V' and '_' after that prefix. mScroll (0x3ca) and mScrollview (0x3cb) are further distinct
   * values.
   */
  public static final int scrollView = 0x7f090567;

  public static final int scroll_view = 0x7f090568;

  public static final int scrollable = 0x7f090569;

  public static final int search_badge = 0x7f09056a;

  public static final int search_bar = 0x7f09056b;

  public static final int search_button = 0x7f09056c;

  public static final int search_close_btn = 0x7f09056d;

  public static final int search_edit_frame = 0x7f09056e;

  public static final int search_go_btn = 0x7f09056f;

  public static final int search_mag_icon = 0x7f090570;

  public static final int search_plate = 0x7f090571;

  public static final int search_src_text = 0x7f090572;

  public static final int search_voice_btn = 0x7f090573;

  public static final int second = 0x7f090574;

  public static final int selectLayout = 0x7f090575;

  public static final int select_bar_layout = 0x7f090576;

  public static final int select_dialog_listview = 0x7f090577;

  public static final int selected = 0x7f090578;

  public static final int selected_album = 0x7f090579;

  public static final int sexImg = 0x7f09057a;

  public static final int shortcut = 0x7f09057b;

  public static final int showCustom = 0x7f09057c;

  public static final int showHome = 0x7f09057d;

  public static final int showTitle = 0x7f09057e;

  public static final int shrink = 0x7f09057f;

  public static final int side_bar = 0x7f090580;

  public static final int signImg = 0x7f090581;

  public static final int sin = 0x7f090582;

  public static final int single_mode = 0x7f090583;

  public static final int size = 0x7f090584;

  public static final int skipCollapsed = 0x7f090585;

  public static final int slide = 0x7f090586;

  public static final int slidingTabLayout = 0x7f090587;

  public static final int smallLabel = 0x7f090588;

  public static final int small_close = 0x7f090589;

  public static final int small_id = 0x7f09058a;

  public static final int smartRefreshLayout = 0x7f09058b;

  public static final int smooth_value_bar = 0x7f09058c;

  public static final int snackbar_action = 0x7f09058d;

  public static final int snackbar_text = 0x7f09058e;

  public static final int snap = 0x7f09058f;

  public static final int snapMargins = 0x7f090590;

  public static final int socialize_image_view = 0x7f090591;

  public static final int socialize_text_view = 0x7f090592;

  public static final int space_around = 0x7f090593;

  public static final int space_between = 0x7f090594;

  public static final int space_evenly = 0x7f090595;

  public static final int spacer = 0x7f090596;

  public static final int special_effects_controller_view_tag = 0x7f090597;

  public static final int spherical_gl_surface_view = 0x7f090598;

  public static final int spline = 0x7f090599;

  public static final int split_action_bar = 0x7f09059a;

  public static final int spread = 0x7f09059b;

  public static final int spread_inside = 0x7f09059c;

  public static final int square = 0x7f09059d;

  public static final int src_atop = 0x7f09059e;

  public static final int src_in = 0x7f09059f;

  public static final int src_over = 0x7f0905a0;

  /**
   * The five srl_classics_ names occupy 0x5a1 to 0x5a5 in character order of their last segment:
   * arrow, center, progress, title, update.
   */
  public static final int srl_classics_arrow = 0x7f0905a1;

  public static final int srl_classics_center = 0x7f0905a2;

  public static final int srl_classics_progress = 0x7f0905a3;

  public static final int srl_classics_title = 0x7f0905a4;

  public static final int srl_classics_update = 0x7f0905a5;

  public static final int standard = 0x7f0905a6;

  public static final int standardGSYVideoPlayer = 0x7f0905a7;

  public static final int start = 0x7f0905a8;

  public static final int startFragment = 0x7f0905a9;

  public static final int startHorizontal = 0x7f0905aa;

  public static final int startVertical = 0x7f0905ab;

  public static final int state_aspect_ratio = 0x7f0905ac;

  public static final int state_rotate = 0x7f0905ad;

  public static final int state_scale = 0x7f0905ae;

  public static final int staticLayout = 0x7f0905af;

  public static final int staticPostLayout = 0x7f0905b0;

  public static final int status_bar_latest_event_content = 0x7f0905b1;

  public static final int sticker_panel = 0x7f0905b2;

  public static final int stickers_list = 0x7f0905b3;

  public static final int stickers_type_list = 0x7f0905b4;

  public static final int stoke_width_seekbar = 0x7f0905b5;

  public static final int stop = 0x7f0905b6;

  public static final int stretch = 0x7f0905b7;

  public static final int stv_period = 0x7f0905b8;

  public static final int submenuarrow = 0x7f0905b9;

  public static final int submit_area = 0x7f0905ba;

  public static final int sun = 0x7f0905bb;

  public static final int surface_container = 0x7f0905bc;

  public static final int surface_view = 0x7f0905bd;

  public static final int svgaImageView = 0x7f0905be;

  public static final int swipe_content = 0x7f0905bf;

  public static final int swipe_left = 0x7f0905c0;

  public static final int swipe_right = 0x7f0905c1;

  public static final int switchScreenText = 0x7f0905c2;

  public static final int switch_button = 0x7f0905c3;

  public static final int tabLayout = 0x7f0905c4;

  public static final int tabMode = 0x7f0905c5;

  public static final int tab_content = 0x7f0905c6;

  public static final int tab_layout = 0x7f0905c7;

  /**
   * The tag_ names form a block of 13 consecutive values, 0x5c8 to 0x5d4. They run from
   * tag_accessibility_actions to tag_window_insets_animation_callback, with nothing else between.
   */
  public static final int tag_accessibility_actions = 0x7f0905c8;

  public static final int tag_accessibility_clickable_spans = 0x7f0905c9;

  public static final int tag_accessibility_heading = 0x7f0905ca;

  public static final int tag_accessibility_pane_title = 0x7f0905cb;

  public static final int tag_on_apply_window_listener = 0x7f0905cc;

  public static final int tag_on_receive_content_listener = 0x7f0905cd;

  public static final int tag_on_receive_content_mime_types = 0x7f0905ce;

  public static final int tag_screen_reader_focusable = 0x7f0905cf;

  public static final int tag_state_description = 0x7f0905d0;

  public static final int tag_transition_group = 0x7f0905d1;

  public static final int tag_unhandled_key_event_manager = 0x7f0905d2;

  public static final int tag_unhandled_key_listeners = 0x7f0905d3;

  public static final int tag_window_insets_animation_callback = 0x7f0905d4;

  public static final int testName = 0x7f0905d5;

  public static final int testType = 0x7f0905d6;

  public static final int test_checkbox_android_button_tint = 0x7f0905d7;

  public static final int test_checkbox_app_button_tint = 0x7f0905d8;

  public static final int test_radiobutton_android_button_tint = 0x7f0905d9;

  public static final int test_radiobutton_app_button_tint = 0x7f0905da;

  /**
   * text (0x5db) is followed by text1 and text2, then the camelCase textEnd to textWatcher (0x5de
   * to 0x5e2), then the text_ names from 0x5e3. tvText (0x654), tv_text (0x7ac), mText (0x3fd) and
   * etText (0x173) are four more distinct values.
   */
  public static final int text = 0x7f0905db;

  public static final int text1 = 0x7f0905dc;

  public static final int text2 = 0x7f0905dd;

  public static final int textEnd = 0x7f0905de;

  public static final int textSpacerNoButtons = 0x7f0905df;

  public static final int textSpacerNoTitle = 0x7f0905e0;

  public static final int textStart = 0x7f0905e1;

  public static final int textWatcher = 0x7f0905e2;

  public static final int text_color = 0x7f0905e3;

  public static final int text_front = 0x7f0905e4;

  public static final int text_input = 0x7f0905e5;

  public static final int text_input_end_icon = 0x7f0905e6;

  public static final int text_input_start_icon = 0x7f0905e7;

  public static final int text_sticker_panel = 0x7f0905e8;

  public static final int text_view_crop = 0x7f0905e9;

  public static final int text_view_rotate = 0x7f0905ea;

  public static final int text_view_scale = 0x7f0905eb;

  /**
   * The six textinput_ names fill 0x5ec to 0x5f1. They come after every text_ name because 'i'
   * (0x69) sorts above '_' (0x5F) at the fifth character.
   */
  public static final int textinput_counter = 0x7f0905ec;

  public static final int textinput_error = 0x7f0905ed;

  public static final int textinput_helper_text = 0x7f0905ee;

  public static final int textinput_placeholder = 0x7f0905ef;

  public static final int textinput_prefix_text = 0x7f0905f0;

  public static final int textinput_suffix_text = 0x7f0905f1;

  public static final int texture_view = 0x7f0905f2;

  public static final int thumb = 0x7f0905f3;

  public static final int time = 0x7f0905f4;

  public static final int timeImg = 0x7f0905f5;

  public static final int timepicker = 0x7f0905f6;

  public static final int title = 0x7f0905f7;

  public static final int titleBar = 0x7f0905f8;

  public static final int titleCheck = 0x7f0905f9;

  public static final int titleDividerNoCustom = 0x7f0905fa;

  public static final int titleName = 0x7f0905fb;

  public static final int title_container = 0x7f0905fc;

  public static final int title_template = 0x7f0905fd;

  public static final int toConfirm = 0x7f0905fe;

  public static final int toggle = 0x7f0905ff;

  public static final int toolbar = 0x7f090600;

  public static final int toolbar_title = 0x7f090601;

  public static final int tools = 0x7f090602;

  public static final int top = 0x7f090603;

  public static final int topPanel = 0x7f090604;

  public static final int top_line = 0x7f090605;

  public static final int top_toolbar = 0x7f090606;

  public static final int total = 0x7f090607;

  public static final int touch_outside = 0x7f090608;

  public static final int transitionToEnd = 0x7f090609;

  public static final int transitionToStart = 0x7f09060a;

  public static final int transition_current_scene = 0x7f09060b;

  public static final int transition_layout_save = 0x7f09060c;

  public static final int transition_position = 0x7f09060d;

  public static final int transition_scene_layoutid_cache = 0x7f09060e;

  public static final int transition_transform = 0x7f09060f;

  public static final int triangle = 0x7f090610;

  /**
   * The camelCase tv names run from tvAllNumber (0x611) to tvUploadImage (0x663), 83 values in all
   * (1635 − 1553 + 1). They sit just after triangle (0x610) and before any tv_ name.
   */
  public static final int tvAllNumber = 0x7f090611;

  public static final int tvCamera = 0x7f090612;

  public static final int tvCheck = 0x7f090613;

  public static final int tvClass = 0x7f090614;

  public static final int tvClassName = 0x7f090615;

  public static final int tvClasses = 0x7f090616;

  public static final int tvCoinNumber = 0x7f090617;

  public static final int tvCompletionTime = 0x7f090618;

  public static final int tvContent = 0x7f090619;

  public static final int tvCorrectNumber = 0x7f09061a;

  public static final int tvCorrectRate = 0x7f09061b;

  public static final int tvDifficulty = 0x7f09061c;

  public static final int tvDraft = 0x7f09061d;

  public static final int tvEditImage = 0x7f09061e;

  public static final int tvEndTime = 0x7f09061f;

  public static final int tvErrorNumber = 0x7f090620;

  public static final int tvErrorRate = 0x7f090621;

  public static final int tvFilter = 0x7f090622;

  public static final int tvGfit = 0x7f090623;

  public static final int tvGiftCount = 0x7f090624;

  public static final int tvGivePoints = 0x7f090625;

  public static final int tvGrade = 0x7f090626;

  public static final int tvGradeTag = 0x7f090627;

  public static final int tvIndex = 0x7f090628;

  public static final int tvInfo = 0x7f090629;

  public static final int tvKnowledge = 0x7f09062a;

  public static final int tvMajorTag = 0x7f09062b;

  public static final int tvMessage = 0x7f09062c;

  /**
   * tvName (0x62d) and tv_name (0x72b) are 254 positions apart. Likewise tvTitle is 0x65b while
   * tv_title is 0x7b5, and tvTime is 0x65a while tv_time is 0x7ad.
   */
  public static final int tvName = 0x7f09062d;

  public static final int tvNameTag = 0x7f09062e;

  public static final int tvNextQuestion = 0x7f09062f;

  public static final int tvNoTag = 0x7f090630;

  public static final int tvNumberTag = 0x7f090631;

  public static final int tvOneKeyTest = 0x7f090632;

  public static final int tvPhoneTag = 0x7f090633;

  public static final int tvPreQuestion = 0x7f090634;

  public static final int tvPublish = 0x7f090635;

  public static final int tvPublishTime = 0x7f090636;

  public static final int tvQuestionIndex = 0x7f090637;

  public static final int tvQuestionNumber = 0x7f090638;

  public static final int tvRechargePoints = 0x7f090639;

  public static final int tvRechargePointsTag = 0x7f09063a;

  public static final int tvRefundChannelTag = 0x7f09063b;

  public static final int tvRefundMoneyTag = 0x7f09063c;

  public static final int tvRefundReminder = 0x7f09063d;

  public static final int tvRefundStateTag = 0x7f09063e;

  public static final int tvRefundTimeTag = 0x7f09063f;

  public static final int tvRewardBalance = 0x7f090640;

  public static final int tvRichpushTitle = 0x7f090641;

  public static final int tvScore = 0x7f090642;

  public static final int tvScoreTag = 0x7f090643;

  public static final int tvSearch = 0x7f090644;

  public static final int tvSelectCount = 0x7f090645;

  public static final int tvSendText = 0x7f090646;

  public static final int tvSendTo = 0x7f090647;

  public static final int tvSex = 0x7f090648;

  public static final int tvSexTag = 0x7f090649;

  public static final int tvShowExplain = 0x7f09064a;

  public static final int tvStarTime = 0x7f09064b;

  public static final int tvStart = 0x7f09064c;

  public static final int tvStartEndTime = 0x7f09064d;

  public static final int tvStatus = 0x7f09064e;

  public static final int tvSubject = 0x7f09064f;

  public static final int tvSubjectTag = 0x7f090650;

  public static final int tvSubmitPercentTitle = 0x7f090651;

  public static final int tvTag = 0x7f090652;

  public static final int tvTag2 = 0x7f090653;

  public static final int tvText = 0x7f090654;

  public static final int tvText1 = 0x7f090655;

  public static final int tvText2 = 0x7f090656;

  public static final int tvText3 = 0x7f090657;

  public static final int tvText4 = 0x7f090658;

  public static final int tvText5 = 0x7f090659;

  public static final int tvTime = 0x7f09065a;

  public static final int tvTitle = 0x7f09065b;

  public static final int tvTitle1 = 0x7f09065c;

  public static final int tvTotalNumber = 0x7f09065d;

  public static final int tvTotalNumberText = 0x7f09065e;

  public static final int tvTotalPoints = 0x7f09065f;

  public static final int tvTotalPointsTag = 0x7f090660;

  public static final int tvTotalTime = 0x7f090661;

  public static final int tvType = 0x7f090662;

  public static final int tvUploadImage = 0x7f090663;

  /**
   * tv_PlayPause (0x664), tv_Quit and tv_Stop (0x666) come before tv_accuracy (0x667). After the
   * shared tv_ prefix, their uppercase letters sort below any lowercase letter.
   */
  public static final int tv_PlayPause = 0x7f090664;

  public static final int tv_Quit = 0x7f090665;

  public static final int tv_Stop = 0x7f090666;

  public static final int tv_accuracy = 0x7f090667;

  public static final int tv_accuracy_rate = 0x7f090668;

  public static final int tv_accuracy_rate_tag = 0x7f090669;

  public static final int tv_accuracy_sort = 0x7f09066a;

  public static final int tv_accuracy_tag = 0x7f09066b;

  public static final int tv_action_name = 0x7f09066c;

  public static final int tv_admission_filter = 0x7f09066d;

  public static final int tv_answer_count_tag = 0x7f09066e;

  public static final int tv_answer_count_tag2 = 0x7f09066f;

  public static final int tv_answer_tag = 0x7f090670;

  public static final int tv_arrow_right = 0x7f090671;

  public static final int tv_balance = 0x7f090672;

  public static final int tv_base_info_tag = 0x7f090673;

  public static final int tv_break_tag = 0x7f090674;

  public static final int tv_buy = 0x7f090675;

  public static final int tv_cancel = 0x7f090676;

  public static final int tv_change_before = 0x7f090677;

  public static final int tv_change_before_tag = 0x7f090678;

  public static final int tv_change_behind = 0x7f090679;

  public static final int tv_change_behind_tag = 0x7f09067a;

  public static final int tv_change_count = 0x7f09067b;

  public static final int tv_change_count_tag = 0x7f09067c;

  public static final int tv_check_all = 0x7f09067d;

  public static final int tv_check_version = 0x7f09067e;

  public static final int tv_choose_subject_number = 0x7f09067f;

  public static final int tv_choose_view2_analysis = 0x7f090680;

  public static final int tv_choose_view2_answer1 = 0x7f090681;

  public static final int tv_choose_view2_answer2 = 0x7f090682;

  public static final int tv_class_average = 0x7f090683;

  public static final int tv_class_average_tag = 0x7f090684;

  public static final int tv_class_count = 0x7f090685;

  public static final int tv_class_data_accuracy_rate = 0x7f090686;

  public static final int tv_class_data_accuracy_rate_tag = 0x7f090687;

  public static final int tv_class_data_average = 0x7f090688;

  public static final int tv_class_data_average_rank = 0x7f090689;

  public static final int tv_class_data_average_rank_tag = 0x7f09068a;

  public static final int tv_class_data_average_tag = 0x7f09068b;

  /**
   * The nine tv_class_data_detail_ names are consecutive at 0x68c to 0x694. Each base name is
   * directly followed by its _tag form, for example average at 0x68e and average_tag at 0x68f,
   * because no other name extends those bases.
   */
  public static final int tv_class_data_detail_accuracy_rate = 0x7f09068c;

  public static final int tv_class_data_detail_accuracy_rate_tag = 0x7f09068d;

  public static final int tv_class_data_detail_average = 0x7f09068e;

  public static final int tv_class_data_detail_average_tag = 0x7f09068f;

  public static final int tv_class_data_detail_className = 0x7f090690;

  public static final int tv_class_data_detail_gradeCount = 0x7f090691;

  public static final int tv_class_data_detail_gradeCount_tag = 0x7f090692;

  public static final int tv_class_data_detail_rank = 0x7f090693;

  public static final int tv_class_data_detail_reference_rate_tag = 0x7f090694;

  public static final int tv_class_data_gradeCount = 0x7f090695;

  public static final int tv_class_data_gradeCount_tag = 0x7f090696;

  public static final int tv_class_data_gradeRankRate = 0x7f090697;

  public static final int tv_class_data_gradeRankRate_tag = 0x7f090698;

  public static final int tv_class_data_question_detail = 0x7f090699;

  public static final int tv_class_data_reference_rate_tag = 0x7f09069a;

  public static final int tv_class_error_knowledge_accuracy = 0x7f09069b;

  public static final int tv_class_error_knowledge_accuracy_tag = 0x7f09069c;

  public static final int tv_class_error_knowledge_actualCount_tag = 0x7f09069d;

  public static final int tv_class_error_knowledge_completionRate = 0x7f09069e;

  public static final int tv_class_error_knowledge_completionRate_tag = 0x7f09069f;

  public static final int tv_class_error_knowledge_name = 0x7f0906a0;

  public static final int tv_class_error_knowledge_shouldCount = 0x7f0906a1;

  public static final int tv_class_error_knowledge_shouldCount_tag = 0x7f0906a2;

  public static final int tv_class_error_knowledge_top = 0x7f0906a3;

  public static final int tv_class_error_top_des = 0x7f0906a4;

  public static final int tv_class_excellent_tag = 0x7f0906a5;

  public static final int tv_class_info = 0x7f0906a6;

  public static final int tv_class_info_tag = 0x7f0906a7;

  public static final int tv_class_knowledge_accuracy_tag1 = 0x7f0906a8;

  public static final int tv_class_knowledge_correct = 0x7f0906a9;

  public static final int tv_class_knowledge_name = 0x7f0906aa;

  public static final int tv_class_knowledge_rank_name1 = 0x7f0906ab;

  public static final int tv_class_knowledge_teacher_tag1 = 0x7f0906ac;

  public static final int tv_class_manage = 0x7f0906ad;

  public static final int tv_class_manage2 = 0x7f0906ae;

  public static final int tv_class_name1 = 0x7f0906af;

  public static final int tv_class_name2 = 0x7f0906b0;

  public static final int tv_class_room = 0x7f0906b1;

  public static final int tv_class_this_tag = 0x7f0906b2;

  public static final int tv_close = 0x7f0906b3;

  public static final int tv_commit_time = 0x7f0906b4;

  public static final int tv_commit_time_tag = 0x7f0906b5;

  public static final int tv_common_list_list = 0x7f0906b6;

  public static final int tv_common_list_title = 0x7f0906b7;

  public static final int tv_complete_sort = 0x7f0906b8;

  public static final int tv_confirm = 0x7f0906b9;

  public static final int tv_consuming_tag = 0x7f0906ba;

  public static final int tv_contact_name = 0x7f0906bb;

  public static final int tv_content = 0x7f0906bc;

  public static final int tv_correct_count_tag = 0x7f0906bd;

  public static final int tv_correct_count_tag2 = 0x7f0906be;

  public static final int tv_count = 0x7f0906bf;

  public static final int tv_count_tag = 0x7f0906c0;

  public static final int tv_current = 0x7f0906c1;

  /**
   * The tv_data_detail1_ names are twelve consecutive values, 0x6c2 to 0x6cd, followed by
   * tv_data_title at 0x6ce. The digit '1' (0x31) keeps all of them ahead of "tv_data_t".
   */
  public static final int tv_data_detail1_accuracy_rate = 0x7f0906c2;

  public static final int tv_data_detail1_accuracy_rate_tag = 0x7f0906c3;

  public static final int tv_data_detail1_average = 0x7f0906c4;

  public static final int tv_data_detail1_average_rank = 0x7f0906c5;

  public static final int tv_data_detail1_average_rank_tag = 0x7f0906c6;

  public static final int tv_data_detail1_average_tag = 0x7f0906c7;

  public static final int tv_data_detail1_className = 0x7f0906c8;

  public static final int tv_data_detail1_gradeCount = 0x7f0906c9;

  public static final int tv_data_detail1_gradeCount_tag = 0x7f0906ca;

  public static final int tv_data_detail1_gradeRankRate = 0x7f0906cb;

  public static final int tv_data_detail1_gradeRankRate_tag = 0x7f0906cc;

  public static final int tv_data_detail1_reference_rate_tag = 0x7f0906cd;

  public static final int tv_data_title = 0x7f0906ce;

  public static final int tv_date = 0x7f0906cf;

  public static final int tv_date_selected = 0x7f0906d0;

  public static final int tv_date_tag = 0x7f0906d1;

  public static final int tv_delete = 0x7f0906d2;

  public static final int tv_des = 0x7f0906d3;

  public static final int tv_detail_content_tag = 0x7f0906d4;

  public static final int tv_detail_mark_tag = 0x7f0906d5;

  public static final int tv_detail_reply_tag = 0x7f0906d6;

  public static final int tv_detail_title_tag = 0x7f0906d7;

  public static final int tv_difficult_tag = 0x7f0906d8;

  public static final int tv_do_exercise_tag = 0x7f0906d9;

  public static final int tv_duration = 0x7f0906da;

  public static final int tv_empty = 0x7f0906db;

  public static final int tv_enroll_manage = 0x7f0906dc;

  public static final int tv_enroll_manage2 = 0x7f0906dd;

  public static final int tv_error2_stuName = 0x7f0906de;

  public static final int tv_error_answer_tag = 0x7f0906df;

  public static final int tv_error_count = 0x7f0906e0;

  public static final int tv_error_count_tag = 0x7f0906e1;

  public static final int tv_error_count_tag2 = 0x7f0906e2;

  public static final int tv_error_obstinacy_tag = 0x7f0906e3;

  public static final int tv_error_rate_tag = 0x7f0906e4;

  public static final int tv_examination_explain = 0x7f0906e5;

  public static final int tv_examination_explain_tag = 0x7f0906e6;

  public static final int tv_examination_explain_tag2 = 0x7f0906e7;

  public static final int tv_examination_opinion1 = 0x7f0906e8;

  public static final int tv_examination_opinion_tag1 = 0x7f0906e9;

  public static final int tv_examination_opinion_tag2 = 0x7f0906ea;

  public static final int tv_examination_person = 0x7f0906eb;

  public static final int tv_examination_person_tag = 0x7f0906ec;

  public static final int tv_examination_time = 0x7f0906ed;

  public static final int tv_examination_time_tag = 0x7f0906ee;

  public static final int tv_examine_task_number = 0x7f0906ef;

  public static final int tv_explain = 0x7f0906f0;

  public static final int tv_explain_tag = 0x7f0906f1;

  public static final int tv_favorite_title = 0x7f0906f2;

  public static final int tv_favorites_title = 0x7f0906f3;

  public static final int tv_filter = 0x7f0906f4;

  public static final int tv_first = 0x7f0906f5;

  public static final int tv_folder_name = 0x7f0906f6;

  public static final int tv_gif = 0x7f0906f7;

  public static final int tv_go_challenge = 0x7f0906f8;

  public static final int tv_grade = 0x7f0906f9;

  public static final int tv_grade_count = 0x7f0906fa;

  public static final int tv_grade_count_tag = 0x7f0906fb;

  /**
   * A _tag name is not always next to its base name. tv_grade_rank is 0x6fc, but tv_grade_rank_tag
   * is 0x6ff, because tv_grade_rank_rate and tv_grade_rank_rate_tag sort between them ('r' < 't').
   */
  public static final int tv_grade_rank = 0x7f0906fc;

  public static final int tv_grade_rank_rate = 0x7f0906fd;

  public static final int tv_grade_rank_rate_tag = 0x7f0906fe;

  public static final int tv_grade_rank_tag = 0x7f0906ff;

  public static final int tv_grade_tag = 0x7f090700;

  public static final int tv_head_teacher_tag1 = 0x7f090701;

  public static final int tv_head_teacher_tag2 = 0x7f090702;

  public static final int tv_home_teacher_name = 0x7f090703;

  public static final int tv_homework_knowledge = 0x7f090704;

  public static final int tv_homework_knowledge_tag = 0x7f090705;

  public static final int tv_homework_manage = 0x7f090706;

  public static final int tv_homework_manage2 = 0x7f090707;

  public static final int tv_homework_process = 0x7f090708;

  public static final int tv_homework_title = 0x7f090709;

  public static final int tv_hour_predict = 0x7f09070a;

  public static final int tv_hour_predict_tag = 0x7f09070b;

  public static final int tv_hour_reality = 0x7f09070c;

  public static final int tv_hour_reality_tag = 0x7f09070d;

  public static final int tv_hour_tag = 0x7f09070e;

  /**
   * tv_info1 to tv_info4 alternate with their _1 forms. tv_infoN sits at 0x70f + 2(N − 1), and
   * tv_infoN_1 at 0x710 + 2(N − 1). For example, tv_info3 is 0x713 and tv_info3_1 is 0x714.
   */
  public static final int tv_info1 = 0x7f09070f;

  public static final int tv_info1_1 = 0x7f090710;

  public static final int tv_info2 = 0x7f090711;

  public static final int tv_info2_1 = 0x7f090712;

  public static final int tv_info3 = 0x7f090713;

  public static final int tv_info3_1 = 0x7f090714;

  public static final int tv_info4 = 0x7f090715;

  public static final int tv_info4_1 = 0x7f090716;

  public static final int tv_isGif = 0x7f090717;

  public static final int tv_knowledge_name = 0x7f090718;

  public static final int tv_knowledge_ok = 0x7f090719;

  public static final int tv_label = 0x7f09071a;

  public static final int tv_level = 0x7f09071b;

  public static final int tv_load_more_message = 0x7f09071c;

  public static final int tv_login_des = 0x7f09071d;

  public static final int tv_long_chart = 0x7f09071e;

  public static final int tv_manage_title = 0x7f09071f;

  public static final int tv_media_num = 0x7f090720;

  public static final int tv_message = 0x7f090721;

  public static final int tv_modify_name = 0x7f090722;

  public static final int tv_money = 0x7f090723;

  public static final int tv_money2 = 0x7f090724;

  public static final int tv_money2_tag = 0x7f090725;

  public static final int tv_money_tag = 0x7f090726;

  public static final int tv_msg = 0x7f090727;

  public static final int tv_musicStatus = 0x7f090728;

  public static final int tv_musicTime = 0x7f090729;

  public static final int tv_musicTotal = 0x7f09072a;

  public static final int tv_name = 0x7f09072b;

  public static final int tv_name_tag = 0x7f09072c;

  public static final int tv_new_psw1_tag = 0x7f09072d;

  public static final int tv_new_psw2_tag = 0x7f09072e;

  public static final int tv_no_more_data_text = 0x7f09072f;

  public static final int tv_no_more_remind = 0x7f090730;

  public static final int tv_no_pass_commit = 0x7f090731;

  public static final int tv_no_pass_title = 0x7f090732;

  public static final int tv_no_pass_title2 = 0x7f090733;

  public static final int tv_no_record = 0x7f090734;

  public static final int tv_not_commit = 0x7f090735;

  public static final int tv_number = 0x7f090736;

  public static final int tv_number_add = 0x7f090737;

  public static final int tv_number_subtract = 0x7f090738;

  public static final int tv_number_tag = 0x7f090739;

  public static final int tv_old_psw_tag = 0x7f09073a;

  public static final int tv_online_count_tag = 0x7f09073b;

  public static final int tv_online_count_tag2 = 0x7f09073c;

  public static final int tv_only_look = 0x7f09073d;

  public static final int tv_only_look_error = 0x7f09073e;

  public static final int tv_pager_indicator = 0x7f09073f;

  public static final int tv_pass_cancel = 0x7f090740;

  public static final int tv_pass_ok = 0x7f090741;

  public static final int tv_person_detail_callCount = 0x7f090742;

  public static final int tv_person_detail_callCount_tag = 0x7f090743;

  public static final int tv_person_detail_callTimeTotal = 0x7f090744;

  public static final int tv_person_detail_callTimeTotal_tag = 0x7f090745;

  public static final int tv_person_detail_changeTime = 0x7f090746;

  public static final int tv_person_detail_changeTime_tag = 0x7f090747;

  public static final int tv_person_detail_desc_tag = 0x7f090748;

  public static final int tv_person_detail_grade = 0x7f090749;

  public static final int tv_person_detail_grade_tag = 0x7f09074a;

  public static final int tv_person_detail_invitees = 0x7f09074b;

  public static final int tv_person_detail_invitees_tag = 0x7f09074c;

  public static final int tv_person_detail_register = 0x7f09074d;

  public static final int tv_person_detail_register_tag = 0x7f09074e;

  public static final int tv_person_detail_school = 0x7f09074f;

  public static final int tv_person_detail_school_tag = 0x7f090750;

  public static final int tv_person_predict = 0x7f090751;

  public static final int tv_person_predict_tag = 0x7f090752;

  public static final int tv_person_reality = 0x7f090753;

  public static final int tv_person_reality_tag = 0x7f090754;

  public static final int tv_pic_upload = 0x7f090755;

  public static final int tv_pick_pic_album = 0x7f090756;

  public static final int tv_pick_pic_cancel = 0x7f090757;

  public static final int tv_pick_pic_take = 0x7f090758;

  public static final int tv_pos = 0x7f090759;

  public static final int tv_practice_count_tag = 0x7f09075a;

  public static final int tv_practice_count_tag2 = 0x7f09075b;

  public static final int tv_practice_name = 0x7f09075c;

  public static final int tv_practice_name_tag = 0x7f09075d;

  public static final int tv_practice_rank = 0x7f09075e;

  public static final int tv_practice_stuName = 0x7f09075f;

  public static final int tv_practice_total = 0x7f090760;

  public static final int tv_practice_type = 0x7f090761;

  public static final int tv_practice_type_tag = 0x7f090762;

  public static final int tv_practice_uncheck = 0x7f090763;

  public static final int tv_preview_month = 0x7f090764;

  public static final int tv_preview_month2 = 0x7f090765;

  public static final int tv_preview_year = 0x7f090766;

  public static final int tv_price_total = 0x7f090767;

  public static final int tv_price_total_tag = 0x7f090768;

  public static final int tv_price_unit = 0x7f090769;

  public static final int tv_price_unit_tag = 0x7f09076a;

  public static final int tv_programme_commit = 0x7f09076b;

  public static final int tv_programme_des = 0x7f09076c;

  public static final int tv_programme_endtime_tag = 0x7f09076d;

  public static final int tv_programme_gradecount = 0x7f09076e;

  public static final int tv_programme_info = 0x7f09076f;

  public static final int tv_programme_practice_name = 0x7f090770;

  public static final int tv_programme_title = 0x7f090771;

  public static final int tv_programme_title_tag = 0x7f090772;

  public static final int tv_prompt = 0x7f090773;

  public static final int tv_public_error_answer_tag = 0x7f090774;

  public static final int tv_question_content_tag = 0x7f090775;

  public static final int tv_question_content_tag2 = 0x7f090776;

  public static final int tv_question_content_tag3 = 0x7f090777;

  public static final int tv_question_detail_answer_tag = 0x7f090778;

  public static final int tv_question_detail_content = 0x7f090779;

  public static final int tv_question_time = 0x7f09077a;

  public static final int tv_question_title = 0x7f09077b;

  public static final int tv_rank = 0x7f09077c;

  public static final int tv_red_flower = 0x7f09077d;

  public static final int tv_reference_rate_tag = 0x7f09077e;

  public static final int tv_register_time_sort = 0x7f09077f;

  public static final int tv_remark = 0x7f090780;

  public static final int tv_remark_tag = 0x7f090781;

  public static final int tv_result = 0x7f090782;

  public static final int tv_reward_title = 0x7f090783;

  public static final int tv_reward_type_name = 0x7f090784;

  public static final int tv_right = 0x7f090785;

  public static final int tv_right1 = 0x7f090786;

  public static final int tv_right2 = 0x7f090787;

  public static final int tv_save = 0x7f090788;

  public static final int tv_school_tag1 = 0x7f090789;

  public static final int tv_school_tag2 = 0x7f09078a;

  public static final int tv_score_tag = 0x7f09078b;

  public static final int tv_select_subject_title = 0x7f09078c;

  public static final int tv_selected = 0x7f09078d;

  public static final int tv_send_code = 0x7f09078e;

  public static final int tv_sex = 0x7f09078f;

  public static final int tv_sex_tag = 0x7f090790;

  public static final int tv_sign = 0x7f090791;

  public static final int tv_signin_count_tag = 0x7f090792;

  public static final int tv_signin_count_tag2 = 0x7f090793;

  public static final int tv_splash_text = 0x7f090794;

  public static final int tv_standard = 0x7f090795;

  public static final int tv_standard_tag = 0x7f090796;

  public static final int tv_start_end_time_tag = 0x7f090797;

  public static final int tv_state = 0x7f090798;

  public static final int tv_stuName = 0x7f090799;

  public static final int tv_stuName_tag = 0x7f09079a;

  public static final int tv_stu_count = 0x7f09079b;

  public static final int tv_subject = 0x7f09079c;

  public static final int tv_subject_tag = 0x7f09079d;

  public static final int tv_subtitle = 0x7f09079e;

  public static final int tv_tab_text = 0x7f09079f;

  public static final int tv_tab_title = 0x7f0907a0;

  public static final int tv_task_date_name = 0x7f0907a1;

  public static final int tv_task_detail_content = 0x7f0907a2;

  public static final int tv_task_detail_list_content = 0x7f0907a3;

  public static final int tv_task_filter = 0x7f0907a4;

  public static final int tv_task_filter2 = 0x7f0907a5;

  public static final int tv_teacher_name = 0x7f0907a6;

  public static final int tv_teacher_tag1 = 0x7f0907a7;

  public static final int tv_teacher_tag2 = 0x7f0907a8;

  public static final int tv_teaching_manage = 0x7f0907a9;

  public static final int tv_teaching_manage2 = 0x7f0907aa;

  public static final int tv_teaching_title = 0x7f0907ab;

  public static final int tv_text = 0x7f0907ac;

  public static final int tv_time = 0x7f0907ad;

  public static final int tv_time_consuming = 0x7f0907ae;

  public static final int tv_time_consuming_tag = 0x7f0907af;

  public static final int tv_time_down = 0x7f0907b0;

  public static final int tv_time_period = 0x7f0907b1;

  public static final int tv_time_period_tag = 0x7f0907b2;

  public static final int tv_time_tag = 0x7f0907b3;

  public static final int tv_tips = 0x7f0907b4;

  public static final int tv_title = 0x7f0907b5;

  public static final int tv_title2 = 0x7f0907b6;

  public static final int tv_topic_count = 0x7f0907b7;

  public static final int tv_total_score_tag = 0x7f0907b8;

  public static final int tv_type = 0x7f0907b9;

  public static final int tv_type_tag = 0x7f0907ba;

  public static final int tv_version_code = 0x7f0907bb;

  public static final int tv_video_sort = 0x7f0907bc;

  public static final int tv_video_statistic1_count = 0x7f0907bd;

  public static final int tv_video_statistic1_name = 0x7f0907be;

  public static final int tv_view_rate = 0x7f0907bf;

  public static final int tv_view_rate_tag = 0x7f0907c0;

  public static final int tv_work_task_endTime = 0x7f0907c1;

  public static final int tv_work_task_endTime_tag = 0x7f0907c2;

  public static final int tv_work_task_startTime = 0x7f0907c3;

  public static final int tv_work_task_startTime_tag = 0x7f0907c4;

  public static final int tv_work_task_title = 0x7f0907c5;

  public static final int tv_work_task_type = 0x7f0907c6;

  public static final int tv_wrong_practice_name = 0x7f0907c7;

  /**
   * ucrop (0x7c8), ucrop_frame (0x7c9) and ucrop_photobox (0x7ca) are consecutive. The bare name
   * comes first because it is a prefix of the other two.
   */
  public static final int ucrop = 0x7f0907c8;

  public static final int ucrop_frame = 0x7f0907c9;

  public static final int ucrop_photobox = 0x7f0907ca;

  public static final int umeng_back = 0x7f0907cb;

  public static final int umeng_del = 0x7f0907cc;

  public static final int umeng_image_edge = 0x7f0907cd;

  public static final int umeng_share_btn = 0x7f0907ce;

  public static final int umeng_share_icon = 0x7f0907cf;

  public static final int umeng_socialize_follow = 0x7f0907d0;

  public static final int umeng_socialize_follow_check = 0x7f0907d1;

  public static final int umeng_socialize_share_bottom_area = 0x7f0907d2;

  public static final int umeng_socialize_share_edittext = 0x7f0907d3;

  public static final int umeng_socialize_share_titlebar = 0x7f0907d4;

  public static final int umeng_socialize_share_word_num = 0x7f0907d5;

  public static final int umeng_socialize_titlebar = 0x7f0907d6;

  public static final int umeng_title = 0x7f0907d7;

  public static final int umeng_web_title = 0x7f0907d8;

  public static final int unchecked = 0x7f0907d9;

  public static final int uniform = 0x7f0907da;

  public static final int unlabeled = 0x7f0907db;

  public static final int uodo_btn = 0x7f0907dc;

  public static final int up = 0x7f0907dd;

  public static final int useLogo = 0x7f0907de;

  public static final int use_height = 0x7f0907df;

  public static final int use_padding_top = 0x7f0907e0;

  /**
   * v21 (0x7e1) precedes vBg (0x7e2) because the digit '2' (0x32) sorts below uppercase 'B'
   * (0x42). The camelCase v names, vBg, vLine and vRedDot, all come before v_line at 0x7e5.
   */
  public static final int v21 = 0x7f0907e1;

  public static final int vBg = 0x7f0907e2;

  public static final int vLine = 0x7f0907e3;

  public static final int vRedDot = 0x7f0907e4;

  public static final int v_line = 0x7f0907e5;

  public static final int vertical = 0x7f0907e6;

  /**
   * vi_line (0x7e7) is followed by vi_line1 to vi_line3 (0x7e8 to 0x7ea), so vi_line + k is
   * vi_linek for k from 1 to 3.
   */
  public static final int vi_line = 0x7f0907e7;

  public static final int vi_line1 = 0x7f0907e8;

  public static final int vi_line2 = 0x7f0907e9;

  public static final int vi_line3 = 0x7f0907ea;

  public static final int vi_login_line2 = 0x7f0907eb;

  public static final int vi_task_date_line = 0x7f0907ec;

  public static final int vi_top = 0x7f0907ed;

  public static final int video = 0x7f0907ee;

  public static final int video_decoder_gl_surface_view = 0x7f0907ef;

  public static final int video_duration = 0x7f0907f0;

  public static final int video_line = 0x7f0907f1;

  public static final int video_play_button = 0x7f0907f2;

  public static final int video_play_preview = 0x7f0907f3;

  public static final int video_view = 0x7f0907f4;

  public static final int viewBorder = 0x7f0907f5;

  public static final int viewClickMask = 0x7f0907f6;

  public static final int viewPager = 0x7f0907f7;

  public static final int view_count_tag = 0x7f0907f8;

  public static final int view_index_tag = 0x7f0907f9;

  public static final int view_offset_helper = 0x7f0907fa;

  public static final int view_overlay = 0x7f0907fb;

  public static final int view_tag = 0x7f0907fc;

  public static final int view_tree_lifecycle_owner = 0x7f0907fd;

  public static final int view_tree_saved_state_registry_owner = 0x7f0907fe;

  public static final int view_tree_view_model_store_owner = 0x7f0907ff;

  public static final int visible = 0x7f090800;

  public static final int visible_removing_fragment_view_tag = 0x7f090801;

  public static final int volume_progressbar = 0x7f090802;

  public static final int vp_month = 0x7f090803;

  public static final int vp_week = 0x7f090804;

  public static final int vv_divider = 0x7f090805;

  /**
   * webView (0x806) and web_view (0x807) are adjacent but distinct. mWebView (0x426) and
   * fullWebView (0x1d0) are two further separate values.
   */
  public static final int webView = 0x7f090806;

  public static final int web_view = 0x7f090807;

  public static final int when_playing = 0x7f090808;

  public static final int white_skin_value_bar = 0x7f090809;

  public static final int widget_container = 0x7f09080a;

  public static final int withText = 0x7f09080b;

  public static final int withinBounds = 0x7f09080c;

  public static final int work_space = 0x7f09080d;

  public static final int wrap = 0x7f09080e;

  public static final int wrap_content = 0x7f09080f;

  public static final int wrap_reverse = 0x7f090810;

  public static final int wrapper_controls = 0x7f090811;

  public static final int wrapper_reset_rotate = 0x7f090812;

  public static final int wrapper_rotate_by_angle = 0x7f090813;

  public static final int wrapper_states = 0x7f090814;

  /**
   * wrongTopicNavigation (0x815) precedes wrongTopicQuestionFragment1 to 3 (0x816 to 0x818)
   * because 'N' (0x4E) sorts below 'Q' (0x51).
   */
  public static final int wrongTopicNavigation = 0x7f090815;

  public static final int wrongTopicQuestionFragment1 = 0x7f090816;

  public static final int wrongTopicQuestionFragment2 = 0x7f090817;

  public static final int wrongTopicQuestionFragment3 = 0x7f090818;

  public static final int wvPopwin = 0x7f090819;

  /**
   * xpopup_divider (0x81a), xpopup_divider1 (0x81b) and xpopup_divider2 (0x81c) are consecutive.
   * xpopup_divider + k gives the name with suffix k for k of 1 or 2.
   */
  public static final int xpopup_divider = 0x7f09081a;

  public static final int xpopup_divider1 = 0x7f09081b;

  public static final int xpopup_divider2 = 0x7f09081c;

  public static final int year = 0x7f09081d;

  public static final int yearName = 0x7f09081e;

  public static final int zero_corner_chip = 0x7f09081f;

  public static final int zhou_default_image_tag_id = 0x7f090820;

  public static final int zoom = 0x7f090821;

  /**
   * zxingview is the last constant, at position 0x822, which is 2082. That makes 2083 constants in
   * all, the largest being 2131298338 in decimal. Any int above that, or below 2131296256, cannot
   * be one of these values.
   */
  public static final int zxingview = 0x7f090822;

  /**
   * Declaring this constructor stops the Java compiler from adding the public no-argument default
   * constructor it would otherwise supply. Code outside the class therefore cannot write new
   * R$id(), and nothing inside the class calls it.
   */
  private R$id() {}
}
