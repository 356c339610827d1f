/*
 * Binds a flat list of tree entries to a RecyclerView: project, region, user and device rows
 * expand or collapse their children when tapped, and history event message rows show a coloured
 * severity label with the device name, time and text. The constructor maps each of the five type
 * codes to a row layout. convert switches on the row's view type and casts the item to the
 * matching bean, so each entry's item type must agree with its class. Expansion state lives in the
 * beans and is changed only through the base adapter's expand and collapse, which add or remove
 * child rows in mData.
 */
package com.draretro.system.android.ui.operation.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.HomeMonitoringContentBean;
import com.draretro.system.android.ui.bean.testbean.DeviceBean;
import com.draretro.system.android.ui.bean.testbean.ProjectBean;
import com.draretro.system.android.ui.bean.testbean.RegionBean;
import com.draretro.system.android.ui.bean.testbean.UserBean;

import java.util.List;

public class HistoryEventTestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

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
     * 历史事件消息
     */
    public static final int TYPE_MESSAGE = 4;
    /**
     * Starts false and nothing in this class changes it, so project taps take the plain expand
     * path below.
     */
    private boolean isOnlyExpandOne = false;

    /**
     * The list goes to the base adapter, which keeps it as mData; the project click handler reads
     * and searches that same list.
     */
    public HistoryEventTestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PROJECT, R.layout.item_monitoring_project);
        addItemType(TYPE_REGION, R.layout.item_monitoring_region);
        addItemType(TYPE_USER, R.layout.item_monitoring_user);
        addItemType(TYPE_DEVICE, R.layout.item_monitoring_device);
        addItemType(TYPE_MESSAGE, R.layout.item_history_event_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's own type code, so each case's cast holds only if
        // that code matches the bean class.
        switch (helper.getItemViewType()) {
            case TYPE_PROJECT:
                ProjectBean lv0 = (ProjectBean) item;
                // The name is padded with two trailing spaces. The control and region icons are
                // hidden. The control icon is still registered as a child-click target, so its
                // taps reach the owner's child-click listener rather than the row listener.
                helper.setText(R.id.item_stv_monitoring_project_name, lv0.name + "  ")
                        .setGone(R.id.item_iv_monitoring_project_kongzhi,false)
                        .setGone(R.id.item_iv_monitoring_project_quyu,false)
                        .addOnClickListener(R.id.item_iv_monitoring_project_kongzhi);

                // The listener is set again on every bind, replacing the one from the view's last
                // item. The position is read at click time because expanding or collapsing rows
                // above shifts it.
                helper.itemView.setOnClickListener(v -> {
                    int pos1 = helper.getAdapterPosition();
                    if (lv0.isExpanded()) {
                        collapse(pos1);
                    } else {
                        if (isOnlyExpandOne) {
                            IExpandable le = (IExpandable) mData.get(pos1);
                            // Walks the list from just past the header rows and collapses each
                            // entry that is open.
                            for (int i = getHeaderLayoutCount(); i < mData.size(); i++) {
                                IExpandable ie = (IExpandable) mData.get(i);
                                // 折叠已经展开的其他一级列表项
                                if (ie.isExpanded()) {
                                    collapse(i);
                                }
                            }
                            // Collapsing rows above moves the clicked entry, so its position is
                            // found again from its index in mData plus the header count. For
                            // example, with one header and the entry now at index 5, it expands
                            // position 6.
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
                // A typeName of "0" shows the address row; any other value hides it. This runs on
                // every bind so a recycled view does not keep the last item's state.
                if (lv1.typeName.equals("0")) {
                    helper.setGone(R.id.rl_item_monitoring_region_address,true);
                } else {
                    helper.setGone(R.id.rl_item_monitoring_region_address,false);
                }
                helper.setText(R.id.item_stv_monitoring_region_name, lv1.name + "  ")
                        .setGone(R.id.item_iv_monitoring_region_kongzhi,false)
                        .setGone(R.id.item_iv_monitoring_project_kongzhi_two,false)
                        .addOnClickListener(R.id.item_iv_monitoring_region_kongzhi);
                // Region, user and device rows toggle in place, passing true as the second
                // argument to both expand and collapse.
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
                        .setGone(R.id.item_iv_monitoring_user_kongzhi,false)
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
                        .setGone(R.id.item_stv_monitoring_device_onoff, false)
                        .setGone(R.id.item_stv_monitoring_device_heat, false)
                        .setGone(R.id.item_stv_monitoring_device_wind_speed, false)
                        .setGone(R.id.item_stv_monitoring_device_more , false)
                        .addOnClickListener(R.id.item_stv_monitoring_device_more);

                // The device name view is cast to SuperTextView so setShowState(false) can be
                // called on it at each bind.
                SuperTextView superTextViewListener = helper.getView(R.id.item_stv_monitoring_device_name);
                superTextViewListener.setShowState(false);
                // The pp block is hidden for every device row in this list.
                helper.setGone(R.id.ll_monitoring_device_pp, false);
                helper.itemView.setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    Log.d(TAG, "Level 1 item pos: " + pos);
                    if (lv3.isExpanded()) {
                        collapse(pos, true);
                    } else {
                        expand(pos, true);
                    }
                });
                break;
            case TYPE_MESSAGE:
                // A type from 0 to 3 picks both the label and its colour: 0 abnormal, 1 warning, 2
                // reminder, 3 info. Any other value sets neither, so the view keeps the label and
                // colour from its previous binding.
                HomeMonitoringContentBean bean = (HomeMonitoringContentBean) item;
                //【异常】
                if (bean.type == 0) {
                    helper.setText(R.id.item_history_event_message_type, "【异常】")
                            .setTextColor(R.id.item_history_event_message_type,
                                    mContext.getResources().getColor(R.color.color_AE0026));
                    //【警告】
                } else if (bean.type == 1) {
                    helper.setText(R.id.item_history_event_message_type, "【警告】")
                            .setTextColor(R.id.item_history_event_message_type,
                                    mContext.getResources().getColor(R.color.color_ff0000));
                    //【提醒】
                } else if (bean.type == 2) {
                    helper.setText(R.id.item_history_event_message_type, "【提醒】")
                            .setTextColor(R.id.item_history_event_message_type,
                                    mContext.getResources().getColor(R.color.color_D2691E));
                    //【信息】
                } else if (bean.type == 3) {
                    helper.setText(R.id.item_history_event_message_type, "【信息】")
                            .setTextColor(R.id.item_history_event_message_type,
                                    mContext.getResources().getColor(R.color.color_00B703));
                }
                // The device name is shown twice, once in brackets and once plain. The time is
                // shown plain and also prefixed with 在 ("at").
                helper.setText(R.id.item_history_event_message_device_name, "[ " + bean.deviceName + " ]")
                        .setText(R.id.item_history_event_message_device_name_one, bean.deviceName)
                        .setText(R.id.item_history_event_message_device_time_one, bean.time)
                        .setText(R.id.item_history_event_message_device_time, "在" + bean.time)
                        .setText(R.id.item_history_event_message_device_deive_message, bean.typeMessage);
                break;
            default:
                break;
        }
    }
}
