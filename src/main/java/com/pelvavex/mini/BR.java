package com.pelvavex.mini;

/** The binding variable ids of the mini layouts. */
public class BR {
  public static final int _all = 0;
  public static final int Presenter = 1;
  public static final int View = 2;
  public static final int config = 3;
  public static final int constants = 4;
  public static final int dialog = 5;
  public static final int entity = 6;
  public static final int guideViewModel = 7;
  public static final int intentUtil = 8;
  public static final int item = 9;
  public static final int itemData = 10;
  public static final int label = 11;
  public static final int loadingColor = 12;
  public static final int model = 13;
  public static final int present = 14;
  public static final int presenter = 15;
  public static final int refresh = 16;
  public static final int type = 17;
  public static final int user = 18;
  public static final int view = 19;
  public static final int vm = 20;
}
