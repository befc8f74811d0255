package com.pelvavex.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.pelvavex.core";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.pelvavex.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wangxiao";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.0.4";
}
