/*
 * Turns timestamps and durations into display strings, and parses strings back into Calendar
 * values. formatRelativeTime and getDayLabel share the same steps: they reject negatives, treat
 * 10-digit values as seconds, and compare the time against the current day's midnight, moved back
 * a day at a time. formatMillis and formatSeconds split a count into hours, minutes and seconds.
 * Formatting and parsing go through SimpleDateFormat and Calendar in the default time zone.
 */
package com.pelvavex.mini.helper.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
    时间格式格式化工具类
 */
object DateUtils {

    /**
     * 20:01
     * 17:40
     * 昨天 10:54
     * 3-16
     * 2017-2-1
     * @param timeStamp 毫秒值（10位时按秒处理）
     * @return String
     */
    @JvmStatic
    fun formatRelativeTime(timeStamp: Long): String {
        // Negative input yields an empty string, and so does any time later than now, through the
        // final return.
        if (timeStamp < 0) return ""
        var timeStamp = timeStamp
        val cal = Calendar.getInstance()
        val dates = "" + timeStamp
        // A value whose decimal form has exactly 10 digits is read as seconds, e.g. 1500000000
        // becomes 1500000000000 ms; a value of any other length is used as milliseconds.
        if (dates.length == 10) timeStamp *= 1000
        cal.timeInMillis = timeStamp

        val showTime = cal.time//要显示的时间

        val today = Calendar.getInstance()
        // today becomes midnight of the current day, and the before checks below are strict, so
        // only instants after that midnight count as today.
        today.set(Calendar.HOUR_OF_DAY, 0) //把时分秒都清零,用于比较
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        val yesterTimestamp = System.currentTimeMillis() - timeStamp//距现在的时间差
        if (yesterTimestamp >= 0) { //正常情况
            if (yesterTimestamp < 60 * 1000) return "刚刚"
            if (yesterTimestamp < 1000 * 60 * 60) {
                // Integer division floors, so a gap of 150000 ms shows as 2分钟前.
                val min = yesterTimestamp / (1000 * 60)
                return "" + min + "分钟前"
            }
            if (today.before(cal)) return SimpleDateFormat("HH:mm").format(showTime)

            // today now holds yesterday's midnight and stays there for the year check below, so
            // that check compares the timestamp's year with yesterday's year.
            today.add(Calendar.DATE, -1)//昨天
            if (today.before(cal)) {
                return "昨天 " + SimpleDateFormat("HH:mm").format(showTime)
            }
            if (today.get(Calendar.YEAR) != cal.get(Calendar.YEAR) ) {
                return SimpleDateFormat("yyyy-M-d").format(showTime)
            } else {
                return SimpleDateFormat("M-d").format(showTime)
            }
        }
        return ""
    }


    /**
     * 按指定格式格式化毫秒时间
     * @param inputTime 毫秒值
     * @param formatType 格式类型
     */
    @JvmStatic
    fun formatTime(inputTime: Long, formatType:String): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = inputTime
        // An invalid pattern in formatType makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return SimpleDateFormat(formatType).format(cal.time)

    }

    //返回时间范围内的天数标签
    //今天、昨天、一周、更早、未知
    @JvmStatic
    fun getDayLabel(timeStamp: Long): String {
        if (timeStamp < 0) return "未知"
        var timeStamp = timeStamp
        val cal = Calendar.getInstance()
        val dates = "" + timeStamp
        // Same seconds-to-milliseconds rule as formatRelativeTime.
        if (dates.length == 10) timeStamp *= 1000
        cal.timeInMillis = timeStamp

        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0) //把时分秒都清零,用于比较
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        val yesterTimestamp = System.currentTimeMillis() - timeStamp//距现在的时间差
        if (yesterTimestamp >= 0) { //正常情况
            // Each step moves the midnight boundary further back: first today, then yesterday,
            // then 7 days before today's midnight for 一周. Anything older is 更早.
            if (today.before(cal))return "今天"
            today.add(Calendar.DATE,-1)
            if(today.before(cal)) return "昨天"
            today.add(Calendar.DATE,-6)
            if(today.before(cal))return "一周"
            return "更早"
        }
        // A time later than now is labelled 今天.
        return "今天"
    }

    /**
     * 毫秒转时分秒的串
     */
    fun formatMillis(milliseconds: Long): String {
        // Sub-second remainders are dropped, so anything under 1000 ms gives 00:00; e.g. 3725000
        // ms is 3725 s and formats as 01:02:05.
        val s = milliseconds / 1000
        if (s <= 0) {
            return "00:00"
        } else if (s < 60) { // 小于一分钟
            return String.format(Locale.getDefault(), "00:%02d", s % 60)
        } else if (s < 60 * 60) { // 小于一小时
            return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60)
        } else { // 大于一小时
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 60 / 60, s / 60 % 60, s % 60)
        }
    }

    /**
     * 秒转时分秒的串
     */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        if (seconds <= 0) {
            return "0秒"
        } else if (seconds < 60) { // 小于一分钟
            return seconds.toString() + "秒"
        } else if (seconds < 60 * 60) { // 小于一小时
            return String.format(Locale.getDefault(), "%d分%d秒", seconds / 60, seconds % 60)
        } else {// 大于一小时
            // e.g. 3725 s gives 1时2分5秒; hours are not capped at 24.
            return String.format(Locale.getDefault(), "%d时%d分%d秒", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }
    }


    /** 获取当前的时间 */
    @JvmStatic
    fun currentCalendar(): Calendar {
        // Calendar.getInstance already holds the current time, and the explicit set assigns it to
        // now again.
        var mCurrentCalendar = Calendar.getInstance()
        mCurrentCalendar.time = Date(System.currentTimeMillis())
        return mCurrentCalendar
    }

    /**
     * 解析时间字符串为Calendar
     * @param strTime 时间 ： 格式 2019-12-30 12:30:18
     * @param formatType 格式类型
     */
    @JvmStatic
    fun parseCalendar(strTime:String, formatType:String): Calendar {
        var mCurrentCalendar = Calendar.getInstance()
        // SimpleDateFormat.parse throws ParseException when the start of strTime does not match
        // formatType.
        mCurrentCalendar.time =SimpleDateFormat(formatType).parse(strTime)
        return mCurrentCalendar
    }



}
