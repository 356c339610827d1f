/*
 * Base for the app's tab pages: onCreateView inflates the subclass's layout, binds its views,
 * creates a date picker and calls init(). setTimeSuperTextView chooses which text view the picker
 * writes the confirmed date into.
 */
package com.draretro.system.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.utils.PopUtil;
import com.draretro.system.android.utils.TimePickerView;

/**
 * 所有页签的基类：加载 getLayoutResource() 的布局（0 则不加载）、绑定控件，然后调用 init()
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    /** 日期选择，选定的日期写进 setTimeSuperTextView 给的控件 */
    protected TimePickerView pvTime;

    protected abstract int getLayoutResource();

    protected abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 returns the default view and skips binding, the picker and init().
        if (getLayoutResource() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        // mContext was set in onAttach, which runs before onCreateView.
        pvTime = new TimePickerView(mContext);
        init();
        return view;
    }

    public void setTimeSuperTextView(SuperTextView superTextView) {
        // Later confirmations write into this control until another one is set.
        pvTime.setTarget(superTextView);
    }

    /** 区域选择弹窗 */
    public void areaPop(View view) {
        PopUtil.area(view);
    }
}
