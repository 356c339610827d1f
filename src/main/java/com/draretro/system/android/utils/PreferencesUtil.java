/*
 * Reads and writes booleans and strings in one private shared-preferences file named share, which
 * holds values such as the saved token and user status.
 */
package com.draretro.system.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的设置（用户名、令牌、身份等）
 */
public class PreferencesUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("share", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key that was never saved reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** 未保存时为 "" */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
