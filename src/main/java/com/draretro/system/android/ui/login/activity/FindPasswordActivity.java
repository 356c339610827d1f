/*
 * Lets a user recover a password by account, where the account may be a mobile number or an email
 * address as judged by RegexUtil. init records the live instance in a static field, builds the
 * 60-second TimeCount, registers three text watchers and then pre-fills the account from the
 * "userName" extra, which LoginActivity supplies. The watchers share the confirm button state, the
 * phone layout's visibility and isPhone. An email enables confirm at once. A mobile number shows
 * the code and password fields and enables confirm only for a 6-character code plus a password of
 * 6 to 18 characters. Confirm hands the account text to SendEmailActivity, and the get-code link
 * runs the countdown.
 */
package com.draretro.system.android.ui.login.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseActivity;
import com.draretro.system.android.ui.mine.activity.SendEmailActivity;
import com.draretro.system.android.utils.RegexUtil;

public class FindPasswordActivity extends BaseActivity {

    /**
     * Points at the live screen from init onward; onDestroy clears it only if no newer instance
     * has replaced it.
     */
    public static FindPasswordActivity instance;

    @BindView(R.id.heand_title_back_layout)
    RelativeLayout heandTitleBackLayout;
    @BindView(R.id.heand_title_text)
    TextView heandTitleText;
    @BindView(R.id.find_password_edit_account)
    EditText findPasswordEditAccount;
    @BindView(R.id.find_password_phone_layout)
    LinearLayout findPasswordPhoneLayout;
    @BindView(R.id.find_password_btn_confirm)
    Button findPasswordBtnConfirm;
    @BindView(R.id.find_password_edit_code)
    EditText findPasswordEditCode;
    @BindView(R.id.find_password_text_getcode)
    TextView findPasswordTextGetcode;
    @BindView(R.id.find_password_edit_password)
    EditText findPasswordEditPassword;
    @BindView(R.id.find_password_img_check)
    ImageView findPasswordImgCheck;
    /**
     * Countdown for the get-code link, built once in init and started by each tap on that link.
     */
    private TimeCount time;
    /**
     * True while the password is masked; each tap on the eye image flips it together with the icon
     * and the transformation method.
     */
    private boolean isCheckPressed = true;
    /**
     * Mirrors whether the account text was last judged a mobile number; it is set together with
     * the phone layout's visibility.
     */
    private boolean isPhone = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password_layout;
    }

    @Override
    public void init() {
        instance = this;
        heandTitleText.setText("找回密码");
        // 60000 ms in total with a 1000 ms step gives about sixty ticks, each showing the whole
        // seconds left.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // The listeners are attached before the pre-fill below, so setText on the account field
        // already runs the account watcher once; the branch after it then classifies the passed-in
        // name a second time.
        initEditListener();

        if (getIntent() != null){
            String userName = getIntent().getStringExtra("userName");
            // An empty or missing extra skips the pre-fill, so no watcher runs and the layout's
            // initial state stays.
            if (!TextUtils.isEmpty(userName)){
                findPasswordEditAccount.setText(userName);
                findPasswordEditAccount.setSelection(userName.length());

                // A mobile number only reveals the phone layout here; confirm keeps its current
                // state until the code and password watchers enable it.
                if (RegexUtil.checkMobile(userName)) {
                    findPasswordPhoneLayout.setVisibility(View.VISIBLE);
                    isPhone = true;
                } else if (RegexUtil.checkEmail(userName)) {
                    findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_true_img);
                    findPasswordBtnConfirm.setEnabled(true);
                } else {
                    findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_false_img);
                    findPasswordBtnConfirm.setEnabled(false);
                }
            }
        }

    }

    /**
     * 监听
     */
    private void initEditListener() {
        findPasswordEditAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String userName = s.toString();

                // For a mobile number, show the code and password fields and enable confirm only
                // when both already qualify, e.g. code "123456" with an 8-character password;
                // otherwise confirm is left as it was.
                if (RegexUtil.checkMobile(userName)) {
                    findPasswordPhoneLayout.setVisibility(View.VISIBLE);
                    isPhone = true;
                    String code = findPasswordEditCode.getText().toString();
                    String password = findPasswordEditPassword.getText().toString();

                    if (code.length() == 6 && password.length() >= 6 && password.length() <= 18) {
                        findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_true_img);
                        findPasswordBtnConfirm.setEnabled(true);
                    }

                } else if (RegexUtil.checkEmail(userName)) {
                    // An email needs no code, so confirm is enabled at once and the phone fields
                    // are hidden.
                    findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_true_img);
                    findPasswordBtnConfirm.setEnabled(true);
                    findPasswordPhoneLayout.setVisibility(View.GONE);
                    isPhone = false;

                } else {
                    // Input in neither format disables confirm and hides the phone fields.
                    findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_false_img);
                    findPasswordBtnConfirm.setEnabled(false);
                    findPasswordPhoneLayout.setVisibility(View.GONE);
                    isPhone = false;
                }
            }
        });

        findPasswordEditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only while the account is a mobile number; for email or other input the
                // code field does not change the button.
                String userName = findPasswordEditAccount.getText().toString();

                if (RegexUtil.checkMobile(userName)) {
                    String password = findPasswordEditPassword.getText().toString();
                    // A code of exactly 6 characters enables confirm only if the password is 6 to
                    // 18 long, and any other code length disables it, e.g. "12345" turns confirm
                    // off whatever the password is.
                    if (s.length() == 6) {
                        if (password.length() >= 6 && password.length() <= 18) {
                            findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_true_img);
                            findPasswordBtnConfirm.setEnabled(true);
                            findPasswordPhoneLayout.setVisibility(View.VISIBLE);
                            isPhone = true;
                        }
                    } else {
                        findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_false_img);
                        findPasswordBtnConfirm.setEnabled(false);
                    }
                }

            }
        });

        findPasswordEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String userName = findPasswordEditAccount.getText().toString();
                // Applies the same gate from the password side: a password of 6 to 18 characters
                // enables confirm only beside a 6-character code, and any length outside that
                // range disables it.
                if (RegexUtil.checkMobile(userName)) {

                    String code = findPasswordEditCode.getText().toString();
                    if (s.length() >= 6 && s.length() <= 18) {
                        if (code.length() == 6) {
                            findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_true_img);
                            findPasswordBtnConfirm.setEnabled(true);
                            findPasswordPhoneLayout.setVisibility(View.VISIBLE);
                            isPhone = true;
                        }

                    } else {
                        findPasswordBtnConfirm.setBackgroundResource(R.drawable.bg_button_false_img);
                        findPasswordBtnConfirm.setEnabled(false);
                    }
                }
            }
        });
    }

    @OnClick({R.id.heand_title_back_layout, R.id.find_password_btn_confirm, R.id.find_password_text_getcode, R.id.find_password_img_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.heand_title_back_layout:
                finish();
                break;
            case R.id.find_password_btn_confirm:
                // Passes the raw account text whether it was judged mobile or email.
                SendEmailActivity.Companion.launch(mContext, findPasswordEditAccount.getText().toString());
                break;
            case R.id.find_password_text_getcode:
                // TimeCount makes the link unclickable on each tick and restores it when the count
                // finishes.
                time.start();
                break;
            case R.id.find_password_img_check:
                //切换显示和隐藏
                String password = findPasswordEditPassword.getText().toString();
                // An empty password leaves the toggle untouched, so the icon and the masking stay
                // in step.
                if (!TextUtils.isEmpty(password)) {
                    if (isCheckPressed) {
                        findPasswordImgCheck.setBackgroundResource(R.mipmap.ic_check_blue_bg);
                        findPasswordEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // Moves the cursor back to the end after the transformation method
                        // changes.
                        findPasswordEditPassword.setSelection(password.length());
                        isCheckPressed = false;
                    } else {
                        findPasswordImgCheck.setBackgroundResource(R.mipmap.ic_check_gray_bg);
                        findPasswordEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        findPasswordEditPassword.setSelection(password.length());
                        isCheckPressed = true;
                    }
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps an older instance's destroy from clearing the reference that a newer instance set.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Disabling on every tick keeps the link unclickable for the whole count.
            findPasswordTextGetcode.setClickable(false);

            // Integer division drops the fraction, e.g. 45300 ms left shows " ( 45 ) ".
            findPasswordTextGetcode.setText(" ( " + millisUntilFinished / 1000 + " ) ");

        }


        @Override
        public void onFinish() {
            // Restores the link so the countdown can be started again.
            findPasswordTextGetcode.setText("重新发送");
            findPasswordTextGetcode.setClickable(true);
        }

    }

}
