/*
 * Shows the bundled agreement page in a web view; either button closes the screen, and agreeing
 * also opens login when the saved user status is not set.
 */
package com.draretro.system.android.ui.mine.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.gm.utils.ActivityUtil;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseActivity;
import com.draretro.system.android.ui.login.activity.LoginActivity;
import com.draretro.system.android.utils.PreferencesUtil;

/**
 * 用户协议：同意后（未登录时）进入登录，不同意则关闭
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.protocal_webview)
    WebView webView;
    @BindView(R.id.agreement_no_btn)
    Button agreementNoBtn;
    @BindView(R.id.agreement_yes_btn)
    Button agreementYesBtn;

    public static void launch(Context context) {
        ActivityUtil.startActivity(context, AgreementActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void init() {
        // Loads the page from the app's assets, so no network is needed.
        webView.loadUrl("file:///android_asset/agreement.html");
    }

    @OnClick({R.id.agreement_no_btn, R.id.agreement_yes_btn})
    public void onViewClicked(View view) {
        // userStatus reads as false when it was never saved, so a first-time user who agrees goes
        // on to login.
        if (view.getId() == R.id.agreement_yes_btn && !PreferencesUtil.getBoolean(mContext, "userStatus")) {
            LoginActivity.launch(mContext);
        }
        // Runs for both buttons; login has already been started, so this screen leaves the stack
        // behind it.
        finish();
    }
}
