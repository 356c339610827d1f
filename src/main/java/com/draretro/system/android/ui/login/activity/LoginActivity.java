/*
 * Signs a user in with an account and a password. init stores the default role flag, restores
 * remembered credentials, asks for storage, location and camera permissions, and only then
 * attaches the text watchers. The watchers enable login while the account is non-empty and the
 * password has 6 to 18 characters. A tap on login saves or clears the remembered credentials
 * according to the checkbox, shows the dialog and sends the request through UserNetWorkRequest. A
 * reply that carries error_code counts as a failure; any other reply is read as user info, its
 * token and its household and region ids are stored, and MainActivity replaces this screen. Back
 * must be pressed twice within two seconds to leave.
 */
package com.draretro.system.android.ui.login.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gm.utils.ActivityUtil;
import com.google.gson.Gson;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseActivity;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.network.RequestNetworkReturn;
import com.draretro.system.android.network.UserNetWorkRequest;
import com.draretro.system.android.ui.bean.datebean.UserInfoBean;
import com.draretro.system.android.utils.PermissionUtil;
import com.draretro.system.android.utils.PreferencesUtil;
import com.draretro.system.android.view.SmoothCheckBox;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    /**
     * These are requested together under REQUEST_CODE_PERMISSIONS in initPermission, and the
     * callback given there does nothing.
     */
    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA};
    /**
     * Static, so the two-second back-press window is shared by every LoginActivity instance.
     */
    private static boolean mBackKeyPressed = false;
    private final int REQUEST_CODE_PERMISSIONS = 2;
    @BindView(R.id.login_btn_register)
    Button loginBtnRegister;
    @BindView(R.id.login_edit_account)
    EditText loginEditAccount;
    @BindView(R.id.login_img_check)
    ImageView loginImgCheck;
    @BindView(R.id.login_edit_password)
    EditText loginEditPassword;
    @BindView(R.id.login_text_find_password)
    TextView loginTextFindPassword;
    @BindView(R.id.login_checkbox)
    SmoothCheckBox loginCheckbox;
    @BindView(R.id.login_text_checkbox)
    TextView loginTextCheckbox;
    /**
     * Role flag persisted under "user_roles"; the role image toggles it.
     */
    boolean blUserRoles = false;
    @BindView(R.id.iv_login_user_roles)
    ImageView loginUserRoles;
    private boolean isCheckPressed = true;

    public static void launch(Context context) {
        ActivityUtil.startActivity(context, LoginActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    public void init() {
        // Stores the role as false each time the screen initialises, before any toggle.
        PreferencesUtil.putBoolean(mContext, "user_roles", blUserRoles);
        //恢复已保存的用户名密码
        initEditUser();
        //初始化权限
        initPermission();
        //设置监听
        initEditListener();

    }

    /**
     * 初始化用户设置
     */
    private void initEditUser() {
        String userName = PreferencesUtil.getString(mContext, "userName");
        String passWord = PreferencesUtil.getString(mContext, "passWord");
        // The password is restored only when a user name was saved, and restoring it also ticks
        // the remember checkbox and enables login.
        if (!TextUtils.isEmpty(userName)) {
            loginEditAccount.setText(userName);
            loginEditAccount.setSelection(userName.length());
            if (!TextUtils.isEmpty(passWord)) {
                loginCheckbox.setChecked(true);
                loginEditPassword.setText(passWord);
                loginEditPassword.setSelection(passWord.length());

                // Login is enabled by hand because init attaches the watchers only after this
                // runs, so these setText calls trigger no check.
                loginBtnRegister.setBackgroundResource(R.drawable.bg_button_true_img);
                loginBtnRegister.setEnabled(true);
            }
        }
    }

    /**
     * 设置监听
     */
    private void initEditListener() {
        //账号
        loginEditAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty account always disables login. A non-empty account enables it only if
                // the password already has 6 to 18 characters; otherwise the state set by the
                // password watcher stays, e.g. a 5-character password keeps login off.
                if (TextUtils.isEmpty(s.toString())) {
                    loginBtnRegister.setBackgroundResource(R.drawable.bg_button_false_img);
                    loginBtnRegister.setEnabled(false);
                } else {
                    int length = loginEditPassword.getText().toString().length();
                    if (length >= 6 && length <= 18) {
                        loginBtnRegister.setBackgroundResource(R.drawable.bg_button_true_img);
                        loginBtnRegister.setEnabled(true);
                    }
                }
            }
        });

        //密码
        loginEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length outside 6 to 18 disables login, e.g. 19 characters turns it off even
                // with an account. Inside the range, login is enabled only when the account is
                // non-empty.
                if (s.toString().length() < 6 || s.toString().length() > 18) {
                    loginBtnRegister.setBackgroundResource(R.drawable.bg_button_false_img);
                    loginBtnRegister.setEnabled(false);
                } else {
                    if (!TextUtils.isEmpty(loginEditAccount.getText().toString())) {
                        loginBtnRegister.setBackgroundResource(R.drawable.bg_button_true_img);
                        loginBtnRegister.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        PermissionUtil.checkAndRequestMorePermissions(mContext, PERMISSIONS, REQUEST_CODE_PERMISSIONS, () -> {
        });
    }

    @OnClick({R.id.login_text_find_password, R.id.login_text_checkbox, R.id.login_img_check, R.id.login_btn_register, R.id.iv_login_user_roles})
    public void onViewClicked(View view) {
        // Both fields are read before the switch, so the find-password and login branches use the
        // same snapshot.
        String userName = loginEditAccount.getText().toString();
        String passWord = loginEditPassword.getText().toString();

        switch (view.getId()) {
            case R.id.login_text_find_password:
                Intent intent = new Intent(this, FindPasswordActivity.class);
                // FindPasswordActivity pre-fills and classifies this account text in its init.
                intent.putExtra("userName", userName);
                startActivity(intent);
                break;
            case R.id.login_text_checkbox:
                if (loginCheckbox.isChecked()) {
                    loginCheckbox.setChecked(false, true);
                } else {
                    loginCheckbox.setChecked(true, true);
                }
                break;
            case R.id.login_img_check:
                //切换显示和隐藏
                String password = loginEditPassword.getText().toString();
                if (!TextUtils.isEmpty(password)) {
                    if (isCheckPressed) {
                        loginImgCheck.setBackgroundResource(R.mipmap.ic_check_blue_bg);
                        loginEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        loginEditPassword.setSelection(password.length());
                        isCheckPressed = false;
                    } else {
                        loginImgCheck.setBackgroundResource(R.mipmap.ic_check_gray_bg);
                        loginEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        loginEditPassword.setSelection(password.length());
                        isCheckPressed = true;
                    }
                }
                break;
            case R.id.iv_login_user_roles:
                //身份
                PreferencesUtil.putBoolean(mContext, "user_roles", blUserRoles = !blUserRoles);
                break;
            case R.id.login_btn_register:
                // When checked, the trimmed credentials are saved for initEditUser to restore next
                // time; when unchecked, null is written for both keys.
                if (loginCheckbox.isChecked()) {
                    PreferencesUtil.putString(mContext, "userName", userName.trim());
                    PreferencesUtil.putString(mContext, "passWord", passWord.trim());
                } else {
                    PreferencesUtil.putString(mContext, "userName", null);
                    PreferencesUtil.putString(mContext, "passWord", null);
                }

                //登录
                dialog.setHintText("登录中···").show();
                // The dialog shown here is dismissed in both callbacks of initLogin.
                initLogin(userName, passWord);

                break;
        }
    }

    //登录
    private void initLogin(String userName, String passWord) {
        UserNetWorkRequest.loadRequestLogin(userName, passWord, new RequestNetworkReturn<String>() {
            @Override
            public void onSuccessResult(String result) {
                dialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply carrying error_code is a failure: 401 shows a wrong-password toast,
                    // 400 a wrong-account toast, and any other code only closes the dialog.
                    int errorCode = jsonObject.getInt("error_code");
                    if (errorCode == 401) {
                        Toast.makeText(mContext, "密码错误！", Toast.LENGTH_SHORT).show();
                    } else if (errorCode == 400) {
                        Toast.makeText(mContext, "账号错误！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    String error = e.getMessage();
                    e.printStackTrace();
                    // A missing error_code is the success path: getInt throws with this message,
                    // the whole reply is parsed as UserInfoBean, and the raw reply is also kept
                    // under "UserInfoBean". Any other parse error, such as a reply that is not
                    // JSON, shows the failure toast.
                    if (error.equals("No value for error_code")) {
                        Gson gson = new Gson();
                        UserInfoBean personal = gson.fromJson(result, UserInfoBean.class);
                        PreferencesUtil.putString(mContext, "UserInfoBean", result);

                        PreferencesUtil.putString(mContext, "access_token", personal.accessToken);
                        // A user without a household stores none, as before any login.
                        boolean noHousehold = personal.households.isEmpty();
                        // Only the first household in the list supplies the stored household and
                        // region ids.
                        String householdId = noHousehold ? "" : String.valueOf(personal.households.get(0).householdId);
                        PreferencesUtil.putString(mContext, "householdId", householdId);
                        String regionId = noHousehold ? "" : String.valueOf(personal.households.get(0).householdRegionId);
                        PreferencesUtil.putString(mContext, "regionId", regionId);
                        // Sets userStatus to true, then starts MainActivity and finishes this
                        // screen so it leaves the back stack.
                        PreferencesUtil.putBoolean(mContext, "userStatus", true);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    } else {
                        Toast.makeText(mContext, "登陆失败,重新登陆！", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                dialog.dismiss();
                // Request failures get the same toast as an unparsable reply; code and msg are not
                // shown.
                Toast.makeText(mContext, "登陆失败,重新登陆！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!mBackKeyPressed) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // The first press arms the flag, and a second press before the timer resets it calls
            // finish.
            mBackKeyPressed = true;
            //2秒后重置返回键状态
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                    // Cancelling inside the task ends the Timer's thread once the flag has been
                    // reset after 2000 ms.
                    timer.cancel();
                }
            }, 2000);
        } else {
            finish();
        }
    }
}
