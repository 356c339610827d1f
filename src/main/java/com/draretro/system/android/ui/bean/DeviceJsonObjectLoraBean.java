/*
 * Holds a smaller device state snapshot of 13 private fields, with getters, setters and toString.
 * Nine fields share names and types with DeviceJsonObject8202Bean: dis_temp, fan_setting,
 * frozen_enable, frozen_temp, key_lock, run_mode, switch_status, temp_setting and valve_status.
 * The two classes share no supertype, so code handling both must read each one separately. Unset
 * fields read as 0 or 0.0f, and nothing is validated.
 */
package com.draretro.system.android.ui.bean;

public class DeviceJsonObjectLoraBean {
    private float dis_temp;
    private int fan_setting;
    private int frozen_enable;
    private float frozen_temp;
    private int key_lock;
    private int run_mode;
    private int switch_status;
    private float temp_setting;
    private int valve_status;
    /**
     * The four fields from here on appear only in this class. temp_calibration and
     * backlash_setting are floats, and the other two are ints.
     */
    private float temp_calibration;
    private int control_2_4;
    private int da_db;
    private float backlash_setting;

    @Override
    public String toString() {
        // Prints all 13 fields in declaration order, with no quoting, since none of them is a
        // String.
        return "DeviceJsonObjectLoraBean{" +
                "dis_temp=" + dis_temp +
                ", fan_setting=" + fan_setting +
                ", frozen_enable=" + frozen_enable +
                ", frozen_temp=" + frozen_temp +
                ", key_lock=" + key_lock +
                ", run_mode=" + run_mode +
                ", switch_status=" + switch_status +
                ", temp_setting=" + temp_setting +
                ", valve_status=" + valve_status +
                ", temp_calibration=" + temp_calibration +
                ", control_2_4=" + control_2_4 +
                ", da_db=" + da_db +
                ", backlash_setting=" + backlash_setting +
                '}';
    }

    /**
     * The accessors store and return values unchanged, with no conversion or bounds check.
     */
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

    public int getKey_lock() {
        return key_lock;
    }

    public void setKey_lock(int key_lock) {
        this.key_lock = key_lock;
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

    public float getTemp_calibration() {
        return temp_calibration;
    }

    public void setTemp_calibration(float temp_calibration) {
        this.temp_calibration = temp_calibration;
    }

    public int getControl_2_4() {
        return control_2_4;
    }

    public void setControl_2_4(int control_2_4) {
        this.control_2_4 = control_2_4;
    }

    public int getDa_db() {
        return da_db;
    }

    public void setDa_db(int da_db) {
        this.da_db = da_db;
    }

    public float getBacklash_setting() {
        return backlash_setting;
    }

    public void setBacklash_setting(float backlash_setting) {
        this.backlash_setting = backlash_setting;
    }
}
