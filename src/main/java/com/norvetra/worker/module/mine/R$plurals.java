/*
 * Holds one integer id for a plurals resource, entry 0x7F100000.
 */
package com.norvetra.worker.module.mine;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;
}
