/*
 * Holds one settlement entry as two display strings, time and message, both set by the
 * constructor.
 */
package com.draretro.system.android.ui.bean;

public class SettlementBean {
    public String time;//时间
    public String typeMessage;//结算消息
    public SettlementBean(String time , String typeMessage){
        this.time = time;
        this.typeMessage = typeMessage;
    }
}
