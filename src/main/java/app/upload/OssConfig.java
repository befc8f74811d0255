package app.upload;

/** Where the upload client fetches its temporary credentials; App.useLocalServers may point it elsewhere. */
public class OssConfig {
    public static String AUTH_SERVER_URL = "";
}
