/*
 * Binds the four chart and tab views of StatisticsActivity to its fields and clears them on
 * unbind. Binding must finish before init uses the views, and unbind may run only once.
 */
package com.draretro.system.android.ui.billing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.draretro.system.android.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has the wrong view
    // type, so a layout edit shows up at bind time, not as a later null.
    target.tlStatisticsTitle = Utils.findRequiredViewAsType(source, R.id.tl_statistics_title, "field 'tlStatisticsTitle'", TabLayout.class);
    target.mLineChar = Utils.findRequiredViewAsType(source, R.id.mLineChar, "field 'mLineChar'", LineChart.class);
    target.stvSettlementQueryScreen = Utils.findRequiredViewAsType(source, R.id.stv_settlement_query_screen, "field 'stvSettlementQueryScreen'", SuperTextView.class);
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
  }

  /**
   * Clearing target first makes a second call throw "Bindings already cleared." Nulling the fields
   * drops the activity's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlStatisticsTitle = null;
    target.mLineChar = null;
    target.stvSettlementQueryScreen = null;
    target.piechart = null;
  }
}
