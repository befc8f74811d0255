package com.pelvavex.mini.model.remote;

/**
 * Environment and base URL of the app's server. The base URL starts from the system property
 * "mini.server.url" (default: this machine), which the "Local" SERVER_MODE keeps.
 */
public class AppConfig {
    public static String environment;
    public static String baseUrl = System.getProperty("mini.server.url", "http://127.0.0.1:8080/");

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

    public static boolean isOfficial() {
        return "Official".equals(environment);
    }
}
