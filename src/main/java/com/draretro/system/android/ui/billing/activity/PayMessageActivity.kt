/*
 * Shows one bill's total, lets the user pick WeChat or Alipay, and asks the server whether the
 * bill was paid. Pressing pay calls getPayOrderInfo, which fetches an order number and a payment
 * payload for the chosen type, stores the number and sets bl_pay. Alipay runs through sendAlipay
 * on a worker thread, and its result comes back through mHandler, which calls payQueryResult.
 * WeChat hands a PayReq to the WeChat app, and the query runs in onResume when the user returns.
 * payQueryResult clears bl_pay, opens PaySuccessActivity and closes this screen once the server
 * reports the bill paid.
 */
package com.draretro.system.android.ui.billing.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.coorchice.library.SuperTextView
import com.gm.utils.ActivityUtil
import com.gm.views.AbTitleBar
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import com.draretro.system.android.base.PayResult
import com.draretro.system.android.network.BillNetWorkRequest
import com.draretro.system.android.network.RequestNetworkReturn
import com.draretro.system.android.ui.bean.PayPaidBean
import com.draretro.system.android.ui.billing.adapter.PayDetailedCostAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayList
import org.json.JSONObject

/**
 * 功    能：缴费
 */
class PayMessageActivity : BaseActivity() {


    lateinit var settleDetails: ArrayList<PayPaidBean.DataBean.SettleDetailsBean>
    lateinit var adapter: PayDetailedCostAdapter
    lateinit var orderInfo: String
    lateinit var order_out_trade_no: String
    lateinit var payPaidBean: PayPaidBean.DataBean
    /**
     * Tag set on the message by sendAlipay's worker thread and matched in handleMessage; any other
     * value is ignored.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * 支付宝返回结果的处理
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        // Runs on the main thread. sendAlipay's worker thread posts the result here so the toasts
        // and the follow-up query happen on the UI thread.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    var payResult: PayResult? = null
                    try {
                        // msg.obj is the string returned by PayTask.pay. If parsing it fails, a
                        // failure toast is shown, but the server query below still runs, so the
                        // server has the final say.
                        payResult = PayResult(msg.obj as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this@PayMessageActivity, "支付失败", Toast.LENGTH_SHORT)
                            .show()
                    }

                    payResult?.resultStatus
                    // 最终支付结果向服务端查询
                    payQueryResult()
                }
                else -> {
                }
            }
        }

    }

    companion object {

        val PAY_TYPE_ALI: Int = 1
        val PAY_TYPE_WECHAT: Int = 2

        /**
         * Lives in the companion object, so the last choice is shared by every instance and
         * outlives this screen for the rest of the process. It is read when pay is pressed and
         * sent to the server as payType.
         */
        var PAY_TYPE: Int = PAY_TYPE_WECHAT//默认微信支付

        /**
         * The bean must be Serializable, because init reads it back with getSerializableExtra
         * under the same key.
         */
        fun launch(context: Context, payMessageBean: PayPaidBean.DataBean) {
            val intent = Intent(context, PayMessageActivity::class.java)
            intent.putExtra("payMessageBean", payMessageBean)
            ActivityUtil.startActivity(context, intent)
        }

        /**
         * Starts the screen with no bill extra; init handles that case.
         */
        fun launch(context: Context) {
            val intent = Intent(context, PayMessageActivity::class.java)
            ActivityUtil.startActivity(context, intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // bl_pay is tested first because order_out_trade_no is lateinit and is only assigned just
        // before bl_pay becomes true; reading it earlier would throw. This path covers coming back
        // from the WeChat app.
        if (bl_pay) {
            if (order_out_trade_no != "") {
                payQueryResult()
            }
        }
    }

    /**
     * Clears bl_pay before the request so that later resumes do not query the same order again.
     * Outcomes: status 200 with billHasPaid 1 opens the success screen and finishes; status 200
     * with any other value shows a failure toast and stays so the user can pay again; any other
     * status only dismisses the dialog; a network failure shows a toast and closes the screen.
     */
    fun payQueryResult() {
        dialog.setHintText("获取支付结果中").show()
        bl_pay = false
        BillNetWorkRequest.getPayQueryResult(this, order_out_trade_no, object : RequestNetworkReturn<String> {
            override fun onSuccessResult(result: String?) {
                dialog.dismiss()
                val jsonObject = JSONObject(result)
                if (jsonObject.getInt("status") == 200) {
                    val data = jsonObject.getJSONObject("data")
                    if (data.getInt("billHasPaid") == 1) {
                        Toast.makeText(this@PayMessageActivity, "支付成功", Toast.LENGTH_SHORT).show()
                        PaySuccessActivity.launch(this@PayMessageActivity)
                        finish()
                    } else {
                        Toast.makeText(this@PayMessageActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailError(errCode: Int, errMsg: String?) {
                Toast.makeText(this@PayMessageActivity, "获取支付结果失败,请核对账单", Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_pay_message

    @SuppressLint("SetTextI18n")
    override fun init() {
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);//使用沙箱
        //初始化数据
        findViewById<AbTitleBar>(R.id.title_bar).setTitleText("缴费")


        // Extra written by launch(context, bean). billTotal is shown below and billId is sent when
        // paying. Without a bill (launch(context)) there is nothing to pay, so the screen closes.
        payPaidBean = intent.getSerializableExtra("payMessageBean") as? PayPaidBean.DataBean ?: return finish()
        // The raw value is shown through toString with no currency formatting.
        findViewById<TextView>(R.id.tv_pay_message_money).setText(payPaidBean.billTotal.toString())
        // Selecting WeChat updates the shared PAY_TYPE and swaps the two drawables, so only one
        // option looks chosen.
        findViewById<SuperTextView>(R.id.tv_pay_message_wechatpay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PAY_TYPE = PAY_TYPE_WECHAT
                findViewById<SuperTextView>(R.id.tv_pay_message_wechatpay).setDrawable2(R.drawable.ic_icon_pay_type_click_true)
                findViewById<SuperTextView>(R.id.tv_pay_message_alipay).setDrawable2(R.drawable.ic_icon_pay_type_click_no)
            }
        })
        // Mirror of the WeChat handler with the drawables reversed.
        findViewById<SuperTextView>(R.id.tv_pay_message_alipay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PAY_TYPE = PAY_TYPE_ALI
                findViewById<SuperTextView>(R.id.tv_pay_message_wechatpay).setDrawable2(R.drawable.ic_icon_pay_type_click_no)
                findViewById<SuperTextView>(R.id.tv_pay_message_alipay).setDrawable2(R.drawable.ic_icon_pay_type_click_true)
            }
        })
        // Each tap asks the server for a new order, using the bill id and whatever PAY_TYPE holds
        // at that moment.
        findViewById<Button>(R.id.btn_pay_message_pay_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getPayOrderInfo(payPaidBean.billId, PAY_TYPE)
            }
        })
    }

    /**
     * True from the moment an order is fetched until payQueryResult runs; it tells onResume that a
     * payment was started.
     */
    var bl_pay = false
    /**
     * The server returns order_out_trade_no and order_pay_body. The body's form depends on
     * payType: for Alipay it is the order string passed to PayTask as is, and for WeChat it is a
     * JSON object holding the PayReq fields.
     */
    fun getPayOrderInfo(billId: Int, payType: Int) {
        dialog.setHintText("获取支付信息").show()
        BillNetWorkRequest.getAliPayOrderInfo(this@PayMessageActivity, billId, payType, object : RequestNetworkReturn<String> {
            override fun onSuccessResult(result: String?) {
                val jsonObject = JSONObject(result)
                if (jsonObject.getInt("status") == 200) {
                    Toast.makeText(this@PayMessageActivity, "获取成功", Toast.LENGTH_SHORT).show()
                    val dataObject = jsonObject.getJSONObject("data")
                    order_out_trade_no = dataObject.getString("order_out_trade_no")
                    // Set before either payment app is launched, so the resume that follows the
                    // user's return already sees it.
                    bl_pay = true
                    if (payType == PAY_TYPE_ALI) {
                        orderInfo = dataObject.getString("order_pay_body")
                        sendAlipay(orderInfo)
                    } else if (payType == PAY_TYPE_WECHAT) {
                        // 微信支付参数由服务端下发
                        val body = dataObject.getString("order_pay_body")
                        val wxPayBodyObject = JSONObject(body)
                        // The same server-sent appid is used to create the API, to register the
                        // app and to fill the request, so all three match.
                        val iwxapi = WXAPIFactory.createWXAPI(this@PayMessageActivity, wxPayBodyObject.getString("appid"), true)
                        val payRequest = PayReq()
                        iwxapi.registerApp(wxPayBodyObject.getString("appid"))
                        payRequest.appId = wxPayBodyObject.getString("appid")
                        payRequest.partnerId = wxPayBodyObject.getString("partnerid")
                        payRequest.prepayId = wxPayBodyObject.getString("prepayid")
                        payRequest.packageValue = wxPayBodyObject.getString("package")
                        payRequest.nonceStr = wxPayBodyObject.getString("noncestr")
                        payRequest.timeStamp = wxPayBodyObject.getString("timestamp")
                        payRequest.sign = wxPayBodyObject.getString("sign")
                        // The WeChat result is not read here; whether the bill was paid is learned
                        // from the server query in onResume.
                        iwxapi.sendReq(payRequest)
                    }
                    // The dialog is dismissed on both the success and error branches, after the
                    // payment app has been launched.
                    dialog.dismiss()
                } else {
                    Toast.makeText(this@PayMessageActivity, "获取失败", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }

            override fun onFailError(errCode: Int, errMsg: String?) {
                Toast.makeText(this@PayMessageActivity, "获取失败", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        })
    }

    /**
     * PayTask.pay blocks until the Alipay cashier returns, so it runs on its own thread, and the
     * result string crosses back to the main thread through mHandler.
     */
    fun sendAlipay(orderInfo: String) {
        val payRunnable = object : Runnable {
            override fun run() {
                val alipay = PayTask(this@PayMessageActivity)
                //调用支付接口，获取支付结果
                val result = alipay.pay(orderInfo, true)
                // obtainMessage takes a pooled Message bound to mHandler; what is set to
                // SDK_PAY_FLAG so handleMessage routes it to result handling.
                val msg = mHandler.obtainMessage()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }


}
