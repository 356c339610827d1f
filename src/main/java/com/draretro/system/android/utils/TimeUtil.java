/*
 * Formats a billing period from two date strings, keeping only the first ten characters of each.
 */
package com.draretro.system.android.utils;

public class TimeUtil {

    /**
     * 账单周期。start、end 为日期（yyyy-MM-dd，后面可带时间）；
     * compact 为 true 时用于列表：2019.08.09-2019.09.08，否则为 2019-08-09 至 2019-09-08
     */
    public static String toStartEndDateTime(String start, String end, boolean compact) {
        return compact ? day(start).replace('-', '.') + "-" + day(end).replace('-', '.') : day(start) + " 至 " + day(end);
    }

    private static String day(String date) {
        // "2019-08-09 12:00:00" becomes "2019-08-09"; strings of ten characters or fewer are kept
        // whole.
        return date.length() > 10 ? date.substring(0, 10) : date;
    }
}
