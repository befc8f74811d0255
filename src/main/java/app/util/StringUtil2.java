package app.util;

/** Text checks. */
public class StringUtil2 {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
