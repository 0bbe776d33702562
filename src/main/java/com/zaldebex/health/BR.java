/*
 * Integer ids for data-binding variables, which generated bindings use to tell which variable
 * changed; ids run from 1 in name order.
 */
package com.zaldebex.health;

public class BR {
  /**
   * 0 stands for all properties of an observable at once.
   */
  public static final int _all = 0;

  public static final int articleItem = 1;

  public static final int babyItem = 2;

  public static final int checkItem = 3;

  public static final int deviceItem = 4;

  public static final int equipmentItem = 5;

  public static final int goodsItem = 6;

  public static final int hospitalItem = 7;

  public static final int iconItem = 8;

  public static final int isSelect = 9;

  public static final int item = 10;

  public static final int itemDetail = 11;

  public static final int jaundiceItem = 12;

  public static final int monitorItem = 13;

  public static final int orderItem = 14;

  public static final int text = 15;

  public static final int viewModel = 16;

  public static final int wikiItem = 17;
}
