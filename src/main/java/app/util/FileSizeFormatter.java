package app.util;

import java.util.Locale;

import app.study.NumberFormatUtils;

/** Readable size of a byte count (B, KB, MB, GB steps of 1024), with or without the unit. */
public class FileSizeFormatter {
    public static String format(long bytes, boolean withUnit) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        String text = String.format(Locale.US, "%.2f", size);
        return withUnit ? text + units[unit] : text;
    }

    /** 分数等数字：最多两位小数，去掉末尾的 0（2.50 为 "2.5"，3.0 为 "3"） */
    public static String formatNumber(double value) {
        return NumberFormatUtils.formatNumber(value);
    }

    /** 同上，数字以文字给出；不是数字时原样返回 */
    public static String formatNumber(String value) {
        try {
            return formatNumber(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    public static String format(String value) {
        return formatNumber(value);
    }

    /** 是否是数字（如 "12"、"8.5"） */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+(\\.\\d*)?");
    }
}
