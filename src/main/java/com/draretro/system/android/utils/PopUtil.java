/*
 * Shows drop-down lists under a view: energy builds a focusable pop-up window holding a list of
 * beans, and area fills such a list with the region names of the first project from ContentData.
 * In single-choice mode a tap marks one bean, writes its name into the anchor (or its last child)
 * and closes the window; in multi-choice mode taps toggle beans and the window stays open.
 */
package com.draretro.system.android.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draretro.system.android.ui.adapter.pop.EnergyPopAdapter;
import com.draretro.system.android.ui.bean.EnergyPopBean;
import com.draretro.system.android.ui.bean.testbean.ProjectBean;
import com.draretro.system.android.ui.bean.testbean.RegionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选用的下拉弹窗
 */
public class PopUtil {

    /** 区域弹窗：列出项目下的各区域 */
    public static void area(View view) {
        // 取一棵新的项目树（运维页的监控列表用自己的副本，不受影响）
        ProjectBean project = (ProjectBean) ContentData.getMultiItemEntitys().get(0);
        List<EnergyPopBean> beans = new ArrayList<>();
        for (RegionBean region : project.getSubItems()) {
            beans.add(new EnergyPopBean(region.name, false, false));
        }
        // Region lists are always single choice.
        energy(view, beans, false);
    }

    /**
     * 列表弹窗：单选时标记点中的行、把它显示在 view 上并关闭；checkBox 为 true 时点中的行切换选中
     */
    public static void energy(View view, List<EnergyPopBean> beans, boolean checkBox) {
        Context context = view.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopupWindow popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        EnergyPopAdapter adapter = new EnergyPopAdapter(beans);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // The row position indexes into beans, the same list handed to the adapter.
            EnergyPopBean bean = beans.get(position);
            if (checkBox) {
                bean.onclick = !bean.onclick;
                // Only the tapped row is redrawn, and returning here keeps the window open for
                // more picks.
                a.notifyItemChanged(position);
                return;
            }
            for (EnergyPopBean b : beans) {
                // Exactly one bean ends up marked: the tapped one.
                b.onclick = b == bean;
            }
            // view 为整行布局时，显示在它的最后一个子控件上
            TextView textView = (TextView) (view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1) : view);
            textView.setText(bean.name);
            popupWindow.dismiss();
        });
        recyclerView.setAdapter(adapter);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAsDropDown(view);
    }
}
