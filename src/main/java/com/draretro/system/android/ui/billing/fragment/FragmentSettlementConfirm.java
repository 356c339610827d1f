/*
 * Backs the settlement confirm page: its data-time and log text views act as buttons that open
 * DateDataActivity and ClearingLogActivity with this fragment's context.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.ui.billing.activity.ClearingLogActivity;
import com.draretro.system.android.ui.billing.activity.DateDataActivity;

/**
 * 结算确认
 */
public class FragmentSettlementConfirm extends BaseFragment {
    Unbinder unbinder;
    /**
     * The last and this confirm-time views are bound for display only, while the log and data-time
     * views also receive clicks.
     */
    @BindView(R.id.stv_last_settlement_confim_time)
    SuperTextView stvLastSettlementConfimTime;
    @BindView(R.id.stv_this_settlement_confim_time)
    SuperTextView stvThisSettlementConfimTime;
    @BindView(R.id.stv_settlement_confim_log)
    SuperTextView stvSettlementConfimLog;
    @BindView(R.id.stv_settlement_confim_data_time)
    SuperTextView stvSettlementConfimDataTime;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_settlement_confirm_layout;
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.stv_settlement_confim_data_time, R.id.stv_settlement_confim_log})
    public void onViewClicked(View view) {
        // Both ids route to this one handler through the binding class; each case starts its
        // activity through the companion's launch with mContext.
        switch (view.getId()) {
            case R.id.stv_settlement_confim_data_time:
                DateDataActivity.Companion.launch(mContext);
                break;
            case R.id.stv_settlement_confim_log:
                ClearingLogActivity.Companion.launch(mContext);
                break;
        }
    }
}
