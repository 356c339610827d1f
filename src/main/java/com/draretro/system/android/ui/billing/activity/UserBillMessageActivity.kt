/*
 * Shows the details of one paid bill. launch puts a PayPaidBean.DataBean into the intent, and init
 * reads it back to fill the amount, payee, time and settlement period. getData then asks
 * BillNetWorkRequest for the bill's pay info by billId. A response with status 200 overwrites the
 * same views with the server's values and sets the payment type label. init expects the extra
 * under the key "payMessageBean", which launch sets.
 */
package com.draretro.system.android.ui.billing.activity

import android.content.Context
import android.content.Intent

import com.gm.utils.ActivityUtil
import com.google.gson.Gson
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import com.draretro.system.android.network.BillNetWorkRequest
import com.draretro.system.android.network.RequestNetworkReturn
import com.draretro.system.android.ui.bean.PayInfoBean
import com.draretro.system.android.ui.bean.PayPaidBean
import com.draretro.system.android.utils.TimeUtil
import kotlinx.android.synthetic.main.activity_user_bill_message.*

class UserBillMessageActivity : BaseActivity() {


    // Set from the intent in init before getData reads billId from it.
    lateinit var payPaidBean: PayPaidBean.DataBean

    // Assigned only when a success response arrives, by parsing the result string with Gson.
    lateinit var payInfo: PayInfoBean

    companion object {
        fun launch(context: Context, payMessageBean: PayPaidBean.DataBean) {
            val intent = Intent(context, UserBillMessageActivity::class.java)
            // The key must match the one init reads, and the bean travels as a Serializable extra.
            intent.putExtra("payMessageBean", payMessageBean)
            ActivityUtil.startActivity(context, intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_bill_message
    }

    override fun init() {
        title_bar.setTitleText("账单详情")
        payPaidBean = intent.getSerializableExtra("payMessageBean") as PayPaidBean.DataBean
        // Adding "" turns billTotal into its string form for the TextView.
        user_bill_payment_money.text = "" + payPaidBean.billTotal
        user_bill_payment_payee.text = payPaidBean.billTitle
        user_bill_payment_datetime.text = payPaidBean.settleBaseDoneDateTime
        // The period is shown only when both the start and end dates are present; otherwise the
        // section view keeps its layout text.
        if (payPaidBean.settleBaseStartDateDate != null)
            if (payPaidBean.settleBaseEndDateDate != null)
                user_bill_payment_section.text = TimeUtil.toStartEndDateTime(payPaidBean.settleBaseStartDateDate, payPaidBean.settleBaseEndDateDate, false)


        // Runs after the local values are shown, so they stay visible until a response replaces
        // them.
        getData()
    }

    private fun getData() {
        BillNetWorkRequest.getBillPayInfo(this, payPaidBean.billId,object:RequestNetworkReturn<String>{
            override fun onFailError(errCode: Int, errMsg: String?) {
            }

            override fun onSuccessResult(result: String?) {
                payInfo = Gson().fromJson(result,PayInfoBean::class.java)
                // Any other status leaves the values taken from the intent in place.
                if (payInfo.status == 200) {
                    user_bill_payment_money.text = "" + payInfo.data.paymentMoney
                    user_bill_payment_payee.text = payInfo.data.billTitle
                    user_bill_payment_datetime.text = payInfo.data.paymentDatetime
                    if (payInfo.data.settleBaseStartDateDate != null)
                        if (payInfo.data.settleBaseEndDateDate != null)
                            user_bill_payment_section.text = TimeUtil.toStartEndDateTime(payInfo.data.settleBaseStartDateDate, payInfo.data.settleBaseEndDateDate, false)
                    // Type 2 gets the Alipay label, and every other value gets the WeChat label.
                    if (payInfo.data.paymentPayType == 2) {
                        user_bill_payment_pay_type.text = "支付宝支付"
                    } else {
                        user_bill_payment_pay_type.text = "微信支付"
                    }
                }
            }
        })
    }


}
