/*
 * Connects LoraDeviceActivity's fields to the views of its layout with Butter Knife, and routes
 * clicks on selected views to the activity. The constructor looks up each view by resource id,
 * checks its type, and stores it in the matching activity field. Twelve of those views also get a
 * debouncing click listener that calls target.onViewClicked, and this class keeps its own
 * reference to each of them. unbind reverses all of this: it nulls every activity field, then
 * detaches and drops each listener view. It must run only after the constructor, and only once.
 */
package com.draretro.system.android.ui.home.activity.devices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draretro.system.android.R;
import com.draretro.system.android.view.SeekArc;

public class LoraDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It is non-null from construction until unbind, and unbind uses that
   * null check to refuse a second call.
   */
  private LoraDeviceActivity target;

  /**
   * Each field below keeps the same view the activity holds. unbind nulls the activity's fields
   * first, so it needs these references to clear the click listeners afterward.
   */
  private View heandTitleBackLayoutBound;
  private View thermostatImgJiaBound;
  private View thermostatImgJianBound;
  private View rlthermostatDisuFalseBound;
  private View rlthermostatZhongsuFalseBound;
  private View rlthermostatGaosuFalseBound;
  private View thermostatImgZidongFalseBound;
  private View thermostatImgLengFalseBound;
  private View thermostatImgReFalseBound;
  private View thermostatImgOnBound;
  private View thermostatImgOffBound;
  private View thermostatImgTongfengFalseBound;

  /**
   * Convenience form that searches the whole window. The activity's content view must already be
   * set, or the required lookups below find nothing and throw.
   */
  @UiThread
  public LoraDeviceActivity_ViewBinding(LoraDeviceActivity target) {
    // The decor view is the root of the window's view tree, so every id in the activity layout is
    // a descendant of it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every id looked up here must exist under source.
   */
  @UiThread
  public LoraDeviceActivity_ViewBinding(final LoraDeviceActivity target, View source) {
    this.target = target;

    // Reused as scratch for each view that gets a listener, because that view is needed both for
    // the cast and for setOnClickListener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // description, naming both the field and the method, becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.heand_title_back_layout, "field 'heandTitleBackLayout' and method 'onViewClicked'");
    // castView fails with IllegalStateException if the found view is not a RelativeLayout, so a
    // layout that changes this element's type breaks binding at startup rather than later.
    target.heandTitleBackLayout = Utils.castView(view, R.id.heand_title_back_layout, "field 'heandTitleBackLayout'", RelativeLayout.class);
    heandTitleBackLayoutBound = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Every listener in
    // this class calls the same target.onViewClicked, which therefore must tell the views apart,
    // for example by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no listener are found and cast in one call. No reference is kept here, so unbind
    // only nulls the activity field for them.
    target.heandTitleText = Utils.findRequiredViewAsType(source, R.id.heand_title_text, "field 'heandTitleText'", TextView.class);
    target.heandTitleRightText = Utils.findRequiredViewAsType(source, R.id.heand_title_right_text, "field 'heandTitleRightText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.thermostatTextDebuggingDistemp = Utils.findRequiredViewAsType(source, R.id.thermostat_text_debugging_distemp, "field 'thermostatTextDebuggingDistemp'", TextView.class);
    target.thermostatDebuggingLayout = Utils.findRequiredViewAsType(source, R.id.thermostat_debugging_layout, "field 'thermostatDebuggingLayout'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // SeekArc is the app's own view class. The cast succeeds only if the layout element uses that
    // exact class or a subclass.
    target.thermostatSeekArc = Utils.findRequiredViewAsType(source, R.id.thermostat_seek_arc, "field 'thermostatSeekArc'", SeekArc.class);
    target.thermostatTextDisTemp = Utils.findRequiredViewAsType(source, R.id.thermostat_text_dis_temp, "field 'thermostatTextDisTemp'", TextView.class);
    target.thermostatTextDisTempHint = Utils.findRequiredViewAsType(source, R.id.thermostat_text_dis_temp_hint, "field 'thermostatTextDisTempHint'", TextView.class);
    target.relativelayout1 = Utils.findRequiredViewAsType(source, R.id.relativelayout1, "field 'relativelayout1'", RelativeLayout.class);
    target.thermostatTextDi = Utils.findRequiredViewAsType(source, R.id.thermostat_text_di, "field 'thermostatTextDi'", TextView.class);
    target.thermostatTextDiHint = Utils.findRequiredViewAsType(source, R.id.thermostat_text_di_hint, "field 'thermostatTextDiHint'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.thermostatTextGao = Utils.findRequiredViewAsType(source, R.id.thermostat_text_gao, "field 'thermostatTextGao'", TextView.class);
    target.thermostatTextGaoHint = Utils.findRequiredViewAsType(source, R.id.thermostat_text_gao_hint, "field 'thermostatTextGaoHint'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // Same pattern as the back layout: look up, cast to ImageView, remember the view for unbind,
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.thermostat_img_jia, "field 'thermostatImgJia' and method 'onViewClicked'");
    target.thermostatImgJia = Utils.castView(view, R.id.thermostat_img_jia, "field 'thermostatImgJia'", ImageView.class);
    thermostatImgJiaBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.thermostat_img_jian, "field 'thermostatImgJian' and method 'onViewClicked'");
    target.thermostatImgJian = Utils.castView(view, R.id.thermostat_img_jian, "field 'thermostatImgJian'", ImageView.class);
    thermostatImgJianBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each "False" view here is clickable. Its counterpart bound just after it, such as
    // thermostatImgDisu and rlthermostatDisu, only gets a field and no listener.
    view = Utils.findRequiredView(source, R.id.rl_thermostat_disu_false, "field 'rlthermostatDisuFalse' and method 'onViewClicked'");
    target.rlthermostatDisuFalse = Utils.castView(view, R.id.rl_thermostat_disu_false, "field 'rlthermostatDisuFalse'", RelativeLayout.class);
    rlthermostatDisuFalseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thermostatImgDisu = Utils.findRequiredViewAsType(source, R.id.thermostat_img_disu, "field 'thermostatImgDisu'", ImageView.class);
    target.rlthermostatDisu = Utils.findRequiredViewAsType(source, R.id.rl_thermostat_disu, "field 'rlthermostatDisu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_thermostat_zhongsu_false, "field 'rlthermostatZhongsuFalse' and method 'onViewClicked'");
    target.rlthermostatZhongsuFalse = Utils.castView(view, R.id.rl_thermostat_zhongsu_false, "field 'rlthermostatZhongsuFalse'", RelativeLayout.class);
    rlthermostatZhongsuFalseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thermostatImgZhongsu = Utils.findRequiredViewAsType(source, R.id.thermostat_img_zhongsu, "field 'thermostatImgZhongsu'", ImageView.class);
    target.rlthermostatZhongsu = Utils.findRequiredViewAsType(source, R.id.rl_thermostat_zhongsu, "field 'rlthermostatZhongsu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_thermostat_gaosu_false, "field 'rlthermostatGaosuFalse' and method 'onViewClicked'");
    target.rlthermostatGaosuFalse = Utils.castView(view, R.id.rl_thermostat_gaosu_false, "field 'rlthermostatGaosuFalse'", RelativeLayout.class);
    rlthermostatGaosuFalseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thermostatImgGaosu = Utils.findRequiredViewAsType(source, R.id.thermostat_img_gaosu, "field 'thermostatImgGaosu'", ImageView.class);
    target.rlthermostatGaosu = Utils.findRequiredViewAsType(source, R.id.rl_thermostat_gaosu, "field 'rlthermostatGaosu'", RelativeLayout.class);
    // Bound to the target before its non-clickable counterpart, matching the pattern of the other
    // "False" views.
    view = Utils.findRequiredView(source, R.id.thermostat_img_zidong_false, "field 'thermostatImgZidongFalse' and method 'onViewClicked'");
    target.thermostatImgZidongFalse = Utils.castView(view, R.id.thermostat_img_zidong_false, "field 'thermostatImgZidongFalse'", ImageView.class);
    thermostatImgZidongFalseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thermostatImgZidong = Utils.findRequiredViewAsType(source, R.id.thermostat_img_zidong, "field 'thermostatImgZidong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.thermostat_img_leng_false, "field 'thermostatImgLengFalse' and method 'onViewClicked'");
    target.thermostatImgLengFalse = Utils.castView(view, R.id.thermostat_img_leng_false, "field 'thermostatImgLengFalse'", ImageView.class);
    thermostatImgLengFalseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thermostatImgLeng = Utils.findRequiredViewAsType(source, R.id.thermostat_img_leng, "field 'thermostatImgLeng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.thermostat_img_re_false, "field 'thermostatImgReFalse' and method 'onViewClicked'");
    target.thermostatImgReFalse = Utils.castView(view, R.id.thermostat_img_re_false, "field 'thermostatImgReFalse'", ImageView.class);
    thermostatImgReFalseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thermostatImgRe = Utils.findRequiredViewAsType(source, R.id.thermostat_img_re, "field 'thermostatImgRe'", ImageView.class);
    // thermostatImgOn and thermostatImgOff each get their own listener, so onViewClicked receives
    // either view separately.
    view = Utils.findRequiredView(source, R.id.thermostat_img_on, "field 'thermostatImgOn' and method 'onViewClicked'");
    target.thermostatImgOn = Utils.castView(view, R.id.thermostat_img_on, "field 'thermostatImgOn'", ImageView.class);
    thermostatImgOnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.thermostat_img_off, "field 'thermostatImgOff' and method 'onViewClicked'");
    target.thermostatImgOff = Utils.castView(view, R.id.thermostat_img_off, "field 'thermostatImgOff'", ImageView.class);
    thermostatImgOffBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last of the twelve listener views. Adding a new clickable view needs a new Bound field, a
    // listener here, and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.thermostat_img_tongfeng_false, "field 'thermostatImgTongfengFalse' and method 'onViewClicked'");
    target.thermostatImgTongfengFalse = Utils.castView(view, R.id.thermostat_img_tongfeng_false, "field 'thermostatImgTongfengFalse'", ImageView.class);
    thermostatImgTongfengFalseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thermostatImgTongfeng = Utils.findRequiredViewAsType(source, R.id.thermostat_img_tongfeng, "field 'thermostatImgTongfeng'", ImageView.class);
    // Final lookup. If any earlier required view is missing, construction stops at that lookup,
    // and the fields after it stay unassigned.
    target.thermostatOnOffText = Utils.findRequiredViewAsType(source, R.id.thermostat_on_off_text, "field 'thermostatOnOffText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoraDeviceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again. Because of the
    // next line, a call made after construction has failed partway also lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the object counts as unbound even if a later step throws.
    this.target = null;

    // Nulling these fields releases the activity's references to the view tree. Code in the
    // activity that touches these fields after unbind will hit a NullPointerException.
    target.heandTitleBackLayout = null;
    target.heandTitleText = null;
    target.heandTitleRightText = null;
    target.rlTitle = null;
    target.thermostatTextDebuggingDistemp = null;
    target.thermostatDebuggingLayout = null;
    target.relativeLayout = null;
    target.thermostatSeekArc = null;
    target.thermostatTextDisTemp = null;
    target.thermostatTextDisTempHint = null;
    target.relativelayout1 = null;
    target.thermostatTextDi = null;
    target.thermostatTextDiHint = null;
    target.linearLayout1 = null;
    target.thermostatTextGao = null;
    target.thermostatTextGaoHint = null;
    target.linearLayout2 = null;
    target.thermostatImgJia = null;
    target.thermostatImgJian = null;
    target.rlthermostatDisuFalse = null;
    target.thermostatImgDisu = null;
    target.rlthermostatDisu = null;
    target.rlthermostatZhongsuFalse = null;
    target.thermostatImgZhongsu = null;
    target.rlthermostatZhongsu = null;
    target.rlthermostatGaosuFalse = null;
    target.thermostatImgGaosu = null;
    target.rlthermostatGaosu = null;
    target.thermostatImgZidongFalse = null;
    target.thermostatImgZidong = null;
    target.thermostatImgLengFalse = null;
    target.thermostatImgLeng = null;
    target.thermostatImgReFalse = null;
    target.thermostatImgRe = null;
    target.thermostatImgOn = null;
    target.thermostatImgOff = null;
    target.thermostatImgTongfengFalse = null;
    target.thermostatImgTongfeng = null;
    target.thermostatOnOffText = null;

    // Removing the listener breaks the link from each view to the anonymous listener, and through
    // it to the activity. Nulling the Bound field then drops this object's own reference to the
    // view.
    heandTitleBackLayoutBound.setOnClickListener(null);
    heandTitleBackLayoutBound = null;
    thermostatImgJiaBound.setOnClickListener(null);
    thermostatImgJiaBound = null;
    thermostatImgJianBound.setOnClickListener(null);
    thermostatImgJianBound = null;
    rlthermostatDisuFalseBound.setOnClickListener(null);
    rlthermostatDisuFalseBound = null;
    rlthermostatZhongsuFalseBound.setOnClickListener(null);
    rlthermostatZhongsuFalseBound = null;
    rlthermostatGaosuFalseBound.setOnClickListener(null);
    rlthermostatGaosuFalseBound = null;
    thermostatImgZidongFalseBound.setOnClickListener(null);
    thermostatImgZidongFalseBound = null;
    thermostatImgLengFalseBound.setOnClickListener(null);
    thermostatImgLengFalseBound = null;
    thermostatImgReFalseBound.setOnClickListener(null);
    thermostatImgReFalseBound = null;
    thermostatImgOnBound.setOnClickListener(null);
    thermostatImgOnBound = null;
    thermostatImgOffBound.setOnClickListener(null);
    thermostatImgOffBound = null;
    thermostatImgTongfengFalseBound.setOnClickListener(null);
    thermostatImgTongfengFalseBound = null;
  }
}
