/*
 * Holds one plural string resource identifier for quantity-based text lookups.
 */
package com.norvetra.worker.module.message;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;
}
