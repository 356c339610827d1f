/*
 * Connects a FragmentSettlementQuery to three views in its inflated layout and sends taps on the
 * screen text view to the fragment's onViewClicked(), then undoes both in unbind(). The
 * constructor looks up each id in source with Butter Knife's required-view helpers, which throw
 * when a view is missing or has another type, so the layout must contain all three views. unbind()
 * may run only once.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;

public class FragmentSettlementQuery_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value here marks the bindings as already cleared.
   */
  private FragmentSettlementQuery target;

  /**
   * Kept apart from the fragment field so unbind() can still detach the listener after that field
   * has been set to null.
   */
  private View stvSettlementQueryScreenView;

  @UiThread
  public FragmentSettlementQuery_ViewBinding(final FragmentSettlementQuery target, View source) {
    this.target = target;

    View view;
    target.rlvEsttlementQuery = Utils.findRequiredViewAsType(source, R.id.rlv_esttlement_query, "field 'rlvEsttlementQuery'", RecyclerView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    view = Utils.findRequiredView(source, R.id.stv_settlement_query_screen, "field 'stvSettlementQueryScreen' and method 'onViewClicked'");
    target.stvSettlementQueryScreen = Utils.castView(view, R.id.stv_settlement_query_screen, "field 'stvSettlementQueryScreen'", SuperTextView.class);
    stvSettlementQueryScreenView = view;
    // Butter Knife's debouncing listener drops a further click that arrives before the current one
    // has been handled, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSettlementQuery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvEsttlementQuery = null;
    target.cv1 = null;
    target.stvSettlementQueryScreen = null;

    stvSettlementQueryScreenView.setOnClickListener(null);
    stvSettlementQueryScreenView = null;
  }
}
