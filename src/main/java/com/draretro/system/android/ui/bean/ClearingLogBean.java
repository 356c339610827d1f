/*
 * Holds one clearing log entry as two display strings, both set only through the constructor.
 */
package com.draretro.system.android.ui.bean;

public class ClearingLogBean {
    public String time;//时间
    public String logMessage;//清零日志

    public ClearingLogBean(String time, String logMessage) {
        this.time = time;
        this.logMessage = logMessage;
    }
}
