package com.telroro.kanjiaestate.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day strings (yyyy-MM-dd) and day arithmetic for the once-a-day prompts, and the consultant's
 * call-back time shown in the lead-capture dialogs.
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * 今天, yyyy-MM-dd
     */
    public static String getToday() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 当前日期, yyyy-MM-dd
     */
    public static String getNowDate() {
        return getToday();
    }

    /**
     * yyyy-MM-dd to a date; null when the text is no such day.
     */
    public static Date parse(String day) {
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(day);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date stringToDate(String day) {
        return parse(day);
    }

    /**
     * Whole days from start to end (negative when end is earlier).
     */
    public static int daysBetween(Date start, Date end) {
        return (int) Math.round((dayStart(end) - dayStart(start)) / 86400000d);
    }

    public static int daysOfTwo(Date start, Date end) {
        return daysBetween(start, end);
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 顾问来电时间: within 30 minutes in service hours (9:00-21:00), else the next morning.
     */
    public static String computeServiceTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 9 && hour < 21) {
            return "30分钟内";
        }
        return hour < 9 ? "今天9:00后" : "明天9:00后";
    }
}
