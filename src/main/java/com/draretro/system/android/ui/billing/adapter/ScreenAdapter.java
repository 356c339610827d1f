/*
 * Declares a RecyclerView adapter that inflates item_screen_layout for each ClearingLogBean, the
 * same bean type the clearing log list uses.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.ClearingLogBean;

import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<ClearingLogBean, BaseViewHolder> {
    public ScreenAdapter(@Nullable List<ClearingLogBean> data) {
        super(R.layout.item_screen_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearingLogBean item) {

    }
}
