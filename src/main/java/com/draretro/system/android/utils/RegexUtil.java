/*
 * Checks a whole string against a mobile-number or an email pattern; String.matches must fit the
 * entire input, not just a part of it.
 */
package com.draretro.system.android.utils;

public class RegexUtil {

    /** 手机号 */
    public static boolean checkMobile(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /** 电子邮箱 */
    public static boolean checkEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
