/*
 * Connects a PayFragment to the seventeen views its layout must contain and clears them again in
 * unbind(). The constructor looks up each id in source with Butter Knife's findRequiredViewAsType,
 * which throws when a view is missing or has another type, so every bound field is non-null once
 * the constructor returns. No click listeners are attached here, unlike in the settlement
 * bindings, so unbind() only sets fields to null.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;

public class PayFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here marks the bindings as gone, and a second unbind() then
   * throws.
   */
  private PayFragment target;

  @UiThread
  public PayFragment_ViewBinding(PayFragment target, View source) {
    // Only fields are set here; the pay button, the pager and page-change handling are set up by
    // PayFragment itself in init() and initPayMessage().
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", AbTitleBar.class);
    // PayFragment.init() resizes this pager and attaches its page listener.
    target.userViewpagerPay = Utils.findRequiredViewAsType(source, R.id.user_viewpager_pay, "field 'userViewpagerPay'", ViewPager.class);
    target.tvPayMessageUserId = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_user_id, "field 'tvPayMessageUserId'", TextView.class);
    target.tvPayMessageUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_user_name, "field 'tvPayMessageUserName'", TextView.class);
    target.tvPayMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_time, "field 'tvPayMessageTime'", TextView.class);
    target.tvPayMessageEnergyTypeName = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_energy_type_name, "field 'tvPayMessageEnergyTypeName'", SuperTextView.class);
    target.tvPayMessageHasFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_has_fee, "field 'tvPayMessageHasFee'", SuperTextView.class);
    target.tvPayMessageShareFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_share_fee, "field 'tvPayMessageShareFee'", SuperTextView.class);
    target.tvPayMessageOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_other_fee, "field 'tvPayMessageOtherFee'", SuperTextView.class);
    target.tvPayMessageBaseFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_base_fee, "field 'tvPayMessageBaseFee'", SuperTextView.class);
    target.rlvPayMessageList = Utils.findRequiredViewAsType(source, R.id.rlv_pay_message_list, "field 'rlvPayMessageList'", RecyclerView.class);
    target.tvPayMessageBillTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_bill_total, "field 'tvPayMessageBillTotal'", TextView.class);
    target.tvPayMessageBillTotalChin = Utils.findRequiredViewAsType(source, R.id.tv_pay_message_bill_total_chin, "field 'tvPayMessageBillTotalChin'", TextView.class);
    target.btnPayMessagePay = Utils.findRequiredViewAsType(source, R.id.btn_pay_message_pay, "field 'btnPayMessagePay'", Button.class);
    target.viewpagerLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_layout, "field 'viewpagerLayout'", LinearLayout.class);
    // promptPagesLayout and payMessageLayout are switched by getBillNotPaid(): the details show
    // when bills exist, and the prompt shows when the list is empty or the request fails.
    target.promptPagesLayout = Utils.findRequiredViewAsType(source, R.id.prompt_pages_layout, "field 'promptPagesLayout'", RelativeLayout.class);
    target.payMessageLayout = Utils.findRequiredViewAsType(source, R.id.pay_message_layout, "field 'payMessageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later line threw, a repeated call would
    // still be refused.
    this.target = null;

    target.titleBar = null;
    target.userViewpagerPay = null;
    target.tvPayMessageUserId = null;
    target.tvPayMessageUserName = null;
    target.tvPayMessageTime = null;
    target.tvPayMessageEnergyTypeName = null;
    target.tvPayMessageHasFee = null;
    target.tvPayMessageShareFee = null;
    target.tvPayMessageOtherFee = null;
    target.tvPayMessageBaseFee = null;
    target.rlvPayMessageList = null;
    target.tvPayMessageBillTotal = null;
    target.tvPayMessageBillTotalChin = null;
    target.btnPayMessagePay = null;
    // After this, the fragment's scroll callback finds viewpagerLayout null and skips its
    // invalidate.
    target.viewpagerLayout = null;
    target.promptPagesLayout = null;
    target.payMessageLayout = null;
  }
}
