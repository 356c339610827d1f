/*
 * Shows the home screen: a title bar, an auto-playing banner of four remote images loaded through
 * Glide, a monitoring list filled by FragmentHomeMonitoringAdapter, and three shortcut layouts
 * that switch the hosting MainActivity to another page. HomeFragment_ViewBinding injects the
 * views, and its click listeners call onViewClicked. init dereferences the banner, recycler and
 * title bar, so those views must already be bound when it runs. Navigation goes through the
 * activity field set at construction.
 */
package com.draretro.system.android.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.ui.bean.HomeMonitoringContentBean;
import com.draretro.system.android.ui.home.adapter.FragmentHomeMonitoringAdapter;
import com.draretro.system.android.utils.ContentData;
import com.draretro.system.android.utils.StateUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint rule against the constructor that takes the activity. The system recreates
 * the fragment through the no-argument one, which takes the activity that is being created.
 */
@SuppressLint("ValidFragment")

public class HomeFragment extends BaseFragment implements OnBannerListener {

    @BindView(R.id.fragment_home_monitoring_layout)
    LinearLayout fragmentHomeMonitoringLayout;
    @BindView(R.id.fragment_home_settlement_layout)
    LinearLayout fragmentHomeSettlementLayout;
    @BindView(R.id.fragment_home_settlement_confirmation_layout)
    LinearLayout fragmentHomeSettlementConfirmationLayout;
    @BindView(R.id.fragment_home_recycler_layout)
    RecyclerView fragmentHomeRecyclerLayout;
    Unbinder unbinder;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fragment_home_layout)
    LinearLayout fragmentHomeLayout;
    @BindView(R.id.linear_btn_layout)
    LinearLayout linearBtnLayout;
    @BindView(R.id.cv1)
    CardView cv1;
    @BindView(R.id.title_bar)
    AbTitleBar titleBar;
    /**
     * Only the constructors set this. The no-argument constructor reads MainActivity.instance at
     * creation time, so that static must already refer to the live activity, or a later shortcut
     * click dereferences null.
     */
    private MainActivity activity;
    private final static int[] RESID = new int[]{R.mipmap.icon_start_the_bg_img, R.mipmap.icon_start_the_bg_img
            , R.mipmap.icon_start_the_bg_img, R.mipmap.icon_start_the_bg_img};
    private FragmentHomeMonitoringAdapter mHomeMonitoringAdapter;
    private List<HomeMonitoringContentBean> listBean;
    private HomeMonitoringContentBean monitoringContentBean;

    public HomeFragment() {
        this(MainActivity.instance);
    }

    public HomeFragment(MainActivity activity) {
        this.activity = activity;
    }

    class ImgBean {
        public int resId;


    }

    /**
     * Each step touches only its own bound views (banner, recycler, title bar), so none of the
     * three depends on the others having run first.
     */
    @Override
    protected void init() {
        initViewPagerImg();
        initData();
        titleBar.setLeftGone();
        titleBar.setTitleText("首页");
    }

    /**
     * A RecyclerView lays out nothing without a layout manager. The single-argument
     * LinearLayoutManager stacks the rows vertically.
     */
    private void initData() {
        listBean = new ArrayList<>();
        mHomeMonitoringAdapter = new FragmentHomeMonitoringAdapter(ContentData.getHomeMonitoringList());
        fragmentHomeRecyclerLayout.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentHomeRecyclerLayout.setAdapter(mHomeMonitoringAdapter);
        mHomeMonitoringAdapter.openLoadAnimation(4);
    }

    /**
     * MyImageLoader receives the four addresses one at a time as its path argument. With a 3000 ms
     * delay and autoplay on, one full cycle through the four images takes about twelve seconds.
     */
    private void initViewPagerImg() {
        List<String> list = new ArrayList<>();
        list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic21363tj30ci08ct96.jpg");
        list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic259ohaj30ci08c74r.jpg");
        list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic2b16zuj30ci08cwf4.jpg");
        list.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic2e7vsaj30ci08cglz.jpg");//放图片地址的集合
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔
        banner.setDelayTime(3000);

        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).setOnBannerListener(this)
                //banner设置方法全部调用完毕时最后调用
                .start();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The load uses the application context, so Glide ties the request to the application's
     * lifecycle rather than to this fragment's. The path is passed on untyped, so any source Glide
     * accepts works here, in this case the URL strings.
     */
    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .into(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each shortcut asks the activity to show another main page, with indices taken from
     * StateUtil.INSTANCE. The monitoring layout opens the operation page with the null sub-index
     * and false. The two settlement layouts each open the billing page at their own sub-page, with
     * true.
     */
    @OnClick({R.id.fragment_home_monitoring_layout, R.id.fragment_home_settlement_layout, R.id.fragment_home_settlement_confirmation_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_monitoring_layout:
                activity.setBillingView(StateUtil.INSTANCE.getMAIN_OPERATION_FRAGMENT_INDEX(),
                        StateUtil.INSTANCE.getNULL_INDEX(), false);
                break;
            case R.id.fragment_home_settlement_layout:
                activity.setBillingView(StateUtil.INSTANCE.getMAIN_BILLING_FRAGMENT_INDEX(),
                        StateUtil.INSTANCE.getBILLING_FRAGMENT_SETTLEMENT(), true);
                break;
            case R.id.fragment_home_settlement_confirmation_layout:
                activity.setBillingView(StateUtil.INSTANCE.getMAIN_BILLING_FRAGMENT_INDEX(),
                        StateUtil.INSTANCE.getBILLING_FRAGMENT_SETTLEMENT_CONFIRM(), true);
                break;
        }

    }


    @Override
    public void OnBannerClick(int position) {

    }
}
