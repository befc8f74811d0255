/*
 * Derives a device identifier by hashing the telephony device ID with MD5 into lowercase hex.
 * getDeviceId calls md5 and falls back to the literal text "null" when no ID or hash is available.
 */
package app.report;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;

public class DeviceIdHelper {
    // region ========================  工具方法列表 ========================
    public static String getDeviceId(Context context) {
        String id = "null";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            String rawId;
            try {
                // Any exception here, such as a SecurityException from a missing phone-state
                // permission, is treated as having no ID.
                rawId = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
                rawId = null;
            }

            if (!TextUtils.isEmpty(rawId)) {
                String md5Id = md5(rawId);
                if (!TextUtils.isEmpty(md5Id)) {
                    id = md5Id;
                }
            }
        }
        return id;
    }

    public static String md5(String tempStr){
        MessageDigest md5;
        try{
            md5 = MessageDigest.getInstance("MD5");
        }catch(Exception e){
            System.out.println(e.toString());
            return null;
        }

        char[] charArray = tempStr.toCharArray();
        byte[] byteArray = new byte[charArray.length];
        for(int i = 0; i < charArray.length; i++){
            // The cast keeps only the low 8 bits of each char, so the bytes match the ASCII
            // encoding only for ASCII input.
            byteArray[i] = (byte)charArray[i];
        }
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for(int i = 0; i < md5Bytes.length; i++){
            int val = md5Bytes[i] & 0xff;
            // Pads single-digit values, e.g. 0x0a becomes "0a", so the 16 digest bytes always give
            // 32 hex characters.
            if(Integer.toHexString(val).length() == 1) hexValue.append("0");
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
    // endregion
}
