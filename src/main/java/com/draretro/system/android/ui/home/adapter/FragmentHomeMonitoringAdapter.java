/*
 * Fills each row of the home monitoring list from one HomeMonitoringContentBean: the item's type
 * picks a bracketed label and its colour, then the device name, time and message are written into
 * the same row. BaseQuickAdapter calls convert once for each row it binds, passing the item at
 * that position.
 */
package com.draretro.system.android.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.HomeMonitoringContentBean;

import java.util.List;

public class FragmentHomeMonitoringAdapter extends BaseQuickAdapter<HomeMonitoringContentBean, BaseViewHolder> {
    public FragmentHomeMonitoringAdapter(@Nullable List<HomeMonitoringContentBean> data) {
        super(R.layout.item_fragment_home_layout, data);
    }

    /**
     * Types 0 to 3 each set both the label text and its colour. Any other type writes nothing to
     * the type view, while the remaining three views are still filled.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeMonitoringContentBean item) {
        if (item.type == 0) {
            helper.setText(R.id.item_home_text_type, "【异常】")
            .setTextColor(R.id.item_home_text_type,mContext.getResources().getColor(R.color.color_AE0026));
        }else if (item.type == 1) {
            helper.setText(R.id.item_home_text_type, "【警告】")
                    .setTextColor(R.id.item_home_text_type,mContext.getResources().getColor(R.color.color_ff0000));
        }else if (item.type == 2) {
            helper.setText(R.id.item_home_text_type, "【提醒】")
                    .setTextColor(R.id.item_home_text_type,mContext.getResources().getColor(R.color.color_D2691E));
        }else if (item.type == 3) {
            helper.setText(R.id.item_home_text_type, "【信息】")
                    .setTextColor(R.id.item_home_text_type,mContext.getResources().getColor(R.color.color_00B703));
        }

        // The name is wrapped in "[ " and " ]" and the time gets a fixed prefix, so deviceName
        // "A1" shows as "[ A1 ]". A null name appears as the text "null", because of string
        // concatenation.
        helper.setText(R.id.item_home_text_device_name, "[ "+item.deviceName+" ]")
                .setText(R.id.item_home_time,"在"+item.time)
                .setText(R.id.item_home_deive_message,item.typeMessage);
    }
}
