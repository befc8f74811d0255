/*
 * List helpers that treat null like an empty list for size and emptiness checks, plus
 * list-to-array conversion and range removal on a list the caller owns. The class has only static
 * members.
 */
package app.util;

import java.lang.reflect.Array;
import java.util.List;

public class ListUtils {

	public ListUtils() {
        /* cannot be instantiated */
		throw new AssertionError();
	}

	/**
	 * List 转 Array
	 *
	 * @param list  List的对象
	 * @param clazz 每个元素的类
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] toArray(List<T> list, Class<T> clazz) {
		if (list == null || list.size() == 0) {
			// Null is returned for both null and empty input, so callers must check for null and
			// not for a zero-length array.
			return null;
		} else {
			int size = list.size();
			try {
				// The array is sized to the list, so toArray fills this array and returns it
				// instead of allocating a new one.
				T[] args = (T[]) Array.newInstance(clazz, size);// 创建模板数组
				args = list.toArray(args);// List转数组
				return args;
			} catch (Exception e) {
				// Any failure, such as clazz not matching the elements, is printed and ends in
				// null rather than being thrown.
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * List 长度
	 */
	public static <V> int sizeOf(List<V> list) {
		return list == null ? 0 : list.size();
	}

    /**
     * 判断List是否为空
     */
    public static boolean isEmptyList(List list){
        if(list == null || list.size() == 0){
            return true;
        }
        return false;
    }

    public static boolean isEmpty(List list) {
        return isEmptyList(list);
    }

    /**
     * 从 start 起移除 count 项
     */
    public static void removeRange(List list, int start, int count) {
        // Clearing the subList view removes those items from list itself. A range past the end
        // throws IndexOutOfBoundsException.
        list.subList(start, start + count).clear();
    }

    public static void removeItems(List list, int start, int count) {
        removeRange(list, start, count);
    }
}
