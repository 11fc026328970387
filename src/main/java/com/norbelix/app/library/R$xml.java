/*
 * Maps each XML resource name to a fixed int identifier. All seven values share the high half
 * 0x7f15 and rise in declaration order from 0x0000 to 0x0008, so each is unique.
 */
package com.norbelix.app.library;

public final class R$xml {
  public static final int file_paths = 0x7f150000;

  public static final int leak_canary_file_paths = 0x7f150002;

  public static final int standalone_badge = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150005;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150006;

  public static final int standalone_badge_gravity_top_start = 0x7f150007;

  public static final int standalone_badge_offset = 0x7f150008;

  private R$xml() {
  }
}
