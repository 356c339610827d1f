/*
 * Static helpers that load the household's devices and send control commands. They attach the
 * stored Authorization header, turn the protocol map into JSON with Gson, and pass the raw
 * response or the error code and message to the caller.
 */
package com.draretro.system.android.network;

import android.content.Context;

import com.draretro.system.android.utils.PreferencesUtil;
import com.draretro.system.android.utils.Utils;
import com.vise.log.ViseLog;
import com.vise.xsnow.common.GsonUtil;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;

import java.util.Map;

public class DeviceNetWorkRequest {

    /**
     * 加载设备列表
     *
     * @param context
     * @param requestNetworkReturn
     */
    public static void loadDeviceHouseholdAll(Context context, final RequestNetworkReturn<String> requestNetworkReturn) {
        ViseHttp.GET("device/household/all")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        requestNetworkReturn.onSuccessResult(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // The caller is told before the failure is logged, so a callback that
                        // throws stops the log line.
                        requestNetworkReturn.onFailError(errCode, errMsg);
                        ViseLog.e("获取住户设备errorCode：" + errCode + "，errMsg：" + errMsg);
                    }
                });
    }

    /**
     * 根据配置单个控制命令下发
     * @param context
     * @param deviceUDID
     * @param protocol
     * @param request
     */
    public static void loadRequestDeviceControl(Context context, String deviceUDID, Map<String, Object> protocol, final RequestNetworkReturn<String> request) {
        // The map is turned into JSON twice, once for the log and once for the request, so the two
        // can differ only if the map changes in between.
        ViseLog.e("控制命令: " + GsonUtil.gson().toJson(protocol));
        ViseHttp.POST("device/control/one")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .addParam("deviceUDID", deviceUDID)
                .addParam("protocol", GsonUtil.gson().toJson(protocol))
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
     * 按区域节点下发控制命令
     * @param context
     * @param protocol
     * @param request
     */
    public static void loadRequestControlDevice(Context context, Map<String, Object> protocol, final RequestNetworkReturn<String> request) {
        ViseLog.e("控制命令: " + GsonUtil.gson().toJson(protocol));
        // The target region comes from preferences rather than a parameter, so it must be stored
        // before this is called; selectNode is always sent as 5.
        String regionId = PreferencesUtil.getString(context, "regionId");
        ViseHttp.POST("device/control/with/node")
                .addHeader("Authorization", Utils.getAuthorization(context))
                .addParam("regionId", regionId)
                .addParam("selectNode", "5")
                .addParam("protocol", GsonUtil.gson().toJson(protocol))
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
