/*
 * Binds EnergyPopBean rows to item_energy_pop_layout. BaseQuickAdapter inflates that layout for
 * each row and calls convert, which writes the name into a SuperTextView and shows the item's
 * onclick state in one of two ways, chosen by typeView. Taps on that SuperTextView reach the
 * adapter's item-child click listener rather than the row click listener.
 */
package com.draretro.system.android.ui.adapter.pop;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.EnergyPopBean;

import java.util.List;

public class EnergyPopAdapter extends BaseQuickAdapter<EnergyPopBean, BaseViewHolder> {
    public EnergyPopAdapter(@Nullable List<EnergyPopBean> data) {
        // Passing null data is allowed by the annotation; BaseQuickAdapter then starts with an
        // empty list.
        super(R.layout.item_energy_pop_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyPopBean item) {
        // Registers the label as a child click target, so a listener can tell a tap on the name
        // apart from a tap on the row.
        helper.addOnClickListener(R.id.item_stv_energy_pop_name);
        SuperTextView superTextView = helper.getView(R.id.item_stv_energy_pop_name);
        superTextView.setText(item.name);
        // With typeView false, onclick only sets whether the view shows its drawable. With
        // typeView true it instead swaps between the checked and unchecked check-box icons, so one
        // bean field drives two different looks.
        if (!item.typeView) {
            superTextView.setShowState(item.onclick);
        }

        if (item.typeView) {
            if (item.onclick) {
                superTextView.setDrawable(R.drawable.ic_icon_check_box_true);
            } else {
                superTextView.setDrawable(R.drawable.ic_icon_check_box_false);
            }
        }
    }
}
