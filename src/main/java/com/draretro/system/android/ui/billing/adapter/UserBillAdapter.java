/*
 * Draws each entry of the user's bill list: a paid or unpaid icon, the settlement period, the
 * title and the total amount followed by the 元 sign. Payment state also decides whether the period
 * text is visible.
 */
package com.draretro.system.android.ui.billing.adapter;

import android.os.Build;
import android.support.annotation.Nullable;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.PayPaidBean;
import com.draretro.system.android.utils.TimeUtil;

import java.util.List;

public class UserBillAdapter extends BaseQuickAdapter<PayPaidBean.DataBean, BaseViewHolder> {
    public UserBillAdapter(@Nullable List<PayPaidBean.DataBean> data) {
        super(R.layout.item_user_bill, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, PayPaidBean.DataBean item) {

        // billHasPaid is cast to int before the test, so any value that truncates to 0 counts as
        // unpaid and every other value as paid; unpaid rows hide the period text.
        if ((int) item.billHasPaid == 0) {
            helper.setImageResource(R.id.item_user_bill_pay_cost, R.drawable.ic_icon_bill_not_pay_cost);
            helper.setVisible(R.id.item_user_bill_text_time, false);
        } else {
            helper.setImageResource(R.id.item_user_bill_pay_cost, R.drawable.ic_icon_bill_pay_cost);
            helper.setVisible(R.id.item_user_bill_text_time, true);
        }
        // The period is formatted by TimeUtil.toStartEndDateTime, with its flag set to true, only
        // when both the start and end dates are present.
        if (item.settleBaseStartDateDate != null && item.settleBaseEndDateDate != null) {
            helper.setText(R.id.item_user_bill_text_time, TimeUtil.toStartEndDateTime(item.settleBaseStartDateDate, item.settleBaseEndDateDate, true));
        }
        // The title is written only when billTitle is not null.
        if (item.billTitle != null){
            helper.setText(R.id.item_user_bill_text_title,item.billTitle);
        }
        // The total goes through Java string conversion and then the 元 sign is appended.
        helper.setText(R.id.item_user_bill_text_total, item.billTotal + "元");
    }
}
