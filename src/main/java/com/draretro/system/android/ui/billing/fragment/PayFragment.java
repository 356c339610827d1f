/*
 * Shows the user's unpaid bills as a horizontal pager of cards, one per bill, with the selected
 * bill's details and a pay button below it. Each onResume() calls getBillNotPaid(), which parses
 * the JSON reply into PayPaidBean, keeps its bill list in data, builds payViewPageList from that
 * list in the same order and installs a new GalleryPagerAdapter, so page i and data.get(i)
 * describe one bill. Selecting a page calls initPayMessage() with that index to fill the detail
 * views, the cost list and the pay button. The fragment registers with NotifyListenerManager in
 * init() and unregisters in onDestroy().
 */
package com.draretro.system.android.ui.billing.fragment;

import android.annotation.SuppressLint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.network.BillNetWorkRequest;
import com.draretro.system.android.network.RequestNetworkReturn;
import com.draretro.system.android.ui.bean.PayPaidBean;
import com.draretro.system.android.ui.bean.PayViewPageBean;
import com.draretro.system.android.ui.billing.activity.PayMessageActivity;
import com.draretro.system.android.ui.billing.adapter.PayDetailedCostAdapter;
import com.draretro.system.android.utils.TimeUtil;
import com.draretro.system.android.utils.observer.INotifyListener;
import com.draretro.system.android.utils.observer.NotifyListenerManager;
import com.draretro.system.android.utils.observer.NotifyObject;
import com.vise.xsnow.common.GsonUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class PayFragment extends BaseFragment implements INotifyListener {


    @BindView(R.id.titlebar)
    AbTitleBar titleBar;
    @BindView(R.id.user_viewpager_pay)
    ViewPager userViewpagerPay;
    @BindView(R.id.tv_pay_message_user_id)
    TextView tvPayMessageUserId;
    @BindView(R.id.tv_pay_message_user_name)
    TextView tvPayMessageUserName;
    @BindView(R.id.tv_pay_message_time)
    TextView tvPayMessageTime;
    @BindView(R.id.tv_pay_message_energy_type_name)
    SuperTextView tvPayMessageEnergyTypeName;
    @BindView(R.id.tv_pay_message_has_fee)
    SuperTextView tvPayMessageHasFee;
    @BindView(R.id.tv_pay_message_share_fee)
    SuperTextView tvPayMessageShareFee;
    @BindView(R.id.tv_pay_message_other_fee)
    SuperTextView tvPayMessageOtherFee;
    @BindView(R.id.tv_pay_message_base_fee)
    SuperTextView tvPayMessageBaseFee;
    @BindView(R.id.rlv_pay_message_list)
    RecyclerView rlvPayMessageList;
    @BindView(R.id.tv_pay_message_bill_total)
    TextView tvPayMessageBillTotal;
    @BindView(R.id.tv_pay_message_bill_total_chin)
    TextView tvPayMessageBillTotalChin;
    @BindView(R.id.btn_pay_message_pay)
    Button btnPayMessagePay;

    @BindView(R.id.viewpager_layout)
    LinearLayout viewpagerLayout;
    @BindView(R.id.prompt_pages_layout)
    RelativeLayout promptPagesLayout;
    @BindView(R.id.pay_message_layout)
    LinearLayout payMessageLayout;

    private boolean bl_pay;
    private String order_out_trade_no;
    /**
     * Cost lines of the bill shown in the details; initPayMessage() replaces this list on each
     * call.
     */
    private ArrayList<PayPaidBean.DataBean.SettleDetailsBean> settleDetails;
    /**
     * Bills from the latest reply with status 200; their positions match the pager pages and the
     * index that initPayMessage() uses.
     */
    private List<PayPaidBean.DataBean> data = new ArrayList<>();
    private PayDetailedCostAdapter adapter;
    /**
     * Rebuilt by each response with status 200; empty until the first one.
     */
    private List<PayViewPageBean> payViewPageList = new ArrayList<>();
    private PayViewPageBean payViewPageBean;
    /**
     * Width in pixels for the pager and for every card, set in init() to nine tenths of the screen
     * width.
     */
    private int pagerWidth = 0;
    /**
     * -1 until setBillSelection() stores an id.
     */
    private int billId = -1;
    private PayPaidBean payPaidBean;

    public int PAY_TYPE_ALI = 1;
    public int PAY_TYPE_WECHAT = 2;

    private String orderInfo;
    private int SDK_PAY_FLAG = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pay;
    }

    @Override
    protected void init() {
        registerListener();
        titleBar.setLeftGone();
        titleBar.setTitleText("缴费");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlvPayMessageList.setLayoutManager(linearLayoutManager);
        // 4.5 / 5 is 0.9 of the screen width, so on a 1080 px wide screen pagerWidth is (int)
        // (1080 * 4.5 / 5) = 972.
        pagerWidth = (int) (getResources().getDisplayMetrics().widthPixels * 4.5f / 5);
        //给ViewPager 设置固定宽度
        userViewpagerPay.measure(0, 0);
        ViewGroup.LayoutParams layoutParams = userViewpagerPay.getLayoutParams();
        // The pager may have no layout params yet; in that case new ones are made with pagerWidth
        // and wrap-content height, otherwise only the width is changed.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = pagerWidth;
        }
        userViewpagerPay.setLayoutParams(layoutParams);
        // Keeps up to four pages on each side of the current one attached, so pages near the
        // selected card are not rebuilt while swiping.
        userViewpagerPay.setOffscreenPageLimit(4);
        userViewpagerPay.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The whole container is invalidated on each scroll step; the null check covers a
                // callback that arrives after unbind() has cleared the field.
                if (viewpagerLayout != null) {
                    viewpagerLayout.invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The page position is used directly as the index into data, which holds because
                // both lists are built in the same order.
                initPayMessage(position);
            }
        });
    }

    /**
     * 设置当前显示的账单
     */
    public void setBillSelection(int billId) {
        this.billId = billId;
        // Moves the pager to the first page whose bill id matches. With no match, or before the
        // first reply fills the list, the pager stays where it is while billId is still stored.
        for (int i = 0; i < payViewPageList.size(); i++) {
            if (payViewPageList.get(i).getBillId() == billId) {
                userViewpagerPay.setCurrentItem(i);
                break;
            }
        }

    }

    /**
     * position indexes data; if it is out of range or a view is unavailable, the catch prints the
     * error and the remaining detail views keep their old text.
     */
    private void initPayMessage(int position) {
        try {
            PayPaidBean.DataBean dataBean = data.get(position);
            settleDetails = dataBean.settleDetails;
            // A new adapter is made and attached on every selection, then given the same list
            // again through setNewData().
            adapter = new PayDetailedCostAdapter(settleDetails);
            rlvPayMessageList.setAdapter(adapter);
            adapter.setNewData(settleDetails);
            tvPayMessageUserId.setText(String.valueOf(dataBean.householdId));
            tvPayMessageUserName.setText(dataBean.householdName);
            // The time is written only when both dates are present. Otherwise it is left empty.
            tvPayMessageTime.setText("");
            if (dataBean.settleBaseStartDateDate != null) {
                if (dataBean.settleBaseEndDateDate != null) {
                    String timeString = TimeUtil.toStartEndDateTime(dataBean.settleBaseStartDateDate, dataBean.settleBaseEndDateDate, false);
                    tvPayMessageTime.setText(timeString);
                }
            }
            // Each fee label is Chinese text followed by the raw field value, joined as is.
            tvPayMessageEnergyTypeName.setText("能源类型 : " + dataBean.energyTypeName);
            tvPayMessageHasFee.setText("维护费用 : " + dataBean.billMaintenanceFee);
            tvPayMessageShareFee.setText("分摊费用 : " + dataBean.billShareFee);
            tvPayMessageOtherFee.setText("其他费用 : " + dataBean.billOtherFee);
            tvPayMessageBaseFee.setText("基本费用 : " + dataBean.billBaseFee);
            tvPayMessageBillTotal.setText(String.valueOf(dataBean.billTotal));
            tvPayMessageBillTotalChin.setText(dataBean.bigTotalAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so it runs even when filling the details failed; the lambda reads
        // data.get(position) at tap time, from whatever list data holds then.
        btnPayMessagePay.setOnClickListener(v -> {
            PayMessageActivity.Companion.launch(PayFragment.this.getActivity(), data.get(position));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bill list is requested again every time the fragment resumes.
        getBillNotPaid();
    }

    /**
     * 获取未缴费账单
     */
    public void getBillNotPaid() {
        try {
            BillNetWorkRequest.getBillNotPaid(mContext, new RequestNetworkReturn<String>() {
                @Override
                public void onSuccessResult(String returnContent) {
                    // 响应成功
                    payPaidBean = GsonUtil.gson().fromJson(returnContent, PayPaidBean.class);
                    // Only status 200 replaces payViewPageList and data; any other status keeps
                    // the previous ones.
                    if (payPaidBean.status == 200) {
                        payViewPageList = new ArrayList<>();
                        data = payPaidBean.data;
                        // An empty list hides the details and shows the prompt layout instead.
                        if (data.size() != 0) {
                            payMessageLayout.setVisibility(View.VISIBLE);
                            promptPagesLayout.setVisibility(View.GONE);
                            // The first bill's details are filled in here, since otherwise only
                            // selecting a page fills them.
                            initPayMessage(0);
                            for (int i = 0; i < data.size(); i++) {
                                int householdId = data.get(i).householdId;
                                String settleBaseDoneDateTime = data.get(i).settleBaseDoneDateTime;
                                double billTotal = data.get(i).billTotal;
                                // Each card gets the household id and the total as strings, so a
                                // billTotal of 120.5 becomes "120.5". It also gets the done time
                                // and the bill id that setBillSelection() matches on.
                                payViewPageBean = new PayViewPageBean(String.valueOf(householdId), settleBaseDoneDateTime, String.valueOf(billTotal), data.get(i).billId);
                                payViewPageList.add(payViewPageBean);
                            }
                        } else {
                            payMessageLayout.setVisibility(View.GONE);
                            promptPagesLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs after any parsed reply, so a new adapter replaces the old one even when
                    // the status was not 200.
                    userViewpagerPay.setAdapter(new GalleryPagerAdapter(payViewPageList));
                }

                // 响应失败
                @Override
                public void onFailError(int errorCode, String errorMsg) {
                    // A failed request hides the details and shows the prompt; the pager keeps its
                    // current adapter.
                    payMessageLayout.setVisibility(View.GONE);
                    promptPagesLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one card view per PayViewPageBean. It keeps the list it was given, and
     * getBillNotPaid() assigns a new list instead of clearing the old one, so an adapter's pages
     * change only when a new adapter is set.
     */
    private class GalleryPagerAdapter extends PagerAdapter {
        private List<PayViewPageBean> payViewPageList;

        public GalleryPagerAdapter(List<PayViewPageBean> payViewPageList) {
            this.payViewPageList = payViewPageList;
        }

        @Override
        public int getCount() {
            return payViewPageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the inflated view itself, as returned by instantiateItem().
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(getActivity(), R.layout.item_viewpage_pay_layout, null);
            TextView userCodeText = view.findViewById(R.id.item_viewpage_pay_user_code);
            TextView timeText = view.findViewById(R.id.item_viewpage_pay_date_time);
            TextView moneyText = view.findViewById(R.id.item_viewpage_pay_money);
            userCodeText.setText(payViewPageList.get(position).getUserCode());
            timeText.setText(payViewPageList.get(position).getDataTime());
            moneyText.setText(payViewPageList.get(position).getMoney());
            LinearLayout cardLayout = view.findViewById(R.id.ll_ivpl_layout);
            ViewGroup.LayoutParams layoutParams = cardLayout.getLayoutParams();
            // When the card has no layout params, new ones are made. Either way the card is set to
            // pagerWidth wide with wrap-content height, matching the pager.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = pagerWidth;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            cardLayout.setLayoutParams(layoutParams);
            container.addView(view);
            return view;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public void notifyUpdate(NotifyObject notifyObject) {
        int whatNotify = notifyObject.what;
    }
}
