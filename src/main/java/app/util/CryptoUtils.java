package app.util;

import java.nio.charset.StandardCharsets;

import app.util6.HashUtils;

/** MD5 of a text (UTF-8) as 32 lowercase hex digits: the request signatures and hashed ids. */
public class CryptoUtils {

    public static String digest(String text) {
        return HashUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(String text) { return digest(text); }

    public static String encrypt(String text) { return digest(text); }

    public static String hash(String text) { return digest(text); }

    public static String sign(String text) { return digest(text); }
}
