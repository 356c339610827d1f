/*
 * Tests a regular user's pay and bills tabs against the backend replacement. Payments go two ways.
 * Alipay goes through PayTask, which the PaidPayTask shadow replaces in tests that declare it.
 * WeChat goes through a package the test installs. In both cases the test marks the bill paid on
 * the backend and checks that the app's outcome follows the server. PaidPayTask's static fields
 * are shared across tests and must be set before the pay tap. The helpers read fragment views,
 * search view trees for text, and lay out the bill list so its rows exist as children.
 */
package com.draretro.system.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.ui.bean.PayPaidBean;
import com.draretro.system.android.ui.billing.activity.PayMessageActivity;
import com.draretro.system.android.ui.billing.activity.PaySuccessActivity;
import com.draretro.system.android.ui.billing.activity.UserBillMessageActivity;
import com.draretro.system.android.ui.billing.fragment.PayFragment;
import com.draretro.system.android.ui.billing.fragment.UserBillFragment;
import com.draretro.system.android.ui.login.activity.LoginActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

import backend.BackendServer;

/** The pay tab, paying, the pay success screen, the bills tab and the bill detail. */
public class BillsTest extends AppTest {

    /** Test-only Alipay: the payment goes through (the backend hears of it) and Alipay answers paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Runs inside pay, so the backend already has the bill as paid when the app gets its
         * answer. Each shadowed test sets it before tapping pay.
         */
        static Runnable paid;
        /**
         * The fixed reply returned to the app. One test sets it to null and restores it
         * afterwards.
         */
        static String answer = "resultStatus={9000};memo={};result={}";

        @Implementation
        protected String pay(String orderInfo, boolean showLoading) {
            paid.run();
            return answer;
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Fragment f, int id) {
        // Unchecked cast: a view of another type shows up as a ClassCastException at the caller.
        return (T) f.getView().findViewById(id);
    }

    static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    /** Whether a TextView under v shows s. */
    static boolean shows(View v, String s) {
        // Depth-first search with an exact text match, so "178.0" does not match "178.00".
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /** Launches that activity, keeping its controller. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // Asserts that the started intent opens cls, then launches with it. Keeping the controller
        // lets the test pause and resume the screen.
        return Robolectric.buildActivity(cls, started(from, cls)).setup();
    }

    /** The id of the bill the intent hands on. */
    static int bill(Intent intent) {
        // Reads billId from the serialized bean under the payMessageBean extra.
        return ((PayPaidBean.DataBean) intent.getSerializableExtra("payMessageBean")).billId;
    }

    static RecyclerView rows(Fragment f) {
        RecyclerView list = view(f, R.id.rlv_user_bill_list);
        // A RecyclerView has child views only after layout. Measuring it at 720 x 1200 makes
        // getChildAt(0) the first row shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list;
    }

    static int icon(View row) {
        // The resource id the row's pay-state icon was created from; it tells paid rows from
        // unpaid ones.
        return shadowOf(((ImageView) row.findViewById(R.id.item_user_bill_pay_cost)).getDrawable()).getCreatedFromResId();
    }

    /** zhangsan's pay tab once it shows bill 1002; its pay button opens the pay screen. */
    ActivityController<PayMessageActivity> payScreen(MainActivity main) {
        PayFragment pay = fragment(main, PayFragment.class);
        // Waits until the total shows 178.0, so the pay button acts on that bill, then expects the
        // pay screen to be started.
        waitFor(() -> text(pay, R.id.tv_pay_message_bill_total).equals("178.0"));
        view(pay, R.id.btn_pay_message_pay).performClick();
        return next(main, PayMessageActivity.class);
    }

    @Test
    public void payTabShowsUnpaidBillsAndOpensPayment() {
        MainActivity main = login("zhangsan", "zs123456", false);
        PayFragment pay = fragment(main, PayFragment.class);
        ViewPager cards = view(pay, R.id.user_viewpager_pay);
        // The cards load asynchronously, so the test waits for an adapter holding two of them.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        assertTrue(shows(cards, "178.0"));
        assertTrue(shows(cards, "197.0"));
        assertEquals("178.0", text(pay, R.id.tv_pay_message_bill_total));
        // The same amount, written out in Chinese numerals.
        assertEquals("壹佰柒拾捌元整", text(pay, R.id.tv_pay_message_bill_total_chin));
        assertEquals("其他费用 : 3.0", text(pay, R.id.tv_pay_message_other_fee));
        assertEquals("2019-05-01 至 2019-05-31", text(pay, R.id.tv_pay_message_time));
        assertEquals(2, ((RecyclerView) view(pay, R.id.rlv_pay_message_list)).getAdapter().getItemCount());
        // setBillId selects bill 1003. It moves the main pager to page 1 and the cards to card 1,
        // and the detail fields follow.
        main.setBillId(1003);
        idle();
        assertEquals(1, cards.getCurrentItem());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
        assertEquals("197.0", text(pay, R.id.tv_pay_message_bill_total));
        assertEquals("2019-06-01 至 2019-06-30", text(pay, R.id.tv_pay_message_time));
        view(pay, R.id.btn_pay_message_pay).performClick();
        // The pay button hands on the id of the selected bill.
        assertEquals(1003, bill(started(main, PayMessageActivity.class)));
    }

    /** The payment result comes from the server, whatever Alipay answers. */
    @Test
    @Config(shadows = PaidPayTask.class)
    public void unreadableAlipayAnswerStillAsksTheServer() {
        // The shadow marks 1002 paid and answers null, so only the server can report success.
        PaidPayTask.paid = () -> backend.setBillPaid("1002");
        PaidPayTask.answer = null;
        PayMessageActivity pay = payScreen(login("zhangsan", "zs123456", false)).get();
        tap(pay, R.id.tv_pay_message_alipay);
        tap(pay, R.id.btn_pay_message_pay_ok);
        waitFor(pay::isFinishing);
        assertEquals("支付成功", toast());
        // Restores the static answer, because later tests in the same class see this field.
        PaidPayTask.answer = "resultStatus={9000};memo={};result={}";
    }

    @Test
    public void payByAlipayFailsWhileUnpaid() {
        PayMessageActivity pay = payScreen(login("zhangsan", "zs123456", false)).get();
        assertEquals("178.0", text(pay, R.id.tv_pay_message_money));
        tap(pay, R.id.tv_pay_message_alipay);
        tap(pay, R.id.btn_pay_message_pay_ok);
        // Without the shadow the real PayTask runs. The server still has the bill unpaid, so the
        // app shows the failure toast and the screen stays open.
        waitFor(() -> "支付失败".equals(toast()));
        assertEquals(0, backend.bill("1002").get("billHasPaid").getAsInt());
        assertFalse(pay.isFinishing());
        Intent noBill = new Intent(pay, PayMessageActivity.class);
        // Without the payMessageBean extra, the pay screen finishes at once.
        assertTrue(launch(PayMessageActivity.class, noBill).isFinishing());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidBillShowsPaySuccess() {
        PaidPayTask.paid = () -> backend.setBillPaid("1002");
        PayMessageActivity pay = payScreen(login("zhangsan", "zs123456", false)).get();
        tap(pay, R.id.tv_pay_message_alipay);
        tap(pay, R.id.btn_pay_message_pay_ok);
        waitFor(pay::isFinishing);
        assertEquals("支付成功", toast());
        // The success screen's title bar shows the payment-detail heading.
        assertTrue(shows(next(pay, PaySuccessActivity.class).get().findViewById(R.id.title_bar), "缴费详情"));
    }

    @Test
    public void billsTabListsBillsAndSwitchesToStatistics() {
        MainActivity main = login("zhangsan", "zs123456", false);
        UserBillFragment bills = fragment(main, UserBillFragment.class);
        // Waits for three bills; rows() lays the list out again on each poll.
        waitFor(() -> rows(bills).getAdapter().getItemCount() == 3);
        RecyclerView list = rows(bills);
        // In this account's data, child 0 is the paid bill 1001 and child 1 is the unpaid bill
        // 1002.
        View paid = list.getChildAt(0), unpaid = list.getChildAt(1);
        assertTrue(shows(paid, "2019年4月能源账单") && shows(paid, "155.0元") && shows(paid, "2019.04.01-2019.04.30"));
        // The unpaid row hides its time field.
        assertTrue(unpaid.findViewById(R.id.item_user_bill_text_time).getVisibility() != View.VISIBLE);
        assertEquals(R.drawable.ic_icon_bill_pay_cost, icon(paid));
        assertEquals(R.drawable.ic_icon_bill_not_pay_cost, icon(unpaid));
        // A row click depends on pay state: an unpaid bill opens the pay screen, a paid one opens
        // the detail.
        unpaid.performClick();
        assertEquals(1002, bill(started(main, PayMessageActivity.class)));
        paid.performClick();
        assertEquals(1001, bill(started(main, UserBillMessageActivity.class)));
        // The same icon switches between the list and the statistics view on each click.
        View switcher = ((ViewGroup) view(bills, R.id.titleBar)).getChildAt(2); // its right icon
        switcher.performClick();
        assertEquals(View.VISIBLE, view(bills, R.id.ll_statistics).getVisibility());
        assertEquals(3, ((PieChart) view(bills, R.id.piechart)).getData().getDataSetByIndex(0).getValues().size());
        // Twelve bars, 9 line points and 3 pie slices.
        assertEquals(12, ((BarChart) view(bills, R.id.bar_chart)).getData().getDataSetByIndex(0).getValues().size());
        assertEquals(9, ((LineChart) view(bills, R.id.mLineChar)).getData().getDataSetByIndex(0).getValues().size());
        switcher.performClick();
        assertEquals(View.GONE, view(bills, R.id.ll_statistics).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void billDetailShowsThePayment() {
        // A second account, with two bills; its first row opens a detail screen.
        MainActivity main = login("lisi", "ls123456", false);
        UserBillFragment bills = fragment(main, UserBillFragment.class);
        waitFor(() -> rows(bills).getAdapter().getItemCount() == 2);
        rows(bills).getChildAt(0).performClick();
        UserBillMessageActivity detail = follow(main);
        // The detail fields fill in after a request, so the test waits for the pay type to be
        // non-empty.
        waitFor(() -> !text(detail, R.id.user_bill_payment_pay_type).isEmpty());
        assertEquals("支付宝支付", text(detail, R.id.user_bill_payment_pay_type));
        assertEquals("90", text(detail, R.id.user_bill_payment_money));
        assertEquals("2019-06-05 18:40:00", text(detail, R.id.user_bill_payment_datetime));
        assertEquals("2019-05-01 至 2019-05-31", text(detail, R.id.user_bill_payment_section));
        assertEquals("2019年5月能源账单", text(detail, R.id.user_bill_payment_payee));
    }

    /** A pull on the list ends in the refresh listener; the spinner's animation, which calls it, is not drawn here. */
    static void pull(Fragment f) throws Exception {
        // mListener is a private field of SwipeRefreshLayout; if it is absent, the test fails with
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(f, R.id.srl_user_bill))).onRefresh();
    }

    /** WeChat gets the PayReq; back in the app the result is asked for: unpaid, then paid (by test code), listed as WeChat. */
    @Test
    public void weChatPayIsQueriedOnReturn() throws Exception {
        // WeChat installed: the SDK checks its signature and reads its pay screen
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Takes the expected signature from the SDK's own constant, so the installed package
        // passes its check.
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        wx.signatures = new Signature[]{new Signature((String) sign.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        // The metadata names a pay entry class in the installed package.
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.Pay");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        MainActivity main = login("zhangsan", "zs123456", false);
        ActivityController<PayMessageActivity> c = payScreen(main);
        PayMessageActivity pay = c.get();
        tap(pay, R.id.tv_pay_message_wechatpay);
        tap(pay, R.id.btn_pay_message_pay_ok);
        // After the toast, the started intent goes to the WeChat package and carries the partner
        // id and a prepay id.
        waitFor(() -> "获取成功".equals(toast())); // the order came, WeChat is called
        Intent req = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        assertEquals("1900000001", req.getStringExtra("_wxapi_payreq_partnerid"));
        assertTrue(req.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));
        // Pausing and resuming stands for coming back from WeChat. The pay screen then queries the
        // server, which still has the bill unpaid, so it shows the failure toast.
        c.pause().resume();
        waitFor(() -> "支付失败".equals(toast()));
        tap(pay, R.id.btn_pay_message_pay_ok);
        waitFor(() -> "获取成功".equals(toast()));
        // The bill is marked paid after the second order, so the next resume ends in success and
        // the screen finishes.
        backend.setBillPaid("1002");
        c.pause().resume();
        waitFor(pay::isFinishing);
        assertEquals("支付成功", toast());
        started(pay, PaySuccessActivity.class);
        UserBillFragment bills = fragment(main, UserBillFragment.class);
        // The pull reloads the list; the test waits until row 1's icon turns to the paid one.
        pull(bills);
        waitFor(() -> icon(rows(bills).getChildAt(1)) == R.drawable.ic_icon_bill_pay_cost);
        rows(bills).getChildAt(1).performClick();
        UserBillMessageActivity detail = follow(main);
        waitFor(() -> !text(detail, R.id.user_bill_payment_pay_type).isEmpty());
        assertEquals("微信支付", text(detail, R.id.user_bill_payment_pay_type));
    }

    /** Loads while the server is down, then again once it is back, then with no unpaid bill left. */
    @Test
    public void failedOrEmptyLoadsShowPromptAndEmptyView() throws Exception {
        Intent start = loginIntent("zhangsan", "zs123456", false);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("share", 0);
        // The old token is kept so the test can tell when the new login has finished.
        String token = prefs.getString("access_token", "");
        // The server is stopped before the main screen loads its data.
        backend.stop();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, start).setup();
        PayFragment pay = fragment(c.get(), PayFragment.class);
        UserBillFragment bills = fragment(c.get(), UserBillFragment.class);
        // When both loads fail, the pay tab shows its prompt page and the bill list holds a single
        // placeholder row.
        waitFor(() -> view(pay, R.id.prompt_pages_layout).getVisibility() == View.VISIBLE && rows(bills).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, view(pay, R.id.pay_message_layout).getVisibility());
        assertTrue(shows(rows(bills), "暂无数据，点击刷新"));
        // A new server on the same port. Reassigning the field makes the @After method stop this
        // one.
        backend = BackendServer.start(Integer.getInteger("backend.port"));
        LoginActivity again = launch(LoginActivity.class, null); // the new server knows no session
        type(again, R.id.login_edit_account, "zhangsan");
        type(again, R.id.login_edit_password, "zs123456");
        tap(again, R.id.login_btn_register);
        // A changed token means the new login is stored.
        waitFor(() -> !token.equals(prefs.getString("access_token", "")));
        // Tapping the placeholder row reloads the list.
        rows(bills).getChildAt(0).performClick();
        waitFor(() -> rows(bills).getAdapter().getItemCount() == 3);
        // Pausing and resuming reloads the pay tab.
        c.pause().resume();
        waitFor(() -> view(pay, R.id.prompt_pages_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(pay, R.id.pay_message_layout).getVisibility());
        // With both unpaid bills marked paid, the pay tab has nothing to show and goes back to its
        // prompt.
        backend.setBillPaid("1002");
        backend.setBillPaid("1003");
        c.pause().resume();
        waitFor(() -> view(pay, R.id.prompt_pages_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(pay, R.id.pay_message_layout).getVisibility());
        // With no bills at all, the list shows only the placeholder row.
        backend.edit(db -> db.add("bills", new JsonArray()));  // no bill left at all
        pull(bills);
        waitFor(() -> shows(rows(bills), "暂无数据，点击刷新"));
        assertEquals(1, rows(bills).getAdapter().getItemCount());
    }
}
