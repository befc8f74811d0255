package app.navigation2;

/**
 * 时间格式化工具类
 */
public class TimeFormatter {
    /**
     * 格式化时间显示
     * 将秒数转换为 xx时xx分xx秒 的格式
     */
    public static String formatDuration(int totalSeconds) {
        // 计算时分秒
        int hours = totalSeconds / 3600;        // 小时部分
        // Example: 3725 s gives 1时2分5秒 and 65 s gives 1分5秒. Zero units still show once a higher
        // unit is present, e.g. 3605 gives 1时0分5秒.
        int remainingAfterHours = totalSeconds % 3600;  // 剩余秒数
        int minutes = remainingAfterHours / 60;    // 分钟部分
        // Taking totalSeconds % 60 gives the same result as remainingAfterHours % 60, because 3600
        // is a multiple of 60.
        int seconds = totalSeconds % 60;          // 秒数部分
        
        // 根据不同情况选择合适的显示格式
        if (hours != 0) {
            // 有小时: xx时xx分xx秒
            return String.format("%s时%s分%s秒", hours, minutes, seconds);
        } else if (minutes != 0) {
            // 有分钟: xx分xx秒
            return String.format("%s分%s秒", minutes, seconds);
        } else {
            // 只有秒: xx秒
            return String.format("%s秒", seconds);
        }
    }
}
