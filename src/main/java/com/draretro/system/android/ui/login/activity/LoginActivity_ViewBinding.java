/*
 * Binds the login screen's views into a LoginActivity and sends clicks on five of them to its
 * single onViewClicked method. A constructor looks up each required view under a root view, casts
 * it, and stores it in the activity's field. For clickable views it also keeps the view here so
 * the listener can be removed later. unbind must be called once, on the UI thread; afterwards
 * every field set here is null and every listener attached here is gone.
 */
package com.draretro.system.android.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draretro.system.android.R;
import com.draretro.system.android.view.SmoothCheckBox;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are kept here as well as in the activity because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View loginImgCheckView;

  private View loginUserRolesView;

  private View loginTextCheckboxView;

  private View loginTextFindPasswordView;

  private View loginBtnRegisterView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the quoted text, when
    // the id is absent or the view has the wrong type, so a layout change can stop binding midway.
    target.loginEditAccount = Utils.findRequiredViewAsType(source, R.id.login_edit_account, "field 'loginEditAccount'", EditText.class);
    target.loginEditPassword = Utils.findRequiredViewAsType(source, R.id.login_edit_password, "field 'loginEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_img_check, "field 'loginImgCheck' and method 'onViewClicked'");
    target.loginImgCheck = Utils.castView(view, R.id.login_img_check, "field 'loginImgCheck'", ImageView.class);
    loginImgCheckView = view;
    // Debouncing listeners drop a click that comes right after another, so a double tap runs
    // onViewClicked once; the clicked view is passed so one method can tell the five sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_user_roles, "field 'loginUserRoles' and method 'onViewClicked'");
    target.loginUserRoles = Utils.castView(view, R.id.iv_login_user_roles, "field 'loginUserRoles'", ImageView.class);
    loginUserRolesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCheckbox = Utils.findRequiredViewAsType(source, R.id.login_checkbox, "field 'loginCheckbox'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_text_checkbox, "field 'loginTextCheckbox' and method 'onViewClicked'");
    target.loginTextCheckbox = Utils.castView(view, R.id.login_text_checkbox, "field 'loginTextCheckbox'", TextView.class);
    loginTextCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_text_find_password, "field 'loginTextFindPassword' and method 'onViewClicked'");
    target.loginTextFindPassword = Utils.castView(view, R.id.login_text_find_password, "field 'loginTextFindPassword'", TextView.class);
    loginTextFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_register, "field 'loginBtnRegister' and method 'onViewClicked'");
    target.loginBtnRegister = Utils.castView(view, R.id.login_btn_register, "field 'loginBtnRegister'", Button.class);
    loginBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated call fail at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.loginEditAccount = null;
    target.loginEditPassword = null;
    target.loginImgCheck = null;
    target.loginUserRoles = null;
    target.loginCheckbox = null;
    target.loginTextCheckbox = null;
    target.loginTextFindPassword = null;
    target.loginBtnRegister = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer hold it.
    loginImgCheckView.setOnClickListener(null);
    loginImgCheckView = null;
    loginUserRolesView.setOnClickListener(null);
    loginUserRolesView = null;
    loginTextCheckboxView.setOnClickListener(null);
    loginTextCheckboxView = null;
    loginTextFindPasswordView.setOnClickListener(null);
    loginTextFindPasswordView = null;
    loginBtnRegisterView.setOnClickListener(null);
    loginBtnRegisterView = null;
  }
}
