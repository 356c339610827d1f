/*
 * Renders SettlementBean entries as one-line rows in the same row layout ClearingLogAdapter uses,
 * combining each entry's time and type message.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.SettlementBean;

import java.util.List;

public class FragmentSettlementAdapter extends BaseQuickAdapter<SettlementBean, BaseViewHolder> {
    public FragmentSettlementAdapter(@Nullable List<SettlementBean> data) {
        super(R.layout.item_fragment_settlement_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean item) {
        // Time and typeMessage are joined by a single space; for example 10:00 and done gives
        // 10:00 done, and a null part shows as null.
        helper.setText(R.id.item_settlement_text_message, item.time + " " + item.typeMessage);
    }
}
