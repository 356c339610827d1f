/*
 * Binds the same project, region, user and device tree as a monitoring list, with no message rows.
 * The constructor maps four type codes to layouts, and convert casts each item by its view type,
 * so type codes and bean classes must agree. Project, region and user rows toggle their children
 * on tap through the base adapter's expand and collapse. Device rows get no row click listener, so
 * they never expand; they only set their name and pp visibility and register the more button for
 * child clicks.
 */
package com.draretro.system.android.ui.operation.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.testbean.DeviceBean;
import com.draretro.system.android.ui.bean.testbean.ProjectBean;
import com.draretro.system.android.ui.bean.testbean.RegionBean;
import com.draretro.system.android.ui.bean.testbean.UserBean;

import java.util.List;

public class MonitoringTestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 项目
     */
    public static final int TYPE_PROJECT = 0;
    /**
     * 区域
     */
    public static final int TYPE_REGION = 1;
    /**
     * 用户
     */
    public static final int TYPE_USER = 2;
    /**
     * 设备
     */
    public static final int TYPE_DEVICE = 3;
    /**
     * Starts false and nothing here changes it, so tapping a project only expands or collapses
     * that project.
     */
    private boolean isOnlyExpandOne = false;

    public MonitoringTestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PROJECT, R.layout.item_monitoring_project);
        addItemType(TYPE_REGION, R.layout.item_monitoring_region);
        addItemType(TYPE_USER, R.layout.item_monitoring_user);
        addItemType(TYPE_DEVICE, R.layout.item_monitoring_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_PROJECT:
                ProjectBean lv0 = (ProjectBean) item;
                // The control icon stays visible here and is registered for child clicks, which
                // the owner handles.
                helper.setText(R.id.item_stv_monitoring_project_name, lv0.name + "  ")
                .addOnClickListener(R.id.item_iv_monitoring_project_kongzhi);
                // The listener is rebound on every bind. It reads the adapter position at click
                // time, because rows inserted or removed above shift it.
                helper.itemView.setOnClickListener(v -> {
                    int pos1 = helper.getAdapterPosition();
                    if (lv0.isExpanded()) {
                        collapse(pos1);
                    } else {
                        if (isOnlyExpandOne) {
                            IExpandable le = (IExpandable) mData.get(pos1);
                            for (int i = getHeaderLayoutCount(); i < mData.size(); i++) {
                                IExpandable ie = (IExpandable) mData.get(i);
                                // 折叠已经展开的其他一级列表项
                                if (ie.isExpanded()) {
                                    collapse(i);
                                }
                            }
                            int pos2 = mData.indexOf(le) + getHeaderLayoutCount();
                            expand(pos2);
                        } else {
                            expand(pos1);
                        }
                    }
                });
                break;
            case TYPE_REGION:
                RegionBean lv1 = (RegionBean) item;
                // A typeName of "0" shows the address row and any other value hides it; both
                // branches run so recycled views are reset.
                if (lv1.typeName.equals("0")) {
                    helper.setGone(R.id.rl_item_monitoring_region_address,true);
                } else {
                    helper.setGone(R.id.rl_item_monitoring_region_address,false);
                }
                helper.setText(R.id.item_stv_monitoring_region_name, lv1.name + "  ")
                        .addOnClickListener(R.id.item_iv_monitoring_region_kongzhi);
                // Region and user rows toggle with the second argument true on both expand and
                // collapse.
                helper.itemView.setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    Log.d(TAG, "Level 1 item pos: " + pos);
                    if (lv1.isExpanded()) {
                        collapse(pos, true);
                    } else {
                        expand(pos, true);
                    }
                });
                break;
            case TYPE_USER:
                UserBean lv2 = (UserBean) item;
                helper.setText(R.id.item_stv_monitoring_user_name, lv2.name + "  ")
                        .addOnClickListener(R.id.item_iv_monitoring_user_kongzhi);
                helper.itemView.setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    Log.d(TAG, "Level 1 item pos: " + pos);
                    if (lv2.isExpanded()) {
                        collapse(pos, true);
                    } else {
                        expand(pos, true);
                    }
                });
                break;
            case TYPE_DEVICE:
                DeviceBean lv3 = (DeviceBean) item;
                helper.setText(R.id.item_stv_monitoring_device_name, lv3.name + "  ")
                        .addOnClickListener(R.id.item_stv_monitoring_device_more);
                // The pp block is shown only when typeName is "1", for example a device with
                // typeName "2" hides it.
                if (lv3.typeName.equals("1")) {
                    helper.setGone(R.id.ll_monitoring_device_pp,true);
                } else {
                    helper.setGone(R.id.ll_monitoring_device_pp,false);
                }
                break;
            default:
                break;
        }
    }
}
