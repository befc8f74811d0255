/*
 * String helpers for numbers: file sizes in binary units, several one- or two-decimal formatters,
 * and character checks on numeric strings. formatToOneDecimal falls back to truncateToOneDecimal
 * when its input cannot be parsed; the other methods stand alone. formatFileSize uses the two
 * shared DecimalFormat fields.
 */
package com.dalrotia.tikulib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    public final static String DOT = ".";

    public static DecimalFormat INTEGER_FORMAT = new DecimalFormat("#0");
    public static DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("#0.#");

    public static String formatFileSize(long paramLong,
                                        boolean paramBoolean) {
        // Returned only if formatting throws; every size, including zero, otherwise reaches one of
        // the branches below.
        String result = "0M";
        DecimalFormat df = INTEGER_FORMAT;
        // true gives whole units and false one optional decimal, so 1536 becomes "2K" or "1.5K"
        // respectively.
        if (!paramBoolean) {
            df = ONE_DECIMAL_FORMAT;
        }
        try {
            // Zero and negative sizes fail the > 0 test and land in the K branch, so 0 is shown as
            // "0K".
            if (paramLong < 1024 && paramLong > 0) {
                result = df.format((double) paramLong) + "B";
            } else if (paramLong < 1024 * 1024) {
                result = df.format(paramLong / 1024.0) + "K";
            } else if (paramLong < 1024 * 1024 * 1024) {
                result = df.format(paramLong / (1024.00 * 1024.00)) + "M";
            } else {
                result = df.format(paramLong / (1024.00 * 1024.00 * 1024.00)) + "G";
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static String formatToOneDecimal(String value) {
        try {
            if (TextUtils.isEmpty(value)) return "";
            // Handled apart because the "#.0" pattern drops the integer zero: 0 would print as
            // ".0", and 0.56 likewise gives ".6".
            if ("0".equals(value) || "0.0".equals(value)) {
                return "0.0";
            }
            BigDecimal decimal = new BigDecimal(value);
            return new DecimalFormat("#.0").format(decimal);
        } catch (Exception e) {
            // Reached for any input BigDecimal cannot parse; for example "abc" has no dot and
            // gives "abc.0".
            return truncateToOneDecimal(value);
        }
    }

    public static String formatFloatToOneDecimal(float f){
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(f);
    }

    public static boolean isLeadingZeroDecimal(String value) {
        // Expects a non-empty value; "0.5" gives true and "05" gives false.
        return "0".equals(value.substring(0, 1)) && isSecondCharDot(value);
    }

    public static boolean isSecondCharDot(String value) {
        try {
            return DOT.equals(value.substring(1, 2));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFirstCharDigit(String value) {
        String first = value.substring(0, 1);
        boolean firstIsDigit = Character.isDigit(first.charAt(0));
        if (!firstIsDigit) return false;
        return true;
    }



    public static boolean isAllDigits(String paramString) {
        int count = paramString.length();
        // Scans from the last character back; an empty string has nothing to fail and returns
        // true.
        while (--count >= 0) {
            if (!Character.isDigit(paramString.charAt(count))) {
                return false;
            }
        }
        return true;
    }

    public static String roundToOneDecimal(String value) {
        if (TextUtils.isEmpty(value)) return "";
        try {
            Double test = Double.parseDouble(value);
            // Rounds half up on the tenths: "2.46" becomes 24.6, then 25, then "2.5"; "7" becomes
            // "7.0".
            return String.valueOf(Math.round(10 * test) / 10d);
        } catch (Exception e) {
            return "";
        }
    }

    public static String truncateToOneDecimal(String value) {
        if (TextUtils.isEmpty(value)) return "";
        if (!value.contains(DOT)) {
            return value + ".0";
        }
        int indexOfDot = value.indexOf(DOT);
        // Keeps one character after the first dot without rounding, so "3.456" gives "3.4"; at
        // least one character must follow the dot.
        return value.substring(0, indexOfDot + 2);
    }

    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }
}
