/*
 * Date helpers built on Calendar and SimpleDateFormat. They format millis or a Date with a
 * pattern, give today and yesterday strings and Chinese weekday names, parse with a pattern, and
 * check for the same year or day by comparing formatted strings. Each call creates its own
 * SimpleDateFormat, so no formatter is shared between threads. Formatting errors come back as an
 * empty string, while parseDate lets ParseException through.
 */
package app.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String FORMAT_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_MONTH_MINUTE = "MM-dd HH:mm";
    public static final String FORMAT_SHORT_YEAR_MINUTE = "yy-MM-dd HH:mm";
    public static final String FORMAT_DAY = "yyyy-MM-dd";
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    public static final String FORMAT_TIME = "HH:mm";

    /**
     * An invalid pattern makes SimpleDateFormat throw, which is caught and returns "".
     */
    public static String formatMillis(long millis, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * A null date or an invalid pattern ends in the catch and returns "".
     */
    public static String formatDate(Date date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).format(date);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * A null date means now. Setting the day to its own value leaves the date unchanged, and the
     * result uses colons as separators.
     */
    public static String formatToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        return formatDate(calendar.getTime(), "yyyy:MM:dd");
    }

    public static String formatYesterday(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // On the 1st, the day becomes 0, which the lenient Calendar rolls back to the last day of
        // the previous month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        return formatDate(calendar.getTime(), "yyyy:MM:dd");
    }

    public static String getWeekdayName(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        int dayIndex;
        if (date != null) {
            calendar.setTime(date);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // directly. A null date gives today's name.
        dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayIndex < 0) {
            dayIndex = 0;
        }
        return weekDays[dayIndex];
    }

    public static Date parseDate(String str_date, String tm_fmt) throws ParseException {
        SimpleDateFormat dt;
        // Uses the default locale and lenient parsing.
        dt = new SimpleDateFormat(tm_fmt);
        return dt.parse(str_date);
    }

    public static String getChineseWeekday(int weekDay) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // Expects Calendar-style values from 1 to 7. A value of 0 or less gives 周日, and a value
        // above 7 is out of the array's range.
        int dayIndex = weekDay - 1;
        if (dayIndex < 0) {
            dayIndex = 0;
        }
        return weekDays[dayIndex];
    }

    public static String formatWithWeekday(Date date, String format) {
        // A null date gives "" from formatDate, so the result is a space followed by today's
        // weekday.
        return formatDate(date, format) + " " + getWeekdayName(date);
    }

    /**
     * 判断该时间是否是今年
     *
     * @param date 检查的时间
     * @return 是否是今年
     */
    public static boolean isSameYear(Date date) {
        // A null date formats to "", which never equals the current year, so it yields false.
        String nowYear = formatDate(new Date(), "yyyy");
        String compareYear = formatDate(date, "yyyy");
        return nowYear.equals(compareYear);
    }

    /**
     * 判断该时间是否是今天
     *
     * @param date 检查的时间
     * @return 是否是今天
     */
    public static boolean isToday(Date date) {
        // Compares full year-month-day strings, so any time on the current day counts as today.
        String nowYear = formatDate(new Date(), "yyyy-MM-dd");
        String compareYear = formatDate(date, "yyyy-MM-dd");
        return nowYear.equals(compareYear);
    }
}
