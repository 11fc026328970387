package com.norbelix.app.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and durations as the screens show them. The school's times are Beijing time (GMT+8);
 * durations are in milliseconds.
 */
public class DateUtils {
    private static final TimeZone GMT8 = TimeZone.getTimeZone("GMT+8");
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(GMT8);
        return f;
    }

    /** Today as yyyy-MM-dd. */
    public static String getToday() {
        return format("yyyy-MM-dd").format(new Date());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance(GMT8).get(Calendar.YEAR);
    }

    /** A yyyy-MM-dd date as "12月14日 周一", with the year in front when withYear. */
    public static String formatDateWithWeek(String date, boolean withYear) {
        try {
            Date d = format("yyyy-MM-dd").parse(date);
            Calendar c = Calendar.getInstance(GMT8);
            c.setTime(d);
            return format(withYear ? "yyyy年MM月dd日" : "MM月dd日").format(d) + " " + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** A Beijing time text in the given pattern as epoch milliseconds; 0 when it can't be read. */
    public static long parseTimeGmt8(String time, String pattern) {
        try {
            return format(pattern).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String formatDatePattern(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /** A duration as HH:mm:ss. */
    public static String formatDurationHms(long millis) {
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public static String formatClassCountDown(long millis) {
        return formatDurationHms(millis);
    }

    /** A duration as mm:ss (minutes may pass 59). */
    public static String formatMinuteSecond(long millis) {
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static String formatMinSec(long millis) {
        return formatMinuteSecond(millis);
    }

    public static String formatDurationMs(long millis) {
        return formatMinuteSecond(millis);
    }

    public static String formatRestTime(long millis) {
        return formatMinuteSecond(millis);
    }

    public static String formatRestDuration(long millis) {
        return formatMinuteSecond(millis);
    }


    /** A time in milliseconds as its day, "yyyy-MM-dd". */
    public static String formatDateOnly(long millis) {
        return format("yyyy-MM-dd").format(new Date(millis));
    }

    /** A time taken, in milliseconds, as mm:ss (minutes may pass 59). */
    public static String formatDuration(long millis) {
        return formatMinuteSecond(millis);
    }

    /** A remaining time, in milliseconds, as "2天3小时5分钟" (leading zero units left out; under a minute "0分钟"). */
    public static String formatDurationChinese(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        long days = minutes / (24 * 60), hours = minutes / 60 % 24, mins = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) sb.append(days).append("天");
        if (days > 0 || hours > 0) sb.append(hours).append("小时");
        return sb.append(mins).append("分钟").toString();
    }

    /** A time in milliseconds as "yyyy-MM-dd HH:mm" (Beijing time); "" for null. */
    public static String formatDateTime(Long millis) {
        return millis == null ? "" : format("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
