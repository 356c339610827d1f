/*
 * Forms the third level of the expandable tree, under RegionBean. Each user expands into
 * DeviceBean rows, and device rows can expand into monitoring content, which makes DeviceBean the
 * last node that can expand.
 */
package com.draretro.system.android.ui.bean.testbean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @package: com.draretro.system.android.ui.bean.testbean
 * @description: 父级实体,(用户)
 */
public class UserBean extends AbstractExpandableItem<DeviceBean> implements MultiItemEntity {


    /**
     * name : 用户1号
     */

    public String name;
    public String typeName;

    public UserBean(String name, String typeName) {
        this.name = name;
        this.typeName =typeName;
    }

    /**
     * Type and level 2 must stay distinct from the other levels (0, 1, 3), because the adapter
     * picks the row layout by type.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
