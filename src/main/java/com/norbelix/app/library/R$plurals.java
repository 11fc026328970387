/*
 * Holds a single int identifier, 0x7f100001, for one plurals resource.
 */
package com.norbelix.app.library;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100001;

  private R$plurals() {
  }
}
