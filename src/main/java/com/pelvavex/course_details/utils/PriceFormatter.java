package com.pelvavex.course_details.utils;

import java.util.Locale;

/** A price in yuan with two decimals. */
public class PriceFormatter {
    public static String format(double price) {
        return String.format(Locale.US, "%.2f", price);
    }
}
