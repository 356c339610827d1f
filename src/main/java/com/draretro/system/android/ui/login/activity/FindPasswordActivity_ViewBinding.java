/*
 * Wires FindPasswordActivity's bound fields and its onViewClicked handler to the views of a
 * layout. The constructor looks up each view by id and assigns it to the activity's field. For the
 * four clickable views it also keeps the view in a field of its own and attaches a listener that
 * forwards the click to onViewClicked. unbind reverses this once: it nulls the activity's fields
 * and detaches those four listeners.
 */
package com.draretro.system.android.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draretro.system.android.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private FindPasswordActivity target;

  /**
   * view2131230915 keeps the back layout, view2131230874 the confirm button, view2131230880 the
   * get-code text and view2131230878 the eye image, so unbind can remove their listeners.
   */
  private View view2131230915;

  private View view2131230878;

  private View view2131230874;

  private View view2131230880;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // method that depend on the view.
    view = Utils.findRequiredView(source, R.id.heand_title_back_layout, "field 'heandTitleBackLayout' and method 'onViewClicked'");
    target.heandTitleBackLayout = Utils.castView(view, R.id.heand_title_back_layout, "field 'heandTitleBackLayout'", RelativeLayout.class);
    view2131230915 = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so rapid taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heandTitleText = Utils.findRequiredViewAsType(source, R.id.heand_title_text, "field 'heandTitleText'", TextView.class);
    target.findPasswordEditAccount = Utils.findRequiredViewAsType(source, R.id.find_password_edit_account, "field 'findPasswordEditAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_password_btn_confirm, "field 'findPasswordBtnConfirm' and method 'onViewClicked'");
    target.findPasswordBtnConfirm = Utils.castView(view, R.id.find_password_btn_confirm, "field 'findPasswordBtnConfirm'", Button.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findPasswordEditCode = Utils.findRequiredViewAsType(source, R.id.find_password_edit_code, "field 'findPasswordEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_password_text_getcode, "field 'findPasswordTextGetcode' and method 'onViewClicked'");
    target.findPasswordTextGetcode = Utils.castView(view, R.id.find_password_text_getcode, "field 'findPasswordTextGetcode'", TextView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findPasswordEditPassword = Utils.findRequiredViewAsType(source, R.id.find_password_edit_password, "field 'findPasswordEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_password_img_check, "field 'findPasswordImgCheck' and method 'onViewClicked'");
    target.findPasswordImgCheck = Utils.castView(view, R.id.find_password_img_check, "field 'findPasswordImgCheck'", ImageView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findPasswordPhoneLayout = Utils.findRequiredViewAsType(source, R.id.find_password_phone_layout, "field 'findPasswordPhoneLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heandTitleBackLayout = null;
    target.heandTitleText = null;
    target.findPasswordEditAccount = null;
    target.findPasswordBtnConfirm = null;
    target.findPasswordEditCode = null;
    target.findPasswordTextGetcode = null;
    target.findPasswordEditPassword = null;
    target.findPasswordImgCheck = null;
    target.findPasswordPhoneLayout = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
  }
}
