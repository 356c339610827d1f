/*
 * Binds, and later clears, the title bar field of a MonitoringDetailedActivity, the only view that
 * screen declares; no listeners are involved.
 */
package com.draretro.system.android.ui.operation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;

public class MonitoringDetailedActivity_ViewBinding implements Unbinder {
  private MonitoringDetailedActivity target;

  @UiThread
  public MonitoringDetailedActivity_ViewBinding(MonitoringDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitoringDetailedActivity_ViewBinding(MonitoringDetailedActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no title_bar view or if that view is not an
    // AbTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AbTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitoringDetailedActivity target = this.target;
    // unbind can be used once: a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
