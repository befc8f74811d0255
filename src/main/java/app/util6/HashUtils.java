/*
 * Hashes bytes, strings and bitmaps to lowercase hex. Bitmaps are first encoded as PNG bytes. MD5
 * gives 32 hex chars and the short forms keep chars 8 to 23, while SHA-1 gives 40 chars. On
 * failure md5Hex returns null, and sha1Hex returns an empty string.
 */
package app.util6;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class HashUtils {
    public static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public static String md5Hex(byte[] data) {
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(data);
            byte[] md = mDigest.digest();
            int count = md.length;
            char[] str = new char[count * 2];
            int k = 0;
            // Each byte writes two chars, the high nibble and then the low one. For a negative
            // byte such as 0xA5, the value widens to 0xFFFFFFA5, >>> 4 followed by & 15 gives 0xA,
            // and the low nibble gives 5, so the output is "a5".
            for (int i = 0; i < count; i++) {
                byte byte0 = md[i];
                int next = k + 1;
                char[] digits = hexDigits;
                str[k] = digits[(byte0 >>> 4) & 15];
                k = next + 1;
                str[next] = digits[byte0 & 15];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sha1Hex(String key) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA1");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        byte[] keyBytes;
        try {
            keyBytes = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        byte[] bytes = digest.digest(keyBytes);
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // & 255 maps a negative byte into 0..255. Values below 16 give a single hex digit, so
            // a 0 is added in front: 0x0B becomes "b" and then "0b".
            String shaHex = Integer.toHexString(bytes[i] & 255);
            if (shaHex.length() < 2) {
                hexString.append(0);
            }
            hexString.append(shaHex);
        }
        return hexString.toString();
    }

    public static final String bitmapToMd5(Bitmap bmp) {
        return md5Hex(bitmapToBytes(bmp));
    }

    public static final String bitmapToShortMd5(Bitmap bmp) {
        // Keeps the middle 16 of the 32 MD5 hex chars.
        return md5Hex(bitmapToBytes(bmp)).substring(8, 24);
    }

    public static final String stringToMd5(String s) {
        // getBytes() uses the platform default charset, while sha1Hex encodes as UTF-8.
        return md5Hex(s.getBytes());
    }

    public static final String stringToShortMd5(String source) {
        return stringToMd5(source).substring(8, 24);
    }
}
