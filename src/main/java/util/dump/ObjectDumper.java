/*
 * Renders objects and maps as tab-separated key=value lines for text dumps. appendObjectFields
 * reads declared fields reflectively into a map. appendMap writes each entry through valueToString
 * and ends the line with a newline. The list, array and object helpers each create one builder and
 * append one line per element with entries. valueToString escapes newlines and tabs in strings so
 * such values stay on one line, and it formats dates with one shared formatter.
 */
package util.dump;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import format.DateFormatter;
import format.ToastUtils3;

public final class ObjectDumper {
    /**
     * The holder's formatter is created on first access, using the default time zone and locale at
     * that moment.
     */
    public static class DateFormatHolder {
        public static final DateFormatter dateFormat = new DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Calendar.getInstance().getTimeZone(), Locale.getDefault());

        public static DateFormatter getDateFormat() {
            return dateFormat;
        }
    }

    public static String valueToString(Object value) {
        if (value == null) {
            return null;
        }
        // Boxed numbers and booleans use toString. Short, Byte and Character reach the same
        // toString at the end.
        if ((value instanceof Integer) || (value instanceof Long) || (value instanceof Float)
                || (value instanceof Double) || (value instanceof Boolean)) {
            return value.toString();
        } else if (value instanceof String) {
            // A string holding a, a line break and b becomes the four characters a, backslash, n,
            // b. Carriage returns are not escaped.
            return ((String) value).replace("\n", "\\n").replace("\t", "\\t");
        } else if (value instanceof Collection) {
            return ToastUtils3.collectionToString((Collection) value);
        } else if (value instanceof Map) {
            return ToastUtils3.mapToString((Map) value);
        } else if (value instanceof Date) {
            return DateFormatHolder.getDateFormat().format((Date) value);
        }

        return value.toString();
    }

    public static StringBuilder appendObjectFields(Object object, StringBuilder builder) {
        Class cls = object.getClass();
        // Only fields declared by the runtime class itself are read, static ones included.
        // Inherited fields are left out.
        Field[] fields = cls.getDeclaredFields();
        new ObjectDumper();
        // HashMap keeps no fixed order, so fields can appear in a different order than declared.
        Map<String, Object> map = new HashMap<>();
        for (Field field : fields) {
            Object value = null;
            try {
                field.setAccessible(true);
                value = field.get(object);
            } catch (IllegalAccessException e) {
                // Fields that still cannot be read are skipped silently.
                continue;
            }
            map.put(field.getName(), value);
        }
        return appendMap(map, builder);
    }

    public static <V> StringBuilder appendMap(Map<String, V> map, StringBuilder builder) {
        for (Map.Entry<String, V> entry : map.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            // A null value makes valueToString return null, which StringBuilder appends as the
            // text null.
            builder.append(valueToString(entry.getValue()));
            builder.append("\t");
        }
        // 把最后一个制表符换成换行
        if (!map.isEmpty()) {
            // For entries a=1 and b=x the output is a=1, tab, b=x and then a newline. An empty map
            // adds nothing, not even a blank line.
            builder.replace(builder.length() - 1, builder.length(), "\n");
        }
        return builder;
    }

    public static <V> StringBuilder appendMapList(List<Map<String, V>> mapList) {
        StringBuilder builder = new StringBuilder();
        for (Map<String, V> map : mapList) {
            appendMap(map, builder);
        }
        return builder;
    }

    /**
     * Objects are dumped one line each in array order. A null element throws NullPointerException
     * at getClass in appendObjectFields.
     */
    public static StringBuilder dumpObjects(Object[] objects) {
        StringBuilder builder = new StringBuilder();
        for (Object object : objects) {
            appendObjectFields(object, builder);
        }
        return builder;
    }

    public static <V> StringBuilder appendMapArray(Map<String, V>[] mapArray) {
        StringBuilder builder = new StringBuilder();
        for (Map<String, V> map : mapArray) {
            appendMap(map, builder);
        }
        return builder;
    }

    public static <V> StringBuilder dumpList(List<V> objectList) {
        StringBuilder builder = new StringBuilder();
        // Each element is read by reflection like dumpObjects, so an element without fields adds
        // nothing.
        for (V object : objectList) {
            appendObjectFields(object, builder);
        }
        return builder;
    }
}
