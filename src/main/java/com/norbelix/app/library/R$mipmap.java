/*
 * Maps each mipmap image name to a fixed int identifier and has no methods or instance state.
 * Names appear in ASCII order, and the values rise strictly with them, from 0x7f0e000f for
 * btn__operations to 0x7f0e0232 for xialazhishi, so no two collide. Each field is a compile-time
 * constant that javac inlines wherever it is used, so callers see a changed value only after they
 * are recompiled.
 */
package com.norbelix.app.library;

public final class R$mipmap {
  /**
   * The double underscore is part of the name btn__operations. It sorts before btn_lickable
   * because '_' (0x5F) comes before 'l' in ASCII.
   */
  public static final int btn__operations = 0x7f0e000f;

  public static final int btn_lickable = 0x7f0e0020;

  public static final int ic_back_white = 0x7f0e0042;

  public static final int ic_close_answer_sheet = 0x7f0e0050;

  public static final int ic_close_page_white = 0x7f0e0053;

  public static final int ic_green_close = 0x7f0e006a;

  public static final int ic_select_agreement = 0x7f0e00ac;

  public static final int ic_select_agreement_square = 0x7f0e00ad;

  public static final int ic_select_all = 0x7f0e00ae;

  public static final int ic_select_payment = 0x7f0e00af;

  public static final int ic_unconnected_rule = 0x7f0e00ce;

  public static final int ic_unselect_all = 0x7f0e00cf;

  public static final int ic_unselected_agreement = 0x7f0e00d0;

  public static final int ic_unselected_agreement_square = 0x7f0e00d2;

  public static final int ic_unselected_payment = 0x7f0e00d3;

  public static final int ic_yellow_tips = 0x7f0e00e9;

  public static final int icon_aver_img = 0x7f0e00ee;

  public static final int icon_of_back = 0x7f0e0111;

  public static final int icon_of_back_blue = 0x7f0e0112;

  public static final int icon_of_login_logo = 0x7f0e0134;

  public static final int leak_canary_icon = 0x7f0e021c;

  public static final int no_data = 0x7f0e0220;

  public static final int pic_beans_null = 0x7f0e0222;

  public static final int pic_head_portrait_1 = 0x7f0e0223;

  public static final int pic_head_portrait_2 = 0x7f0e0224;

  public static final int pic_head_portrait_3 = 0x7f0e0225;

  public static final int pic_head_smile = 0x7f0e0226;

  public static final int radio = 0x7f0e022d;

  public static final int radio_sel = 0x7f0e022e;

  public static final int shuaxinshibai = 0x7f0e022f;

  public static final int xialazhishi = 0x7f0e0232;

  private R$mipmap() {
  }
}
