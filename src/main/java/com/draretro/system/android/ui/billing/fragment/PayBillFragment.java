/*
 * Supplies the fragment_pay_bill layout to BaseFragment and does no setup of its own in init().
 */
package com.draretro.system.android.ui.billing.fragment;

import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;

public class PayBillFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pay_bill;
    }

    @Override
    protected void init() {
    }
}
