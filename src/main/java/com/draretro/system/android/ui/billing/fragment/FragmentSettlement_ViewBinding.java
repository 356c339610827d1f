/*
 * Connects a FragmentSettlement to seven views of its layout and sends taps on the two selector
 * layouts, time and area, to the fragment's onViewClicked(View). The constructor looks up each id
 * in source with Butter Knife's required-view helpers, which throw when a view is missing or has
 * another type. unbind() clears every fragment field and then removes both click listeners, and it
 * may run only once.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;

public class FragmentSettlement_ViewBinding implements Unbinder {
  private FragmentSettlement target;

  /**
   * Own references to the two clickable layouts, so unbind() can remove their listeners after the
   * fragment fields are already null.
   */
  private View llSelectSettlementTimeView;

  private View llSelectSettlementAreaView;

  @UiThread
  public FragmentSettlement_ViewBinding(final FragmentSettlement target, View source) {
    this.target = target;

    View view;
    target.stvLastSettleTime = Utils.findRequiredViewAsType(source, R.id.stv_last_settle_time, "field 'stvLastSettleTime'", SuperTextView.class);
    target.stvSelectSettlementTime = Utils.findRequiredViewAsType(source, R.id.stv_select_settlement_time, "field 'stvSelectSettlementTime'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_settlement_time, "field 'llSelectSettlementTime' and method 'onViewClicked'");
    target.llSelectSettlementTime = Utils.castView(view, R.id.ll_select_settlement_time, "field 'llSelectSettlementTime'", LinearLayout.class);
    llSelectSettlementTimeView = view;
    // Butter Knife's debouncing listener drops a further click that arrives before the current one
    // has been handled, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same handler and pass the clicked view, so the handler receives
        // llSelectSettlementTime here and llSelectSettlementArea below.
        target.onViewClicked(p0);
      }
    });
    target.stvSelectSettlementArea = Utils.findRequiredViewAsType(source, R.id.stv_select_settlement_area, "field 'stvSelectSettlementArea'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_settlement_area, "field 'llSelectSettlementArea' and method 'onViewClicked'");
    target.llSelectSettlementArea = Utils.castView(view, R.id.ll_select_settlement_area, "field 'llSelectSettlementArea'", LinearLayout.class);
    llSelectSettlementAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnStartSettlement = Utils.findRequiredViewAsType(source, R.id.btn_start_settlement, "field 'btnStartSettlement'", Button.class);
    target.rlvSettlment = Utils.findRequiredViewAsType(source, R.id.rlv_settlment, "field 'rlvSettlment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSettlement target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvLastSettleTime = null;
    target.stvSelectSettlementTime = null;
    target.llSelectSettlementTime = null;
    target.stvSelectSettlementArea = null;
    target.llSelectSettlementArea = null;
    target.btnStartSettlement = null;
    target.rlvSettlment = null;

    llSelectSettlementTimeView.setOnClickListener(null);
    llSelectSettlementTimeView = null;
    llSelectSettlementAreaView.setOnClickListener(null);
    llSelectSettlementAreaView = null;
  }
}
