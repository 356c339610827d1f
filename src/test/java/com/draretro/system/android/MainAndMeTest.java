/*
 * Robolectric tests of the main screen's role-dependent tabs, the Me tab and the screens it opens
 * (user info, e-mail editing, about), the notification manager's routing, and the pure helpers
 * PayResult, Utils and TimeUtil. Two shadows replace real behaviour: Heard swaps
 * PayFragment.notifyUpdate for a per-fragment recorder, and ThreadPayTask swaps PayTask.pay for
 * one that records its order and calling thread and always answers status 6001. Both keep their
 * records in static fields, so the @Before method clears them before each test. The screen tests
 * log in as zhangsan against the backend inherited from AppTest and check what that server's data
 * makes the app show.
 */
package com.draretro.system.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.base.PayResult;
import com.draretro.system.android.network.RequestNetworkReturn;
import com.draretro.system.android.network.UserNetWorkRequest;
import com.draretro.system.android.ui.billing.fragment.PayFragment;
import com.draretro.system.android.ui.billing.fragment.UserBillFragment;
import com.draretro.system.android.ui.login.activity.LoginActivity;
import com.draretro.system.android.ui.mine.activity.AboutUsActivity;
import com.draretro.system.android.ui.mine.activity.AgreementActivity;
import com.draretro.system.android.ui.mine.activity.EditUserEmailActivity;
import com.draretro.system.android.ui.mine.activity.UserInfoActivity;
import com.draretro.system.android.utils.TimeUtil;
import com.draretro.system.android.utils.Utils;
import com.draretro.system.android.utils.observer.INotifyListener;
import com.draretro.system.android.utils.observer.NotifyListenerManager;
import com.draretro.system.android.utils.observer.NotifyObject;
import com.draretro.system.android.utils.observer.TestActivity;
import com.jpeng.jptabbar.JPTabBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Main tabs, the Me tab and its screens, notifications; then PayResult, Utils, TimeUtil, routing. */
@Config(shadows = {MainAndMeTest.Heard.class, MainAndMeTest.ThreadPayTask.class})
public class MainAndMeTest extends AppTest {
    // A single shared manager, so a listener left registered by one test would still hear the next
    // test's notifications; the routing test unregisters every listener it registers.
    private static final NotifyListenerManager NOTIFY = NotifyListenerManager.getInstance();

    /** Records what each PayFragment is notified of. */
    @Implements(PayFragment.class)
    public static class Heard {
        /**
         * Keyed by the real PayFragment object, so each fragment's notifications stay separate;
         * guarded by its own lock because the pay test reads it while notifications can come from
         * a worker thread.
         */
        static final Map<Object, List<NotifyObject>> BY = new HashMap<>();
        @RealObject PayFragment real;

        @Implementation
        protected void notifyUpdate(NotifyObject o) {
            synchronized (BY) {
                BY.computeIfAbsent(real, k -> new ArrayList<>()).add(o);
            }
        }

        /**
         * The default list is a fresh one that is never stored, so for a fragment that heard
         * nothing the result is simply empty, and adding to it records nothing.
         */
        static List<NotifyObject> of(Object f) {
            synchronized (BY) {
                return BY.getOrDefault(f, new ArrayList<>());
            }
        }
    }

    /** Records the order and the thread PayTask.pay is called with; answers unpaid. */
    @Implements(PayTask.class)
    public static class ThreadPayTask {
        /**
         * Volatile because pay runs on whatever thread the app picks, while the test reads these
         * fields on its own thread.
         */
        static volatile String order;
        static volatile Thread thread;

        @Implementation
        protected String pay(String o, boolean b) {
            order = o;
            thread = Thread.currentThread();
            // A fixed "unpaid" answer; as payResultReadsResultStatusWherever shows, PayResult
            // reads its status as "6001", never "9000".
            return "resultStatus={6001};memo={};result={}";
        }
    }

    // The shadows' static records outlive a test, so without clearing, a waitFor on Heard.of could
    // be satisfied by an earlier test's notification; thread is not reset, since it is only read
    // after order was set again.
    @Before
    public void forget() {
        Heard.BY.clear();
        ThreadPayTask.order = null;
    }

    private static MainActivity main(boolean admin) {
        return login("zhangsan", "zs123456", admin);
    }

    /** Logs out through the me tab (the splash then routes to login) and logs in again. */
    private static MainActivity again(MainActivity m, boolean admin) {
        // Index 3 is the "我的" (me) tab, the last of the four tabs both roles show.
        tapTab(m, 3);
        tap(m, R.id.cv_me_login_out);
        return main(admin);
    }

    private static void tapTab(MainActivity m, int i) {
        // The tab bar's children are its tabs in order; performClick returns true only if a click
        // listener ran, so a tab without a listener fails here.
        assertTrue(((JPTabBar) m.findViewById(R.id.main_tab_bar)).getChildAt(i).performClick());
        idle();
    }

    private static List<String> tabs(MainActivity m) {
        JPTabBar bar = m.findViewById(R.id.main_tab_bar);
        List<String> t = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) t.add(text(bar.getChildAt(i)));
        return t;
    }

    private static Drawable icon(Activity a, int id) {
        // Index 0 is the start/left compound drawable, which stays null until the avatar has been
        // set; the tests wait for it to be non-null.
        return ((TextView) a.findViewById(id)).getCompoundDrawables()[0];
    }

    /** The me tab's row opens a screen of the main screen; launches it. */
    private static <T extends Activity> T fromMe(MainActivity m, int row) {
        tapTab(m, 3);
        tap(m, row);
        return follow(m);
    }

    @Test
    public void mainTabsFollowRoleTapShowsPageAndBackTwiceExits() {
        MainActivity m = main(false);
        assertEquals(Arrays.asList("首页", "缴费", "账单", "我的"), tabs(m));
        tapTab(m, 2);
        // Tab 2 selects page 2 of the pager, which holds UserBillFragment and is now visible to
        // the user.
        assertEquals(2, ((ViewPager) m.findViewById(R.id.main_view_pager)).getCurrentItem());
        assertTrue(fragment(m, UserBillFragment.class).getUserVisibleHint());
        // The first back press only shows the "press again to exit" toast and leaves the activity
        // running; the second finishes it.
        m.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        assertTrue(m.isFinishing());
        assertEquals(Arrays.asList("首页", "计费", "运维", "我的"), tabs(again(m, true)));
    }

    @Test
    public void meTabShowsUserRowsOpenScreensAndLogoutOpensLogin() {
        MainActivity m = main(false);
        tapTab(m, 3);
        // Name and avatar arrive asynchronously from the backend, so the test waits for both
        // before checking the rest of the tab.
        waitFor(() -> text(m, R.id.stv_me_user_name).equals("zhangsan") && icon(m, R.id.stv_me_user_icon) != null);
        assertEquals(View.GONE, m.findViewById(R.id.cv_me_model).getVisibility());
        tap(m, R.id.cv_me_user_info);
        started(m, UserInfoActivity.class);
        tap(m, R.id.cv_me_about);
        started(m, AboutUsActivity.class);
        tap(m, R.id.cv_me_agreement);
        started(m, AgreementActivity.class);
        tap(m, R.id.cv_me_login_out);
        // The default passed here is true, so reading false shows that logout actually wrote
        // userStatus = false.
        assertFalse(m.getSharedPreferences("share", 0).getBoolean("userStatus", true));
        assertTrue(m.isFinishing());
        started(m, LoginActivity.class);
        // m is finishing after logout, so a fresh admin login supplies the activity that shows the
        // model card.
        MainActivity a = main(true);
        tapTab(a, 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_me_model).getVisibility());
    }

    @Test
    public void userInfoFillsAdminBlockOpensEmailAndUploadsPickedAvatar() throws Exception {
        MainActivity m = main(true);
        UserInfoActivity u = fromMe(m, R.id.cv_me_user_info);
        waitFor(() -> text(u, R.id.stv_user_info_name_id).equals("zhangsan") && icon(u, R.id.stv_user_info_icon) != null);
        assertEquals("张三", text(u, R.id.stv_user_info_name));
        assertEquals("13800000001", text(u, R.id.stv_user_info_phone));
        // For an admin the plain-user block is hidden; editEmailShowsTheUsersEmail checks that a
        // user sees the opposite block hidden.
        assertEquals(View.GONE, u.findViewById(R.id.userinfo_user_layout).getVisibility());
        tap(u, R.id.cv_me_user_info_email);
        Intent mail = shadowOf(u).getNextStartedActivity();
        assertEquals(EditUserEmailActivity.class.getName(), mail.getComponent().getClassName());
        // The e-mail card hands the e-mail loaded from the server to the edit screen as the
        // "email" extra.
        assertEquals("zhangsan@example.com", mail.getStringExtra("email"));

        tap(u, R.id.stv_user_info_icon);
        // Tapping the avatar asks for content with startActivityForResult; the test answers as a
        // picker would, with a file Uri of a 3x2 PNG written to the cache directory.
        ShadowActivity.IntentForResult pick = shadowOf(u).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(u.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(u).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
        // Robolectric's shadow bitmap describes what it was decoded from, so a description
        // containing the file path shows that the picked image itself is displayed.
        String shown = shadowOf(((BitmapDrawable) icon(u, R.id.stv_user_info_icon)).getBitmap()).getDescription();
        assertTrue(shown, shown.contains(png.getPath()));
        waitFor(() -> !backend.user("zhangsan").get("headImage").getAsString().equals("avatar.png"));
        String head = backend.user("zhangsan").get("headImage").getAsString();
        assertTrue(head, head.startsWith("head_1_") && head.endsWith(".png"));
        // the upload hands the server's answer to its caller
        String[] reply = new String[1];
        // Calls the upload helper directly to see what its callback receives; a failure stores
        // "failed <code>", so the assertion message shows the code.
        UserNetWorkRequest.loadRequestUserUpdateHeadImage(u, png.getPath(), new RequestNetworkReturn<String>() {
            public void onSuccessResult(String result) {
                reply[0] = result;
            }

            public void onFailError(int code, String message) {
                reply[0] = "failed " + code;
            }
        });
        waitFor(() -> reply[0] != null);
        // The callback gets the server's JSON text, including the new head_1_ name.
        assertTrue(reply[0], reply[0].contains("\"headImage\":\"head_1_"));
        // the next user/info names the uploaded image, which only the upload put on the server
        UserInfoActivity next = fromMe(m, R.id.cv_me_user_info);
        // A fresh user info screen shows an icon only if the image named by the server can be
        // loaded.
        waitFor(() -> icon(next, R.id.stv_user_info_icon) != null);
    }

    @Test
    public void editEmailShowsTheUsersEmail() {
        UserInfoActivity u = fromMe(main(false), R.id.cv_me_user_info);
        waitFor(() -> text(u, R.id.userinfo_user).equals("zhangsan"));
        assertEquals(View.GONE, u.findViewById(R.id.userinfo_admin_layout).getVisibility());
        tap(u, R.id.cv_me_user_info_email);
        EditUserEmailActivity e = follow(u);
        assertEquals("zhangsan@example.com", text(e, R.id.et_edit_user_email));
        Intent noEmail = new Intent(u, EditUserEmailActivity.class);
        // An intent without an "email" extra leaves the field empty rather than showing "null".
        assertEquals("", text(launch(EditUserEmailActivity.class, noEmail), R.id.et_edit_user_email));
        // before the profile has come (here it never does) the e-mail card opens nothing
        backend.stop();
        UserInfoActivity early = launch(UserInfoActivity.class, null);
        tap(early, R.id.cv_me_user_info_email);
        assertNull(next(early));
    }

    @Test
    public void aboutShowsLogoByRoleAndVersion() {
        MainActivity m = main(false);
        for (boolean admin : new boolean[]{false, true}) {
            // The first pass uses the user login; the second logs out and back in as admin through
            // again.
            if (admin) m = again(m, true);
            AboutUsActivity a = fromMe(m, R.id.cv_me_about);
            ImageView logo = a.findViewById(R.id.stv_about_us_icon);
            // The logo's drawable resource depends on the role, while the version text is the same
            // for both.
            assertEquals(admin ? R.drawable.icon_admin_logo : R.drawable.icon_login_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
            assertEquals("版本号：v1.0.0", text(a, R.id.stv_about_us_user_name));
        }
    }

    @Test
    public void registeredAppListenersGetNotificationsUntilDestroyed() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, loginIntent("zhangsan", "zs123456", false)).setup();
        PayFragment pay = fragment(c.get(), PayFragment.class);
        NotifyObject o = new NotifyObject(5);
        NOTIFY.notifyListener(o, PayFragment.class);
        NOTIFY.notifyListener(pay);
        NOTIFY.notifyListener(o, UserBillFragment.class);
        // The class notification carries o; the one naming the pay fragment itself arrives as
        // null; the one for UserBillFragment does not reach PayFragment at all.
        assertEquals(Arrays.asList(o, null), Heard.of(pay));
        c.destroy();
        NOTIFY.notifyListener(o, PayFragment.class);
        // Still two entries after destroy, so destroying the activity removed the fragment from
        // the manager.
        assertEquals(2, Heard.of(pay).size());
    }

    @Test
    public void payNotificationRunsPayTaskOffMainThreadAndNotifiesPayFragment() {
        MainActivity m = main(false);
        PayFragment pay = fragment(m, PayFragment.class);
        // A notification with what 1 and an order string, sent to the main activity, makes it call
        // PayTask with that string on a thread other than the main looper's and then pass a what-1
        // notification to PayFragment.
        NOTIFY.notifyListener(new NotifyObject(1, "app_id=1&biz=2"), m);
        waitFor(() -> !Heard.of(pay).isEmpty());
        assertEquals("app_id=1&biz=2", ThreadPayTask.order);
        assertNotSame(Looper.getMainLooper().getThread(), ThreadPayTask.thread);
        assertEquals(1, Heard.of(pay).get(0).what);
    }

    @Test
    public void payResultReadsResultStatusWherever() {
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={\"a\":1}").getResultStatus());
        assertEquals("6001", new PayResult("memo={用户取消};resultStatus={6001};result={}").getResultStatus());
        assertEquals("", new PayResult("resultStatus={};memo={}").getResultStatus());
        assertNull(new PayResult("memo={x}").getResultStatus());
    }

    @Test
    public void utilsTokenArcTemperatureAndOneDecimal() {
        Activity a = Robolectric.setupActivity(Activity.class);
        // Without an access_token in the "share" preferences the authorization is empty, not null.
        assertEquals("", Utils.getAuthorization(a));
        a.getSharedPreferences("share", 0).edit().putString("access_token", "t-1").commit();
        assertEquals("t-1", Utils.getAuthorization(a));
        // In these cases the result is 5 plus the first argument, as a one-decimal string: 17
        // gives 22.0, 0 gives 5.0, 30 gives 35.0.
        assertEquals("22.0", Utils.getStrResult(17, 5, 35));
        assertEquals("5.0", Utils.getStrResult(0, 5, 35));
        assertEquals("35.0", Utils.getStrResult(30, 5, 35));
        assertEquals("22.5", Utils.doubleToString(22.5));
        // 22.46 rounds to one decimal as 22.5, and a whole number keeps its ".0".
        assertEquals("22.5", Utils.doubleToString(22.46));
        assertEquals("24.0", Utils.doubleToString(24));
    }

    @Test
    public void billPeriodPlainAndCompact() {
        assertEquals("2019-05-01 至 2019-05-31", TimeUtil.toStartEndDateTime("2019-05-01", "2019-05-31", false));
        // A time part is dropped from either date; the compact form uses dots and a bare hyphen,
        // and accepts a date with or without a time.
        assertEquals("2019-05-01 至 2019-05-31", TimeUtil.toStartEndDateTime("2019-05-01 00:00:00", "2019-05-31 23:59:59", false));
        assertEquals("2019.05.01-2019.05.31", TimeUtil.toStartEndDateTime("2019-05-01 00:00:00", "2019-05-31", true));
    }

    // A plain listener that registers itself with the shared manager and keeps every object it is
    // notified with, in order.
    static class L implements INotifyListener {
        final List<NotifyObject> got = new ArrayList<>();

        public void registerListener() {
            NOTIFY.registerListener(this);
        }

        public void unRegisterListener() {
            NOTIFY.unRegisterListener(this);
        }

        public void notifyUpdate(NotifyObject o) {
            got.add(o);
        }
    }

    // A subclass of L, used to show that notifying L.class does not reach subclass instances.
    static class K extends L {
    }

    @Test
    public void routingByClassOrInstanceTitleToRegisteredOnly() {
        L a = new L(), b = new L();
        K k = new K();
        L never = new L();
        for (L l : Arrays.asList(a, b, k)) l.registerListener();
        NotifyObject o = new NotifyObject(3);
        NOTIFY.notifyListener(o, L.class);
        NOTIFY.notifyListener(k);
        NOTIFY.notifyListener(o, never);
        b.unRegisterListener();
        NOTIFY.notifyListener(o, b);
        NOTIFY.notifyListener(L.class);
        for (L l : Arrays.asList(a, k)) l.unRegisterListener();
        // a heard the class notification with o and, later, the bare class notification as null; b
        // lost the second because it had been unregistered; k heard only its own instance
        // notification; never, which was not registered, got nothing even when named.
        assertEquals(Arrays.asList(o, null), a.got);
        assertEquals(Arrays.asList(o), b.got);
        assertEquals(Arrays.asList((NotifyObject) null), k.got);
        assertTrue(never.got.isEmpty());
        // the observer demo takes both kinds of notification that it sends
        ActivityController<TestActivity> demo = Robolectric.buildActivity(TestActivity.class).setup();
        NOTIFY.notifyListener(TestActivity.class);
        NOTIFY.notifyListener(new NotifyObject(1), TestActivity.class);
        demo.destroy();
    }
}
