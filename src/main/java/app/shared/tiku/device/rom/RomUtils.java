package app.shared.tiku.device.rom;

import android.os.Build;

/**
 * Whether the system lays a full-screen window out around a notch by itself, so the app need not leave room for
 * it: Android's display-cutout support (9 and later), or a vendor's notch support on earlier versions.
 */
public class RomUtils {
    private static final String[] VENDOR_NOTCH_CLASSES = {
            "com.huawei.android.util.HwNotchSizeUtil",
            "android.util.FtFeature",
    };

    public static boolean isCutoutAdapted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isNotchAdapted() {
        for (String name : VENDOR_NOTCH_CLASSES) {
            try {
                Class.forName(name);
                return true;
            } catch (ClassNotFoundException ignored) {
                // not this vendor's system
            }
        }
        return false;
    }
}
