/*
 * Butter Knife view binding for HomeUserFragment. The constructor looks up each required view in
 * the inflated layout by id, casts it, stores it in the fragment's field, and wires the three
 * buttons to onViewClicked. The button views are also kept here, so unbind can remove their
 * listeners after it clears the fragment fields.
 */
package com.draretro.system.android.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;
import com.draretro.system.android.view.ArcMenuView;

public class HomeUserFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private HomeUserFragment target;

  private View stvHomeUserDeviceOnView;
  private View stvHomeUserDeviceOffView;
  private View stvHomeUserDeviceTempRegulationView;

  @UiThread
  public HomeUserFragment_ViewBinding(final HomeUserFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing from the layout or
    // the view has another type, so the layout and these fields must stay in step.
    target.fragmentHomeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_layout, "field 'fragmentHomeLayout'", LinearLayout.class);
    target.fragmentHomeRecyclerUserLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycler_user_layout, "field 'fragmentHomeRecyclerUserLayout'", RecyclerView.class);
    target.fragmentHomeUserAllText = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_all_text, "field 'fragmentHomeUserAllText'", SuperTextView.class);
    target.fragmentHomeUserOnlineText = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_online_text, "field 'fragmentHomeUserOnlineText'", SuperTextView.class);
    target.fragmentHomeUserOfflineText = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_offline_text, "field 'fragmentHomeUserOfflineText'", SuperTextView.class);
    target.arcMenuView = Utils.findRequiredViewAsType(source, R.id.view_arc, "field 'arcMenuView'", ArcMenuView.class);
    view = Utils.findRequiredView(source, R.id.stv_home_user_device_on, "field 'stvHomeUserDeviceOn' and method 'onViewClicked'");
    target.stvHomeUserDeviceOn = Utils.castView(view, R.id.stv_home_user_device_on, "field 'stvHomeUserDeviceOn'", SuperTextView.class);
    stvHomeUserDeviceOnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open
    // two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_home_user_device_off, "field 'stvHomeUserDeviceOff' and method 'onViewClicked'");
    target.stvHomeUserDeviceOff = Utils.castView(view, R.id.stv_home_user_device_off, "field 'stvHomeUserDeviceOff'", SuperTextView.class);
    stvHomeUserDeviceOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_home_user_device_temp_regulation, "field 'stvHomeUserDeviceTempRegulation' and method 'onViewClicked'");
    target.stvHomeUserDeviceTempRegulation = Utils.castView(view, R.id.stv_home_user_device_temp_regulation, "field 'stvHomeUserDeviceTempRegulation'", SuperTextView.class);
    stvHomeUserDeviceTempRegulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound to fragment fields but get no click handlers.
    target.fragmentHomeLayoutJikong = Utils.findRequiredViewAsType(source, R.id.fragment_home_layout_jikong, "field 'fragmentHomeLayoutJikong'", LinearLayout.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
  }

  /**
   * May run only once, because a second call throws IllegalStateException. The fragment fields are
   * cleared first, then each button's listener is removed so the views no longer reach the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomeLayout = null;
    target.fragmentHomeRecyclerUserLayout = null;
    target.fragmentHomeUserAllText = null;
    target.fragmentHomeUserOnlineText = null;
    target.fragmentHomeUserOfflineText = null;
    target.arcMenuView = null;
    target.stvHomeUserDeviceOn = null;
    target.stvHomeUserDeviceOff = null;
    target.stvHomeUserDeviceTempRegulation = null;
    target.fragmentHomeLayoutJikong = null;
    target.cv1 = null;

    stvHomeUserDeviceOnView.setOnClickListener(null);
    stvHomeUserDeviceOnView = null;
    stvHomeUserDeviceOffView.setOnClickListener(null);
    stvHomeUserDeviceOffView = null;
    stvHomeUserDeviceTempRegulationView.setOnClickListener(null);
    stvHomeUserDeviceTempRegulationView = null;
  }
}
