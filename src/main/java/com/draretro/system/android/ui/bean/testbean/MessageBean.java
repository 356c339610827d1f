/*
 * A flat, non-expandable alarm message row that a multi-type list adapter can render.
 */
package com.draretro.system.android.ui.bean.testbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @description: 告警消息实体
 */
public class MessageBean implements MultiItemEntity {

    public String messageLog;
    public String time;
    public String name;

    /**
     * The severity kept here does not change getItemType, so every message uses the same row
     * layout and the view code must read this field to style it.
     */
    public int type;//0 为紧急 1为次要 2为恢复 3为故障

    @Override
    public int getItemType() {
        return 0;
    }
}
