/*
 * Drives the settlement page: init fills a RecyclerView with ContentData.getSettlementList through
 * FragmentSettlementAdapter, and taps on the area or time rows open a chooser. The area row passes
 * the tapped view to areaPop; the time row first points setTimeSuperTextView at the selected-time
 * text view and then shows pvTime, both members coming from the BaseFragment hierarchy.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.ui.billing.adapter.FragmentSettlementAdapter;
import com.draretro.system.android.utils.ContentData;

/**
 * 结算
 */
public class FragmentSettlement extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.stv_last_settle_time)
    SuperTextView stvLastSettleTime;
    @BindView(R.id.stv_select_settlement_time)
    SuperTextView stvSelectSettlementTime;
    @BindView(R.id.ll_select_settlement_time)
    LinearLayout llSelectSettlementTime;
    @BindView(R.id.stv_select_settlement_area)
    SuperTextView stvSelectSettlementArea;
    @BindView(R.id.ll_select_settlement_area)
    LinearLayout llSelectSettlementArea;
    @BindView(R.id.rlv_settlment)
    RecyclerView rlvSettlment;
    @BindView(R.id.btn_start_settlement)
    Button btnStartSettlement;
    /**
     * Created in init over the ContentData settlement list; null until init has run.
     */
    FragmentSettlementAdapter settlementAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_settlement_layout;
    }

    @Override
    protected void init() {
        // The layout manager is set before the adapter, since a RecyclerView lays out no rows
        // without one; LinearLayoutManager stacks them vertically.
        rlvSettlment.setLayoutManager(new LinearLayoutManager(mContext));
        settlementAdapter = new FragmentSettlementAdapter(ContentData.getSettlementList());
        rlvSettlment.setAdapter(settlementAdapter);
        // Turns on the adapter's item load animation, chosen by the library's integer type
        // argument.
        settlementAdapter.openLoadAnimation(4);
    }


    @OnClick({R.id.ll_select_settlement_area, R.id.ll_select_settlement_time})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id, which is one of the two ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.ll_select_settlement_area:
                areaPop(view);
                break;
            case R.id.ll_select_settlement_time:
                // The selected-time view is set as the target before pvTime.show is called, so the
                // target is already in place when the picker opens.
                setTimeSuperTextView(stvSelectSettlementTime);
                pvTime.show();
                break;
        }
    }
}
