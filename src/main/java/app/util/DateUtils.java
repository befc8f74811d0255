/*
 * Formats and parses times and durations in the default locale and time zone. Some methods take
 * epoch seconds and multiply by 1000, while others take milliseconds, so the name's unit suffix
 * matters when calling. Each formatter is a new SimpleDateFormat per call, so nothing is shared
 * between threads. formatRelativeTime chains isSameDay, formatHourMinuteMillis and
 * formatDateSlashMillis. isInPromotionPeriod relies on isBetweenInclusive. The duration formatters
 * break a span into hours, minutes and seconds with TimeUnit and pad each to two digits.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {

	public static String formatDateCompact(long timestampMillis) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyyMMdd");
		return formatter.format(new Date(timestampMillis));
	}

	public static String formatDurationMinutesText(long durationSeconds) {
		// Rounds any partial minute up: 60 s gives "1min", 61 s gives 1 + 1 = "2min", 0 gives
		// "0min".
		long minutes = TimeUnit.SECONDS.toMinutes(durationSeconds);
		long remainingSeconds = durationSeconds - TimeUnit.MINUTES.toSeconds(minutes);
		if (remainingSeconds > 0) {
			minutes += 1;
		}
		return minutes + "min";
	}

	public static String formatHourMinuteMillis(long timestampMillis) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("HH:mm");
		return formatter.format(new Date(timestampMillis));
	}

	public static long[] splitDuration(long durationMillis) {
		TimeUnit timeUnit = TimeUnit.MILLISECONDS;
		long days = timeUnit.toDays(durationMillis);
		long millisRemainingAfterDays = durationMillis - TimeUnit.DAYS.toMillis(days);

		long hours = timeUnit.toHours(millisRemainingAfterDays);
		long millisRemainingAfterHours = millisRemainingAfterDays - TimeUnit.HOURS.toMillis(hours);

		long minutes = timeUnit.toMinutes(millisRemainingAfterHours);
		long millisRemainingAfterMinutes = millisRemainingAfterHours - TimeUnit.MINUTES.toMillis(minutes);

		// The order is days, hours, minutes, then leftover milliseconds. Example: 90061001 ms
		// gives {1, 1, 1, 1001}.
		long[] result = new long[4];
		result[0] = days;
		result[1] = hours;
		result[2] = minutes;
		result[3] = millisRemainingAfterMinutes;
		return result;
	}

	public static String formatTimeHourMinuteSecond(long timestampMillis) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("HH:mm:ss");
		return formatter.format(new Date(timestampMillis));
	}

	public static String formatDurationMillis(long durationMillis) {
		TimeUnit timeUnit = TimeUnit.MILLISECONDS;
		// Hours are not wrapped at 24, so 25 hours prints "25:00:00". Seconds are truncated:
		// 3723500 ms gives "01:02:03".
		long hours = timeUnit.toHours(durationMillis);
		long millisRemainingAfterHours = durationMillis - TimeUnit.HOURS.toMillis(hours);

		long minutes = timeUnit.toMinutes(millisRemainingAfterHours);
		long millisRemainingAfterMinutes = millisRemainingAfterHours - TimeUnit.MINUTES.toMillis(minutes);

		long secondsValue = millisRemainingAfterMinutes / 1000;
		StringBuffer durationBuilder = new StringBuffer();
		durationBuilder.append(hours >= 10 ? hours : "0" + hours);
		durationBuilder.append(":");
		durationBuilder.append(minutes >= 10 ? minutes : "0" + minutes);
		durationBuilder.append(":");
		durationBuilder.append(secondsValue >= 10 ? secondsValue : "0" + secondsValue);
		return durationBuilder.toString();
	}

	public static String formatMonthDayTime(long timestampMillis) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("MM-dd HH:mm");
		return formatter.format(new Date(timestampMillis));
	}

	public static String formatMonthDaySlashTime(long timestampSeconds) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("MM/dd HH:mm");
		// Takes seconds; the multiply is done in long, so large values do not overflow int.
		return formatter.format(new Date(timestampSeconds * 1000));
	}

	public static String formatChineseDateTime(long timestampSeconds) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		return formatter.format(new Date(timestampSeconds * 1000));
	}

	public static String formatDateTimeSlash(long timestampSeconds) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm");
		return formatter.format(new Date(timestampSeconds * 1000));
	}

	public static String formatDateSlash(long timestampSeconds) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy/MM/dd");
		return formatter.format(new Date(timestampSeconds * 1000));
	}

	public static String formatDurationSeconds(long durationSeconds) {
		TimeUnit timeUnit = TimeUnit.SECONDS;
		// Same output as formatDurationSecondsFast; only the builder type differs. Example: 3725 s
		// gives "01:02:05".
		long hours = timeUnit.toHours(durationSeconds);
		long secondsRemainingAfterHours = durationSeconds - TimeUnit.HOURS.toSeconds(hours);

		long minutes = timeUnit.toMinutes(secondsRemainingAfterHours);
		long secondsRemainingAfterMinutes = secondsRemainingAfterHours - TimeUnit.MINUTES.toSeconds(minutes);

		long seconds = secondsRemainingAfterMinutes;
		StringBuffer durationBuilder = new StringBuffer();
		durationBuilder.append(hours >= 10 ? hours : "0" + hours);
		durationBuilder.append(":");
		durationBuilder.append(minutes >= 10 ? minutes : "0" + minutes);
		durationBuilder.append(":");
		durationBuilder.append(seconds >= 10 ? seconds : "0" + seconds);
		return durationBuilder.toString();
	}

	public static String formatDurationSecondsFast(long durationSeconds) {
		TimeUnit timeUnit = TimeUnit.SECONDS;
		long hours = timeUnit.toHours(durationSeconds);
		long secondsRemainingAfterHours = durationSeconds - TimeUnit.HOURS.toSeconds(hours);

		long minutes = timeUnit.toMinutes(secondsRemainingAfterHours);
		long secondsRemainingAfterMinutes = secondsRemainingAfterHours - TimeUnit.MINUTES.toSeconds(minutes);

		long seconds = secondsRemainingAfterMinutes;
		// StringBuilder is enough here because the builder never leaves this method.
		StringBuilder durationBuilder = new StringBuilder();
		durationBuilder.append(hours >= 10 ? hours : "0" + hours);
		durationBuilder.append(":");
		durationBuilder.append(minutes >= 10 ? minutes : "0" + minutes);
		durationBuilder.append(":");
		durationBuilder.append(seconds >= 10 ? seconds : "0" + seconds);
		return durationBuilder.toString();
	}

	public static long parseDate(String dateText) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date date;
		try {
			// DateFormat.parse reads from the start of the text and ignores anything after a valid
			// date.
			date = formatter.parse(dateText);
		} catch (ParseException e) {
			// Unparseable text returns 0, the same value the epoch itself would give, so callers
			// cannot tell the two apart.
			return 0;
		}
		return date.getTime();
	}

	public static boolean isBetweenInclusive(Date target, Date start, Date end) {
		Calendar targetCalendar = Calendar.getInstance();
		targetCalendar.setTime(target);
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTime(start);
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.setTime(end);

		// after and before are strict, so the equality checks below make both endpoints count as
		// inside.
		boolean betweenRange = targetCalendar.after(startCalendar) && targetCalendar.before(endCalendar);
		if (betweenRange) {
			return true;
		} else {
			return target.compareTo(start) == 0 || target.compareTo(end) == 0;
		}
	}

	public static String getCurrentYear() {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
		return formatter.format(new Date());
	}

	public static String formatHourMinuteFromSeconds(long timestampSeconds) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("HH:mm");
		return formatter.format(new Date(timestampSeconds * 1000));
	}

	public static String formatDateDotted(long timestampMillis) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy.MM.dd");
		return formatter.format(new Date(timestampMillis));
	}

	public static String formatChineseDuration(int durationSeconds) {
		// Example: 3725 s gives "01时02分05秒"; 125 s has zero hours and gives "02分05秒" with no hour
		// part.
		int hours = durationSeconds / 3600;
		int minutes = (durationSeconds % 3600) / 60;
		int seconds = (durationSeconds % 3600) % 60;
		if (hours != 0) {
			return String.format("%02d时%02d分%02d秒", hours, minutes, seconds);
		}
		return String.format("%02d分%02d秒", minutes, seconds);
	}

	public static String formatHourMinuteBoxed(long timestampSeconds) {
		Long timestampMillis = timestampSeconds * 1000;
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("HH:mm");
		// DateFormat.format accepts a Number as epoch milliseconds, so the boxed Long works
		// without building a Date.
		return formatter.format(timestampMillis);
	}

	public static String formatDateDottedFromSeconds(long timestampSeconds) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy.MM.dd");
		return formatter.format(new Date(timestampSeconds * 1000));
	}

	public static String formatDateTimeDotted(long timestampSeconds) {
		Long timestampMillis = timestampSeconds * 1000;
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm");
		// Same boxed-Long formatting as formatHourMinuteBoxed, with year and date added.
		return formatter.format(timestampMillis);
	}

	public static String getCurrentTimestamp() {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		return formatter.format(new Date(System.currentTimeMillis()));
	}

	public static String formatRelativeTime(long timestampSeconds) {
		long currentMillis = System.currentTimeMillis();
		long timestampMillis = timestampSeconds * 1000;
		// Only the calendar day in the default time zone is compared, not a 24-hour window.
		if(DateUtils.isSameDay(currentMillis, (timestampMillis))){
			long diffMillis = currentMillis - timestampMillis;
			// A timestamp later today makes the difference negative, which also falls under 60000
			// and shows "刚刚".
			if(diffMillis < 60000){
				return "刚刚";
			}else {
				return formatHourMinuteMillis(timestampMillis);
			}
		}else {
			return formatDateSlashMillis(timestampMillis);
		}
	}

	public static boolean isSameDay(long timestampAMillis, long timestampBMillis) {
		Date firstDate = new Date(timestampAMillis);
		Date secondDate = new Date(timestampBMillis);
		SimpleDateFormat dayFormatter = new SimpleDateFormat("yyyyMMdd");
		// Both times are turned into yyyyMMdd keys in the default time zone; equal keys mean the
		// same calendar day.
		String secondDayKey = dayFormatter.format(secondDate);
		String firstDayKey = dayFormatter.format(firstDate);
		return firstDayKey.equals(secondDayKey);
	}

	public static String formatDateSlashMillis(long timestampMillis) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy/MM/dd");
		return formatter.format(new Date(timestampMillis));
	}

	public static String getCurrentDateCompact() {
		// Gives the same text as getTodayCompact.
		return formatDateCompact(System.currentTimeMillis());
	}

	public static String getTodayCompact() {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyyMMdd");
		return formatter.format(new Date(System.currentTimeMillis()));
	}

	public static String formatMonthDay(long timestampMillis) {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("MM/dd");
		return formatter.format(new Date(timestampMillis));
	}

	/**
     * 时间格式是 yyyy.MM.dd 这样的，如果传入的字符串包含今天的日期，就返回true
     */
    public static boolean containsToday(String s) {
        String result = formatDateDotted(System.currentTimeMillis());
        // Plain substring match against today's yyyy.MM.dd text; s must not be null.
        if (s.contains(result)) {
            return true;
        }
        return false;
    }

    /**
     * 传入秒级时间戳，判断第二个是否是第一个的下一天（相差不足24小时）
     */
    public static boolean isConsecutiveDay(long firstTimestampSeconds, long secondTimestampSeconds) {
        long firstTimestampMillis = firstTimestampSeconds * 1000;
        long secondTimestampMillis = secondTimestampSeconds * 1000;
        Date firstDate = new Date(firstTimestampMillis);
        Date secondDate = new Date(secondTimestampMillis);
        // getDay gives the weekday, 0 for Sunday through 6 for Saturday, in the default time zone.
        int firstDay = firstDate.getDay();
        int secondDay = secondDate.getDay();

        // The weekday must advance by one, with Saturday to Sunday as the wrap case. Example:
        // 23:00 one day to 01:00 the next is 2 h and true; 01:00 to 02:00 the next day is 25 h and
        // false.
        if(secondDay - firstDay == 1 || (secondDay == 0 && firstDay == 6)){
            long difference = secondTimestampMillis - firstTimestampMillis;
            if(difference > 0 && difference < 24 * 60 * 60 * 1000){
                return true;
            }
        }
        return false;
    }

    /**
     * 当前时间是否在 2018/9/30 00:00 至 2018/10/7 24:00 之间
     */
    public static boolean isInPromotionPeriod() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date now = new Date();
        try {
            // The default lenient parsing accepts an hour of 24 in the end string and rolls it to
            // midnight of the following day. Any parse failure is swallowed, and the method
            // returns false.
            Date startDate = formatter.parse("2018/9/30 00:00");
            Date endDate = formatter.parse("2018/10/7 24:00");
            return isBetweenInclusive(now, startDate, endDate);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 获取两个时间戳相差的小时数
     */
    public static int getHoursBetween(long firstTimestampMillis, long secondTimestampMillis) {
        long diff = secondTimestampMillis - firstTimestampMillis;
        // Integer division truncates toward zero: 5400000 ms gives 1, and an earlier second time
        // gives a negative count.
        long result = diff / (1000 * 60 * 60);
        // A value outside int range makes parseInt throw NumberFormatException instead of
        // wrapping.
        return Integer.parseInt(String.valueOf(result));
    }

    public static String formatDateRange(boolean withYear, long startTimestampSeconds, long endTimestampSeconds) {
        Date startDate = new Date();
        startDate.setTime(startTimestampSeconds * 1000);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        int startYear = startCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = startCalendar.get(Calendar.MINUTE);

        Date endDate = new Date();
        endDate.setTime(endTimestampSeconds * 1000);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        int endYear = endCalendar.get(Calendar.YEAR);
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        int endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = endCalendar.get(Calendar.MINUTE);

        StringBuffer rangeBuilder = new StringBuffer();
        if (withYear) {
            rangeBuilder.append(startYear + "/");
        }
        rangeBuilder.append(startMonth < 10 ? "0" + startMonth : startMonth);
        rangeBuilder.append("/");
        rangeBuilder.append(startDay < 10 ? "0" + startDay : startDay);
        // The start is always written as "[yyyy/]MM/dd  HH:mm - ", with two spaces between date
        // and time.
        rangeBuilder.append("  ");
        rangeBuilder.append(startHour < 10 ? "0" + startHour : startHour);
        rangeBuilder.append(":");
        rangeBuilder.append(startMinute < 10 ? "0" + startMinute : startMinute);
        rangeBuilder.append(" - ");

        if (startYear == endYear) {
            if (startMonth == endMonth) {
                // On the same calendar day only the end time is written, giving "MM/dd  HH:mm -
                // HH:mm".
                if (startDay == endDay) {

                } else {
                    rangeBuilder.append(endMonth < 10 ? "0" + endMonth : endMonth);
                    rangeBuilder.append("/");
                    rangeBuilder.append(endDay < 10 ? "0" + endDay : endDay);
                    rangeBuilder.append(" ");
                }
            } else {
                rangeBuilder.append(endMonth < 10 ? "0" + endMonth : endMonth);
                rangeBuilder.append("/");
                rangeBuilder.append(endDay < 10 ? "0" + endDay : endDay);
                rangeBuilder.append(" ");
            }
        } else {
            // The end year appears only when the years differ and withYear is set; otherwise the
            // end shows month and day only.
            if (withYear) {
                rangeBuilder.append(endYear + "/");
            }
            rangeBuilder.append(endMonth < 10 ? "0" + endMonth : endMonth);
            rangeBuilder.append("/");
            rangeBuilder.append(endDay < 10 ? "0" + endDay : endDay);
            rangeBuilder.append(" ");
        }
        rangeBuilder.append(endHour < 10 ? "0" + endHour : endHour);
        rangeBuilder.append(":");
        rangeBuilder.append(endMinute < 10 ? "0" + endMinute : endMinute);

        return rangeBuilder.toString();
    }

    public static String formatDateTimeIso(long timestampMillis) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(new Date(timestampMillis));
    }

    public static String formatDateIso(long timestampMillis) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(timestampMillis));
    }

    public static boolean isSameDaySeconds(long firstTimestampSeconds, long secondTimestampSeconds) {
        return isSameDay(firstTimestampSeconds * 1000, secondTimestampSeconds * 1000);
    }

    public static String formatDateChineseWrapped(long timestampMillis) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy年M月d日");
        String result = formatter.format(new Date(timestampMillis));
        // Splitting on 年 gives the year and the month-day part; a newline goes after 年 so the year
        // sits on its own line.
        String[] parts = result.split("年");
        if(parts != null && parts.length == 2){
            StringBuffer resultBuilder = new StringBuffer();
            resultBuilder.append(parts[0]).append("年\n").append(parts[1]);
            return resultBuilder.toString();
        }
        // If the split does not give exactly two parts, the text is returned unchanged.
        return result;
    }

    public static String formatYear(long timestampMillis) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
        return formatter.format(new Date(timestampMillis));
    }

    public static String formatMonthDayChinese(long timestampMillis) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("M月d日");
        return formatter.format(new Date(timestampMillis));
    }

    public static String formatElapsedMillis(long durationMillis) {
        // Below 24 hours the result is HH:mm:ss, so negative durations also take this branch.
        if (durationMillis < 24 * 60 * 60 * 1000) {
            StringBuffer durationBuilder = new StringBuffer();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long hours = timeUnit.toHours(durationMillis);
            if (hours < 10) {
                durationBuilder.append("0");
                durationBuilder.append(hours);
                durationBuilder.append(":");
            } else {
                durationBuilder.append(hours);
                durationBuilder.append(":");
            }
            long millisRemainingAfterHours = durationMillis - TimeUnit.HOURS.toMillis(hours);
            long minutes = timeUnit.toMinutes(millisRemainingAfterHours);
            if (minutes < 10) {
                durationBuilder.append("0");
                durationBuilder.append(minutes);
                durationBuilder.append(":");
            } else {
                durationBuilder.append(minutes);
                durationBuilder.append(":");
            }
            long millisRemainingAfterMinutes = millisRemainingAfterHours - TimeUnit.MINUTES.toMillis(minutes);
            long seconds = timeUnit.toSeconds(millisRemainingAfterMinutes);
            if (seconds < 10) {
                durationBuilder.append("0");
                durationBuilder.append(seconds);
            } else {
                durationBuilder.append(seconds);
            }
            return durationBuilder.toString();
        } else {
            // From one day up only whole days are shown: 90000000 ms is about 1.04 days, giving
            // "1天".
            double days = Math.floor((double) durationMillis / 86400000);
            return String.valueOf((int) days) + "天";
        }
    }

}
