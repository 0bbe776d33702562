/*
 * Holds the id of one menu resource, inflated into a Menu through MenuInflater.inflate.
 */
package com.zaldebex.health;

public final class R$menu {
  public static final int menu_bottom_nav = 2131689472;

  private R$menu() {}
}
