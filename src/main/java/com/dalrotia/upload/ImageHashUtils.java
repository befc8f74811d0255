/*
 * Computes hex-encoded SHA-1 and MD5 digests of strings, byte arrays and bitmaps. A bitmap is
 * first encoded as PNG by bitmapToPngBytes, and the digest is taken over those bytes, so two
 * bitmaps hash alike only when their PNG encodings are identical. Two hex alphabets are kept:
 * bytesToHex, and so sha1Hex, emits uppercase, while md5Hex and sha1HexUtf8 emit lowercase, so
 * their results cannot be compared as strings. Digest failures in sha1, md5Hex and sha1HexUtf8 are
 * caught and come back as null or an empty string.
 */
package com.dalrotia.upload;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Bitmap 等图片的哈希值计算
 */
public class ImageHashUtils {

    /**
     * Lowercase alphabet, read only by md5Hex.
     */
    public static char[] LOWER_HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 将bitmap转为png格式的字节数组
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap)  {
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output; the whole encoded
        // image is held in memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] pngBytes = baos.toByteArray();

        return pngBytes;
    }

    /**
     * 将数据转为16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        // Null and zero-length input both give "", so the result cannot tell them apart.
        if (bytes == null) {
            return "";
        }

        int len = bytes.length;
        if (len <= 0) {
            return "";
        }

        // Each byte becomes two characters, so the buffer is len << 1, that is len * 2.
        char[] buf = new char[len << 1];
        // 二进制转十六进制
        for (int i = 0, j = 0; i < len; i++) {
            // The mask after the shift undoes sign extension: byte 0xF3 is -13, -13 >> 4 is -1,
            // and -1 & 0x0f is 15, giving 'F'; the low nibble 3 gives '3', so 0xF3 becomes "F3".
            buf[j++] = UPPER_HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            buf[j++] = UPPER_HEX_DIGITS[bytes[i] & 0x0f];
        }

        return new String(buf);
    }

    /**
     * Declared after bytesToHex, but as a static field it is set when the class initializes,
     * before any of these methods can run.
     */
    public static final char[] UPPER_HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 计算SHA1摘要
     */
     public static byte[] sha1(byte[] bytes) {
         // Null or empty input returns null instead of a digest, and bytesToHex turns that null
         // into "".
         if (bytes == null || bytes.length <= 0) {
             return null;
         }

         byte[] sha1 = null;
         try {
             // A new MessageDigest is obtained on every call, so calls share no digest state.
             MessageDigest digest = MessageDigest.getInstance("SHA-1");
             digest.update(bytes);
             sha1 = digest.digest();
         } catch (NoSuchAlgorithmException e) {
             e.printStackTrace();
         }

         return sha1;
     }

     public static String sha1Hex(String src) {
         if (src == null || src.length() == 0) {
             return "";
         }

         // The string is encoded with the platform default charset, and the result is uppercase
         // hex, 40 characters for the 20-byte SHA-1.
         return bytesToHex(sha1(src.getBytes()));
     }

     public static String md5Hex(byte[] bytes) {
         try {
             MessageDigest  messageDigest = MessageDigest.getInstance("MD5");
             messageDigest.update(bytes);
             byte[] digest = messageDigest.digest();
             int j = digest.length;
             char buf[] = new char[j * 2];
             int k = 0;
             for (int i = 0; i < j; i++) {
                 byte digestByte = digest[i];
                 // The byte is promoted to a sign-extended int before >>>, so it is the & 0xf mask
                 // that keeps the index within 0 to 15.
                 buf[k++] = LOWER_HEX_DIGITS[digestByte >>> 4 & 0xf];
                 buf[k++] = LOWER_HEX_DIGITS[digestByte & 0xf];
             }

             return new String(buf);
         } catch (Exception e) {
             // Any exception in the try block makes the method return null.
             e.printStackTrace();
         }
         return null;
     }

    /**
     * Unlike sha1Hex, this encodes explicitly as UTF-8 and returns lowercase hex; an empty string
     * is hashed rather than rejected, and failures in setup return "".
     */
    public static  String sha1HexUtf8(String codes) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA1");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        byte[] bytes = null;
        try {
            bytes = codes.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }

        byte[] bs = md.digest(bytes);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bs.length; i++) {
            int v = bs[i] & 0xFF;
            // Integer.toHexString drops leading zeros, so values below 16 get a "0" first: byte
            // 0x0A gives v = 10, appended as "0" then "a".
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }


    /**
     * bitmap 的MD5值
     */
    public static final String md5HexOfBitmap(Bitmap bitmap) {
        return md5Hex(bitmapToPngBytes(bitmap));
    }

    public static final String shortMd5OfBitmap(Bitmap bitmap) {
         String fullMd5 = md5Hex(bitmapToPngBytes(bitmap));
         // A 32-character MD5 hex string is cut to characters 8 through 23, the middle 16.
         return fullMd5.substring(8, 24);
    }

    public static final String md5HexOfString(String text) {
         // Encodes with the platform default charset and returns lowercase hex.
         return md5Hex(text.getBytes());
    }

    public static final String shortMd5OfString(String text) {
         String fullMd5 = md5HexOfString(text);
         return fullMd5.substring(8, 24);
    }
}
