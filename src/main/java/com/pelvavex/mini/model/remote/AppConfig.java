package com.pelvavex.mini.model.remote;

/**
 * Environment and base URL of the app's server. The base URL starts from the system property
 * "server.url" (default: this machine), which the "Local" SERVER_MODE keeps.
 */
public class AppConfig {
    public static String environment;
    public static String baseUrl = System.getProperty("server.url", "http://127.0.0.1:8080/");

    public static String getEnvironment() {
        return environment;
    }

    public static void setEnvironment(String environment) {
        AppConfig.environment = environment;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        AppConfig.baseUrl = baseUrl;
    }

    /** The SSO login address: the SSO server, or under the base URL in the Local mode. */
    public static String getSsoUrl() {
        if ("Official".equals(environment)) return ApiUrls.URL_SSO_LOGIN;
        if ("Test".equals(environment) || "PreOfficial".equals(environment)) return ApiUrls.URL_SSO_LOGIN_TEST;
        return baseUrl + "sso/user/login";
    }

    /** The official servers; in the Local mode the server stand-in on this machine plays them. */
    public static boolean isOfficial() {
        return "Official".equals(environment) || "Local".equals(environment);
    }
}
