/*
 * Converts dp to pixels using the system display density, adding 0.5 before truncating; for
 * example, 10 dp at density 2.5 gives 25.
 */
package util.dimens;

import android.content.res.Resources;

public class DimensionUtil {

    public static int dpToPx(int n){
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (n * density + 0.5f);
    }
}
