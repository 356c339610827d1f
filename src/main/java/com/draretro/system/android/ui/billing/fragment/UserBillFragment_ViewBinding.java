/*
 * Binds the fragment's @BindView fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fills every field at once. unbind nulls each field and
 * drops the target, so the fragment stops holding views. It must be called at most once per
 * binding.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;

public class UserBillFragment_ViewBinding implements Unbinder {
    private UserBillFragment target;

    @UiThread
    public UserBillFragment_ViewBinding(UserBillFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", AbTitleBar.class);
        target.rlvUserBillList = Utils.findRequiredViewAsType(source, R.id.rlv_user_bill_list, "field 'rlvUserBillList'", RecyclerView.class);
        target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
        target.mLineChar = Utils.findRequiredViewAsType(source, R.id.mLineChar, "field 'mLineChar'", LineChart.class);
        target.llStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_user_bill, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tlStatisticsTitle = Utils.findRequiredViewAsType(source, R.id.tl_statistics_title, "field 'tlStatisticsTitle'", TabLayout.class);
        target.stvSettlementQueryScreen = Utils.findRequiredViewAsType(source, R.id.stv_settlement_query_screen, "field 'stvSettlementQueryScreen'", SuperTextView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBillFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the binding no longer references
        // the fragment.
        this.target = null;

        target.titleBar = null;
        target.rlvUserBillList = null;
        target.piechart = null;
        target.mLineChar = null;
        target.llStatistics = null;
        target.mSwipeRefreshLayout = null;
        target.tlStatisticsTitle = null;
        target.stvSettlementQueryScreen = null;
        target.barChart = null;
    }
}
