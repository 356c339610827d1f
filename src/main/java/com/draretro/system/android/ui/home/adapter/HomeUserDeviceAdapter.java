/*
 * Binds each device of the user's device list into a home card. The display name is always shown.
 * The online flag then chooses the view. The online view parses the item's JSON payload into a
 * bean picked by device type id and shows its temperature, fan mode and switch state. The offline
 * view greys the card and hides the fan icon. All work runs inside one try block, so a failure
 * stops the row partway and is only printed.
 */
package com.draretro.system.android.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draretro.system.android.R;
import com.draretro.system.android.ui.bean.DeviceJsonObject8202Bean;
import com.draretro.system.android.ui.bean.DeviceJsonObjectLoraBean;
import com.draretro.system.android.ui.bean.UserDeviceListBean;
import com.draretro.system.android.utils.Utils;
import com.vise.xsnow.common.GsonUtil;

import java.util.List;

public class HomeUserDeviceAdapter extends BaseQuickAdapter<UserDeviceListBean.DataBean.DevicesBean, BaseViewHolder> {
    public HomeUserDeviceAdapter(@Nullable List<UserDeviceListBean.DataBean.DevicesBean> data) {
        super(R.layout.item_home_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDeviceListBean.DataBean.DevicesBean item) {
        // An exception from parsing or from the bean getters is caught below, which leaves the row
        // with whatever was set before the failure; the name, set first, still appears.
        try {
            helper.setText(R.id.item_home_device_name, item.getDisDevName());
            // The payload's shape depends on the device type, so it is parsed only inside the type
            // switch.
            String jsonStr = item.getDeviceJsonObject();
            // Only an online value of exactly 1 counts as online; any other value, such as 0 or 2,
            // takes the offline branch.
            if (item.getOnLine()==1){
                //在线
                helper.setBackgroundRes(R.id.item_home_device_bg,R.mipmap.icon_home_device_item_back);
                // Online devices with a type id other than 10001, 10002 or 10008 match no case, so
                // they get the online background and nothing else.
                switch (item.getDeviceTypeId()) {
                    case 10001:
                        //lora
                        DeviceJsonObjectLoraBean bean_lora = GsonUtil.gson().fromJson(jsonStr, DeviceJsonObjectLoraBean.class);
                        int fan_setting_lora = bean_lora.getFan_setting();
                        int switch_status_lora = bean_lora.getSwitch_status();
                        helper.setText(R.id.item_home_device_dis_temp, Utils.doubleToString(bean_lora.getDis_temp()));
                        // Fan settings 4, 3, 2 and 1 each pick their own icon, and the 10002/10008
                        // branch maps the same values to the same icons. Any other value sets no
                        // image.
                        if (fan_setting_lora == 4) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_zidong_true);
                        } else if (fan_setting_lora == 3) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_disu_true);
                        } else if (fan_setting_lora == 2) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_zhongsu_true);
                        } else if (fan_setting_lora == 1) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_gaosu_true);
                        }
                        // setGone with false makes the view GONE, so status 0 shows the off text
                        // in red and hides the fan icon. Any other status shows the on text and
                        // the icon. Example: fan setting 3 with status 1 shows ic_icon_disu_true
                        // beside the on text.
                        if (switch_status_lora == 0) {
                            helper.setText(R.id.item_home_device_switch_state, R.string.off);
                            helper.setTextColor(R.id.item_home_device_switch_state, mContext.getResources().getColor(R.color.red));
                            helper.setGone(R.id.item_home_device_fan_state, false);
                        } else {
                            helper.setText(R.id.item_home_device_switch_state, R.string.on);
                            helper.setTextColor(R.id.item_home_device_switch_state, mContext.getResources().getColor(R.color.text_color));
                            helper.setGone(R.id.item_home_device_fan_state, true);
                        }
                        break;
                    case 10002:
                    // Both type ids share one payload layout and are read into the same bean.
                    case 10008:
                        DeviceJsonObject8202Bean bean_8202 = GsonUtil.gson().fromJson(jsonStr, DeviceJsonObject8202Bean.class);
                        int fan_setting_8202 = bean_8202.getFan_setting();
                        int switch_status_8202 = bean_8202.getSwitch_status();
                        helper.setText(R.id.item_home_device_dis_temp, Utils.doubleToString(bean_8202.getDis_temp()));
                        if (fan_setting_8202 == 4) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_zidong_true);
                        } else if (fan_setting_8202 == 1) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_gaosu_true);
                        } else if (fan_setting_8202 == 2) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_zhongsu_true);
                        } else if (fan_setting_8202 == 3) {
                            helper.setImageResource(R.id.item_home_device_fan_state, R.drawable.ic_icon_disu_true);
                        }
                        if (switch_status_8202 == 0) {
                            helper.setText(R.id.item_home_device_switch_state, R.string.off);
                            helper.setTextColor(R.id.item_home_device_switch_state, mContext.getResources().getColor(R.color.red));
                            helper.setGone(R.id.item_home_device_fan_state, false);
                        } else {
                            helper.setText(R.id.item_home_device_switch_state, R.string.on);
                            helper.setTextColor(R.id.item_home_device_switch_state, mContext.getResources().getColor(R.color.text_color));
                            helper.setGone(R.id.item_home_device_fan_state, true);
                        }
                        break;
                }
            }else{
                //离线
                helper.setBackgroundRes(R.id.item_home_device_bg,R.mipmap.icon_background_device_grey);
                // The offline branch also sets the switch text colour and hides the fan icon, so a
                // recycled view that last showed an online device does not keep that device's
                // switch colour or fan state.
                helper.setTextColor(R.id.item_home_device_switch_state, mContext.getResources().getColor(R.color.black));
                helper.setText(R.id.item_home_device_switch_state, R.string.off_line);
                helper.setGone(R.id.item_home_device_fan_state, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
