/*
 * Fills the fourteen @BindView fields of a MonitoringControActivity from a root view and nulls
 * them again in unbind. No listeners are attached, so the only thing held here between the two
 * calls is the target reference. The constructor must run on the UI thread after the content view
 * is set, and unbind may be called only once.
 */
package com.draretro.system.android.ui.operation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;

public class MonitoringControActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private MonitoringControActivity target;

  @UiThread
  public MonitoringControActivity_ViewBinding(MonitoringControActivity target) {
    // Passes the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitoringControActivity_ViewBinding(MonitoringControActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure. Each one throws
    // IllegalStateException naming its field when the id is missing or the view is not the
    // expected type, which leaves the later fields unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AbTitleBar.class);
    target.rbMonitoringContorOnoffTrue = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_onoff_true, "field 'rbMonitoringContorOnoffTrue'", RadioButton.class);
    target.rbMonitoringContorOnoffFalse = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_onoff_false, "field 'rbMonitoringContorOnoffFalse'", RadioButton.class);
    target.rgMonitoringContor = Utils.findRequiredViewAsType(source, R.id.rg_monitoring_contor, "field 'rgMonitoringContor'", RadioGroup.class);
    // viewJian is taken as a plain View, so, unlike every other field here, it gets no type check.
    target.viewJian = Utils.findRequiredView(source, R.id.view_jian, "field 'viewJian'");
    target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    target.rbMonitoringContorWindDisu = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_wind_disu, "field 'rbMonitoringContorWindDisu'", RadioButton.class);
    target.rbMonitoringContorWindZhongsu = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_wind_zhongsu, "field 'rbMonitoringContorWindZhongsu'", RadioButton.class);
    target.rbMonitoringContorWindGaosu = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_wind_gaosu, "field 'rbMonitoringContorWindGaosu'", RadioButton.class);
    target.rgMonitoringContorWind = Utils.findRequiredViewAsType(source, R.id.rg_monitoring_contor_wind, "field 'rgMonitoringContorWind'", RadioGroup.class);
    target.rbMonitoringContorType = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_type, "field 'rbMonitoringContorType'", RadioButton.class);
    target.rbMonitoringContorTypeLeaveHome = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_type_leave_home, "field 'rbMonitoringContorTypeLeaveHome'", RadioButton.class);
    target.rbMonitoringContorTypeCozy = Utils.findRequiredViewAsType(source, R.id.rb_monitoring_contor_type_cozy, "field 'rbMonitoringContorTypeCozy'", RadioButton.class);
    target.rgMonitoringContorTypeSleep = Utils.findRequiredViewAsType(source, R.id.rg_monitoring_contor_type_sleep, "field 'rgMonitoringContorTypeSleep'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitoringControActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared; the views themselves keep whatever state and
    // listeners the activity gave them.
    target.titleBar = null;
    target.rbMonitoringContorOnoffTrue = null;
    target.rbMonitoringContorOnoffFalse = null;
    target.rgMonitoringContor = null;
    target.viewJian = null;
    target.tvJia = null;
    target.rbMonitoringContorWindDisu = null;
    target.rbMonitoringContorWindZhongsu = null;
    target.rbMonitoringContorWindGaosu = null;
    target.rgMonitoringContorWind = null;
    target.rbMonitoringContorType = null;
    target.rbMonitoringContorTypeLeaveHome = null;
    target.rbMonitoringContorTypeCozy = null;
    target.rgMonitoringContorTypeSleep = null;
  }
}
