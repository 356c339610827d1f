/*
 * Forms the second level of the expandable tree, under ProjectBean. Its children are the testbean
 * UserBean from this same package, not the Gson user class in datebean.
 */
package com.draretro.system.android.ui.bean.testbean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @package: com.draretro.system.android.ui.bean.testbean
 * @description: 父级实体,(小区)
 */
public class RegionBean extends AbstractExpandableItem<UserBean> implements MultiItemEntity {

    public String name;
    public String typeName;

    public RegionBean(String name, String typeName) {
        this.name = name;
        this.typeName =typeName;
    }

    /**
     * Type and level 1 sit between the project (0) and the user (2).
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
