package app.net2;

/** Address of the home-page API; in the Local mode the app's start points it at the local server (App.useLocalServers). */
public class ApiConfig {
    public static String BASE_URL = "http://127.0.0.1:8080";
}
