package com.pelvavex.course_details.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The course page's times: the course server gives them as epoch seconds; text that is no number comes back as it is. */
public class DateFormatter {
    private static String format(String seconds, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (RuntimeException e) {
            return seconds;
        }
    }

    /** Date and time to the second ("yyyy-MM-dd HH:mm:ss", as the spike countdown parses it). */
    public static String formatDate(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /** A time given in milliseconds, to the minute. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** Date and time to the minute. */
    public static String formatTime(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /** The day alone. */
    public static String format(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }
}
