/*
 * Builds ids as "parent." plus the child name and the next value of a shared counter. For example,
 * parent "root" with child "btn" and counter 5 gives "root.btn5".
 */
package app.util3;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    public static AtomicInteger counter = new AtomicInteger(0);

    public static String makeId(String parentViewId, String childViewName) {
        StringBuilder sb = new StringBuilder(16);
        if (parentViewId != null) {
            sb.append(parentViewId).append('.');
        }
        if (childViewName != null) {
            // The mask clears the sign bit, so the suffix stays non-negative after the int counter
            // wraps past MAX_VALUE.
            sb.append(childViewName).append(counter.incrementAndGet() & Integer.MAX_VALUE);
        }
        return sb.toString();
    }
}
