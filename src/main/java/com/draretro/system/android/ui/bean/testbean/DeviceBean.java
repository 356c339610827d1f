/*
 * Forms the deepest level of a four-level expandable tree (project, region, user, device) used by
 * a BaseRecyclerViewAdapter-style list. The device can in turn expand into
 * HomeMonitoringContentBean rows.
 */
package com.draretro.system.android.ui.bean.testbean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.draretro.system.android.ui.bean.HomeMonitoringContentBean;

/**
 * @package: com.draretro.system.android.ui.bean.testbean
 * @description: 父级实体,(设备)
 */
public class DeviceBean extends AbstractExpandableItem<HomeMonitoringContentBean> implements MultiItemEntity {

    public String name;
    public String typeName;

    public DeviceBean(String name, String typeName) {
        this.name = name;
        this.typeName =typeName;
    }

    /**
     * The item type picks the row layout in the adapter. Type and level both return 3 here,
     * matching this node's depth in the tree.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 3;
    }
}
