/*
 * Adapts a list of ClearingLogBean entries to single-text rows, writing each entry's time and log
 * message into one TextView of the shared settlement row layout.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.ClearingLogBean;

import java.util.List;

public class ClearingLogAdapter extends BaseQuickAdapter<ClearingLogBean, BaseViewHolder> {
    public ClearingLogAdapter(@Nullable List<ClearingLogBean> data) {
        super(R.layout.item_fragment_settlement_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearingLogBean item) {
        // Time and message are joined by one space, so time 09:30 and message started gives 09:30
        // started; by Java string conversion a null part shows as the text null.
        helper.setText(R.id.item_settlement_text_message, item.time + " " + item.logMessage);
    }
}
