/*
 * Holds fixed URL strings as compile-time constants: a relative path prefix, a mock server base,
 * the sso login pages for test and production, two policy pages and two update manifest locations.
 */
package com.pelvavex.mini.model.remote;

public final class ApiUrls {
    /**
     * Relative prefix, the same one that every endpoint path in the Retrofit interfaces here
     * starts with.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String URL_THIRD = "app/short/";
    
    /**
     * Absolute http base, unlike the two update entries below, which begin with // and so need a
     * scheme before they can be opened.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String URL_MOCK_THIRD = "http://mock.example/mock/117/";
    
    /**
     * sso 测试环境地址
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String URL_SSO_LOGIN_TEST = "https://sso-test.example/user/login";
    
    /**
     * sso 正式环境地址
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String URL_SSO_LOGIN = "https://sso.example/user/login";
    
    /**
     * 隐私政策url
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PRIVACY_POLICY_URL = "https://upgrade.example/teacher/protocol/private_web.html";
    
    /**
     * 服务协议url
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String SERVICE_POLICY_URL = "https://upgrade.example/teacher/protocol/agreement_web.html";
    
    /**
     * app_teacher升级url配置文件:正式环境
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String UPDATE_OFFICIAL = "//upgrade.example/teacher/android/android-version.json";
    
    /**
     * app_teacher升级url配置文件:体验环境
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String UPDATE_TEST = "//upgrade.example/teacher/android/android-version-test.json";
}
