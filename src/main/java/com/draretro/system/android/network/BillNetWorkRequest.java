/*
 * Static helpers for the billing and payment endpoints. Each one sends a request with the stored
 * Authorization header through the shared HTTP client. It passes the raw response body or the
 * error code and message to the caller's RequestNetworkReturn, so parsing is left to the caller.
 */
package com.draretro.system.android.network;

import android.content.Context;

import com.draretro.system.android.utils.Utils;
import com.vise.log.ViseLog;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;

public class BillNetWorkRequest {

    /**
     * 获取待支付账单
     * @param context
     * @param request
     */
    public static void getBillNotPaid(Context context, final RequestNetworkReturn<String> request) {
        // Only this request logs its response before handing it on, so a pending-bill response can
        // be seen in the log.
        ViseHttp.GET("bill/not/paid")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ViseLog.e("获取待支付订单:" + data);
                        request.onSuccessResult(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        request.onFailError(errCode, errMsg);
                    }
                });
    }

    /**
     * Same as getBillNotPaid except for the path and the lack of logging; the caller gets every
     * bill as a raw string.
     */
    public static void loadGetBillAll(Context context, final RequestNetworkReturn<String> request){
        ViseHttp.GET("bill/all")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        request.onSuccessResult(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        request.onFailError(errCode, errMsg);
                    }
                });
    }

    /**
     * 创建调起支付宝所需的订单信息
     * @param context
     * @param billId
     * @param payType
     * @param request
     */
    public static void getAliPayOrderInfo(Context context, int billId, int payType,final RequestNetworkReturn<String> request){
        // Creates the order on the server. The returned string is the info that MainActivity's
        // payment flow gives to PayTask. Both ids go out as decimal text, for example billId 42
        // becomes "42".
        ViseHttp.POST("pay/create/order")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .addParam("billId", "" + billId)
                .addParam("payType", "" + payType)
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        request.onSuccessResult(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        request.onFailError(errCode, errMsg);
                    }
                });
    }


    /**
     * Asks the server for the state of a trade by its number. String concatenation sends a null
     * outTradeNo as the text "null".
     */
    public static void getPayQueryResult(Context context, String outTradeNo, final RequestNetworkReturn<String> request){
        ViseHttp.GET("pay/query/result")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .addParam("outTradeNo", "" + outTradeNo)
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        request.onSuccessResult(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        request.onFailError(errCode, errMsg);
                    }
                });
    }

    /**
     * 获取账单支付信息
     * @param context
     * @param billId
     * @param request
     */
    public static void getBillPayInfo(Context context, int billId, final RequestNetworkReturn<String> request) {

        // Fetches the payment details of one bill; billId is sent as decimal text, like in
        // getAliPayOrderInfo.
        ViseHttp.GET("bill/pay/info")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .addParam("billId", "" + billId)
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        request.onSuccessResult(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        request.onFailError(errCode, errMsg);
                    }
                });
    }
}
