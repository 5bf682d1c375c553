/*
 * Holds fixed integer ids for menu resources, used by Android resource lookups.
 */
package com.norvetra.worker.module.mine;

public final class R$menu {
  public static final int menu_crash = 2131623937;

  public static final int menu_web = 2131623938;

  public static final int ucrop_menu_activity = 2131623939;
}
