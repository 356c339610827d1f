/*
 * Confirmation screen that PayMessageActivity opens once the server reports the bill paid; it sets
 * its title and layout and starts through launch with no extras.
 */
package com.draretro.system.android.ui.billing.activity

import android.content.Context
import com.gm.utils.ActivityUtil
import com.gm.views.AbTitleBar
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity

class PaySuccessActivity : BaseActivity() {
    companion object {
        fun launch(context: Context) {
            ActivityUtil.startActivity(context, PaySuccessActivity::class.java)
        }
    }

    override fun init() {
        findViewById<AbTitleBar>(R.id.title_bar).setTitleText("缴费详情")
    }

    override fun getLayoutId(): Int = R.layout.activity_pay_success
}
