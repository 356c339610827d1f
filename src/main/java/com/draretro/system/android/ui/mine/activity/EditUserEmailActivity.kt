package com.draretro.system.android.ui.mine.activity

import android.content.Context
import android.content.Intent

import com.gm.utils.ActivityUtil
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import kotlinx.android.synthetic.main.activity_edit_user_email.*

/**
 * 用户邮箱信息
 */
class EditUserEmailActivity : BaseActivity() {

    companion object {
        /**
         * Adds no "email" extra, so the field stays empty.
         */
        fun launch(context: Context) {
            ActivityUtil.startActivity(context, EditUserEmailActivity::class.java)
        }

        fun launch(mContext: Context?, email: String?) {
            val intent = Intent(mContext, EditUserEmailActivity::class.java)
            intent.putExtra("email",email)
            // Throws if mContext is null.
            ActivityUtil.startActivity(mContext!!, intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_user_email
    }

    override fun init() {
        // Without an "email" extra (or with a null one) the field stays empty.
        val email: String? = intent.getStringExtra("email")
        title_bar.setTitleText("个人资料")
        et_edit_user_email.setText(email)
    }

}
