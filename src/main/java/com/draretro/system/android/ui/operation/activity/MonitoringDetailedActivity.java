/*
 * Screen with a single bound title bar that init labels with fixed text; launch starts it through
 * ActivityUtil, and getLayoutId names its layout.
 */
package com.draretro.system.android.ui.operation.activity;

import android.content.Context;

import butterknife.BindView;

import com.gm.utils.ActivityUtil;
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseActivity;

public class MonitoringDetailedActivity extends BaseActivity {
  @BindView(R.id.title_bar)
  AbTitleBar titleBar;

 public static void launch(Context context){
  ActivityUtil.startActivity(context,MonitoringDetailedActivity.class);
 }

  @Override
  public void init() {
   // Needs titleBar bound beforehand, otherwise NullPointerException.
   titleBar.setTitleText("详细");
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_monitoring_detailed;
  }
}
