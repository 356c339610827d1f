/*
 * Shows one device's state (run mode, fan speed, on/off, set temperature on an arc slider) and
 * sends changes to the server. State comes from a JSON string cached in preferences under devUdid,
 * which initData parses into a DeviceJsonObjectLoraBean and setDeviceMessage paints: first
 * deviceOpen or deviceClose resets the whole panel, then setFanStatus and setRunMode highlight the
 * chosen items. Taps and slider releases change the screen first, then send only the changed key
 * through updateDevice; a refused or failed request repaints from the cache. A listener registered
 * in init repaints the screen when a notification for the same device id arrives.
 */
package com.draretro.system.android.ui.home.activity.devices;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseActivity;
import com.draretro.system.android.network.DeviceNetWorkRequest;
import com.draretro.system.android.network.RequestNetworkReturn;
import com.draretro.system.android.ui.bean.DeviceJsonObjectLoraBean;
import com.draretro.system.android.utils.PreferencesUtil;
import com.draretro.system.android.utils.Utils;
import com.draretro.system.android.utils.observer.INotifyListener;
import com.draretro.system.android.utils.observer.NotifyListenerManager;
import com.draretro.system.android.utils.observer.NotifyObject;
import com.draretro.system.android.view.SeekArc;
import com.vise.xsnow.common.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements INotifyListener so that NotifyListenerManager can call notifyUpdate for device
 * notifications while this screen is registered.
 */
public class LoraDeviceActivity extends BaseActivity implements INotifyListener {

    @BindView(R.id.heand_title_back_layout)
    RelativeLayout heandTitleBackLayout;
    @BindView(R.id.heand_title_text)
    TextView heandTitleText;
    @BindView(R.id.heand_title_right_text)
    TextView heandTitleRightText;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.thermostat_img_off)
    ImageView thermostatImgOff;
    @BindView(R.id.thermostat_img_on)
    ImageView thermostatImgOn;
    @BindView(R.id.rl_thermostat_disu_false)
    RelativeLayout rlthermostatDisuFalse;
    @BindView(R.id.thermostat_img_disu)
    ImageView thermostatImgDisu;
    @BindView(R.id.rl_thermostat_disu)
    RelativeLayout rlthermostatDisu;
    @BindView(R.id.rl_thermostat_zhongsu_false)
    RelativeLayout rlthermostatZhongsuFalse;
    @BindView(R.id.thermostat_img_zhongsu)
    ImageView thermostatImgZhongsu;
    @BindView(R.id.rl_thermostat_zhongsu)
    RelativeLayout rlthermostatZhongsu;
    @BindView(R.id.rl_thermostat_gaosu_false)
    RelativeLayout rlthermostatGaosuFalse;
    @BindView(R.id.thermostat_img_gaosu)
    ImageView thermostatImgGaosu;
    @BindView(R.id.rl_thermostat_gaosu)
    RelativeLayout rlthermostatGaosu;
    @BindView(R.id.thermostat_img_zidong)
    ImageView thermostatImgZidong;
    @BindView(R.id.thermostat_img_zidong_false)
    ImageView thermostatImgZidongFalse;
    @BindView(R.id.thermostat_img_leng)
    ImageView thermostatImgLeng;
    @BindView(R.id.thermostat_img_leng_false)
    ImageView thermostatImgLengFalse;
    @BindView(R.id.thermostat_img_re)
    ImageView thermostatImgRe;
    @BindView(R.id.thermostat_img_re_false)
    ImageView thermostatImgReFalse;
    @BindView(R.id.thermostat_img_tongfeng)
    ImageView thermostatImgTongfeng;
    @BindView(R.id.thermostat_img_tongfeng_false)
    ImageView thermostatImgTongfengFalse;
    @BindView(R.id.relativelayout1)
    RelativeLayout relativelayout1;
    @BindView(R.id.thermostat_text_dis_temp)
    TextView thermostatTextDisTemp;
    @BindView(R.id.thermostat_text_dis_temp_hint)
    TextView thermostatTextDisTempHint;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.thermostat_text_di)
    TextView thermostatTextDi;
    @BindView(R.id.thermostat_text_di_hint)
    TextView thermostatTextDiHint;
    @BindView(R.id.thermostat_text_gao)
    TextView thermostatTextGao;
    @BindView(R.id.thermostat_text_gao_hint)
    TextView thermostatTextGaoHint;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.thermostat_seek_arc)
    SeekArc thermostatSeekArc;
    @BindView(R.id.thermostat_text_debugging_distemp)
    TextView thermostatTextDebuggingDistemp;
    @BindView(R.id.thermostat_on_off_text)
    TextView thermostatOnOffText;
    @BindView(R.id.thermostat_debugging_layout)
    LinearLayout thermostatDebuggingLayout;
    @BindView(R.id.thermostat_img_jia)
    ImageView thermostatImgJia;
    @BindView(R.id.thermostat_img_jian)
    ImageView thermostatImgJian;

    /**
     * Rebuilt as a new one-key map before each request and handed to updateDevice, so keys from an
     * earlier tap are never sent again.
     */
    private Map<String, Object> webParam;
    /**
     * Width of the temperature range in whole degrees, set in init to (int)(35 - 5) = 30; it is
     * both the arc maximum and the upper clamp for the plus button.
     */
    private int tempRange = 0;
    /**
     * Arc progress 0 stands for this temperature, so progress = temperature - minTemp; for example
     * 22.0 maps to 17.
     */
    private double minTemp = 5;//低温设定值
    private double maxTemp = 35;//高温设定值

    /**
     * Key of the cached JSON in preferences, the device id sent with each request, and the value
     * matched against a notification's mac.
     */
    private String devUdid = null;
    /**
     * 0 means offline: every control case in onViewClicked returns early, and setDeviceMessage
     * greys everything and makes even the on/off images unclickable.
     */
    private int onLine = 0;
    /**
     * Only setDeviceMessage assigns this field and fan_setting, so they always hold the last
     * cached values; mode and fan taps change the images but not these fields.
     */
    private int run_mode = 0;//1：制冷 2:制热 3：通风
    private int fan_status = 0;//1杋 2中 3低 4：自动  风机状态
    private int fan_setting = 0;// 1-高，2-中，3-低,4-自动

    /**
     * 1 means on in setDeviceMessage; any other value paints the off state.
     */
    private int switch_status;  //开关状态
    /**
     * Sets the arc maximum before initData runs, so that the progress set in setDeviceMessage
     * falls inside 0..tempRange.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        heandTitleText.setTextColor( getColor(R.color.white) );
        tempRange = (int) (maxTemp - minTemp);
        thermostatSeekArc.setMax(tempRange);

        // Without an intent devUdid stays null, nothing is loaded, and notifyUpdate then ignores
        // every notification.
        if (getIntent() != null) {
            onLine = getIntent().getIntExtra("onLine", 0);
            String disDevName = getIntent().getStringExtra("disDevName");
            heandTitleText.setText(disDevName);

            devUdid = getIntent().getStringExtra("devUdid");

            // Needs devUdid set first, since it is the preferences key for the cached device JSON.
            initData();

        }
        // Paired with unRegisterListener, which removes this activity from the same manager.
        registerListener();

        //滑动
        thermostatSeekArc.setOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(SeekArc seekArc, float progress, boolean fromUser) {
                // Only cool (1) and heat (2) echo the slider into the label; in mode 3 setRunMode
                // has already disabled the arc. The test reads the cached run_mode field, not a
                // mode just tapped.
                if (run_mode == 1 || run_mode == 2) {
                    // The label text comes from Utils.getStrResult, given the arc progress and
                    // both range bounds.
                    String result = Utils.getStrResult(progress, minTemp, maxTemp);
                    thermostatTextDebuggingDistemp.setText(result);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {

            }

            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {
                // On release the request carries whatever the label shows, as a string, so it
                // sends the value last written there by the slider, the plus/minus buttons or
                // setDeviceMessage.
                String tempText = thermostatTextDebuggingDistemp.getText().toString();
                webParam = new HashMap<String, Object>();
                webParam.put("temp_setting", tempText);
                updateDevice(webParam);

            }
        });


    }

    /**
     * Also serves as the rollback after a refused or failed request and as the repaint on
     * notifications, so any change that is only on screen and not yet in the cache gets
     * overwritten.
     */
    public void initData() {
        String message = PreferencesUtil.getString(mContext, devUdid);
        DeviceJsonObjectLoraBean deviceJsonObjectLoraBean = GsonUtil.gson().fromJson(message, DeviceJsonObjectLoraBean.class);
        setDeviceMessage(deviceJsonObjectLoraBean);
    }

    /**
     * 赋值
     *
     * @param bean
     */
    private void setDeviceMessage(DeviceJsonObjectLoraBean bean) {
        run_mode = bean.getRun_mode();                         //运行模式
        fan_setting = bean.getFan_setting();                   //风机档位
        switch_status = bean.getSwitch_status();               //开关状态
        String dis_temp = Utils.doubleToString(bean.getDis_temp());                //档位温度
        String temp_setting = Utils.doubleToString(bean.getTemp_setting());        //预设温度

        thermostatTextDisTemp.setText(dis_temp);
        // The preset text is parsed back to a number to place the arc; for example a preset of
        // 24.0 gives progress 24 - 5 = 19.
        thermostatSeekArc.setProgress((float) (Float.valueOf(temp_setting) - minTemp));
        thermostatTextDebuggingDistemp.setText(temp_setting);


        // Offline wins over the switch state: the panel shows off and the on/off images stop
        // taking taps.
        if (this.onLine == 0) {
            deviceClose();
            thermostatImgOn.setClickable(false);
            thermostatImgOff.setClickable(false);
        } else {
            thermostatImgOn.setClickable(true);
            thermostatImgOff.setClickable(true);

            // deviceOpen resets every fan and mode item to unselected, so setFanStatus and
            // setRunMode must run after it; in the reverse order the reset would erase their
            // highlights.
            if (switch_status == 1) {
                deviceOpen();
                setFanStatus(fan_setting);
                setRunMode(run_mode);
            } else {
                deviceClose();
            }

        }

    }


    /**
     * One handler for every control; apart from back, each case returns early when offline,
     * updates the screen, then sends one key to the server.
     */
    @OnClick({R.id.heand_title_back_layout, R.id.rl_thermostat_disu_false, R.id.rl_thermostat_zhongsu_false, R.id.rl_thermostat_gaosu_false, R.id.thermostat_img_zidong_false, R.id.thermostat_img_leng_false, R.id.thermostat_img_re_false, R.id.thermostat_img_tongfeng_false, R.id.thermostat_img_jian, R.id.thermostat_img_jia, R.id.thermostat_img_off, R.id.thermostat_img_on})
    public void onViewClicked(View view) {
        // Read once before the switch; only the plus and minus cases use it, as the current set
        // temperature.
        String tempText = thermostatTextDebuggingDistemp.getText().toString();
        switch (view.getId()) {
            case R.id.heand_title_back_layout:
                finish();
                break;
            //电机
            case R.id.rl_thermostat_disu_false: //低速
                if (onLine == 0) {
                    return;
                }
                // The highlight changes at once, before the server answers; a failed request shows
                // the cached state again.
                setFanStatus(3);
                webParam = new HashMap<String, Object>();
                // Fan code 3 is low speed here, matching setFanStatus(3).
                webParam.put("fan_setting",3);
                updateDevice(webParam);
                break;
            case R.id.rl_thermostat_zhongsu_false: //中速
                if (onLine == 0) {
                    return;
                }
                setFanStatus(2);
                webParam = new HashMap<String, Object>();
                webParam.put("fan_setting",2);
                updateDevice(webParam);
                break;
            case R.id.rl_thermostat_gaosu_false: //高速
                if (onLine == 0) {
                    return;
                }
                setFanStatus(1);
                webParam = new HashMap<String, Object>();
                webParam.put("fan_setting",1);
                updateDevice(webParam);

                break;
            case R.id.thermostat_img_zidong_false: //自动
                if (onLine == 0) {
                    return;
                }
                setFanStatus(4);
                webParam = new HashMap<String, Object>();
                webParam.put("fan_setting",4);
                updateDevice(webParam);
                break;

            //温度上下
            case R.id.thermostat_img_jia: //加
                if (onLine == 0) {
                    return;
                }
                // Upper clamp: with "35.0", 35 - 5 = 30 >= 30, so the label becomes "35.0"
                // (maxTemp as a double), the arc goes to 30 and no request is sent.
                if ((Double.parseDouble(tempText) - minTemp) >= tempRange) {
                    thermostatTextDebuggingDistemp.setText("" + maxTemp);
                    thermostatSeekArc.setProgress(tempRange);
                    return;
                }
                // One degree per tap, e.g. "22.0" becomes 23, progress 23 - 5 = 18 and text
                // "23.0"; the text and the arc keep only the whole part.
                Float raised = Float.valueOf(tempText) + 1;
                // The fraction is dropped, e.g. "22.5" + 1 = 23.5 becomes 23, progress 18 and
                // label "23.0".
                thermostatSeekArc.setProgress((float) (raised.intValue() - minTemp));
                thermostatTextDebuggingDistemp.setText(raised.intValue() + ".0");
                webParam = new HashMap<>();
                webParam.put("temp_setting", thermostatTextDebuggingDistemp.getText().toString());
                updateDevice(webParam);
                break;

            case R.id.thermostat_img_jian: //减
                if (onLine == 0) {
                    return;
                }
                // Lower clamp: with "5.0", 5 - 5 = 0 <= 0, so the label becomes "5.0", the arc
                // goes to 0 and no request is sent.
                if ((Double.parseDouble(tempText) - minTemp) <= 0) {
                    thermostatTextDebuggingDistemp.setText("" + minTemp);
                    thermostatSeekArc.setProgress(0);
                    return;
                }
                // One degree down with the fraction dropped, e.g. "22.5" - 1 = 21.5 becomes 21,
                // progress 16 and label "21.0".
                Float lowered = Float.valueOf(tempText) - 1;
                thermostatSeekArc.setProgress((float) (lowered.intValue() - minTemp));
                thermostatTextDebuggingDistemp.setText(lowered.intValue() + ".0");
                webParam = new HashMap<>();
                webParam.put("temp_setting", thermostatTextDebuggingDistemp.getText().toString());
                updateDevice(webParam);
                break;

            //运行模式
            case R.id.thermostat_img_leng_false: // 制冷
                if (onLine == 0) {
                    return;
                }
                // Updates only the images and button states; the run_mode field keeps its cached
                // value until initData reloads it.
                setRunMode(1);
                webParam = new HashMap<String, Object>();
                webParam.put("run_mode", 1);
                updateDevice(webParam);

                break;
            case R.id.thermostat_img_re_false: // 制热
                if (onLine == 0) {
                    return;
                }
                setRunMode(2);
                webParam = new HashMap<String, Object>();
                webParam.put("run_mode", 2);
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_tongfeng_false: // 通风
                if (onLine == 0) {
                    return;
                }
                setRunMode(3);
                webParam = new HashMap<String, Object>();
                webParam.put("run_mode", 3);
                updateDevice(webParam);
                break;
            //开关
            case R.id.thermostat_img_on: //开
                if (onLine == 0) {
                    return;
                }
                // The on image is the one visible while the device is on, so tapping it turns the
                // device off: the panel is greyed locally and switch_status 0 is sent.
                thermostatImgOff.setVisibility(View.VISIBLE);
                thermostatImgOn.setVisibility(View.GONE);
                thermostatOnOffText.setText(getResources().getString(R.string.off));
                deviceClose();

                webParam = new HashMap<String, Object>();
                webParam.put("switch_status", 0);
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_off: //关
                if (onLine == 0) {
                    return;
                }
                // Tapping the visible off image turns the device on; the fan and mode highlights
                // come from the cached fan_setting and run_mode fields, not from taps made before
                // switching off.
                thermostatImgOff.setVisibility(View.GONE);
                thermostatImgOn.setVisibility(View.VISIBLE);
                thermostatOnOffText.setText(getResources().getString(R.string.on));
                deviceOpen();
                setFanStatus(fan_setting);
                setRunMode(run_mode);

                //告诉服务器 要开启设备
                webParam = new HashMap<String, Object>();
                webParam.put("switch_status", "1");
                updateDevice(webParam);

                break;
        }

    }

    /**
     * 修改设备
     *
     * @param webParam 根据传参修改
     */
    private void updateDevice(Map<String, Object> webParam) {
        // Sends only the keys in webParam for this devUdid. A success leaves the screen as the tap
        // set it; a refusal or a failure shows the cached state again.
        DeviceNetWorkRequest.loadRequestDeviceControl(mContext, devUdid, webParam, new RequestNetworkReturn<String>() {
            @Override
            public void onSuccessResult(String result) {
                // The reply is read as JSON with an int "status"; any status but 200 repaints from
                // the cache, while a reply that cannot be parsed is printed and leaves the screen
                // as tapped.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 200) {
                        initData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailError(int errorCode, String err) {
                Log.e("", "'");
                // A transport failure also repaints from the cache, undoing the tap on screen.
                initData();
            }
        });
    }

    /**
     * 设置运行模式
     *
     * @param run_mode
     */
    private void setRunMode(int run_mode) {
        if (run_mode == 1) { //运行模式-制冷
            thermostatImgJian.setClickable(true);
            thermostatImgJia.setClickable(true);
            thermostatSeekArc.setEnabled(true); //可以滑动

            thermostatImgLengFalse.setVisibility(View.GONE);
            thermostatImgLeng.setVisibility(View.VISIBLE);

            thermostatImgReFalse.setVisibility(View.VISIBLE);
            thermostatImgRe.setVisibility(View.GONE);

            thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
            thermostatImgTongfeng.setVisibility(View.GONE);

            thermostatSeekArc.setProgressColor(Color.parseColor("#0077FE"));
        } else if (run_mode == 2) { //运行模式-制热
            thermostatImgJian.setClickable(true);
            thermostatImgJia.setClickable(true);
            thermostatSeekArc.setEnabled(true); //可以滑动
            thermostatImgLengFalse.setVisibility(View.VISIBLE);
            thermostatImgLeng.setVisibility(View.GONE);

            thermostatImgReFalse.setVisibility(View.GONE);
            thermostatImgRe.setVisibility(View.VISIBLE);

            thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
            thermostatImgTongfeng.setVisibility(View.GONE);

            thermostatSeekArc.setProgressColor(Color.parseColor("#FF8F02"));
        } else if (run_mode == 3) { //运行模式-通风
            thermostatImgLengFalse.setVisibility(View.VISIBLE);
            thermostatImgLeng.setVisibility(View.GONE);

            thermostatImgReFalse.setVisibility(View.VISIBLE);
            thermostatImgRe.setVisibility(View.GONE);

            thermostatImgTongfengFalse.setVisibility(View.GONE);
            thermostatImgTongfeng.setVisibility(View.VISIBLE);

            thermostatImgJian.setClickable(false);   //按钮不可点
            thermostatImgJia.setClickable(false);
            thermostatSeekArc.setEnabled(false); //不可以滑动
            thermostatSeekArc.setProgressColor(Color.parseColor("#77FF00"));
        }
    }


    /**
     * 设置风机状态
     *
     * @param fan_status
     */
    private void setFanStatus(int fan_status) {
        if (fan_status == 1) {  //高速
            rlthermostatDisu.setVisibility(View.GONE);
            rlthermostatDisuFalse.setVisibility(View.VISIBLE);

            rlthermostatZhongsu.setVisibility(View.GONE);
            rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);

            rlthermostatGaosuFalse.setVisibility(View.GONE);
            rlthermostatGaosu.setVisibility(View.VISIBLE);

            thermostatImgZidongFalse.setVisibility(View.VISIBLE);
            thermostatImgZidong.setVisibility(View.GONE);


            thermostatImgGaosu.setVisibility(View.VISIBLE);
            // Three turns per 4000 ms cycle, i.e. 0.75 revolutions per second; medium uses two
            // turns and low one, so a higher speed spins faster.
            initAnimation(thermostatImgGaosu, 3, true);

            thermostatImgDisu.clearAnimation();
            thermostatImgZhongsu.clearAnimation();

        } else if (fan_status == 2) { //中速
            rlthermostatDisu.setVisibility(View.GONE);
            rlthermostatDisuFalse.setVisibility(View.VISIBLE);

            rlthermostatZhongsu.setVisibility(View.VISIBLE);
            rlthermostatZhongsuFalse.setVisibility(View.GONE);

            rlthermostatGaosu.setVisibility(View.GONE);
            rlthermostatGaosuFalse.setVisibility(View.VISIBLE);


            thermostatImgZidong.setVisibility(View.GONE);
            thermostatImgZidongFalse.setVisibility(View.VISIBLE);

            thermostatImgZhongsu.setVisibility(View.VISIBLE);
            initAnimation(thermostatImgZhongsu, 2, true);

            thermostatImgDisu.clearAnimation();
            thermostatImgGaosu.clearAnimation();
        } else if (fan_status == 3) { //低速
            rlthermostatDisuFalse.setVisibility(View.GONE);
            rlthermostatDisu.setVisibility(View.VISIBLE);

            rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);
            rlthermostatZhongsu.setVisibility(View.GONE);

            rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
            rlthermostatGaosu.setVisibility(View.GONE);

            thermostatImgZidongFalse.setVisibility(View.VISIBLE);
            thermostatImgZidong.setVisibility(View.GONE);

            thermostatImgDisu.setVisibility(View.VISIBLE);
            initAnimation(thermostatImgDisu, 1, true);

            thermostatImgZhongsu.clearAnimation();
            thermostatImgGaosu.clearAnimation();
        } else if (fan_status == 4) { //自动
            // Auto shows no spinning image and stops all three speed animations.
            thermostatImgZidongFalse.setVisibility(View.GONE);
            thermostatImgZidong.setVisibility(View.VISIBLE);

            rlthermostatDisu.setVisibility(View.GONE);
            rlthermostatDisuFalse.setVisibility(View.VISIBLE);

            rlthermostatZhongsu.setVisibility(View.GONE);
            rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);

            rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
            rlthermostatGaosu.setVisibility(View.GONE);

            thermostatImgZidongFalse.setVisibility(View.GONE);
            thermostatImgZidong.setVisibility(View.VISIBLE);

            thermostatImgDisu.clearAnimation();
            thermostatImgZhongsu.clearAnimation();
            thermostatImgGaosu.clearAnimation();
        }

    }

    /**
     * @param turnCt 旋转多少圈
     * @param dir    true顺时针转动 false逆时针
     */
    private void initAnimation(ImageView imageView, int turnCt, boolean dir) {
        Animation animation = null;
        //按圈数和方向创建旋转动画
        if (turnCt == 1) {
            animation = new RotateAnimation(0f, dir ? 360f : -360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new LinearInterpolator());

        } else if (turnCt == 2) {
            animation = new RotateAnimation(0f, dir ? 720f : -720f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new LinearInterpolator());
        } else if (turnCt == 3) {
            animation = new RotateAnimation(0f, dir ? 1080f : -1080f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new LinearInterpolator());
        }
        animation.setDuration(4000);
        animation.setRepeatMode(Animation.RESTART);
        // The spin runs until clearAnimation is called.
        animation.setRepeatCount(Animation.INFINITE);

        imageView.startAnimation(animation);
    }


    /**
     * 打开状态
     */
    public void deviceOpen() {
        thermostatSeekArc.setEnabled(true);//可以滑动

        thermostatImgOn.setVisibility(View.VISIBLE);
        thermostatImgOff.setVisibility(View.GONE);
        thermostatOnOffText.setText(getResources().getString(R.string.on));

        rlthermostatDisuFalse.setVisibility(View.VISIBLE);
        rlthermostatDisu.setVisibility(View.GONE);

        rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);
        rlthermostatZhongsu.setVisibility(View.GONE);

        rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
        rlthermostatGaosu.setVisibility(View.GONE);

        thermostatImgZidongFalse.setVisibility(View.VISIBLE);
        thermostatImgZidong.setVisibility(View.GONE);

        //运行模式
        thermostatImgLengFalse.setVisibility(View.VISIBLE);
        thermostatImgLeng.setVisibility(View.GONE);

        thermostatImgReFalse.setVisibility(View.VISIBLE);
        thermostatImgRe.setVisibility(View.GONE);

        thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
        thermostatImgTongfeng.setVisibility(View.GONE);

        //开启滑动风扇可以点击 true
        rlthermostatDisuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_di_false);
        rlthermostatDisuFalse.setClickable(true);
        rlthermostatZhongsuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zhong_false);
        rlthermostatZhongsuFalse.setClickable(true);
        rlthermostatGaosuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_gao_false);
        rlthermostatGaosuFalse.setClickable(true);
        thermostatImgZidongFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zidong_false);
        thermostatImgZidongFalse.setClickable(true);

        //运行模式 可点击
        thermostatImgLengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_leng_false);
        thermostatImgLengFalse.setClickable(true);
        thermostatImgReFalse.setBackgroundResource(R.mipmap.icon_device_particulars_re_false);
        thermostatImgReFalse.setClickable(true);
        thermostatImgTongfengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_tf_false);
        thermostatImgTongfengFalse.setClickable(true);


        // Hidden here; setFanStatus shows only the image for the chosen speed again.
        thermostatImgDisu.setVisibility(View.GONE);
        thermostatImgZhongsu.setVisibility(View.GONE);
        thermostatImgGaosu.setVisibility(View.GONE);

    }

    /**
     * 关闭状态
     */
    public void deviceClose() {
        thermostatSeekArc.setEnabled(false);//不可以滑动

        thermostatImgOn.setVisibility(View.GONE);
        thermostatImgOff.setVisibility(View.VISIBLE);
        thermostatOnOffText.setText(getResources().getString(R.string.off));

        rlthermostatDisuFalse.setVisibility(View.VISIBLE);
        rlthermostatDisu.setVisibility(View.GONE);

        rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);
        rlthermostatZhongsu.setVisibility(View.GONE);

        rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
        rlthermostatGaosu.setVisibility(View.GONE);

        thermostatImgZidongFalse.setVisibility(View.VISIBLE);
        thermostatImgZidong.setVisibility(View.GONE);

        //运行模式
        thermostatImgLengFalse.setVisibility(View.VISIBLE);
        thermostatImgLeng.setVisibility(View.GONE);

        thermostatImgReFalse.setVisibility(View.VISIBLE);
        thermostatImgRe.setVisibility(View.GONE);

        thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
        thermostatImgTongfeng.setVisibility(View.GONE);
        //开启滑动风扇不可以点击 false
        rlthermostatDisuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_di_hui);
        rlthermostatDisuFalse.setClickable(false);
        rlthermostatZhongsuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zhong_hui);
        rlthermostatZhongsuFalse.setClickable(false);
        rlthermostatGaosuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_gao_hui);
        rlthermostatGaosuFalse.setClickable(false);
        thermostatImgZidongFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zidong_hui);
        thermostatImgZidongFalse.setClickable(false);

        //运行模式 不可点击
        thermostatImgLengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_leng_hui);
        thermostatImgLengFalse.setClickable(false);
        thermostatImgReFalse.setBackgroundResource(R.mipmap.icon_device_particulars_re_hui);
        thermostatImgReFalse.setClickable(false);
        thermostatImgTongfengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_tf_hui);
        thermostatImgTongfengFalse.setClickable(false);


        thermostatImgDisu.setVisibility(View.GONE);
        thermostatImgZhongsu.setVisibility(View.GONE);
        thermostatImgGaosu.setVisibility(View.GONE);

        // The images are already hidden; clearing their animations also stops the endless spins
        // started by initAnimation.
        thermostatImgDisu.clearAnimation();
        thermostatImgZhongsu.clearAnimation();
        thermostatImgGaosu.clearAnimation();

    }


    @Override
    public void notifyUpdate(NotifyObject object) {
        if (object == null || object.mac == null || devUdid == null) {
            return;
        }
        if (!object.mac.equals(devUdid)) {
            return;
        }
        onLine = object.onLine;
        initData();
    }

    @Override
    public void registerListener() {
        // Registers with the shared manager instance, so notifications reach notifyUpdate until
        // unRegisterListener is called.
        NotifyListenerManager.getInstance().registerListener(this);
    }

    @Override
    public void unRegisterListener() {
        NotifyListenerManager.getInstance().unRegisterListener(this);
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound above, which BaseActivity inflates.
        return R.layout.activity_device_thermostat_layout;
    }
}
