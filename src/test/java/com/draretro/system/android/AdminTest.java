/*
 * Drives the app as the admin account under Robolectric. admin() logs in through the splash and
 * login screens, using the AppTest helpers. Each test then taps tabs, tiles, tree rows and popups,
 * and reads back page indexes, titles and row texts. Every helper settles the main looper after
 * acting, so assertions see the result of the tap. row() also scrolls, so that the requested
 * holder exists. Each test starts from a fresh login against the backend replacement that AppTest
 * starts before it.
 */
package com.draretro.system.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.ui.billing.activity.ClearingLogActivity;
import com.draretro.system.android.ui.billing.activity.DateDataActivity;
import com.draretro.system.android.ui.billing.activity.ScreenActivity;
import com.draretro.system.android.ui.billing.activity.StatisticsActivity;
import com.draretro.system.android.ui.billing.fragment.BillingFragment;
import com.draretro.system.android.ui.billing.fragment.FragmentSettlement;
import com.draretro.system.android.ui.billing.fragment.FragmentSettlementConfirm;
import com.draretro.system.android.ui.billing.fragment.FragmentSettlementQuery;
import com.draretro.system.android.ui.home.fragment.HomeFragment;
import com.draretro.system.android.ui.operation.activity.MonitoringControActivity;
import com.draretro.system.android.ui.operation.activity.MonitoringDetailedActivity;
import com.draretro.system.android.ui.operation.fragment.OperationFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.gm.views.AbTitleBar;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Admin side: home, billing tab, filter, operation tab and statistics (user_roles true). */
public class AdminTest extends AppTest {

    static MainActivity admin() {
        // The third argument makes the login screen's role toggle get tapped before logging in,
        // which selects the admin role.
        return login("zhangsan", "zs123456", true);
    }

    static void click(View v) {
        // A click only queues work; idle runs the queued main-looper tasks, so the screen has
        // changed by the time the caller asserts.
        v.performClick();
        idle();
    }

    static String title(View root, int id) {
        // Child 1 of the title bar holds the title text. The tests use child 2 as its right-hand
        // action.
        return text(((AbTitleBar) root.findViewById(id)).getChildAt(1));
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    static ViewPager pager(Activity a) {
        return a.findViewById(R.id.main_view_pager);
    }

    /** The row shown at position pos, scrolled into view. */
    static View row(RecyclerView rv, int pos) {
        // Scrolling and then idling lets layout bind the holder. findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out holder, and the assert turns that into
        // a failure naming the row.
        rv.scrollToPosition(pos);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    static RecyclerView popup() {
        // Reads whichever popup the application opened last, so it is only meaningful right after
        // the click that shows one.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return (RecyclerView) p.getContentView();
    }

    static String popupRows() {
        RecyclerView rv = popup();
        StringBuilder s = new StringBuilder();
        // Joins the row texts with single spaces, so a two-row popup gives "A B"; trim drops the
        // trailing space.
        for (int i = 0; i < count(rv); i++) s.append(text(row(rv, i))).append(' ');
        return s.toString().trim();
    }

    static DatePickerDialog picker() {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /** Picks 2019-08-30 in the shown date picker and confirms. */
    static void pickDate() {
        DatePickerDialog d = picker();
        // DatePicker months are zero-based, so 7 is August.
        d.updateDate(2019, 7, 30);
        // The positive button passes the chosen date to the screen that opened the dialog.
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void adminHomeTileOpensBillingPage() {
        MainActivity main = admin();
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals("首页", title(home, R.id.title_bar));
        Banner banner = home.findViewById(R.id.banner);
        // Four banner pages, each tagged with an image-load Request, which shows that each page
        // has asked for its picture.
        assertEquals(4, banner.getChildCount());
        for (int i = 0; i < 4; i++) assertTrue(banner.getChildAt(i).getTag() instanceof Request);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        // Advancing the looper clock by 3 s lets the banner turn the page: the first child becomes
        // hidden and the second becomes visible.
        later(3000);
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
        // The first row of the home list carries an event's type, device name and time.
        View first = row(home.findViewById(R.id.fragment_home_recycler_layout), 0);
        assertEquals("【异常】", text(first, R.id.item_home_text_type));
        assertEquals("[ 儿童空调 ]", text(first, R.id.item_home_text_device_name));
        assertEquals("在2019-08-30 15:22:22", text(first, R.id.item_home_time));

        // The inner pager is fetched before any tile is clicked. The billing page already exists,
        // so this same pager shows the inner page each tile selects.
        ViewPager inner = fragment(main, BillingFragment.class).getView().findViewById(R.id.fragment_billing_viewpager);
        click(home.findViewById(R.id.fragment_home_settlement_confirmation_layout));
        // The settlement-confirmation tile gives main page 1 and inner page 1; the settlement tile
        // gives inner page 0; the monitoring tile gives main page 2.
        assertEquals(1, pager(main).getCurrentItem());
        assertEquals(1, inner.getCurrentItem());
        click(home.findViewById(R.id.fragment_home_settlement_layout));
        assertEquals(1, pager(main).getCurrentItem());
        assertEquals(0, inner.getCurrentItem());
        click(home.findViewById(R.id.fragment_home_monitoring_layout));
        assertEquals(2, pager(main).getCurrentItem());
    }

    /** Turned or restored, the main screen builds its pages anew, and the home tiles still switch them. */
    @Test
    public void homeTilesWorkAfterRecreation() {
        // Uses a controller rather than launch, because recreate needs one; the login intent gives
        // the new instance the same extras.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, loginIntent("zhangsan", "zs123456", true)).setup();
        c.recreate();
        // After recreate, get returns the new instance, so its fragments are looked up again from
        // it.
        MainActivity main = c.get();
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.fragment_home_settlement_confirmation_layout));
        assertEquals(1, pager(main).getCurrentItem());
        assertEquals(1, ((ViewPager) fragment(main, BillingFragment.class).getView().findViewById(R.id.fragment_billing_viewpager)).getCurrentItem());
    }

    @Test
    public void billingTabSettlementConfirmAndQueryPages() {
        MainActivity main = admin();
        // Child 1 of the tab bar is the billing tab.
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1));
        assertEquals(1, pager(main).getCurrentItem());
        View billing = fragment(main, BillingFragment.class).getView();
        ViewPager inner = billing.findViewById(R.id.fragment_billing_viewpager);
        assertEquals("结算", title(billing, R.id.fragment_billing_title));
        View settle = fragment(main, FragmentSettlement.class).getView();
        // Reads the third row, index 2, of the settlement list.
        assertEquals("2019-08-08 08:09:10 开始结算", text(row(settle.findViewById(R.id.rlv_settlment), 2), R.id.item_settlement_text_message));
        click(settle.findViewById(R.id.ll_select_settlement_time));
        // The picked date then shows in the time field as year-month-day.
        pickDate();
        assertEquals("2019-08-30", text(settle, R.id.stv_select_settlement_time));
        click(settle.findViewById(R.id.ll_select_settlement_area));
        assertEquals("一号楼 百度大楼", popupRows());
        // Row 1 of the popup is the second area; choosing it writes its name into the area field.
        click(row(popup(), 1));
        assertEquals("百度大楼", text(settle, R.id.stv_select_settlement_area));

        // The confirm radio button moves the inner pager to page 1, and the title follows.
        click(billing.findViewById(R.id.fragment_billing_confirm_radio_btn));
        assertEquals(1, inner.getCurrentItem());
        assertEquals("结算确认", title(billing, R.id.fragment_billing_title));
        View confirm = fragment(main, FragmentSettlementConfirm.class).getView();
        click(confirm.findViewById(R.id.stv_settlement_confim_data_time));
        // follow launches the activity the confirmation page just started; the assignment's type
        // checks that it is DateDataActivity.
        DateDataActivity data = follow(main);
        View day = row(data.findViewById(R.id.rlv_date_data), 1);
        assertEquals("error", text(day, R.id.stv_item_date_data_type));
        assertEquals("2查看是否有预约扣费记录产生...", text(day, R.id.stv_item_date_data_type_message));
        click(confirm.findViewById(R.id.stv_settlement_confim_log));
        ClearingLogActivity log = follow(main);
        assertEquals("2019-08-08 08:09:10 结算完毕", text(row(log.findViewById(R.id.rlv_clearing_log), 6), R.id.item_settlement_text_message));

        // The other direction: paging the inner pager directly must check the matching radio
        // button and update the title.
        inner.setCurrentItem(2);
        idle();
        assertTrue(((RadioButton) billing.findViewById(R.id.fragment_billing_query_radio_btn)).isChecked());
        assertEquals("结算查询", title(billing, R.id.fragment_billing_title));
        View query = fragment(main, FragmentSettlementQuery.class).getView();
        RecyclerView energy = query.findViewById(R.id.rlv_esttlement_query);
        // The energy list holds 11 rows; row 1 is an energy type.
        assertEquals(11, count(energy));
        assertEquals("电能源", text(row(energy, 1), R.id.item_ifsql_name));
        click(query.findViewById(R.id.stv_settlement_query_screen));
        // started only checks the intent; the filter screen itself is not launched here.
        started(main, ScreenActivity.class);
    }

    @Test
    public void filterRowsOpenPickersAndConfirmCloses() {
        MainActivity main = admin();
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1));
        // The query radio button goes straight to the query page without swiping.
        click(fragment(main, BillingFragment.class).getView().findViewById(R.id.fragment_billing_query_radio_btn));
        click(fragment(main, FragmentSettlementQuery.class).getView().findViewById(R.id.stv_settlement_query_screen));
        ScreenActivity screen = follow(main);
        assertEquals("筛选", title(screen.getWindow().getDecorView(), R.id.title_bar));
        tap(screen, R.id.stv_screen_date);
        // The date row shows the screen's own pvTime dialog. It is dismissed so that the next
        // popup check is not confused with it.
        assertSame(screen.pvTime, picker());
        picker().dismiss();
        tap(screen, R.id.stv_screen_energy_type);
        assertEquals("全部 电能源 水能源 气能源 供热能源 供冷能源", popupRows());
        // Picking row 2 writes that row's text into the energy-type field.
        click(row(popup(), 2));
        assertEquals("水能源", text(screen.findViewById(R.id.stv_screen_energy_type)));
        tap(screen, R.id.stv_screen_house_hold);
        assertEquals("张三 李四 王五 赵柳 六七 八九", popupRows());
        click(row(popup(), 1));
        assertEquals("李四", text(screen.findViewById(R.id.stv_screen_house_hold)));
        tap(screen, R.id.stv_screen_group);
        assertEquals("按资源类型 按区域 按住户", popupRows());
        // Group popup rows are TextViews with a left check-box drawable. The resource id the
        // drawable was created from tells checked and unchecked apart.
        TextView group = (TextView) row(popup(), 0);
        assertEquals(R.drawable.ic_icon_check_box_false, shadowOf(group.getCompoundDrawables()[0]).getCreatedFromResId());
        click(group);
        // The row is fetched again after the click, because the adapter rebinds rows and the old
        // view may no longer be the one shown.
        group = (TextView) row(popup(), 0);
        assertEquals(R.drawable.ic_icon_check_box_true, shadowOf(group.getCompoundDrawables()[0]).getCreatedFromResId());
        popup(); // a check-box row leaves the popup open
        // Checking a group option leaves the field's label unchanged.
        assertEquals("分组", text(screen.findViewById(R.id.stv_screen_group)));
        tap(screen, R.id.stv_screen_house_region);
        assertEquals("一号楼 百度大楼", popupRows());
        // Child 2 of the title bar is the right-hand action; it confirms and finishes the screen.
        click(((AbTitleBar) screen.findViewById(R.id.title_bar)).getChildAt(2));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void operationTabTreeHistoryAndScreens() {
        MainActivity main = admin();
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2));
        assertEquals(2, pager(main).getCurrentItem());
        View op = fragment(main, OperationFragment.class).getView();
        assertEquals("运维", title(op, R.id.title_bar));
        RecyclerView tree = op.findViewById(R.id.rlv_operation_monitoring);
        // The monitoring tree starts with the project as its last row. p is its position, and
        // expanding a row inserts its children right after it.
        int p = count(tree) - 1;
        assertEquals("示例能源  ", text(row(tree, p), R.id.item_stv_monitoring_project_name));
        click(row(tree, p));
        // The project expands into two regions, at p+1 and p+2.
        assertEquals("一号楼  ", text(row(tree, p + 1), R.id.item_stv_monitoring_region_name));
        assertEquals("百度大楼  ", text(row(tree, p + 2), R.id.item_stv_monitoring_region_name));
        click(row(tree, p + 1));
        // Expanding the first region inserts its user at p+2 and pushes the second region down.
        assertEquals("张三  ", text(row(tree, p + 2), R.id.item_stv_monitoring_user_name));
        click(row(tree, p + 2));
        assertEquals("儿童空调  ", text(row(tree, p + 3), R.id.item_stv_monitoring_device_name));
        // The device row's more button opens the detail screen; the project's control icon opens
        // the control screen.
        click(row(tree, p + 3).findViewById(R.id.item_stv_monitoring_device_more));
        assertTrue(follow(main) instanceof MonitoringDetailedActivity);
        click(row(tree, p).findViewById(R.id.item_iv_monitoring_project_kongzhi));
        assertTrue(follow(main) instanceof MonitoringControActivity);

        RecyclerView history = op.findViewById(R.id.rlv_operation_history);
        // The history tree works the same way. h is its last row, and clicking h, h+1, h+2 and h+3
        // expands one level each time, so the message ends up at h+4.
        int h = count(history) - 1;
        for (int i = 0; i < 4; i++) click(row(history, h + i));
        View msg = row(history, h + 4);
        assertEquals("【异常】", text(msg, R.id.item_history_event_message_type));
        assertEquals("[ 儿童空调 ]", text(msg, R.id.item_history_event_message_device_name));
        // The title bar's right-hand action starts the statistics screen.
        click(((AbTitleBar) op.findViewById(R.id.title_bar)).getChildAt(2));
        started(main, StatisticsActivity.class);
    }

    @Test
    public void statisticsTabsAndCharts() {
        MainActivity main = admin();
        // Opened straight from the operation page's title bar, without switching tabs first.
        click(((AbTitleBar) fragment(main, OperationFragment.class).getView().findViewById(R.id.title_bar)).getChildAt(2));
        StatisticsActivity stats = follow(main);
        TabLayout tabs = stats.findViewById(R.id.tl_statistics_title);
        // Five tabs. Selecting tab 1 shows a toast naming that tab.
        assertEquals(5, tabs.getTabCount());
        assertEquals("年报", tabs.getTabAt(4).getText());
        tabs.getTabAt(1).select();
        assertEquals("select tab = 周报", toast());
        // The line chart's first data set has 9 cubic points, and the pie chart has 3 slices.
        LineDataSet line = (LineDataSet) ((LineChart) stats.findViewById(R.id.mLineChar)).getData().getDataSetByIndex(0);
        assertEquals(9, line.getValues().size());
        assertEquals(LineDataSet.Mode.CUBIC_BEZIER, line.getMode());
        PieChart pie = stats.findViewById(R.id.piechart);
        assertEquals(3, pie.getData().getDataSetByIndex(0).getValues().size());
    }

    @Test
    public void monitoringTreeExpandsAndCollapses() {
        MainActivity main = admin();
        View op = fragment(main, OperationFragment.class).getView();
        RecyclerView tree = op.findViewById(R.id.rlv_operation_monitoring);
        int p = count(tree) - 1;
        click(row(tree, p));
        // Only the first region's row shows its address block.
        assertEquals(View.VISIBLE, row(tree, p + 1).findViewById(R.id.rl_item_monitoring_region_address).getVisibility());
        assertEquals(View.GONE, row(tree, p + 2).findViewById(R.id.rl_item_monitoring_region_address).getVisibility());
        click(row(tree, p + 2));
        // The count was p+3. The second region's two users now fill p+3 and p+4, making it p+5.
        assertEquals("人力中心  ", text(row(tree, p + 4), R.id.item_stv_monitoring_user_name));
        click(row(tree, p + 3));
        // Expanding the first of those users inserts its one device at p+4 and pushes the other
        // user to p+5, giving p+6.
        assertEquals("实验室空调  ", text(row(tree, p + 4), R.id.item_stv_monitoring_device_name));
        click(row(tree, p + 4));
        // Clicking the device keeps the count at p+6, so no row is added under it.
        assertEquals(p + 6, count(tree));
        // a collapse hides every row below, which come back collapsed on the next expand
        click(row(tree, p + 2));
        // Collapsing the second region leaves only the project and its two regions, p+3 rows in
        // all.
        assertEquals(p + 3, count(tree));
        click(row(tree, p + 2));
        // Expanding it again gives p+5: the two users come back, but not the device that was open
        // before.
        assertEquals(p + 5, count(tree));
        click(row(tree, p));
        // Collapsing the project drops back to p+1; expanding it shows just the two regions, p+3.
        assertEquals(p + 1, count(tree));
        click(row(tree, p));
        assertEquals(p + 3, count(tree));
        assertEquals("百度大楼  ", text(row(tree, p + 2), R.id.item_stv_monitoring_region_name));

        RecyclerView history = op.findViewById(R.id.rlv_operation_history);
        int h = count(history) - 1;
        for (int i = 0; i < 4; i++) click(row(history, h + i));
        // The four expansions add eight rows below h; the row at h+7 is an information message.
        assertEquals(h + 8, count(history));
        assertEquals("【信息】", text(row(history, h + 7), R.id.item_history_event_message_type));
        click(row(history, h + 3));
        // Collapsing the level at h+3 removes four rows; collapsing h+1 then removes the rows at
        // h+2 and h+3.
        assertEquals(h + 4, count(history));
        click(row(history, h + 1));
        assertEquals(h + 2, count(history));
    }
}
