/*
 * Data binding variable ids; viewModel is the id the VMB base screens set their view model under.
 */
package com.zaldebex.lib_base;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 16;
}
