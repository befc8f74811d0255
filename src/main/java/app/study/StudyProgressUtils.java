/*
 * Classifies a lesson as unknown, not started, in progress, or finished with lifetime or limited
 * playback. Start and end are compared with a server or device time. All entry points convert
 * seconds or hours to milliseconds and delegate to statusFromWindow. The default window opens one
 * hour before the start and closes one hour after the end.
 */
package app.study;

/**
 * 学习进度统一计算工具
 */
public class StudyProgressUtils {

    /**
     * One hour in milliseconds, 60 × 60 × 1000, used as the default pre-class and post-class
     * window.
     */
    public static final long ONE_HOUR_MILLIS = 3_600_000L;


    /**
     * @return 0 -> 未知 1 -> 未开始 2 -> 进行中 3 -> 永久回放 4 -> 有限回放
     */
    public static int statusFromSeconds(long startTimeSec, long endTimeSec, long serverTimeSec, boolean hasLifetimePlayback) {
        // Converts seconds to milliseconds and uses the one-hour window on both sides.
        return statusFromWindow(
                startTimeSec * 1000,
                endTimeSec * 1000,
                ONE_HOUR_MILLIS,
                ONE_HOUR_MILLIS,
                serverTimeSec * 1000,
                hasLifetimePlayback
        );
    }

    /**
     * @return 0 -> 未知 1 -> 未开始 2 -> 进行中 3 -> 永久回放 4 -> 有限回放
     */
    public static int statusFromStrings(String startTimeSec, String endTimeSec, boolean hasLifetimePlayback) {
        long startMillis;
        long endMillis;
        // A null or non-numeric time throws here and gives 0. This variant compares with the
        // device clock instead of a server time.
        try {
            startMillis = Long.parseLong(startTimeSec) * 1000;
            endMillis = Long.parseLong(endTimeSec) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return statusFromWindow(
                startMillis,
                endMillis,
                ONE_HOUR_MILLIS,
                ONE_HOUR_MILLIS,
                System.currentTimeMillis(),
                hasLifetimePlayback
        );
    }

    public static int statusFromStringsDefault(String startTimeSec, String endTimeSec) {
        return statusFromStrings(startTimeSec, endTimeSec, false);
    }

    /**
     * @return 0 -> 未知 1 -> 未开始 2 -> 进行中 3 -> 永久回放 4 -> 有限回放
     */
    public static int statusFromHours(long startTime, long endTime, float preClassHours, float postClassHours, long serverTime, boolean hasLifetimePlayback) {
        // Fractional hours are truncated to whole milliseconds, e.g. 0.5 hours gives 1,800,000 ms.
        return statusFromWindow(
                startTime * 1000,
                endTime * 1000,
                (long) (preClassHours * ONE_HOUR_MILLIS),
                (long) (postClassHours * ONE_HOUR_MILLIS),
                serverTime * 1000,
                hasLifetimePlayback
        );
    }

    /**
     * @return 0 -> 未知 1 -> 未开始 2 -> 进行中 3 -> 永久回放 4 -> 有限回放
     */
    public static int statusFromWindow(long startTimeMillis, long endTimeMillis, long preClassMillis, long postClassMillis, long serverTimeMillis, boolean hasLifetimePlayback) {
        // Non-positive times, or a start not before the end, give 0.
        if (startTimeMillis <= 0 || endTimeMillis <= 0 || startTimeMillis >= endTimeMillis || serverTimeMillis <= 0) {
            return 0;
        }
        // Both boundaries are inclusive. With start 10:00, end 11:00 and one-hour windows, a time
        // up to 9:00 gives 1, 12:00 or later gives 3 or 4, and anything in between gives 2.
        if (serverTimeMillis <= startTimeMillis - preClassMillis) {
            return 1;
        }
        if (serverTimeMillis >= endTimeMillis + postClassMillis) {
            return hasLifetimePlayback
                    ? 3
                    : 4;
        }
        return 2;
    }

}
