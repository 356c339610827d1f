/*
 * Splash screen that waits three seconds and then routes the user once. A logged-in user goes to
 * the main screen. On first run a user who is not logged in sees the agreement screen; otherwise
 * the login screen opens. It finishes itself in every case.
 */
package com.draretro.system.android.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.draretro.system.android.R;
import com.draretro.system.android.ui.login.activity.LoginActivity;
import com.draretro.system.android.ui.mine.activity.AgreementActivity;
import com.draretro.system.android.utils.PreferencesUtil;

public class StartTheActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_the_layout;
    }

    @Override
    public void init() {
        // Read once, before the delay, so the routing uses the value as it was at startup.
        boolean isFirstRun = getSharedPreferences("share", MODE_PRIVATE).getBoolean("isFirstRun", true);
        SharedPreferences.Editor editor = getSharedPreferences("share", MODE_PRIVATE).edit();
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            boolean userStatus = PreferencesUtil.getBoolean(mContext, "userStatus");
            // The login state is checked before the first-run flag, so a logged-in user never sees
            // the agreement, even on first run.
            if (userStatus) {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            } else {
                if (isFirstRun) {
                    AgreementActivity.launch(this);
                    editor.putBoolean("isFirstRun", false);
                    // commit writes synchronously, so the flag is stored before the activity
                    // finishes and the agreement is not shown again.
                    editor.commit();
                    finish();
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                }
            }
        }, 3000);
    }
}
