/*
 * Shows the about screen: the logo depends on the USER_ROLES flag stored in preferences, and a
 * version line is built from the app's version name.
 */
package com.draretro.system.android.ui.mine.activity

import android.support.v4.app.FragmentActivity

import com.gm.utils.ActivityUtil
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import com.draretro.system.android.utils.AppUtil
import com.draretro.system.android.utils.DateStaticVariablesUtil
import com.draretro.system.android.utils.PreferencesUtil
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseActivity() {


    companion object {
        fun launch(context: FragmentActivity?) {
            ActivityUtil.startActivity(context, AboutUsActivity::class.java)
        }

        @JvmStatic
        fun setPictureInPictureParams() {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun init() {
        // Defaults to false when nothing is stored, which selects the login logo.
        val roles = PreferencesUtil.getBoolean(mContext, DateStaticVariablesUtil.USER_ROLES, false)
        title_bar.setTitleText("关于")
        title_bar.setTitleTextColor("#000000")
        if (roles) {
            stv_about_us_icon.setImageResource(R.drawable.icon_admin_logo)
        } else {
            stv_about_us_icon.setImageResource(R.drawable.icon_login_logo)
        }
        // For example, a version name of "1.2.0" gives text ending in "v1.2.0".
        stv_about_us_user_name.text = "版本号：v" + AppUtil.getVersionName(mContext)
    }


}
