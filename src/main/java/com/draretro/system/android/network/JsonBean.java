package com.draretro.system.android.network;

import com.google.gson.annotations.SerializedName;

/**
 * Generic response envelope. Gson parses the "data" field into Y.
 */
public class JsonBean<Y> {
    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Y data;
}
