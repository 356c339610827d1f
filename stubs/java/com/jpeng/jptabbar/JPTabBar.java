// Stand-in for JPTabBar: a bottom row of tabs (icon over title) kept in step with a ViewPager.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jpeng.jptabbar.animate.AnimationType;

public class JPTabBar extends LinearLayout {
    private int[] titles = new int[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private int selectPosition;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private AnimationType animationType;
    private boolean gradientEnable;
    private boolean pageAnimateEnable;
    private ViewPager container;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(int... titleRes) {
        titles = titleRes;
        return this;
    }

    public JPTabBar setNormalIcons(int... iconRes) {
        normalIcons = iconRes;
        return this;
    }

    public JPTabBar setSelectedIcons(int... iconRes) {
        selectedIcons = iconRes;
        return this;
    }

    /** Builds one tappable tab per title; a tap selects it and shows its page in the container. */
    public void generate() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setOnClickListener(v -> {
                setSelectTab(position);
                if (container != null) container.setCurrentItem(position);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public void setSelectTab(int position) {
        selectPosition = position;
        refresh();
    }

    /** Page changes of the pager select the matching tab. */
    public void setContainer(ViewPager pager) {
        container = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }
        });
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    /**
     * The type is only stored, and tabs here change with no animation, while JPTabBar animates the
     * selected tab's icon with it.
     */
    public void setAnimation(AnimationType animationType) {
        this.animationType = animationType;
    }

    /**
     * This flag is only stored: no colour blending happens while the pager scrolls, unlike
     * JPTabBar's gradient mode.
     */
    public void setGradientEnable(boolean enable) {
        gradientEnable = enable;
    }

    /**
     * This flag is only stored; a tab tap calls setCurrentItem(position), which scrolls smoothly
     * once the pager has been laid out, whatever this flag says, while JPTabBar uses it to choose
     * between an animated and an instant page switch.
     */
    public void setPageAnimateEnable(boolean enable) {
        pageAnimateEnable = enable;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == selectPosition;
            int[] icons = selected ? selectedIcons : normalIcons;
            tab.setCompoundDrawablesWithIntrinsicBounds(0, i < icons.length ? icons[i] : 0, 0, 0);
            tab.setTextColor(selected ? selectedColor : normalColor);
            tab.setSelected(selected);
        }
    }
}
