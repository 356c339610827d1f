/*
 * Hosts the three billing pages, settlement, settlement confirm and settlement query, in a
 * ViewPager under a title bar and a three-button RadioGroup. Tapping a button sets the title and
 * moves the pager; swiping the pager checks the matching button through onPageSelected, which in
 * turn runs the button listener and so also updates the title. Page order is fixed by the order
 * the fragments are added in init, and both the StateUtil positions and the 0, 1, 2 cases in
 * onPageSelected rely on that order.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.utils.StateUtil;

import java.util.ArrayList;
import java.util.List;

public class BillingFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.fragment_billing_radio_group)
    RadioGroup fragmentBillingRadioGroup;
    @BindView(R.id.fragment_billing_viewpager)
    ViewPager fragmentBillingViewpager;
    @BindView(R.id.fragment_billing_settlement_radio_btn)
    RadioButton fragmentBillingSettlementRadioBtn;
    @BindView(R.id.fragment_billing_confirm_radio_btn)
    RadioButton fragmentBillingConfirmRadioBtn;
    @BindView(R.id.fragment_billing_query_radio_btn)
    RadioButton fragmentBillingQueryRadioBtn;
    @BindView(R.id.fragment_billing_title)
    AbTitleBar fragmentBillingTitle;

    /**
     * Holds the page fragments in pager order; created in init and read by the pager adapter.
     */
    private List<Fragment> fragments;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_billing_layout;
    }

    @Override
    protected void init() {
        // The left side of the title bar is hidden, and the title starts as the first page's label
        // to match the pager's starting page 0.
        fragmentBillingTitle.setLeftGone();
        fragmentBillingTitle.setTitleText("结算");
        fragments = new ArrayList<>();
        // Add order defines positions 0, 1 and 2; changing it requires changing onPageSelected and
        // the StateUtil positions as well.
        fragments.add(new FragmentSettlement());
        fragments.add(new FragmentSettlementConfirm());
        fragments.add(new FragmentSettlementQuery());
        // Uses the child fragment manager because the pages live inside this fragment; getItem
        // hands back the prebuilt instances and getCount is the list size, 3.
        fragmentBillingViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        fragmentBillingViewpager.setOnPageChangeListener(this);

        //点击切换页面
        fragmentBillingRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // i is the id of the checked button; each case sets the title and smooth-scrolls to
            // the page StateUtil gives for it, and any other id does nothing.
            switch (i) {
                case R.id.fragment_billing_settlement_radio_btn:
                    fragmentBillingTitle.setTitleText("结算");
                    fragmentBillingViewpager.setCurrentItem(StateUtil.INSTANCE.getBILLING_FRAGMENT_SETTLEMENT(), true);
                    break;
                case R.id.fragment_billing_confirm_radio_btn:
                    fragmentBillingTitle.setTitleText("结算确认");
                    fragmentBillingViewpager.setCurrentItem(StateUtil.INSTANCE.getBILLING_FRAGMENT_SETTLEMENT_CONFIRM(), true);
                    break;
                case R.id.fragment_billing_query_radio_btn:
                    fragmentBillingTitle.setTitleText("结算查询");
                    fragmentBillingViewpager.setCurrentItem(StateUtil.INSTANCE.getBILLING_FRAGMENT_SETTLEMENT_QUERY(), true);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions follow the fragments list; checking a button here fires the RadioGroup
        // listener, which sets the title and asks for the page that is already shown.
        switch (position) {
            case 0:
                fragmentBillingSettlementRadioBtn.setChecked(true);
                break;
            case 1:
                fragmentBillingConfirmRadioBtn.setChecked(true);
                break;
            case 2:
                fragmentBillingQueryRadioBtn.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Jumps to the given page index and must be called after init has set the adapter; ViewPager
     * clamps an index outside 0 to 2, and a real page change checks the matching button through
     * onPageSelected.
     */
    public void setPageShow(int page) {
        fragmentBillingViewpager.setCurrentItem(page);
    }
}
