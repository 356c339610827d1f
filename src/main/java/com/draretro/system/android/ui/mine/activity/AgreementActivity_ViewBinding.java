/*
 * Binds the agreement screen into an AgreementActivity: a web view plus two buttons whose
 * debounced clicks both call the activity's onViewClicked with the clicked view. The two buttons
 * are also held here so that unbind, which may run only once, can remove their listeners after
 * nulling the activity's three fields.
 */
package com.draretro.system.android.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draretro.system.android.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View agreementNoBtnView;

  private View agreementYesBtnView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The activity's content must already be attached under its decor view for these lookups to
    // succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a WebView, throws IllegalStateException and leaves the
    // binding half done.
    target.webView = Utils.findRequiredViewAsType(source, R.id.protocal_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.agreement_no_btn, "field 'agreementNoBtn' and method 'onViewClicked'");
    target.agreementNoBtn = Utils.castView(view, R.id.agreement_no_btn, "field 'agreementNoBtn'", Button.class);
    agreementNoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_yes_btn, "field 'agreementYesBtn' and method 'onViewClicked'");
    target.agreementYesBtn = Utils.castView(view, R.id.agreement_yes_btn, "field 'agreementYesBtn'", Button.class);
    agreementYesBtnView = view;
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
    AgreementActivity target = this.target;
    // A second unbind reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.agreementNoBtn = null;
    target.agreementYesBtn = null;

    agreementNoBtnView.setOnClickListener(null);
    agreementNoBtnView = null;
    agreementYesBtnView.setOnClickListener(null);
    agreementYesBtnView = null;
  }
}
