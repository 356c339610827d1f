/*
 * Connects FragmentSettlementConfirm to its layout: it assigns the four SuperTextView fields and
 * routes clicks on the log and data-time views to onViewClicked. Those two views are kept in
 * fields so that unbind can remove their listeners after clearing the view fields. Binding runs on
 * the UI thread, and unbind may run only once per binding.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;

public class FragmentSettlementConfirm_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; null after unbind.
   */
  private FragmentSettlementConfirm target;

  /**
   * The log view, kept so that its click listener can be removed on unbind.
   */
  private View view2131231195;

  /**
   * The data-time view, kept for the same reason as the log view.
   */
  private View view2131231194;

  @UiThread
  public FragmentSettlementConfirm_ViewBinding(final FragmentSettlementConfirm target,
      View source) {
    this.target = target;

    View view;
    target.stvLastSettlementConfimTime = Utils.findRequiredViewAsType(source, R.id.stv_last_settlement_confim_time, "field 'stvLastSettlementConfimTime'", SuperTextView.class);
    target.stvThisSettlementConfimTime = Utils.findRequiredViewAsType(source, R.id.stv_this_settlement_confim_time, "field 'stvThisSettlementConfimTime'", SuperTextView.class);
    // findRequiredView fetches the view without a type check so it can serve both the field,
    // through castView, and the click listener; a missing id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.stv_settlement_confim_log, "field 'stvSettlementConfimLog' and method 'onViewClicked'");
    target.stvSettlementConfimLog = Utils.castView(view, R.id.stv_settlement_confim_log, "field 'stvSettlementConfimLog'", SuperTextView.class);
    view2131231195 = view;
    // DebouncingOnClickListener drops repeated taps that arrive too quickly, and doClick forwards
    // the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_settlement_confim_data_time, "field 'stvSettlementConfimDataTime' and method 'onViewClicked'");
    target.stvSettlementConfimDataTime = Utils.castView(view, R.id.stv_settlement_confim_data_time, "field 'stvSettlementConfimDataTime'", SuperTextView.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSettlementConfirm target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvLastSettlementConfimTime = null;
    target.stvThisSettlementConfimTime = null;
    target.stvSettlementConfimLog = null;
    target.stvSettlementConfimDataTime = null;

    // Removing the listeners stops later taps from reaching the fragment once it has been unbound.
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
  }
}
