/*
 * Holds the id of one raw resource, opened as an InputStream through Resources.openRawResource;
 * the caller closes that stream.
 */
package com.zaldebex.health;

public final class R$raw {
  public static final int scan = 2131886081;

  private R$raw() {}
}
