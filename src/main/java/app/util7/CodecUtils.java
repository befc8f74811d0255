package app.util7;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class CodecUtils {
    public static String base64Decode(String s) {
        return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
