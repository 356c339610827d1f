/*
 * Screen that holds a title bar, three radio groups with their buttons, a plain view and a text
 * view, all injected through @BindView by the matching binding class. init only sets a fixed
 * title. None of the other bound views is read or changed here, and launch starts the screen
 * through ActivityUtil.
 */
package com.draretro.system.android.ui.operation.activity;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gm.utils.ActivityUtil;
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseActivity;

public class MonitoringControActivity extends BaseActivity {
  @BindView(R.id.rb_monitoring_contor_onoff_true)
  RadioButton rbMonitoringContorOnoffTrue;
  @BindView(R.id.rb_monitoring_contor_onoff_false)
  RadioButton rbMonitoringContorOnoffFalse;
  @BindView(R.id.rg_monitoring_contor)
  RadioGroup rgMonitoringContor;
  @BindView(R.id.view_jian)
  View viewJian;
  @BindView(R.id.tv_jia)
  TextView tvJia;
  @BindView(R.id.rb_monitoring_contor_wind_disu)
  RadioButton rbMonitoringContorWindDisu;
  @BindView(R.id.rb_monitoring_contor_wind_zhongsu)
  RadioButton rbMonitoringContorWindZhongsu;
  @BindView(R.id.rb_monitoring_contor_wind_gaosu)
  RadioButton rbMonitoringContorWindGaosu;
  @BindView(R.id.rg_monitoring_contor_wind)
  RadioGroup rgMonitoringContorWind;
  @BindView(R.id.rb_monitoring_contor_type)
  RadioButton rbMonitoringContorType;
  @BindView(R.id.rb_monitoring_contor_type_leave_home)
  RadioButton rbMonitoringContorTypeLeaveHome;
  @BindView(R.id.rb_monitoring_contor_type_cozy)
  RadioButton rbMonitoringContorTypeCozy;
  @BindView(R.id.rg_monitoring_contor_type_sleep)
  RadioGroup rgMonitoringContorTypeSleep;
  @BindView(R.id.title_bar)
  AbTitleBar titleBar;

  /**
   * Dereferences titleBar, so the views must be bound before init runs; otherwise it throws
   * NullPointerException.
   */
  @Override
  public void init() {
    titleBar.setTitleText("控制");
  }

  public static void launch(Context context){
    ActivityUtil.startActivity(context,MonitoringControActivity.class);
  }

  @Override
  public int getLayoutId() {
    // The layout must contain every id named in the @BindView annotations, because each one is a
    // required binding.
    return R.layout.activity_monitoring_contor;
  }
}
