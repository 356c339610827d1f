/*
 * Base for the app's screens: onCreate sets the subclass's layout, binds its annotated views,
 * creates a shared loading dialog and a date picker, and only then calls init(), so subclasses can
 * use all of these there. The two pop-up methods pass straight through to PopUtil.
 */
package com.draretro.system.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.draretro.system.android.ui.bean.EnergyPopBean;
import com.draretro.system.android.utils.LoadingDialog;
import com.draretro.system.android.utils.PopUtil;
import com.draretro.system.android.utils.TimePickerView;

import java.util.List;

/**
 * 所有页面的基类：设置布局、绑定控件，然后调用 init()
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    /** 加载中对话框 */
    public LoadingDialog dialog;
    /** 日期选择 */
    public TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder finds views in the content
        // view; init() comes last so every field is ready when it runs.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        dialog = new LoadingDialog(this);
        pvTime = new TimePickerView(this);
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    /** 区域选择弹窗 */
    public void areaPop(View view) {
        PopUtil.area(view);
    }

    /** 列表选择弹窗，checkBox 为 true 时每行可多选 */
    public void energyPop(View view, List<EnergyPopBean> beans, boolean checkBox) {
        PopUtil.energy(view, beans, checkBox);
    }
}
