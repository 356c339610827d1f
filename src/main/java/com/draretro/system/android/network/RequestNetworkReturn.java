/*
 * Callback through which the request helpers hand back the response or an error.
 */
package com.draretro.system.android.network;

public interface RequestNetworkReturn<Type> {
    void onSuccessResult(Type result);

    void onFailError(int errorCode, String errMsg);
}
