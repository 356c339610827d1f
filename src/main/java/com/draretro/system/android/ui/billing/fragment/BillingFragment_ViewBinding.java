/*
 * Binds BillingFragment's six view fields to views found by id in the given root and clears them
 * again on unbind, as the ButterKnife Unbinder interface requires. The constructor runs on the UI
 * thread before the fragment uses those fields, and unbind may run only once.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;

public class BillingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind so that a second unbind can be detected.
   */
  private BillingFragment target;

  @UiThread
  public BillingFragment_ViewBinding(BillingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted field description in
    // its message, when the id is missing from source or the view has another type.
    target.fragmentBillingRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_billing_radio_group, "field 'fragmentBillingRadioGroup'", RadioGroup.class);
    target.fragmentBillingViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_billing_viewpager, "field 'fragmentBillingViewpager'", ViewPager.class);
    target.fragmentBillingSettlementRadioBtn = Utils.findRequiredViewAsType(source, R.id.fragment_billing_settlement_radio_btn, "field 'fragmentBillingSettlementRadioBtn'", RadioButton.class);
    target.fragmentBillingConfirmRadioBtn = Utils.findRequiredViewAsType(source, R.id.fragment_billing_confirm_radio_btn, "field 'fragmentBillingConfirmRadioBtn'", RadioButton.class);
    target.fragmentBillingQueryRadioBtn = Utils.findRequiredViewAsType(source, R.id.fragment_billing_query_radio_btn, "field 'fragmentBillingQueryRadioBtn'", RadioButton.class);
    target.fragmentBillingTitle = Utils.findRequiredViewAsType(source, R.id.fragment_billing_title, "field 'fragmentBillingTitle'", AbTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the fragment's old view hierarchy be collected after unbind.
    target.fragmentBillingRadioGroup = null;
    target.fragmentBillingViewpager = null;
    target.fragmentBillingSettlementRadioBtn = null;
    target.fragmentBillingConfirmRadioBtn = null;
    target.fragmentBillingQueryRadioBtn = null;
    target.fragmentBillingTitle = null;
  }
}
