/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each annotated view by
 * id, casts it to its field's type and assigns it, then attaches click listeners to the three
 * shortcut layouts that forward to onViewClicked. unbind undoes this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.draretro.system.android.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can detach the listeners from these views.
   */
  private View monitoringLayoutView;
  private View settlementLayoutView;
  private View settlementConfirmationLayoutView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string becomes
    // part of that error. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.fragment_home_monitoring_layout, "field 'fragmentHomeMonitoringLayout' and method 'onViewClicked'");
    target.fragmentHomeMonitoringLayout = Utils.castView(view, R.id.fragment_home_monitoring_layout, "field 'fragmentHomeMonitoringLayout'", LinearLayout.class);
    monitoringLayoutView = view;
    // DebouncingOnClickListener ignores taps that arrive before clicks are re-enabled after the
    // previous one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_settlement_layout, "field 'fragmentHomeSettlementLayout' and method 'onViewClicked'");
    target.fragmentHomeSettlementLayout = Utils.castView(view, R.id.fragment_home_settlement_layout, "field 'fragmentHomeSettlementLayout'", LinearLayout.class);
    settlementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_settlement_confirmation_layout, "field 'fragmentHomeSettlementConfirmationLayout' and method 'onViewClicked'");
    target.fragmentHomeSettlementConfirmationLayout = Utils.castView(view, R.id.fragment_home_settlement_confirmation_layout, "field 'fragmentHomeSettlementConfirmationLayout'", LinearLayout.class);
    settlementConfirmationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click bindings are looked up and cast in a single call.
    target.fragmentHomeRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycler_layout, "field 'fragmentHomeRecyclerLayout'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fragmentHomeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_layout, "field 'fragmentHomeLayout'", LinearLayout.class);
    target.linearBtnLayout = Utils.findRequiredViewAsType(source, R.id.linear_btn_layout, "field 'linearBtnLayout'", LinearLayout.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AbTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before anything else, so a second unbind finds null and throws instead
    // of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomeMonitoringLayout = null;
    target.fragmentHomeSettlementLayout = null;
    target.fragmentHomeSettlementConfirmationLayout = null;
    target.fragmentHomeRecyclerLayout = null;
    target.banner = null;
    target.fragmentHomeLayout = null;
    target.linearBtnLayout = null;
    target.cv1 = null;
    target.titleBar = null;

    // The anonymous listeners hold the fragment as their target, so removing them keeps these
    // views from referencing it after unbind.
    monitoringLayoutView.setOnClickListener(null);
    monitoringLayoutView = null;
    settlementLayoutView.setOnClickListener(null);
    settlementLayoutView = null;
    settlementConfirmationLayoutView.setOnClickListener(null);
    settlementConfirmationLayoutView = null;
  }
}
