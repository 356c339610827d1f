/*
 * Declares a RecyclerView adapter over PayPaidBean.DataBean items that inflates item_pay_list for
 * each row.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.PayPaidBean;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<PayPaidBean.DataBean, BaseViewHolder> {
    /**
     * Takes the bill list to show; the list passed in may be null.
     */
    public PayListAdapter( @Nullable List<PayPaidBean.DataBean> data) {
        super(R.layout.item_pay_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayPaidBean.DataBean item) {
    }
}
