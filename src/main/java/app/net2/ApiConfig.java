package app.net2;

/** Address of the home-page API. It points at this machine unless the "home.server.url" property names another. */
public class ApiConfig {
    public static String BASE_URL = System.getProperty("home.server.url", "http://127.0.0.1:8080");
}
