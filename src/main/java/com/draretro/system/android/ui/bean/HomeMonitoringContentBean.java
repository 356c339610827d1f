/*
 * Item model for a multi-type list. It carries a device name, a time and a message, plus an int
 * type field.
 */
package com.draretro.system.android.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMonitoringContentBean implements MultiItemEntity {
    public int type;
    public String deviceName;//设备名称
    public String time;//时间
    public String typeMessage;//故障消息

    public HomeMonitoringContentBean(int type, String deviceName, String time, String typeMessage) {
        this.type = type;
        this.deviceName = deviceName;
        this.time = time;
        this.typeMessage = typeMessage;
    }

    /**
     * Always returns 4, whatever the type field holds, so a multi-item adapter always picks the
     * layout registered for 4 for these rows. Changing type has no effect on layout choice.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
