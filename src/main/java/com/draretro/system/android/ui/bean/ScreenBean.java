/*
 * Pairs a name with an int type. The sole constructor always overwrites the default of 0.
 */
package com.draretro.system.android.ui.bean;

public class ScreenBean {
    public String name;
    public int type=0;


    public ScreenBean(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
