/*
 * Small helpers: the saved access token, and number-to-text conversions for the temperature dial.
 */
package com.draretro.system.android.utils;

import android.content.Context;

public class Utils {

    /** 登录时保存的令牌 */
    public static String getAuthorization(Context context) {
        return PreferencesUtil.getString(context, DateStaticVariablesUtil.ACCESS_TOKEN);
    }

    /** 圆弧进度换成温度：进度 0 为 min，每格 1 度，不超出 min 到 max */
    public static String getStrResult(float progress, double min, double max) {
        // Example: progress 7.6 with min 16 and max 30 rounds to 8, giving "24.0", because the sum
        // is a double.
        return String.valueOf(Math.min(max, Math.max(min, min + Math.round(progress))));
    }

    /** 温度保留一位小数，如 22.5 */
    public static String doubleToString(double d) {
        return String.valueOf(Math.round(d * 10) / 10.0);
    }
}
