package com.dalrotia.exercise;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalrotia.exercise";
  public static final String BUILD_TYPE = "release";
  public static final String API_DEBUG_URL = "http://bank.test.example/apiv3/";
  public static final String API_RELEASE_URL = "https://bank.example/apiv3/";
  public static final String API_NWN_DEBUG_URL = "http://gateway.test.example/v1/";
  public static final String API_NWN_RELEASE_URL = "https://gateway.example/v1/";
  public static final String REQUEST_FORMAT = "form";
  public static final String SERCRET = "YOUR_SECRET";
  public static final boolean IS_DEBUG = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
