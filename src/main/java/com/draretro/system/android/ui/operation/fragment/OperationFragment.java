/*
 * Builds the operations tab: a title bar whose right button opens statistics, and two lists, a
 * monitoring tree and a history of events, both filled from ContentData. All setup happens in
 * onViewCreated, after BaseFragment has inflated and bound the layout, so init() has nothing to
 * do.
 */
package com.draretro.system.android.ui.operation.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.ui.billing.activity.StatisticsActivity;
import com.draretro.system.android.ui.operation.activity.MonitoringControActivity;
import com.draretro.system.android.ui.operation.activity.MonitoringDetailedActivity;
import com.draretro.system.android.ui.operation.adapter.HistoryEventTestAdapter;
import com.draretro.system.android.ui.operation.adapter.MonitoringTestAdapter;
import com.draretro.system.android.utils.ContentData;

import java.util.ArrayList;

/**
 * 运维：监控树与历史事件
 */
public class OperationFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_operation_layout;
    }

    @Override
    protected void init() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AbTitleBar titleBar = view.findViewById(R.id.title_bar);
        // A tab page has no back button; the right button opens the statistics screen.
        titleBar.setLeftGone();
        titleBar.setTitleText("运维");
        titleBar.setRightButton("统计").setOnClickListener(v -> StatisticsActivity.launch(mContext));
        // 控制图标打开控制页，设备的“更多”打开详细页
        BaseQuickAdapter.OnItemChildClickListener childClick = (adapter, v, position) -> {
            // Any other child id, in either list, falls to the control page, because both adapters
            // share this one listener.
            if (v.getId() == R.id.item_stv_monitoring_device_more) {
                MonitoringDetailedActivity.launch(mContext);
            } else {
                MonitoringControActivity.launch(mContext);
            }
        };
        // The adapter works on a fresh ArrayList of the entries, so adding or removing rows there
        // leaves the source list as it was; the entries themselves are shared.
        MonitoringTestAdapter monitoringAdapter = new MonitoringTestAdapter(new ArrayList<>(ContentData.getMultiItemEntitys()));
        monitoringAdapter.setOnItemChildClickListener(childClick);
        RecyclerView monitoring = view.findViewById(R.id.rlv_operation_monitoring);
        // Each list needs a layout manager before it can show rows; both lay their rows out
        // vertically.
        monitoring.setLayoutManager(new LinearLayoutManager(mContext));
        monitoring.setAdapter(monitoringAdapter);
        HistoryEventTestAdapter historyAdapter = new HistoryEventTestAdapter(ContentData.getHistoryEventArrayList());
        historyAdapter.setOnItemChildClickListener(childClick);
        RecyclerView history = view.findViewById(R.id.rlv_operation_history);
        history.setLayoutManager(new LinearLayoutManager(mContext));
        history.setAdapter(historyAdapter);
    }
}
