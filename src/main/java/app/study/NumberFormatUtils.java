/*
 * Formats a double with at most two fraction digits and no trailing zeros, e.g. 3.10 becomes "3.1"
 * and 2.0 becomes "2". It returns "" if formatting throws.
 */
package app.study;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static String formatNumber(double value) {
        String formatValue = "";
        try {
            DecimalFormat df = new DecimalFormat("0.##");
            formatValue = df.format(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatValue;
    }
}
