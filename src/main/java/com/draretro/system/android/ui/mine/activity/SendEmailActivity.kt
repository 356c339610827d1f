/*
 * Confirms that an email was sent to the address passed in by launch, and lets the user either
 * leave or send the email again. init reads the address once into email. Both the message and the
 * resend button use that field. The leave button closes this screen together with the
 * FindPasswordActivity instance, so the user goes back past both screens.
 */
package com.draretro.system.android.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.gm.utils.ActivityUtil
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import com.draretro.system.android.network.RequestNetworkReturn
import com.draretro.system.android.network.UserNetWorkRequest
import com.draretro.system.android.ui.login.activity.FindPasswordActivity
import kotlinx.android.synthetic.main.activity_send_email.*

class SendEmailActivity : BaseActivity() {


    // Assigned in init from the "email" extra; the resend click handler reads it later.
    lateinit var email: String


    override fun getLayoutId(): Int {
        return R.layout.activity_send_email
    }

    companion object {
        fun launch(context: Context, email: String) {
            val intent = Intent(context, SendEmailActivity::class.java)
            // The key must match the one read in init.
            intent.putExtra("email", email)
            ActivityUtil.startActivity(context, intent)
        }
    }

    override fun init() {
        title_bar.setTitleText("发送邮件")
        // The title bar colours are given as hex strings: a blue background with white text.
        title_bar.setTitleBarBackgroundColor("#2290FF")
        title_bar.setTitleTextColor("#ffffff")
        title_bar.setLeftBack()
        email = intent.getStringExtra("email")
        // The address is appended directly after the fixed prefix, with no separator.
        tv_send_email_email.text = "已发送电子邮件至" + email
        btn_send_email_login.setOnClickListener {
            this@SendEmailActivity.finish()
            // Also finishes the screen held in FindPasswordActivity.instance, so both leave the
            // stack together. instance is null once that screen is gone.
            FindPasswordActivity.instance?.finish()
        }
        btn_send_email_onstart.setOnClickListener {
            // Resends to the same address. Only a failed request is shown, by a toast.
            UserNetWorkRequest.loadRequestSendEmail(email, object : RequestNetworkReturn<String> {
                override fun onFailError(errCode: Int, errMsg: String) {
                    Toast.makeText(this@SendEmailActivity, "邮件发送失败", Toast.LENGTH_SHORT).show()
                }

                override fun onSuccessResult(s: String) {

                }
            })
        }
    }


}
