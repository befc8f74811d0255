/*
 * Null-safe check for empty lists, kept in a class that cannot be instantiated.
 */
package app.util4;

import java.util.List;

public class ListUtils {

    public ListUtils() {
        // The constructor is public but throws, so every instantiation fails at runtime.
        throw new AssertionError();
    }

    /**
     * 判断列表是否为空
     */
    public static <V> boolean isEmpty(List<V> list) {
        return list == null || list.size() == 0;
    }

}
