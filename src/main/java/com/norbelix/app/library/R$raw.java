/*
 * Holds a single int identifier, 0x7f110000, for one raw resource.
 */
package com.norbelix.app.library;

public final class R$raw {
  public static final int picture_music = 0x7f110000;

  private R$raw() {
  }
}
