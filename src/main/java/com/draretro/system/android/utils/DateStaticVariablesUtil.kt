/*
 * Holds string key names for stored user data, exposed to Java callers as static fields through
 * @JvmField.
 */
package com.draretro.system.android.utils

import kotlin.jvm.JvmField

object DateStaticVariablesUtil {
    /**
     * 用户信息
     */
    @JvmField
    val USER_INFO_BEAN = "UserInfoBean"
    /**
     * 令牌
     */
    @JvmField
    val ACCESS_TOKEN = "access_token"
    /**
     * 住户id
     */
    @JvmField
    val HOUSE_HOLD_ID = "householdId"

    /**
     * region id
     */
    @JvmField
    val REGION_ID = "regionId"

    /**
     * Declared var, unlike the other keys, so any caller can reassign this key.
     */
    @JvmField
    var USER_ROLES = "user_roles"
}
