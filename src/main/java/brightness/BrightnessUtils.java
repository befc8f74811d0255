package brightness;

import android.app.Activity;
import android.provider.Settings;

/** Screen brightness (0–255) for the video player's brightness gesture. */
public class BrightnessUtils {

    /** The window's own brightness if set, else the system setting. */
    public static int getBrightness(Activity activity) {
        float own = activity.getWindow().getAttributes().screenBrightness;
        if (own >= 0) return (int) (own * 255);
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
