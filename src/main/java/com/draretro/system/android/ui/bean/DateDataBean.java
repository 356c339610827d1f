/*
 * Pairs a display label with an int type code, used to pick a query time category.
 */
package com.draretro.system.android.ui.bean;

/**
 * 查询分类时间
 */
public class DateDataBean {
    public String typeMessage;
    public int type;

    public DateDataBean(String typeMessage, int type) {
        this.typeMessage = typeMessage;
        this.type = type;
    }
}
