package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 of a text as 32 lowercase hex digits: the request signatures and hashed ids. */
public class CryptoUtils {

    public static String digest(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String encode(String text) { return digest(text); }

    public static String encrypt(String text) { return digest(text); }

    public static String hash(String text) { return digest(text); }

    public static String sign(String text) { return digest(text); }
}
