package com.pelvavex.cache;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelvavex.cache";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "WangXiao4";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean USE_CANARY = true;
  public static final boolean COLLECT_IS_SHOW = false;
  public static final boolean IS_BUILD_MODULE = false;
}
