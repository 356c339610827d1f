/*
 * Walks the sign-in path under Robolectric: splash, agreement, login, password recovery and the
 * e-mail confirmation, then the rules behind each screen. State passes between screens through the
 * "share" preferences, which the tests read directly, and through the fake backend in AppTest,
 * whose user records show what a request changed. Screens are chained by following the activity
 * each one started. Timed steps, such as the splash delay and the code countdown, are driven by
 * advancing the clock with later.
 */
package com.draretro.system.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.base.StartTheActivity;
import com.draretro.system.android.ui.login.activity.FindPasswordActivity;
import com.draretro.system.android.ui.login.activity.LoginActivity;
import com.draretro.system.android.ui.mine.activity.AgreementActivity;
import com.draretro.system.android.ui.mine.activity.SendEmailActivity;
import com.draretro.system.android.utils.RegexUtil;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Scanner;

/** Start, agreement, login, find password, send e-mail; then the rules they rest on. */
public class LoginFlowTest extends AppTest {

    /**
     * Mode 0 is private mode; the keys read back in these tests show that the app stores its
     * session in this file.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("share", 0);
    }

    private static boolean enabled(Activity a, int id) {
        return a.findViewById(id).isEnabled();
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The login screen with the account typed, then its find-password link followed. */
    private static FindPasswordActivity findPassword(String account) {
        LoginActivity login = loginScreen(false);
        type(login, R.id.login_edit_account, account);
        tap(login, R.id.login_text_find_password);
        return follow(login);
    }

    // ---- one test per screen ----

    @Test
    public void firstStartShowsAgreement() {
        StartTheActivity splash = launch(StartTheActivity.class, null);
        // The splash waits 3 seconds before routing; on a first run it opens the agreement and
        // writes isFirstRun as false.
        later(3000);
        assertEquals(AgreementActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        assertFalse(prefs().getBoolean("isFirstRun", true));
        // MyApplication registered the app with WeChat
        assertTrue(shadowOf(splash.getApplication()).getBroadcastIntents().stream().anyMatch(i ->
                "weixin://registerapp?appid=WECHAT_APP_ID".equals(i.getStringExtra("_mmessage_content"))));
    }

    @Test
    public void agreementShowsTextAndAgreeOpensLogin() throws Exception {
        StartTheActivity splash = launch(StartTheActivity.class, null);
        later(3000);
        AgreementActivity agreement = follow(splash);
        // The page is loaded from the app's assets, so the test also opens the same asset and
        // checks that it holds the agreement title.
        String url = shadowOf((WebView) agreement.findViewById(R.id.protocal_webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/agreement.html", url);
        // The \A delimiter makes the whole stream one token, so next() returns the full file.
        try (Scanner s = new Scanner(agreement.getAssets().open("agreement.html"), "UTF-8")) {
            assertTrue(s.useDelimiter("\\A").next().contains("用户协议"));
        }
        tap(agreement, R.id.agreement_yes_btn);
        assertEquals(LoginActivity.class.getName(), next(agreement));
        assertTrue(agreement.isFinishing());

        // A fresh agreement screen, so declining is checked apart from the login screen that
        // agreeing started.
        AgreementActivity again = launch(AgreementActivity.class, null);
        tap(again, R.id.agreement_no_btn);
        assertTrue(again.isFinishing());
        // Declining only finishes the screen and starts nothing.
        assertNull(next(again));
    }

    /** Also the start's set-up: the request goes to the draretro.baseUrl setting, logged under the "System" tag. */
    @Test
    public void loginStoresSessionAndOpensMain() {
        // The last-login time is read first so the test can show that the login request rewrote
        // it.
        String before = backend.user("zhangsan").get("lastLoginDatetime").getAsString();
        LoginActivity login = tapLogin("zhangsan", "zs123456", false);
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(prefs().getBoolean("userStatus", false));
        // The first household's ids are stored as strings, and the user info stored as JSON
        // carries the same non-empty access token.
        assertEquals("101", prefs().getString("householdId", null));
        assertEquals("11", prefs().getString("regionId", null));
        assertTrue(prefs().getString("UserInfoBean", "").contains("张三"));
        String token = prefs().getString("access_token", "");
        assertTrue(prefs().getString("UserInfoBean", "").contains(token) && !token.isEmpty());
        assertFalse(before.equals(backend.user("zhangsan").get("lastLoginDatetime").getAsString()));
        // The concatenation puts "login" straight after the base URL, so the matched path assumes
        // that setting ends with a slash.
        String line = "--> POST " + System.getProperty("draretro.baseUrl") + "login";
        assertTrue(ShadowLog.getLogsForTag("System").stream().anyMatch(l -> l.msg.equals(line)));
        // a user with no household gets in too, and has none stored
        backend.edit(db -> db.getAsJsonArray("users").get(1).getAsJsonObject().add("households", new JsonArray()));
        // The stored householdId is then the empty string rather than absent, which the null
        // default of getString tells apart.
        LoginActivity none = launch(LoginActivity.class, null);
        type(none, R.id.login_edit_account, "lisi");
        type(none, R.id.login_edit_password, "ls123456");
        tap(none, R.id.login_btn_register);
        waitFor(none::isFinishing);
        assertEquals(MainActivity.class.getName(), next(none));
        assertEquals("", prefs().getString("householdId", null));
    }

    @Test
    public void findPasswordByEmailOpensSendEmail() {
        // The account typed on the login screen is carried into the find-password field, and a
        // valid e-mail alone enables confirm.
        FindPasswordActivity find = findPassword("zhangsan@example.com");
        assertEquals("找回密码", text(find, R.id.heand_title_text));
        assertEquals("zhangsan@example.com", text(find, R.id.find_password_edit_account));
        assertTrue(enabled(find, R.id.find_password_btn_confirm));
        tap(find, R.id.find_password_btn_confirm);
        Intent sent = shadowOf(find).getNextStartedActivity();
        assertEquals(SendEmailActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("zhangsan@example.com", sent.getStringExtra("email"));
    }

    @Test
    public void sendEmailResendsAndBackClosesBoth() {
        FindPasswordActivity find = findPassword("zhangsan@example.com");
        tap(find, R.id.find_password_btn_confirm);
        SendEmailActivity send = follow(find);
        assertEquals("已发送电子邮件至zhangsan@example.com", text(send, R.id.tv_send_email_email));
        // The resend creates a passwordResetMails counter on the user record, so the test waits
        // for the key to exist before reading 1.
        tap(send, R.id.btn_send_email_onstart);
        waitFor(() -> backend.user("zhangsan").has("passwordResetMails"));
        assertEquals(1, backend.user("zhangsan").get("passwordResetMails").getAsInt());
        // Back to login finishes both the send-e-mail screen and the find-password screen beneath
        // it.
        tap(send, R.id.btn_send_email_login);
        assertTrue(send.isFinishing());
        assertTrue(find.isFinishing());
    }

    // ---- the rules ----

    @Test
    public void splashRoutesLoggedInToMainElseToLogin() {
        // Logged in but with isFirstRun never written: nothing has started at 2 s, main starts at
        // 3 s, and isFirstRun still reads its default, so this route neither shows the agreement
        // nor clears the flag.
        prefs().edit().putBoolean("userStatus", true).commit();
        StartTheActivity splash = launch(StartTheActivity.class, null);
        later(2000);
        assertNull(next(splash));
        later(1000);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(prefs().getBoolean("isFirstRun", true));

        // Logged out and past the first run, the splash goes to login.
        prefs().edit().putBoolean("userStatus", false).putBoolean("isFirstRun", false).commit();
        splash = launch(StartTheActivity.class, null);
        later(3000);
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginButtonNeedsAccountAndPasswordOf6To18() {
        // The button needs a non-empty account and a password of 6 to 18 characters: 5 or 19
        // characters keep it off, while 6 or 18 turn it on.
        LoginActivity login = loginScreen(false);
        int btn = R.id.login_btn_register;
        assertFalse(enabled(login, btn));
        type(login, R.id.login_edit_account, "zhangsan");
        type(login, R.id.login_edit_password, "12345");
        assertFalse(enabled(login, btn));
        type(login, R.id.login_edit_password, "123456");
        assertTrue(enabled(login, btn));
        type(login, R.id.login_edit_password, "123456789012345678");
        assertTrue(enabled(login, btn));
        type(login, R.id.login_edit_password, "1234567890123456789");
        assertFalse(enabled(login, btn));
        type(login, R.id.login_edit_password, "123456");
        type(login, R.id.login_edit_account, "");
        assertFalse(enabled(login, btn));
        // the eye icon shows, then hides the password again
        EditText pw = login.findViewById(R.id.login_edit_password);
        // The eye icon swaps the field between no transformation and PasswordTransformationMethod.
        tap(login, R.id.login_img_check);
        assertFalse(pw.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.login_img_check);
        assertTrue(pw.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void rememberMeStoresRefillsAndClears() {
        LoginActivity login = loginScreen(false);
        type(login, R.id.login_edit_account, "zhangsan");
        type(login, R.id.login_edit_password, "wrong12");
        // With remember-me ticked, tapping login stores the account and password even though this
        // password is wrong.
        tap(login, R.id.login_text_checkbox);
        tap(login, R.id.login_btn_register);
        assertEquals("zhangsan", prefs().getString("userName", null));
        assertEquals("wrong12", prefs().getString("passWord", null));

        // A new login screen refills both fields, which enables the button.
        login = loginScreen(false);
        assertEquals("zhangsan", text(login, R.id.login_edit_account));
        assertEquals("wrong12", text(login, R.id.login_edit_password));
        assertTrue(enabled(login, R.id.login_btn_register));
        // A second tap unticks remember-me; the next login tap removes both keys, so a later
        // screen starts empty.
        tap(login, R.id.login_text_checkbox);
        tap(login, R.id.login_btn_register);
        assertFalse(prefs().contains("userName") || prefs().contains("passWord"));
        login = loginScreen(false);
        assertEquals("", text(login, R.id.login_edit_account));
        assertEquals("", text(login, R.id.login_edit_password));
    }

    @Test
    public void identitySwitchStoresUserRoles() {
        // The stored user_roles flag ends up matching loginScreen's argument: true after
        // loginScreen(true), and false after loginScreen(false) even when it was set true just
        // before; tapping the role icon also sets it false.
        LoginActivity login = loginScreen(true);
        assertTrue(prefs().getBoolean("user_roles", false));
        tap(login, R.id.iv_login_user_roles);
        assertFalse(prefs().getBoolean("user_roles", true));
        prefs().edit().putBoolean("user_roles", true).commit();
        loginScreen(false);
        assertFalse(prefs().getBoolean("user_roles", true));
    }

    @Test
    public void loginErrorsToastTheirCause() {
        // A wrong password and an unknown account each get their own toast.
        tapLogin("zhangsan", "zs654321", false);
        waitFor(() -> "密码错误！".equals(toast()));
        tapLogin("nobody", "zs123456", false);
        waitFor(() -> "账号错误！".equals(toast()));
        // With the backend stopped the request fails outright; the screen stays open and
        // userStatus is not set.
        backend.stop();
        LoginActivity login = tapLogin("zhangsan", "zs123456", false);
        waitFor(() -> "登陆失败,重新登陆！".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("userStatus", false));
    }

    @Test
    public void backTwiceExitsLogin() {
        LoginActivity login = loginScreen(false);
        // The first back press only shows a toast; the second, with no clock advanced between
        // them, finishes the screen.
        login.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void findPasswordFieldsFollowTheAccount() {
        // An account that is neither a mobile number nor an e-mail hides the phone block and
        // leaves confirm off.
        FindPasswordActivity find = findPassword("lisi");
        int block = R.id.find_password_phone_layout, ok = R.id.find_password_btn_confirm;
        assertEquals(View.GONE, visibility(find, block));
        assertFalse(enabled(find, ok));
        // A valid mobile shows the code and new-password fields; confirm then needs a 6-digit code
        // and a password, so "abcdef" turns it on and a 5-digit code turns it off again.
        type(find, R.id.find_password_edit_account, "13800000002");
        assertEquals(View.VISIBLE, visibility(find, block));
        type(find, R.id.find_password_edit_code, "123456");
        assertFalse(enabled(find, ok));
        type(find, R.id.find_password_edit_password, "abcdef");
        assertTrue(enabled(find, ok));
        type(find, R.id.find_password_edit_code, "12345");
        assertFalse(enabled(find, ok));
        // An e-mail hides the phone block and enables confirm with no code or password; a 10-digit
        // number is neither, so confirm is disabled.
        type(find, R.id.find_password_edit_account, "lisi@example.com");
        assertEquals(View.GONE, visibility(find, block));
        assertTrue(enabled(find, ok));
        type(find, R.id.find_password_edit_account, "1380000000");
        assertEquals(View.GONE, visibility(find, block));
        assertFalse(enabled(find, ok));

        int code = R.id.find_password_text_getcode;
        // Getting a code starts a 60-second countdown shown as " ( n ) " while the link is
        // unclickable; after 1 s it reads 59, and after 60 s in all it shows the resend text and
        // is clickable again.
        tap(find, code);
        assertEquals(" ( 60 ) ", text(find, code));
        assertFalse(find.findViewById(code).isClickable());
        later(1000);
        assertEquals(" ( 59 ) ", text(find, code));
        later(59000);
        assertEquals("重新发送", text(find, code));
        assertTrue(find.findViewById(code).isClickable());
    }

    @Test
    public void regexUtilChecksMobileAndEmail() {
        // 13800000001 passes, while a 12 prefix, 10 digits and 12 digits are refused.
        assertTrue(RegexUtil.checkMobile("13800000001"));
        assertFalse(RegexUtil.checkMobile("12800000001"));
        assertFalse(RegexUtil.checkMobile("1380000000"));
        assertFalse(RegexUtil.checkMobile("138000000012"));
        // Dots and a plus in the local part, and hyphens and subdomains in the domain, are
        // accepted; a domain with no dot, a missing @ and a space are refused.
        assertTrue(RegexUtil.checkEmail("li.si+a@mail-1.example.com"));
        assertFalse(RegexUtil.checkEmail("lisi@example"));
        assertFalse(RegexUtil.checkEmail("lisi.example.com"));
        assertFalse(RegexUtil.checkEmail("li si@example.com"));
    }
}
