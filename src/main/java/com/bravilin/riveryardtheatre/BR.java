/*
 * Holds the integer ids the data-binding code uses for each variable name, as compile-time
 * constants. The names run in alphabetical order with consecutive ids from 1. As static final ints
 * they are inlined into code that uses them, so any renumbering needs that code recompiled.
 */
package com.bravilin.riveryardtheatre;

/**
 * Ids of the binding variables, as DataBinderMapperImpl.InnerBrLookup names them. 0 ("_all")
 * stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int imgRs = 2;

  public static final int item = 3;

  public static final int loadMoreState = 4;

  public static final int onClickBack = 5;

  public static final int onClickCancel = 6;

  public static final int onClickClose = 7;

  public static final int onClickConfirm = 8;

  public static final int onClickJump = 9;

  public static final int onClickListener = 10;

  public static final int page = 11;

  public static final int position = 12;

  public static final int selectIndex = 13;

  public static final int selectModel = 14;

  public static final int showStatus = 15;

  public static final int teenagerMode = 16;

  public static final int title = 17;

  public static final int url = 18;

  public static final int viewModel = 19;
}
