/*
 * Row model for EnergyPopAdapter. onclick is the selected state, and typeView switches the display
 * from show-state toggling to check-box icons.
 */
package com.draretro.system.android.ui.bean;

public class EnergyPopBean {
    public String name;
    public boolean onclick = false;
    public boolean typeView = false;

    /**
     * The constructor sets all three fields, so the false initializers above only matter if they
     * are later reassigned.
     */
    public EnergyPopBean(String name, boolean onclick, boolean typeView) {
        this.name = name;
        this.onclick = onclick;
        this.typeView = typeView;
    }
}
