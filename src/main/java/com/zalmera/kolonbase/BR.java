/*
 * Gives each name a distinct integer id, counting up from zero in alphabetical order of the names.
 */
package com.zalmera.kolonbase;

public class BR {
  /**
   * _all takes zero, so the other ids start at one.
   */
  public static final int _all = 0;

  public static final int baseLoginCommonData = 1;

  public static final int commonDialogViewModel = 2;

  public static final int errorDialogData = 3;

  public static final int item = 4;

  public static final int noTitleDialogData = 5;

  public static final int progress = 6;
}
