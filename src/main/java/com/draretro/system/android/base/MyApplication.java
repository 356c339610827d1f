/*
 * Sets up process-wide services once when the application starts. It turns on logcat logging,
 * configures the shared HTTP client's base address, cookies and request logging, and registers
 * with the WeChat SDK.
 */
package com.draretro.system.android.base;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vise.log.ViseLog;
import com.vise.log.inner.LogcatTree;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.interceptor.HttpLogInterceptor;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initLog();
        // initLog runs first so logging is ready before the network setup. The same holds for the
        // HTTP log interceptor added here.
        initNet();
        initImagePicker();
        IWXAPI iwxApi = WXAPIFactory.createWXAPI(this, null, false);
        iwxApi.registerApp("WECHAT_APP_ID");
    }

    /**
     * 初始化imagePicker
     */
    private void initImagePicker() {

    }

    private void initLog() {
        ViseLog.getLogConfig()
                .configAllowLog(true)
                .configTagPrefix("System")
                .configShowBorders(false);
        ViseLog.plant(new LogcatTree());
    }

    /**
     * ViseHttp.init must come before CONFIG. The base address comes from the draretro.baseUrl
     * system property and falls back to a built-in default when that property is unset.
     */
    private void initNet() {
        ViseHttp.init(this);
        ViseHttp.CONFIG()
                .baseUrl(System.getProperty("draretro.baseUrl", "https://app.backend.example/api/"))
                .setCookie(true)
                .interceptor(new HttpLogInterceptor().setLevel(HttpLogInterceptor.Level.BASIC));
    }
}
