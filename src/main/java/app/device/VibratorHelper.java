/*
 * Static wrappers that fetch the system Vibrator from an Activity and run either a single
 * vibration of a given length or a timed on/off pattern.
 */
package app.device;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 震动辅助类
 */
public class VibratorHelper {
    /**
     * 让手机震动milliseconds毫秒
     */
    public static void vibrate(Activity activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * 按节奏震动
     * 如：vibratePattern(this, new long[]{500, 200, 500, 300}, false);
     * @param vibrator [手机不震动时间，震动时间，手机不震动时间，震动时间...]，单位为毫秒
     * @param isRepeat true:从下标1开始重复, false:仅执行一遍
     */
    public static void vibratePattern(Activity activity, long[] vibrator, boolean isRepeat) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // The repeat index is 1, so for {500, 200, 500, 300} the first 500 ms pause runs once and
        // the loop restarts at the 200 ms vibration; -1 plays the pattern once.
        vib.vibrate(vibrator, isRepeat ? 1 : -1);
    }
}
