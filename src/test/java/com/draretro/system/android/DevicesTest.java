/*
 * Drives the device screens under Robolectric against the fake backend from AppTest, and checks
 * both the rendered views and the device records the backend stores. Each test logs in through
 * home or device, which wait until the home list shows every device of the account. It then taps,
 * drags or posts, and reads the backend record back with state. Replies arrive off the main
 * thread, so settle drains the HTTP dispatcher and idles the looper before any view is read. Flows
 * that depend on the home poll use waitFor on a condition instead. The main field is shared by the
 * helpers and by stopPolling.
 */
package com.draretro.system.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.ui.bean.UserDeviceListBean;
import com.draretro.system.android.ui.home.activity.devices.DeviceThermostatActivity;
import com.draretro.system.android.ui.home.activity.devices.LoraDeviceActivity;
import com.draretro.system.android.ui.home.fragment.HomeUserFragment;
import com.draretro.system.android.utils.PreferencesUtil;
import com.google.gson.JsonObject;
import com.vise.xsnow.http.ViseHttp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The user home, the thermostat and the lora device, and the rules they rest on. */
public class DevicesTest extends AppTest {
    /**
     * Set by home and read by list, card, arcItem and stopPolling; it stays null in a test that
     * never logs in, which stopPolling checks for.
     */
    private MainActivity main;

    /**
     * Cancels the home fragment's polling timer after each test, so its periodic requests do not
     * keep running once the test has ended.
     */
    @After
    public void stopPolling() {
        if (main == null) return;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeUserFragment && ((HomeUserFragment) f).timer != null) ((HomeUserFragment) f).timer.cancel();
    }

    @Test
    public void userHomeListsAndControlsAllDevices() {
        home();
        // Two of the four devices are online and two offline; card 0 is an online device and card
        // 3 the offline one.
        assertEquals("2", text(main, R.id.fragment_home_user_online_text));
        assertEquals("2", text(main, R.id.fragment_home_user_offline_text));
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("客厅温控器", text(card(0), R.id.item_home_device_name));
        assertEquals("24.5", text(card(0), R.id.item_home_device_dis_temp));
        assertEquals("开", text(card(0), R.id.item_home_device_switch_state));
        assertEquals("离线", text(card(3), R.id.item_home_device_switch_state));

        // Item 1 of the arc menu asks for confirmation before switching every device off; once
        // confirmed, the backend records switch 0 at once, while the card changes only when the
        // list is next reloaded.
        arcItem(1);
        assertEquals("确认关机全部设备！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        waitFor(() -> "操作成功！".equals(toast()));
        assertEquals(0, state("LR0001A1", "switch_status"), 0);
        assertEquals(0, state("TH8208C1", "switch_status"), 0);
        waitFor(() -> "关".equals(text(card(0), R.id.item_home_device_switch_state)));  // the next 5 s poll

        tap(main, R.id.stv_home_user_device_on);
        confirm();
        // The all-on button posts the same way; waiting on the backend record is enough, with no
        // toast checked.
        waitFor(() -> state("TH8202B1", "switch_status") == 1);

        // The temperature popup opens at 5, so two plus taps make 7; the value is posted only when
        // the popup is dismissed.
        tap(main, R.id.stv_home_user_device_temp_regulation);
        View pop = popup().getContentView();
        pop.findViewById(R.id.pop_temp_plus_img).performClick();
        pop.findViewById(R.id.pop_temp_plus_img).performClick();
        assertEquals("7", text(pop, R.id.pop_dis_temp_text));
        popup().dismiss();
        waitFor(() -> state("LR0002A2", "temp_setting") == 7);

        // Card clicks route by device type: card 0 opens the lora screen and card 2 the thermostat
        // screen, and each passes the device's udid as the devUdid extra.
        card(0).performClick();
        Intent lora = shadowOf(main).getNextStartedActivity();
        assertEquals(LoraDeviceActivity.class.getName(), lora.getComponent().getClassName());
        assertEquals("LR0001A1", lora.getStringExtra("devUdid"));
        card(2).performClick();
        Intent fan = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceThermostatActivity.class.getName(), fan.getComponent().getClassName());
        assertEquals("TH8208C1", fan.getStringExtra("devUdid"));
        // a device of a type with no screen opens nothing
        backend.edit(db -> db.getAsJsonArray("devices").get(2).getAsJsonObject().addProperty("deviceTypeId", 10005));
        // The type change reaches the adapter only after a poll, so the test waits for the bound
        // data at position 2 to carry it before clicking.
        waitFor(() -> ((UserDeviceListBean.DataBean.DevicesBean) ((BaseQuickAdapter<?, ?>) list().getAdapter()).getData().get(2)).getDeviceTypeId() == 10005);
        card(2).performClick();
        assertNull(next(main));
    }

    @Test
    public void thermostatControlsPostAndRerender() {
        // The second account's first card; the arc progress is the setting minus 5, here 25 − 5 =
        // 20.
        Activity t = device("lisi", 0);
        assertEquals("客厅空调", text(t, R.id.heand_title_text));
        assertEquals("27.0", text(t, R.id.thermostat_text_dis_temp));
        assertEquals("25.0", text(t, R.id.thermostat_text_debugging_distemp));
        assertEquals(20f, arc(t), 0);
        assertEquals("开", text(t, R.id.thermostat_on_off_text));
        assertTrue(shown(t, R.id.thermostat_img_on) && shown(t, R.id.rl_thermostat_zhongsu) && shown(t, R.id.thermostat_img_leng));

        // Tapping the on icon posts switch 0; the screen then shows the off icon, hides the fan
        // row and disables the arc.
        send(t, R.id.thermostat_img_on);
        assertEquals(0, state("TH8202B2", "switch_status"), 0);
        assertTrue(shown(t, R.id.thermostat_img_off) && !shown(t, R.id.rl_thermostat_zhongsu));
        assertFalse(t.findViewById(R.id.thermostat_seek_arc).isEnabled());
        send(t, R.id.thermostat_img_off);  // the tap clears fan and mode; the reply shows them again
        assertEquals(1, state("TH8202B2", "switch_status"), 0);
        assertTrue(shown(t, R.id.rl_thermostat_zhongsu) && shown(t, R.id.thermostat_img_leng));
        // Each fan or mode tap posts its value and the reply re-renders, leaving one fan icon and
        // one mode icon shown: high speed is fan 1, automatic is fan 4 and the heating icon is run
        // mode 2.
        send(t, R.id.rl_thermostat_gaosu_false);
        assertEquals(1, state("TH8202B2", "fan_setting"), 0);
        assertTrue(shown(t, R.id.rl_thermostat_gaosu) && !shown(t, R.id.rl_thermostat_zhongsu));
        send(t, R.id.thermostat_img_re_false);
        assertEquals(2, state("TH8202B2", "run_mode"), 0);
        assertTrue(shown(t, R.id.thermostat_img_re) && !shown(t, R.id.thermostat_img_leng));
        send(t, R.id.thermostat_img_zidong_false);
        assertEquals(4, state("TH8202B2", "fan_setting"), 0);
        assertTrue(shown(t, R.id.thermostat_img_zidong) && !shown(t, R.id.rl_thermostat_gaosu));
        // At 270 degrees dragArc touches straight above the centre, at x = w/2 and y = h/2 − h/3.
        dragArc(t, 270);  // top of the arc: half way, 20 degrees
        settle();
        assertEquals(20, state("TH8202B2", "temp_setting"), 0);
        assertEquals("20.0", text(t, R.id.thermostat_text_debugging_distemp));
        // 20 − 5 gives the progress of 15.
        assertEquals(15f, arc(t), 0);
    }

    @Test
    public void loraControlsPostAndFollowHomePoll() {
        // Card 0 of the first account is the lora device LR0001A1.
        Activity l = device(0);
        assertEquals("客厅温控器", text(l, R.id.heand_title_text));
        assertEquals("22.0", text(l, R.id.thermostat_text_debugging_distemp));
        assertTrue(shown(l, R.id.thermostat_img_on) && shown(l, R.id.rl_thermostat_zhongsu) && shown(l, R.id.thermostat_img_leng));

        // These steps wait on the backend record and the view rather than calling settle.
        tap(l, R.id.rl_thermostat_gaosu_false);
        waitFor(() -> state("LR0001A1", "fan_setting") == 1 && shown(l, R.id.rl_thermostat_gaosu));
        tap(l, R.id.thermostat_img_zidong_false);
        waitFor(() -> state("LR0001A1", "fan_setting") == 4);
        assertTrue(shown(l, R.id.thermostat_img_zidong) && !shown(l, R.id.rl_thermostat_gaosu));
        // Once automatic is chosen, the high-speed icon is left with no animation.
        assertNull(l.findViewById(R.id.thermostat_img_gaosu).getAnimation());
        tap(l, R.id.thermostat_img_re_false);
        waitFor(() -> state("LR0001A1", "run_mode") == 2);
        dragArc(l, 90);  // the gap's right half snaps to the top: 35 degrees
        waitFor(() -> state("LR0001A1", "temp_setting") == 35);
        tap(l, R.id.thermostat_img_on);
        waitFor(() -> state("LR0001A1", "switch_status") == 0 && shown(l, R.id.thermostat_img_off));
        tap(l, R.id.thermostat_img_off);
        waitFor(() -> state("LR0001A1", "switch_status") == 1 && shown(l, R.id.thermostat_img_on));

        // The home activity is still alive below the lora screen, so its buttons still post and
        // its poll keeps running.
        tap(main, R.id.stv_home_user_device_off);  // all off from home: the open screen follows the next poll
        confirm();
        waitFor(() -> shown(l, R.id.thermostat_img_off));
        assertEquals("关", text(l, R.id.thermostat_on_off_text));
    }

    @Test
    public void thermostatStepsOneDegreeAndClampsAt5And35() {
        // Card 1 is TH8202B1 with a setting of 24, so one minus tap shows 23 and progress 18.
        Activity t = device(1);
        tap(t, R.id.thermostat_img_jian);
        assertEquals("23.0", text(t, R.id.thermostat_text_debugging_distemp));
        assertEquals(18f, arc(t), 0);
        waitFor(() -> state("TH8202B1", "temp_setting") == 23);  // each step is sent
        // From 23, 18 steps reach 5 and the 19th must leave it at 5 with progress 0; likewise 30
        // of the 31 plus taps reach 35, which is progress 30.
        for (int i = 0; i < 19; i++) step(t, R.id.thermostat_img_jian);  // 18 steps to 5, then one at the limit
        assertEquals("5.0", text(t, R.id.thermostat_text_debugging_distemp));
        assertEquals(0f, arc(t), 0);
        for (int i = 0; i < 31; i++) step(t, R.id.thermostat_img_jia);
        assertEquals("35.0", text(t, R.id.thermostat_text_debugging_distemp));
        assertEquals(30f, arc(t), 0);

        // In the previous test, tapping the off icon set the switch to 1; the drags that follow
        // rely on the arc taking touches, which it does not while off.
        send(t, R.id.thermostat_img_off);
        dragArc(t, 100);  // the gap's left half snaps to the start: 5 degrees
        settle();
        assertEquals(5, state("TH8202B1", "temp_setting"), 0);
        assertEquals("5.0", text(t, R.id.thermostat_text_debugging_distemp));
        // 80 degrees lies right of the vertical, the mirror of 100, so it snaps to the end of the
        // range, 35.
        dragArc(t, 80);
        settle();
        assertEquals(35, state("TH8202B1", "temp_setting"), 0);
        assertEquals(30f, arc(t), 0);
    }

    @Test
    public void offlineLoraIgnoresTaps() {
        // Card 3 is the offline device; its backend record is copied before the taps to show that
        // none of them posted.
        Activity l = device(3);
        JsonObject before = backend.device("LR0002A2");
        assertTrue(shown(l, R.id.thermostat_img_off));
        for (int id : new int[]{R.id.thermostat_img_off, R.id.thermostat_img_on, R.id.rl_thermostat_disu_false,
                R.id.thermostat_img_zidong_false, R.id.thermostat_img_leng_false, R.id.thermostat_img_jia, R.id.thermostat_img_jian})
            tap(l, id);
        // Nothing signals that no request was made, so the test waits half a second of wall-clock
        // time for any stray request before comparing.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(before, backend.device("LR0002A2"));
        assertEquals("20.0", text(l, R.id.thermostat_text_debugging_distemp));
        assertTrue(shown(l, R.id.thermostat_img_off) && !shown(l, R.id.rl_thermostat_disu) && !shown(l, R.id.thermostat_img_zidong));
    }

    @Test
    public void temperaturePopupKeeps5To35() {
        home();
        // Menu item 3 opens the temperature popup, which starts at 5.
        arcItem(3);
        View pop = popup().getContentView();
        View minus = pop.findViewById(R.id.pop_temp_minus_img), plus = pop.findViewById(R.id.pop_temp_plus_img);
        assertEquals("5", text(pop, R.id.pop_dis_temp_text));
        minus.performClick();
        assertEquals("5", text(pop, R.id.pop_dis_temp_text));
        View bar = pop.findViewById(R.id.pop_temp_seek_bar);
        // A touch at twice the bar's width lies past its right end and clamps to 35; a touch a
        // full width to the left clamps to 5.
        touch(bar, bar.getWidth() * 2f, bar.getHeight() / 2f);
        assertEquals("35", text(pop, R.id.pop_dis_temp_text));
        plus.performClick();
        assertEquals("35", text(pop, R.id.pop_dis_temp_text));
        minus.performClick();
        assertEquals("34", text(pop, R.id.pop_dis_temp_text));
        touch(bar, -bar.getWidth(), bar.getHeight() / 2f);
        assertEquals("5", text(pop, R.id.pop_dis_temp_text));
        // 5 + 1 = 6 is the value the dismiss would post.
        plus.performClick();
        // With the region changed, the post on dismiss fails and LR0001A1 keeps its setting of 22.
        PreferencesUtil.putString(main, "regionId", "12");  // another household's region: none of this user's devices
        popup().dismiss();
        waitFor(() -> "操作失败！".equals(toast()));
        assertEquals(22, state("LR0001A1", "temp_setting"), 0);
    }

    // ---- helpers ----

    private void home() {
        home("zhangsan");
    }

    /**
     * The account sets both the password and the expected count, 3 for the second account and 4
     * otherwise; waiting for the count text and for the laid-out child count means every card has
     * a bound view holder.
     */
    private void home(String user) {
        boolean lisi = user.equals("lisi");
        main = login(user, lisi ? "ls123456" : "zs123456", false);
        int n = lisi ? 3 : 4;
        waitFor(() -> String.valueOf(n).equals(text(main, R.id.fragment_home_user_all_text)) && list().getChildCount() == n);
    }

    private Activity device(int card) {
        return device("zhangsan", card);
    }

    /**
     * Clicks the card, idles so the start request is recorded, then follows it into the started
     * activity.
     */
    private Activity device(String user, int card) {
        home(user);
        card(card).performClick();
        idle();
        return follow(main);
    }

    private RecyclerView list() {
        return main.findViewById(R.id.fragment_home_recycler_user_layout);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * callers rely on home having waited for all cards.
     */
    private View card(int i) {
        return list().findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Child 3 of the arc view is clicked first, then the child at item − 1, so item counts from 1.
     */
    private void arcItem(int item) {
        ViewGroup arc = main.findViewById(R.id.view_arc);
        arc.getChildAt(3).performClick();
        arc.getChildAt(item - 1).performClick();
        idle();
    }

    /** Taps and waits until the app's HTTP calls are done and their replies handled. */
    private static void send(Activity a, int id) {
        tap(a, id);
        settle();
    }

    /** A −/+ tap, then its reply, which re-renders the screen, as a user waits between taps. */
    private static void step(Activity a, int id) {
        tap(a, id);
        settle();
    }

    private static void settle() {
        // The client is read from ViseHttp's static field "client"; once its dispatcher has no
        // running or queued calls, idling the main looper lets the reply callbacks run before
        // views are checked.
        Dispatcher d = ((OkHttpClient) ReflectionHelpers.getStaticField(ViseHttp.class, "client")).dispatcher();
        waitFor(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        idle();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Reads one key of the backend's stored device as a number; callers compare it with a delta of
     * 0.
     */
    private double state(String udid, String key) {
        return backend.device(udid).get(key).getAsDouble();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the seek arc's private progress field by reflection; it is 5 below the shown setting,
     * so 5–35 maps to 0–30.
     */
    private static float arc(Activity a) {
        return ReflectionHelpers.getField(a.findViewById(R.id.thermostat_seek_arc), "progress");
    }

    /** Touches the arc at the given angle (clockwise from 3 o'clock) and lifts. */
    private static void dragArc(Activity a, double degrees) {
        View v = a.findViewById(R.id.thermostat_seek_arc);
        double r = Math.toRadians(degrees);
        // The point lies a third of the view's size from the centre; y grows downward, so angles
        // run clockwise, and getWidth()/3 is integer division.
        touch(v, v.getWidth() / 2f + (float) (v.getWidth() / 3 * Math.cos(r)), v.getHeight() / 2f + (float) (v.getHeight() / 3 * Math.sin(r)));
    }

    private static void touch(View v, float x, float y) {
        // A view that is not yet laid out has width 0, and coordinates on it would mean nothing.
        assertTrue(v.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP go to the same point with the same event time and no movement in between.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        idle();
    }
}
