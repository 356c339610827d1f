/*
 * Holds one device state snapshot in 23 private fields, with matching getters and setters and a
 * toString dump. The values are plain ints, floats and one String. Nothing here validates them,
 * converts units or links one field to another, so each value is stored exactly as set. No field
 * carries a serialization annotation, so any reflection-based JSON mapping must use these exact
 * snake_case names as keys. A key that never arrives leaves its field at 0, 0.0f or null, which
 * reads the same as a real zero.
 */
package com.draretro.system.android.ui.bean;

public class DeviceJsonObject8202Bean {
    /**
     * The enable, mode, status and lock fields are ints rather than booleans, so any value, not
     * just 0 or 1, can be stored and read back.
     */
    private int arrears_halt_enable;

    private int charging_mode;

    /**
     * The three cool_* times and cool_threshold are floats. The heat_* fields below mirror the
     * same four-part set for heating.
     */
    private float cool_high_time;

    private float cool_low_time;

    private float cool_med_time;

    private float cool_threshold;

    private float dis_temp;

    private int fan_setting;

    /**
     * This is the only String field. It stays null until set, unlike the numeric fields, which
     * default to zero.
     */
    private String firmware_ver;

    private int frozen_enable;

    private float frozen_temp;

    private float heat_high_time;

    private float heat_low_time;

    private float heat_med_time;

    private float heat_threshold;

    /**
     * high_temp_alarm is an int while low_temp_alarm further down is a float, so the two alarm
     * values do not share a type.
     */
    private int high_temp_alarm;

    private int key_lock;

    private float low_temp_alarm;

    private int run_mode;

    private int switch_status;

    private float temp_setting;

    private int valve_status;

    private int work_mode;

    @Override
    public String toString() {
        // Prints every field in declaration order. firmware_ver and low_temp_alarm are wrapped in
        // single quotes, and the rest are printed bare.
        return "DeviceJsonObject8202Bean{" +
                "arrears_halt_enable=" + arrears_halt_enable +
                ", charging_mode=" + charging_mode +
                ", cool_high_time=" + cool_high_time +
                ", cool_low_time=" + cool_low_time +
                ", cool_med_time=" + cool_med_time +
                ", cool_threshold=" + cool_threshold +
                ", dis_temp=" + dis_temp +
                ", fan_setting=" + fan_setting +
                ", firmware_ver='" + firmware_ver + '\'' +
                ", frozen_enable=" + frozen_enable +
                ", frozen_temp=" + frozen_temp +
                ", heat_high_time=" + heat_high_time +
                ", heat_low_time=" + heat_low_time +
                ", heat_med_time=" + heat_med_time +
                ", heat_threshold=" + heat_threshold +
                ", high_temp_alarm=" + high_temp_alarm +
                ", key_lock=" + key_lock +
                ", low_temp_alarm='" + low_temp_alarm + '\'' +
                ", run_mode=" + run_mode +
                ", switch_status=" + switch_status +
                ", temp_setting=" + temp_setting +
                ", valve_status=" + valve_status +
                ", work_mode=" + work_mode +
                '}';
    }

    /**
     * Each accessor is a direct pass-through with no range check. Negative or out-of-range numbers
     * are stored unchanged.
     */
    public int getArrears_halt_enable() {
        return arrears_halt_enable;
    }

    public void setArrears_halt_enable(int arrears_halt_enable) {
        this.arrears_halt_enable = arrears_halt_enable;
    }

    public int getCharging_mode() {
        return charging_mode;
    }

    public void setCharging_mode(int charging_mode) {
        this.charging_mode = charging_mode;
    }

    public float getCool_high_time() {
        return cool_high_time;
    }

    public void setCool_high_time(float cool_high_time) {
        this.cool_high_time = cool_high_time;
    }

    public float getCool_low_time() {
        return cool_low_time;
    }

    public void setCool_low_time(float cool_low_time) {
        this.cool_low_time = cool_low_time;
    }

    public float getCool_med_time() {
        return cool_med_time;
    }

    public void setCool_med_time(float cool_med_time) {
        this.cool_med_time = cool_med_time;
    }

    public float getCool_threshold() {
        return cool_threshold;
    }

    public void setCool_threshold(float cool_threshold) {
        this.cool_threshold = cool_threshold;
    }

    public float getDis_temp() {
        return dis_temp;
    }

    public void setDis_temp(float dis_temp) {
        this.dis_temp = dis_temp;
    }

    public int getFan_setting() {
        return fan_setting;
    }

    public void setFan_setting(int fan_setting) {
        this.fan_setting = fan_setting;
    }

    /**
     * Returns null if the value was never set, so callers formatting it must handle null.
     */
    public String getFirmware_ver() {
        return firmware_ver;
    }

    public void setFirmware_ver(String firmware_ver) {
        this.firmware_ver = firmware_ver;
    }

    public int getFrozen_enable() {
        return frozen_enable;
    }

    public void setFrozen_enable(int frozen_enable) {
        this.frozen_enable = frozen_enable;
    }

    public float getFrozen_temp() {
        return frozen_temp;
    }

    public void setFrozen_temp(float frozen_temp) {
        this.frozen_temp = frozen_temp;
    }

    public float getHeat_high_time() {
        return heat_high_time;
    }

    public void setHeat_high_time(float heat_high_time) {
        this.heat_high_time = heat_high_time;
    }

    public float getHeat_low_time() {
        return heat_low_time;
    }

    public void setHeat_low_time(float heat_low_time) {
        this.heat_low_time = heat_low_time;
    }

    public float getHeat_med_time() {
        return heat_med_time;
    }

    public void setHeat_med_time(float heat_med_time) {
        this.heat_med_time = heat_med_time;
    }

    public float getHeat_threshold() {
        return heat_threshold;
    }

    public void setHeat_threshold(float heat_threshold) {
        this.heat_threshold = heat_threshold;
    }

    public int getHigh_temp_alarm() {
        return high_temp_alarm;
    }

    public void setHigh_temp_alarm(int high_temp_alarm) {
        this.high_temp_alarm = high_temp_alarm;
    }

    public int getKey_lock() {
        return key_lock;
    }

    public void setKey_lock(int key_lock) {
        this.key_lock = key_lock;
    }

    /**
     * Returns a float, so code that compares it with getHigh_temp_alarm mixes float and int.
     */
    public float getLow_temp_alarm() {
        return low_temp_alarm;
    }

    public void setLow_temp_alarm(float low_temp_alarm) {
        this.low_temp_alarm = low_temp_alarm;
    }

    public int getRun_mode() {
        return run_mode;
    }

    public void setRun_mode(int run_mode) {
        this.run_mode = run_mode;
    }

    public int getSwitch_status() {
        return switch_status;
    }

    public void setSwitch_status(int switch_status) {
        this.switch_status = switch_status;
    }

    public float getTemp_setting() {
        return temp_setting;
    }

    public void setTemp_setting(float temp_setting) {
        this.temp_setting = temp_setting;
    }

    public int getValve_status() {
        return valve_status;
    }

    public void setValve_status(int valve_status) {
        this.valve_status = valve_status;
    }

    public int getWork_mode() {
        return work_mode;
    }

    public void setWork_mode(int work_mode) {
        this.work_mode = work_mode;
    }
}
