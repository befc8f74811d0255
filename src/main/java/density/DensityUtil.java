package density;

import android.content.Context;
import android.content.res.Resources;

/** dp to pixels, rounded, from the given context's or the system's display density. */
public class DensityUtil {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
