package com.dalrotia.tikulib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String API_DEBUG_URL = "http://tiku.t.quizapp.example/apiv3/";
  public static final String API_NWN_DEBUG_URL = "http://iip.t.quizapp.example/v1/";
  public static final String API_NWN_RELEASE_URL = "https://iip.quizapp.example/v1/";
  public static final String API_RELEASE_URL = "https://tiku.quizapp.example/apiv3/";
  public static final String API_PELLEMEX_DEBUG_URL = "http://pellemex-test.quizapp.example/";
  public static final String API_PELLEMEX_NEW_DEBUG_URL = "http://youkenew.t.quizapp.example/";
  public static final String API_PELLEMEX_NEW_RELEASE_URL = "https://youkenew.quizapp.example/";
  public static final String API_PELLEMEX_RELEASE_URL = "https://pellemex.quizapp.example/";
  public static final String REQUEST_FORMAT = "form";
  public static final String LIBRARY_PACKAGE_NAME = "com.dalrotia.tikulib";
}
