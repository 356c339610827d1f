/*
 * Hosts the app's four-tab main screen and starts payments. initTabShow reads the stored role flag
 * and builds one of two sets of three pages, with the "mine" page always fourth, then wires the
 * ViewPager and tab bar together. setBillId and setBillingView switch tabs and reach into a page
 * that exists only in one of the two sets. A payment request reaches notifyUpdate through
 * NotifyListenerManager and runs on a worker thread. Its result comes back through handler on the
 * main thread and is passed on to PayFragment listeners.
 */
package com.draretro.system.android.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.billing.fragment.BillingFragment;
import com.draretro.system.android.ui.billing.fragment.PayFragment;
import com.draretro.system.android.ui.billing.fragment.UserBillFragment;
import com.draretro.system.android.ui.home.adapter.ViewPagerAdapter;
import com.draretro.system.android.ui.home.fragment.HomeFragment;
import com.draretro.system.android.ui.home.fragment.HomeUserFragment;
import com.draretro.system.android.ui.mine.activity.AboutUsActivity;
import com.draretro.system.android.ui.mine.fragment.MeFragment;
import com.draretro.system.android.ui.operation.fragment.OperationFragment;
import com.draretro.system.android.utils.PreferencesUtil;
import com.draretro.system.android.utils.StateUtil;
import com.draretro.system.android.utils.observer.INotifyListener;
import com.draretro.system.android.utils.observer.NotifyListenerManager;
import com.draretro.system.android.utils.observer.NotifyObject;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.animate.AnimationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements INotifyListener {

    /**
     * Points at the most recently created MainActivity; onCreate sets it and it is never cleared.
     */
    public static MainActivity instance;

    @BindView(R.id.main_view_pager)
    ViewPager mainViewPager;

    @BindView(R.id.main_tab_bar)
    JPTabBar mainTabBar;

    private HomeFragment homeFragment;

    private BillingFragment billingFragment;

    private OperationFragment operationFragment;

    private HomeUserFragment homeUserFragment;

    private PayFragment payFragment;

    private UserBillFragment userBillFragment;

    private MeFragment meFragment;

    private List<Fragment> fragmentList;

    private FragmentManager fragmentManager;

    /**
     * Static, so the double-press state is shared by every instance and survives recreation of the
     * activity.
     */
    private static boolean mBackKeyPressed = false;

    private static final int DEFAULT_SELECT_COLOR = 0xFF1296DB;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it is bound to
     * the main thread's Looper and handleMessage runs on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1, a payment result posted by notifyUpdate's worker thread, is handled;
            // any other code throws IllegalStateException on the main thread.
            switch (msg.what) {
                case 1: {
                    try {
                        PayResult payResult = new PayResult((String) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sent whether or not parsing succeeded, so PayFragment listeners are told of
                    // every finished payment attempt and must check the outcome themselves.
                    NotifyListenerManager.getInstance().notifyListener(new NotifyObject(1), PayFragment.class);
                    break;
                }
                default:
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
        }
    };

    /**
     * init builds every page anew, so the pages of an earlier instance are not restored: they
     * would be shown instead of the ones the fields hold.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate because initTabShow passes instance to the home page
        // fragments; if init runs inside super.onCreate, a later assignment would leave them
        // holding null or an earlier activity.
        instance = this;
        super.onCreate(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_layout;
    }

    @Override
    public void init() {
        // Registering only after the pages exist means a payment notification can't arrive before
        // the page fields are set.
        initTabShow(StateUtil.INSTANCE.getMAIN_HOME_FRAGMENT_INDEX());
        registerListener();
    }

    /**
     * selectTab must be 0 to 3, because the list always holds four pages. Each call creates fresh
     * fragments and a new adapter. The fields of the other role keep whatever values they held
     * before, which may be null.
     */
    public void initTabShow(int selectTab) {
        // The stored flag defaults to false, so a missing value gives the pay and bill layout:
        // home, pay, bill, mine.
        boolean userRoles = PreferencesUtil.getBoolean(mContext, "user_roles", false);
        meFragment = new MeFragment();
        meFragment.setMainActivity(this);
        fragmentList = new ArrayList<>();
        if (userRoles) {
            homeFragment = new HomeFragment(instance);
            billingFragment = new BillingFragment();
            operationFragment = new OperationFragment();
            fragmentList.add(homeFragment);
            fragmentList.add(billingFragment);
            fragmentList.add(operationFragment);
        }else {
            homeUserFragment = new HomeUserFragment(instance);
            payFragment = new PayFragment();
            userBillFragment = new UserBillFragment();
            fragmentList.add(homeUserFragment);
            fragmentList.add(payFragment);
            fragmentList.add(userBillFragment);
            userBillFragment.setActivityContext(this);
        }
        fragmentList.add(meFragment);
        // Titles and icons use the same flag as the fragment list, position by position, so tab i
        // and page i always match. If the list order changes, change these too.
        mainTabBar.setTitles(R.string.mine_home_page, userRoles ? R.string.mine_home_charging : R.string.mine_home_pay, userRoles ? R.string.mine_home_operation : R.string.mine_home_bill, R.string.mine_home_mine)
                .setNormalIcons(R.mipmap.icon_shouye_false, userRoles ? R.mipmap.icon_jifei_false : R.mipmap.icon_jiaofei_false, userRoles ? R.mipmap.icon_yunwei_false : R.mipmap.icon_zhangdan_false, R.mipmap.icon_wode_false)
                .setSelectedIcons(R.mipmap.icon_shouye_true, userRoles ? R.mipmap.icon_jifei_true : R.mipmap.icon_jiaofei_true, userRoles ? R.mipmap.icon_yunwei_true : R.mipmap.icon_zhangdan_true, R.mipmap.icon_wode_true)
                .generate();
        fragmentManager = getSupportFragmentManager();
        // The adapter is set before setCurrentItem, because the pager ignores page selection while
        // it has no adapter.
        mainViewPager.setAdapter(new ViewPagerAdapter(fragmentManager, fragmentList));
        mainTabBar.setSelectTab(selectTab);
        mainViewPager.setCurrentItem(selectTab);
        mainTabBar.setContainer(mainViewPager);
        // The current page plus 3 on either side covers all four pages, so none of them is
        // destroyed when the user swipes.
        mainViewPager.setOffscreenPageLimit(3);
        mainTabBar.setSelectedColor(DEFAULT_SELECT_COLOR);
        mainTabBar.setAnimation(AnimationType.JUMP);
        mainTabBar.setGradientEnable(true);
        mainTabBar.setPageAnimateEnable(true);
    }

    /**
     * Index 1 is the pay page only in the non-role layout, which is the only one that creates
     * payFragment. The bill is selected first, then that tab is shown.
     */
    public void setBillId(int billId) {
        payFragment.setBillSelection(billId);
        mainTabBar.setSelectTab(1);
        mainViewPager.setCurrentItem(1);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBackPressed() {
        // The first press only shows a hint and arms the flag. A second press within 2000 ms
        // finishes the activity; after that the Timer resets the flag.
        if (!mBackKeyPressed) {
            AboutUsActivity.setPictureInPictureParams();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            // Runs on the Timer's own thread, clears the flag after 2 seconds and ends that thread.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            this.finish();
        }
    }

    /**
     * tab picks the main page. page is passed to billingFragment only when showBillingPage is true.
     * billingFragment exists only in the role-flag layout.
     */
    public void setBillingView(int tab, int page, boolean showBillingPage) {
        this.mainTabBar.setSelectTab(tab);
        this.mainViewPager.setCurrentItem(tab);
        if (showBillingPage) {
            this.billingFragment.setPageShow(page);
        }
    }

    @Override
    public void notifyUpdate(NotifyObject notifyObject) {
        // The same code 1 marks both the incoming pay request and the result handleMessage
        // receives; other codes are ignored here.
        switch (notifyObject.what) {
            case 1: {
                // PayTask.pay blocks until the payment screen returns, so it can't run on the UI
                // thread. notifyObject.object must yield the order info string through toString.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(MainActivity.this);
                    String result = alipay.pay(notifyObject.object.toString(), true);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = result;
                    handler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerListener in init, so the manager stops holding this activity once it
        // is destroyed.
        unRegisterListener();
    }

    @Override
    public void registerListener() {
        NotifyListenerManager.getInstance().registerListener(this);
    }

    @Override
    public void unRegisterListener() {
        NotifyListenerManager.getInstance().unRegisterListener(this);
    }
}
