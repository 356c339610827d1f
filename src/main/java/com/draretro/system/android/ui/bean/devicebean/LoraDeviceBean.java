/*
 * Gson maps one LoRa device's control and status record onto this class, one field per JSON key.
 * Every field is a String. Gson's string adapter also accepts JSON numbers and booleans as text,
 * so callers must parse each value before doing arithmetic or comparisons.
 */
package com.draretro.system.android.ui.bean.devicebean;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 控制指令实体类
 */
public class LoraDeviceBean {

    @SerializedName("da_db")
    public String daDb;
    @SerializedName("sn")
    public String sn;
    @SerializedName("temp_calibration")
    public String tempCalibration;
    @SerializedName("temp_setting")
    public String tempSetting;
    @SerializedName("encrypt")
    public String encrypt;
    @SerializedName("run_mode")
    public String runMode;
    /**
     * The key control_2_4 binds to control24; the annotation, not the field name, keeps the JSON
     * key.
     */
    @SerializedName("control_2_4")
    public String control24;
    @SerializedName("dis_temp")
    public String disTemp;
    @SerializedName("fan_setting")
    public String fanSetting;
    @SerializedName("dis_dev_name")
    public String disDevName;
    @SerializedName("valve_status")
    public String valveStatus;
    @SerializedName("empty_value")
    public String emptyValue;
    @SerializedName("frozen_temp")
    public String frozenTemp;
    @SerializedName("key_lock")
    public String keyLock;
    @SerializedName("frozen_enable")
    public String frozenEnable;
    @SerializedName("fan_status")
    public String fanStatus;
    @SerializedName("switch_status")
    public String switchStatus;
    @SerializedName("backlash_setting")
    public String backlashSetting;
    /**
     * Any key missing from the payload leaves its field null, not an empty string.
     */
    @SerializedName("dev_udid")
    public String devUdid;

}
