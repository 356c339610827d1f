// Stand-in for XSnow's ACallback: result of a request (the reply body as a String, or an error), on the main thread.
package com.vise.xsnow.http.callback;

public abstract class ACallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFail(int errCode, String errMsg);
}
