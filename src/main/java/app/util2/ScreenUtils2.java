/*
 * Converts density-independent pixels to pixels using the system display density.
 */
package app.util2;

import android.content.res.Resources;

public class ScreenUtils2 {
    /**
     * dp转px
     */
    public static int dp2px(int dp){
        // Adding 0.5 before truncating rounds non-negative results to the nearest integer, for
        // example 10 dp at density 2.75 gives 28.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
