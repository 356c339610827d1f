/*
 * Holds one query row: a name and four separate cost amounts as doubles. No total is stored or
 * computed here.
 */
package com.draretro.system.android.ui.bean;

/**
 *查询主菜单
 */
public class QueryBean {
    public String name;//名称
    public double energyCost;//能源费用
    public double shareCost;//物业费用
    public double maintenanceCost;//运维费
    public double otherCost;//其他费用

    /**
     * The four cost arguments are all double, so passing them in the wrong order compiles silently
     * and shows each amount under the wrong cost.
     */
    public QueryBean(String name, double energyCost, double shareCost, double maintenanceCost, double otherCost) {
        this.name = name;
        this.energyCost = energyCost;
        this.shareCost = shareCost;
        this.maintenanceCost = maintenanceCost;
        this.otherCost = otherCost;
    }
}
