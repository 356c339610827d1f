/*
 * Shows DateDataBean rows with a status label, whose text and colour follow the bean's type, next
 * to the bean's type message.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.DateDataBean;

import java.util.List;

public class DateDataAdapter extends BaseQuickAdapter<DateDataBean, BaseViewHolder> {
    public DateDataAdapter(@Nullable List<DateDataBean> data) {
        super(R.layout.item_date_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateDataBean item) {
        // Type 0 gives the ok label in color_00B703 and type 1 the error label in color_ff0000;
        // any other type leaves the label's text and colour unchanged.
        if (item.type == 0) {
            helper.setText(R.id.stv_item_date_data_type, "ok")
                    .setTextColor(R.id.stv_item_date_data_type, mContext.getResources().getColor(R.color.color_00B703));
        } else if (item.type == 1) {
            helper.setText(R.id.stv_item_date_data_type, "error")
                    .setTextColor(R.id.stv_item_date_data_type, mContext.getResources().getColor(R.color.color_ff0000));
        }
        // Runs for every type, so the message is written even when the label was not touched.
        helper.setText(R.id.stv_item_date_data_type_message, item.typeMessage);
    }
}
