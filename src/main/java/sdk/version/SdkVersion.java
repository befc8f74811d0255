/*
 * Reports a fixed SDK version string; printVersion writes it to standard output and ignores its
 * arguments.
 */
package sdk.version;

/**
 * 记录 SDK 的版本号
 */
public class SdkVersion {

    public static String getVersion() {
        return "4.12";
    }

    public static void printVersion(String[] args) {
        System.out.println(getVersion());
    }

}
