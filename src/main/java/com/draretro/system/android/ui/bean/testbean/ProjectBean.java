/*
 * Forms the root of the expandable project, region, user, device tree. A project expands into
 * RegionBean children, and the name and typeName given to the constructor are what a row can show.
 */
package com.draretro.system.android.ui.bean.testbean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @package: com.draretro.system.android.ui.bean.testbean
 * @description: 父级实体,(项目)
 */
public class ProjectBean extends AbstractExpandableItem<RegionBean> implements MultiItemEntity {
    public ProjectBean(String name, String typeName) {
        this.name = name;
        this.typeName = typeName;
    }

    public String name;
    public String typeName;

    /**
     * Type and level 0 mark the top of the tree, and the adapter uses them to pick the layout and
     * indentation for a project row.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
