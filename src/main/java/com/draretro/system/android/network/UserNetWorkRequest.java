/*
 * Static helpers for the user endpoints: profile lookup, login, password reset by email and
 * profile image upload. Login and reset are sent without an Authorization header, since they are
 * used before a token exists. Each helper forwards the raw response, or the error code and
 * message, to the given callback.
 */
package com.draretro.system.android.network;

import android.content.Context;

import com.draretro.system.android.utils.Utils;
import com.vise.log.ViseLog;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.callback.UCallback;

import java.io.File;

public class UserNetWorkRequest {

    /**
     * 获取用户信息
     *
     * @param context
     * @param requestNetworkReturn
     */
    public static void getUserInfo(Context context, final RequestNetworkReturn<String> requestNetworkReturn) {
        // Needs a stored token, because it is the only user request here that adds the
        // Authorization header.
        ViseHttp.GET("user/info")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        requestNetworkReturn.onSuccessResult(data);
                        ViseLog.e("用户信息data：" + data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        requestNetworkReturn.onFailError(errCode, errMsg);
                        ViseLog.e("用户信息errCode：" + errCode + "，errMsg：" + errMsg);
                    }
                });
    }

    /**
     * 登录
     *
     * @param username             账号
     * @param password             密码
     * @param requestNetworkReturn
     */
    public static void loadRequestLogin(String username, String password, final RequestNetworkReturn<String> requestNetworkReturn) {
        // Username and password go out as plain request parameters and the response is logged in
        // full. The caller must read the token from the returned string.
        ViseHttp.POST("login")
                .addParam("username", username)
                .addParam("password", password)
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        requestNetworkReturn.onSuccessResult(data);
                        ViseLog.e(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        requestNetworkReturn.onFailError(errCode, errMsg);
                        ViseLog.e("errCode：" + errCode + "，errMsg：" + errMsg);
                    }
                });
    }

    /**
     * 验证账号并发送邮件
     * @param account
     * @param requestNetworkReturn
     */
    public static void loadRequestSendEmail(String account, final RequestNetworkReturn<String> requestNetworkReturn) {
        // Only the account is sent. The server checks it and sends the reset email; the response
        // is returned as a raw string.
        ViseHttp.POST("user/reset/password")
                .addParam("account", account)
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        requestNetworkReturn.onSuccessResult(data);
                        ViseLog.e("发送邮件data：" + data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        requestNetworkReturn.onFailError(errCode, errMsg);
                        ViseLog.e("发送邮件errCode：" + errCode + "，errMsg：" + errMsg);
                    }
                });
    }

    /**
     * Uploads the file at path as the part "file" and hands the outcome to requestNetworkReturn. No
     * Authorization header is added.
     */
    public static void loadRequestUserUpdateHeadImage(Context context, String path, final RequestNetworkReturn<String> requestNetworkReturn) {
        // The UCallback only sees upload progress, which is ignored, and failures, which are
        // logged. The caller is told only through the ACallback below.
        ViseHttp.UPLOAD("api/user/headImage", new UCallback() {

            @Override
            public void onProgress(long currentLength, long totalLength, float percent) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ViseLog.i("upload errorCode:" + errCode + ",errorMsg:" + errMsg);
            }
        }).addFile("file", new File(path))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The body arrives as an Object, so String.valueOf gives its text form; a
                        // null body becomes "null".
                        requestNetworkReturn.onSuccessResult(String.valueOf(data));
                        ViseLog.i("upload success:" + data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        requestNetworkReturn.onFailError(errCode, errMsg);
                        ViseLog.i("upload errorCode:" + errCode + ",errorMsg:" + errMsg);
                    }
                });
    }
}
