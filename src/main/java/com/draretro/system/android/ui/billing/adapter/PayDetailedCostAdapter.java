/*
 * Lists the settlement detail lines nested in a PayPaidBean's data, one row per SettleDetailsBean
 * showing its settle time, energy fee, quantity and unit price.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.PayPaidBean;

import java.util.List;

public class PayDetailedCostAdapter extends BaseQuickAdapter<PayPaidBean.DataBean.SettleDetailsBean, BaseViewHolder> {
    public PayDetailedCostAdapter( @Nullable List<PayPaidBean.DataBean.SettleDetailsBean> data) {
        super(R.layout.item_pay_detailed_cost, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PayPaidBean.DataBean.SettleDetailsBean item) {
        // The datetime value is passed as it is, while fee, quantity and price are concatenated
        // with an empty string to become text.
        helper.setText(R.id.stv_item_payt_detailed_cost_time,item.settleDetailSettleDatetime)
                .setText(R.id.stv_item_payt_detailed_cost_energy_free,item.settleDetailEnergyFee+"")
                .setText(R.id.stv_item_payt_detailed_cost,item.settleDetailQuantity+"")
                .setText(R.id.stv_item_pavt_detailed_cost_danjia,item.settleDetailPrice+"");
    }
}
