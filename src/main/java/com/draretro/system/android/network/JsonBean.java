package com.draretro.system.android.network;

import com.google.gson.annotations.SerializedName;

/**
 * Generic response envelope. Gson parses the "data" field into T.
 */
public class JsonBean<T> {
    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
