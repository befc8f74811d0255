package app.util;

import java.util.Locale;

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
}
