package app.util;

/** Prepares question text (stem, choices, answers) for the rich-text view: no text becomes "", line breaks become <br>. */
public class StemFormatUtils {
    public static String format(String text) {
        return text == null ? "" : text.replace("\r\n", "<br>").replace("\n", "<br>");
    }

    public static String formatStem(String text) {
        return format(text);
    }

    public static String formatChoice(String text) {
        return format(text);
    }

    public static String formatReferenceAnswer(String text) {
        return format(text);
    }
}
