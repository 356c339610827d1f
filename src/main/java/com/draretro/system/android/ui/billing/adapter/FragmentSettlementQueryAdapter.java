/*
 * Fills the settlement query list: each QueryBean becomes a row with its name and four cost
 * columns for energy, maintenance, share and other costs.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.QueryBean;

import java.util.List;

public class FragmentSettlementQueryAdapter extends BaseQuickAdapter<QueryBean, BaseViewHolder> {
    public FragmentSettlementQueryAdapter(@Nullable List<QueryBean> data) {
        super(R.layout.item_fragment_settlement_query_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryBean item) {
        // Each cost is turned into a String with + "" before it reaches setText, and the calls
        // chain because each setText returns the same holder.
        helper.setText(R.id.item_ifsql_name, item.name)
                .setText(R.id.item_ifsql_energy_cost, item.energyCost + "")
                .setText(R.id.item_ifsql_maintenance_cost, item.maintenanceCost + "")
                .setText(R.id.item_ifsql_share_cost, item.shareCost + "")
                .setText(R.id.item_ifsql_other_cost, item.otherCost + "");
    }
}
