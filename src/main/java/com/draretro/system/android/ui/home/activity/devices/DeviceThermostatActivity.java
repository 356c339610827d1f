/*
 * Shows and controls one thermostat-type device. On start it loads the device's cached JSON by
 * devUdid, parses it into a DeviceJsonObject8202Bean and draws the power state, the set
 * temperature on a seek arc, the fan speed and the run mode. Each user action updates the views at
 * once, builds a one-key map and sends it through updateDevice. A status-200 reply carries the
 * device JSON back into initData, which redraws everything from the server's state. Drawing
 * depends on call order: deviceOpen or deviceClose resets every choice first, then setFanSettings
 * and setRunMode mark the current ones.
 */
package com.draretro.system.android.ui.home.activity.devices;

import android.os.Build;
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
import com.draretro.system.android.ui.bean.DeviceJsonObject8202Bean;
import com.draretro.system.android.utils.PreferencesUtil;
import com.draretro.system.android.utils.Utils;
import com.draretro.system.android.view.SeekArc;
import com.vise.log.ViseLog;
import com.vise.xsnow.common.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fun:空调温控器
 */
public class DeviceThermostatActivity extends BaseActivity {

    /**
     * Tapping this layout finishes the activity through onViewClicked.
     */
    @BindView(R.id.heand_title_back_layout)
    RelativeLayout heandTitleBackLayout;
    @BindView(R.id.heand_title_text)
    TextView heandTitleText;
    @BindView(R.id.heand_title_right_text)
    TextView heandTitleRightText;
    /**
     * thermostatImgOn is visible while switch_status is 1 and thermostatImgOff otherwise, and both
     * are bound to clicks, so tapping the visible one flips the power.
     */
    @BindView(R.id.thermostat_img_on)
    ImageView thermostatImgOn;
    @BindView(R.id.thermostat_img_off)
    ImageView thermostatImgOff;

    @BindView(R.id.thermostat_on_off_text)
    TextView thermostatOnOffText;
    @BindView(R.id.thermostat_img_jian)
    ImageView thermostatImgJian;
    /**
     * Shows the device's dis_temp. Only setDeviceMessage writes it; no user action changes it.
     */
    @BindView(R.id.thermostat_text_dis_temp)
    TextView thermostatTextDisTemp;
    @BindView(R.id.thermostat_img_jia)
    ImageView thermostatImgJia;
    @BindView(R.id.thermostat_text_dis_temp_hint)
    TextView thermostatTextDisTempHint;

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    /**
     * Each fan choice has a pair of tiles: the *False tile is visible and clickable while it is
     * unselected, and the plain tile while it is selected. The Img views are spinning icons that
     * setFanSettings shows for the chosen speed.
     */
    @BindView(R.id.thermostat_img_disu)
    ImageView thermostatImgDisu;
    @BindView(R.id.rl_thermostat_disu)
    RelativeLayout rlthermostatDisu;
    @BindView(R.id.rl_thermostat_disu_false)
    RelativeLayout rlthermostatDisuFalse;
    @BindView(R.id.thermostat_text_di)
    TextView thermostatTextDi;
    @BindView(R.id.thermostat_text_di_hint)
    TextView thermostatTextDiHint;

    @BindView(R.id.thermostat_img_zhongsu)
    ImageView thermostatImgZhongsu;
    @BindView(R.id.rl_thermostat_zhongsu_false)
    RelativeLayout rlthermostatZhongsuFalse;
    @BindView(R.id.rl_thermostat_zhongsu)
    RelativeLayout rlthermostatZhongsu;

    @BindView(R.id.thermostat_img_gaosu)
    ImageView thermostatImgGaosu;
    @BindView(R.id.rl_thermostat_gaosu)
    RelativeLayout rlthermostatGaosu;
    @BindView(R.id.rl_thermostat_gaosu_false)
    RelativeLayout rlthermostatGaosuFalse;
    @BindView(R.id.thermostat_text_gao)
    TextView thermostatTextGao;
    @BindView(R.id.thermostat_text_gao_hint)
    TextView thermostatTextGaoHint;

    /**
     * The auto-fan and mode images follow the same pair rule. Only the *False images are bound to
     * clicks, so tapping a choice that is already selected does nothing.
     */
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

    @BindView(R.id.thermostat_img_tongfeng_false)
    ImageView thermostatImgTongfengFalse;
    @BindView(R.id.thermostat_img_tongfeng)
    ImageView thermostatImgTongfeng;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.relativelayout1)
    RelativeLayout relativelayout1;
    /**
     * The arc's max is tempRange, so progress 0 stands for minTemp and progress tempRange stands
     * for maxTemp.
     */
    @BindView(R.id.thermostat_seek_arc)
    SeekArc thermostatSeekArc;
    /**
     * Holds the set temperature as text. The arc listener and the step buttons write it, and every
     * temperature request sends its text.
     */
    @BindView(R.id.thermostat_text_debugging_distemp)
    TextView thermostatTextDebuggingDistemp;
    @BindView(R.id.thermostat_debugging_layout)
    LinearLayout thermostatDebuggingLayout;

    /**
     * Width of the arc in degrees, computed in init as maxTemp - minTemp (35 - 5 = 30). It stays 0
     * until init runs, so the arc maths and the upper clamp rely on init having been called.
     */
    private int tempRange = 0;
    private double minTemp = 5;
    private double maxTemp = 35;

    /**
     * Context.getColor(int), used below, needs API 23, hence the M requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        heandTitleText.setTextColor(getColor(R.color.white));
        tempRange = (int) (maxTemp - minTemp);
        // The max is set before initData, so the progress that setDeviceMessage writes is measured
        // against the 0 to 30 range.
        thermostatSeekArc.setMax(tempRange);
        if (getIntent() != null) {
            String disDevName = getIntent().getStringExtra("disDevName");
            heandTitleText.setText(disDevName);
            devUdid = getIntent().getStringExtra("devUdid");
            // The device JSON is read from preferences stored under the devUdid key and drawn at
            // once, before any network reply.
            String strJsonDevice = PreferencesUtil.getString(mContext, devUdid);
            ViseLog.e("设备详情页面：" + strJsonDevice);
            initData(strJsonDevice);
        }

        thermostatSeekArc.setOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {

            }

            @Override
            public void onProgressChanged(SeekArc seekArc, float progress, boolean fromUser) {
                String result = Utils.getStrResult(progress, minTemp, maxTemp);
                thermostatTextDebuggingDistemp.setText(result);
            }

            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {
                // On release the label text, not the arc's float progress, becomes temp_setting,
                // so the request carries exactly the string the user saw.
                String tempText = thermostatTextDebuggingDistemp.getText().toString();
                webParam = new HashMap<>();
                webParam.put("temp_setting", tempText);
                updateDevice(webParam);
            }
        });
    }

    public void initData(String deviceJson) {
        // Gson maps the JSON fields onto the bean, and setDeviceMessage then redraws the whole
        // screen from it. Both the cached copy and each server reply go through here.
        DeviceJsonObject8202Bean deviceJsonObject = GsonUtil.gson().fromJson(deviceJson, DeviceJsonObject8202Bean.class);
        setDeviceMessage(deviceJsonObject);
    }

    /***
     * 显示设备状态
     * */
    private void setDeviceMessage(DeviceJsonObject8202Bean deviceJsonObject) {
        int run_mode = deviceJsonObject.getRun_mode();
        int switch_status = deviceJsonObject.getSwitch_status();
        int fan_setting = deviceJsonObject.getFan_setting();
        // Both temperatures pass through Utils.doubleToString, and temp_setting is then parsed
        // back with Float.valueOf for the arc, so it has to come out as a numeric string.
        String dis_temp = Utils.doubleToString(deviceJsonObject.getDis_temp());
        String temp_setting = Utils.doubleToString(deviceJsonObject.getTemp_setting());

        thermostatTextDisTemp.setText(dis_temp);
        // The arc runs from 0 to tempRange, so its progress is the set temperature minus minTemp;
        // for example, a setting of 22 puts the arc at 17 out of 30.
        thermostatSeekArc.setProgress((float) (Float.valueOf(temp_setting) - minTemp));
        // The label gets the same string the arc was set from, which keeps the two in step.
        thermostatTextDebuggingDistemp.setText(temp_setting);
        // A switch_status of 1 counts as on; any other value is treated as off.
        thermostatImgOn.setVisibility(switch_status == 1 ? View.VISIBLE : View.GONE);
        thermostatImgOff.setVisibility(switch_status == 1 ? View.GONE : View.VISIBLE);
        thermostatOnOffText.setText(switch_status == 1 ? R.string.on : R.string.off);
        // deviceOpen puts every fan and mode choice in its unselected state, so it must run before
        // setFanSettings and setRunMode mark the current ones. Reversing the order would wipe out
        // the selection.
        if (switch_status == 1) {//开
            deviceOpen();
            setFanSettings(fan_setting);
            setRunMode(run_mode);
        } else {//关
            // When the device is off, fan_setting and run_mode are not shown at all, and every
            // choice is greyed out and unclickable.
            deviceClose();
        }
    }

    /**
     * Only the unselected *_false views, the two power images, the two step buttons and the back
     * layout are bound. deviceClose makes the *_false views unclickable, so they only respond
     * while the device is on.
     */
    @OnClick({R.id.heand_title_back_layout, R.id.thermostat_img_zidong_false, R.id.thermostat_img_leng_false,
            R.id.thermostat_img_re_false, R.id.thermostat_img_tongfeng_false, R.id.thermostat_img_jian,
            R.id.thermostat_img_jia, R.id.thermostat_img_off, R.id.thermostat_img_on, R.id.rl_thermostat_disu_false,
            R.id.rl_thermostat_zhongsu_false, R.id.rl_thermostat_gaosu_false})
    public void onViewClicked(View view) {
        // The label is read before the switch, so both step buttons work from the value currently
        // on screen.
        String tempText = thermostatTextDebuggingDistemp.getText().toString();
        switch (view.getId()) {
            case R.id.heand_title_back_layout:
                finish();
                break;
            case R.id.thermostat_img_jian:
                // At or below minTemp the label snaps to "5.0" (minTemp + "" formats the double)
                // and the arc to 0. The early return means no request is sent; for example,
                // pressing at "5.0" leaves everything pinned.
                if (Double.parseDouble(tempText) - minTemp <= 0) {
                    thermostatTextDebuggingDistemp.setText(minTemp + "");
                    thermostatSeekArc.setProgress(0);
                    return;
                }
                // Steps down one degree. The label and the arc drop any fraction; for example,
                // "22.5" becomes 21.5, which shows as "21.0" with the arc at 16.
                double lowered = Float.valueOf(tempText) - 1;
                thermostatSeekArc.setProgress((float) (Double.valueOf(lowered).intValue() - minTemp));
                thermostatTextDebuggingDistemp.setText(Double.valueOf(lowered).intValue() + ".0");
                webParam = new HashMap<>();
                // The request body uses the label's final text, such as "21.0", as a String value.
                webParam.put("temp_setting", thermostatTextDebuggingDistemp.getText().toString());
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_jia:
                // At or above the top of the range the label is pinned to "35.0" and the arc to
                // tempRange (30).
                if (Double.parseDouble(tempText) - minTemp >= tempRange) {
                    // The clamp also skips the request. For example, "34.0" gives 29, which is
                    // below 30, so it rises to "35.0" and is sent; the next press gives 30 and is
                    // pinned with nothing sent.
                    thermostatTextDebuggingDistemp.setText(maxTemp + "");
                    thermostatSeekArc.setProgress(tempRange);
                    return;
                }
                // Steps up one degree, with the same truncation as the decrease button.
                double raised = Float.valueOf(tempText) + 1;
                thermostatSeekArc.setProgress((float) (Double.valueOf(raised).intValue() - minTemp));
                thermostatTextDebuggingDistemp.setText(Double.valueOf(raised).intValue() + ".0");
                webParam = new HashMap<>();
                webParam.put("temp_setting", thermostatTextDebuggingDistemp.getText().toString());
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_off://开机
                // Power changes appear on screen before the server answers. After deviceOpen all
                // fan and mode choices stay unselected until a reply redraws them through
                // initData.
                thermostatImgOff.setVisibility(View.GONE);
                thermostatImgOn.setVisibility(View.VISIBLE);
                thermostatOnOffText.setText(getResources().getString(R.string.on));
                deviceOpen();

                webParam = new HashMap<>();
                // switch_status is sent as an Integer, while temp_setting is sent as a String.
                webParam.put("switch_status", 1);
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_on://关机
                thermostatImgOff.setVisibility(View.VISIBLE);
                thermostatImgOn.setVisibility(View.GONE);
                thermostatOnOffText.setText(getResources().getString(R.string.off));
                deviceClose();

                webParam = new HashMap<>();
                webParam.put("switch_status", 0);
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_zidong_false://自动
                // Fan codes match setFanSettings: 4 for auto, and 3, 2 and 1 for the Disu, Zhongsu
                // and Gaosu tiles. The view is updated first, then the same code is sent.
                setFanSettings(4);
                webParam = new HashMap<>();
                webParam.put("fan_setting", 4);
                updateDevice(webParam);
                break;
            case R.id.rl_thermostat_disu_false://低速：3
                setFanSettings(3);
                webParam = new HashMap<>();
                webParam.put("fan_setting", 3);
                updateDevice(webParam);
                break;
            case R.id.rl_thermostat_zhongsu_false://中速：2
                setFanSettings(2);
                webParam = new HashMap<>();
                webParam.put("fan_setting", 2);
                updateDevice(webParam);
                break;
            case R.id.rl_thermostat_gaosu_false://高速：1
                setFanSettings(1);
                webParam = new HashMap<>();
                webParam.put("fan_setting", 1);
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_leng_false://制冷：1
                // Run modes 1, 2 and 3 match setRunMode. As with the fan clicks, the screen
                // changes before the request goes out.
                setRunMode(1);
                webParam = new HashMap<>();
                webParam.put("run_mode", 1);
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_re_false://制热：2
                setRunMode(2);
                webParam = new HashMap<>();
                webParam.put("run_mode", 2);
                updateDevice(webParam);
                break;
            case R.id.thermostat_img_tongfeng_false://通风：3
                setRunMode(3);
                webParam = new HashMap<>();
                webParam.put("run_mode", 3);
                updateDevice(webParam);
                break;
        }
    }

    /**
     * Holds the body of the most recent request. Each handler replaces it with a fresh one-key map
     * before calling updateDevice, so no earlier key is sent again.
     */
    private Map<String, Object> webParam;
    /**
     * Set from the intent in init. It is both the preferences key for the cached JSON and the
     * device id sent with every request.
     */
    private String devUdid = null;

    /***
     * 更新设备
     * */
    private void updateDevice(Map<String, Object> webParam) {
        // The map is the whole request body, so each call carries only the one field that changed.
        DeviceNetWorkRequest.loadRequestDeviceControl(mContext, devUdid, webParam, new RequestNetworkReturn<String>() {
            @Override
            public void onSuccessResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // Only status 200 triggers a redraw; any other status leaves the view as the
                    // click left it.
                    if (status == 200) {
                        //成功
                        JSONObject data = jsonObject.getJSONObject("data");
                        String deviceJsonObject = data.getString("deviceJsonObject");
                        // initData redraws every control from the returned device JSON, so the
                        // server's values overwrite whatever the click showed.
                        initData(deviceJsonObject);
                    }
                } catch (Exception e) {
                    // A malformed body or a missing key ends up here. The stack trace is printed
                    // and the screen keeps its current state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailError(int resultCode, String result) {

            }
        });
    }

    /**
     * 运行模式 1：制冷 2：制热3：通风
     */
    private void setRunMode(int run_mode) {
        // Exactly one of the three mode images is shown as selected. Any other run_mode leaves
        // visibility unchanged, which after deviceOpen means all three stay unselected.
        if (run_mode == 1) {//1：制冷
            thermostatImgLengFalse.setVisibility(View.GONE);
            thermostatImgLeng.setVisibility(View.VISIBLE);

            thermostatImgReFalse.setVisibility(View.VISIBLE);
            thermostatImgRe.setVisibility(View.GONE);

            thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
            thermostatImgTongfeng.setVisibility(View.GONE);
        } else if (run_mode == 2) {//2：制热
            thermostatImgLengFalse.setVisibility(View.VISIBLE);
            thermostatImgLeng.setVisibility(View.GONE);

            thermostatImgReFalse.setVisibility(View.GONE);
            thermostatImgRe.setVisibility(View.VISIBLE);

            thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
            thermostatImgTongfeng.setVisibility(View.GONE);
        } else if (run_mode == 3) {//3：通风
            thermostatImgLengFalse.setVisibility(View.VISIBLE);
            thermostatImgLeng.setVisibility(View.GONE);

            thermostatImgReFalse.setVisibility(View.VISIBLE);
            thermostatImgRe.setVisibility(View.GONE);

            thermostatImgTongfengFalse.setVisibility(View.GONE);
            thermostatImgTongfeng.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 风速设置 4:自动 1:高速 2:中速 3:低速
     */
    private void setFanSettings(int fan_setting) {
        // Auto shows no spinning icon and clears all three animations.
        if (fan_setting == 4) {//自动
            rlthermostatDisuFalse.setVisibility(View.VISIBLE);
            rlthermostatDisu.setVisibility(View.GONE);

            rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);
            rlthermostatZhongsu.setVisibility(View.GONE);

            rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
            rlthermostatGaosu.setVisibility(View.GONE);

            thermostatImgZidongFalse.setVisibility(View.GONE);
            thermostatImgZidong.setVisibility(View.VISIBLE);

            //动画去掉
            thermostatImgDisu.clearAnimation();
            thermostatImgZhongsu.clearAnimation();
            thermostatImgGaosu.clearAnimation();

            thermostatImgDisu.setVisibility(View.GONE);
            thermostatImgZhongsu.setVisibility(View.GONE);
            thermostatImgGaosu.setVisibility(View.GONE);
        } else if (fan_setting == 1) {//高速
            rlthermostatDisu.setVisibility(View.GONE);
            rlthermostatDisuFalse.setVisibility(View.VISIBLE);

            rlthermostatZhongsu.setVisibility(View.GONE);
            rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);

            rlthermostatGaosuFalse.setVisibility(View.GONE);
            rlthermostatGaosu.setVisibility(View.VISIBLE);

            thermostatImgZidongFalse.setVisibility(View.VISIBLE);
            thermostatImgZidong.setVisibility(View.GONE);

            thermostatImgGaosu.setVisibility(View.VISIBLE);
            // The animations on the other two icons are cleared so only the chosen one spins. For
            // example, switching from fan 3 to fan 1 stops the Disu spin.
            initAnimation(thermostatImgGaosu, 3, true);//动画

            //动画去掉
            thermostatImgDisu.clearAnimation();
            thermostatImgZhongsu.clearAnimation();
        } else if (fan_setting == 2) {//中速
            rlthermostatDisu.setVisibility(View.GONE);
            rlthermostatDisuFalse.setVisibility(View.VISIBLE);

            rlthermostatZhongsu.setVisibility(View.VISIBLE);
            rlthermostatZhongsuFalse.setVisibility(View.GONE);

            rlthermostatGaosu.setVisibility(View.GONE);
            rlthermostatGaosuFalse.setVisibility(View.VISIBLE);

            thermostatImgZidong.setVisibility(View.GONE);
            thermostatImgZidongFalse.setVisibility(View.VISIBLE);

            thermostatImgZhongsu.setVisibility(View.VISIBLE);
            initAnimation(thermostatImgZhongsu, 2, true);//动画

            //动画去掉
            thermostatImgDisu.clearAnimation();
            thermostatImgGaosu.clearAnimation();
        } else if (fan_setting == 3) {//低速
            rlthermostatDisuFalse.setVisibility(View.GONE);
            rlthermostatDisu.setVisibility(View.VISIBLE);

            rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);
            rlthermostatZhongsu.setVisibility(View.GONE);

            rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
            rlthermostatGaosu.setVisibility(View.GONE);

            thermostatImgZidongFalse.setVisibility(View.VISIBLE);
            thermostatImgZidong.setVisibility(View.GONE);

            thermostatImgDisu.setVisibility(View.VISIBLE);
            initAnimation(thermostatImgDisu, 1, true);//动画

            //动画去掉
            thermostatImgZhongsu.clearAnimation();
            thermostatImgGaosu.clearAnimation();
        }
    }

    //type 1：低速 2：中速 3：高速   flag=true  正向selg false  反向轉
    private void initAnimation(ImageView imageView, int type, boolean flag) {
        // Each cycle lasts 4000 ms, so type 1 turns 360° (one turn every 4 s), type 2 turns 720°
        // (two turns) and type 3 turns 1080° (three turns). A false flag negates the angle to spin
        // the other way. Every caller here passes a type from 1 to 3 and true.
        RotateAnimation rotate = null;
        if (type == 1) {
            // The pivot sits at half the view's own width and height, so the icon spins around its
            // centre.
            rotate = new RotateAnimation(0f, flag ? 360f : -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 添加匀速转动动画
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
        } else if (type == 2) {
            rotate = new RotateAnimation(0f, flag ? 720f : -720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 添加匀速转动动画
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
        } else if (type == 3) {
            rotate = new RotateAnimation(0f, flag ? 1080f : -1080f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 添加匀速转动动画
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
        }
        // RESTART with INFINITE repeats keeps the icon spinning until setFanSettings or
        // deviceClose calls clearAnimation. Each cycle ends on a whole turn, so restarting shows
        // no jump.
        rotate.setDuration(4000);//设置动画持续时间
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        imageView.startAnimation(rotate);
    }

    /***
     * 开机
     * */
    public void deviceOpen() {
        // Enables the arc and resets every fan and mode pair to unselected, with normal
        // backgrounds and clickable. It selects nothing, leaving that to setFanSettings and
        // setRunMode.
        thermostatSeekArc.setEnabled(true);

        rlthermostatDisuFalse.setVisibility(View.VISIBLE);
        rlthermostatDisu.setVisibility(View.GONE);

        rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);
        rlthermostatZhongsu.setVisibility(View.GONE);

        rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
        rlthermostatGaosu.setVisibility(View.GONE);

        thermostatImgZidongFalse.setVisibility(View.VISIBLE);
        thermostatImgZidong.setVisibility(View.GONE);

        thermostatImgLengFalse.setVisibility(View.VISIBLE);
        thermostatImgLeng.setVisibility(View.GONE);

        thermostatImgReFalse.setVisibility(View.VISIBLE);
        thermostatImgRe.setVisibility(View.GONE);

        thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
        thermostatImgTongfeng.setVisibility(View.GONE);

        // These backgrounds replace the greyed ones that deviceClose sets.
        rlthermostatDisuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_di_false);
        rlthermostatDisuFalse.setClickable(true);

        rlthermostatZhongsuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zhong_false);
        rlthermostatZhongsuFalse.setClickable(true);

        rlthermostatGaosuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_gao_false);
        rlthermostatGaosuFalse.setClickable(true);

        thermostatImgZidongFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zidong_false);
        thermostatImgZidongFalse.setClickable(true);

        thermostatImgLengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_leng_false);
        thermostatImgLengFalse.setClickable(true);

        thermostatImgReFalse.setBackgroundResource(R.mipmap.icon_device_particulars_re_false);
        thermostatImgReFalse.setClickable(true);

        thermostatImgTongfengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_tf_false);
        thermostatImgTongfengFalse.setClickable(true);

        // The spinning icons stay hidden until setFanSettings shows the chosen one.
        thermostatImgDisu.setVisibility(View.GONE);
        thermostatImgZhongsu.setVisibility(View.GONE);
        thermostatImgGaosu.setVisibility(View.GONE);
    }

    /***
     * 关机
     * */
    public void deviceClose() {
        // Repeats deviceOpen's reset but uses greyed backgrounds and makes every choice
        // unclickable, so no fan or mode click reaches onViewClicked while the device is off.
        thermostatSeekArc.setEnabled(false);

        rlthermostatDisuFalse.setVisibility(View.VISIBLE);
        rlthermostatDisu.setVisibility(View.GONE);

        rlthermostatZhongsuFalse.setVisibility(View.VISIBLE);
        rlthermostatZhongsu.setVisibility(View.GONE);

        rlthermostatGaosuFalse.setVisibility(View.VISIBLE);
        rlthermostatGaosu.setVisibility(View.GONE);

        thermostatImgZidongFalse.setVisibility(View.VISIBLE);
        thermostatImgZidong.setVisibility(View.GONE);

        thermostatImgLengFalse.setVisibility(View.VISIBLE);
        thermostatImgLeng.setVisibility(View.GONE);

        thermostatImgReFalse.setVisibility(View.VISIBLE);
        thermostatImgRe.setVisibility(View.GONE);

        thermostatImgTongfengFalse.setVisibility(View.VISIBLE);
        thermostatImgTongfeng.setVisibility(View.GONE);

        rlthermostatDisuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_di_hui);
        rlthermostatDisuFalse.setClickable(false);

        rlthermostatZhongsuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zhong_hui);
        rlthermostatZhongsuFalse.setClickable(false);

        rlthermostatGaosuFalse.setBackgroundResource(R.mipmap.icon_device_particulars_gao_hui);
        rlthermostatGaosuFalse.setClickable(false);

        thermostatImgZidongFalse.setBackgroundResource(R.mipmap.icon_device_particulars_zidong_hui);
        thermostatImgZidongFalse.setClickable(false);

        thermostatImgLengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_leng_hui);
        thermostatImgLengFalse.setClickable(false);

        thermostatImgReFalse.setBackgroundResource(R.mipmap.icon_device_particulars_re_hui);
        thermostatImgReFalse.setClickable(false);

        thermostatImgTongfengFalse.setBackgroundResource(R.mipmap.icon_device_particulars_tf_hui);
        thermostatImgTongfengFalse.setClickable(false);

        thermostatImgDisu.setVisibility(View.GONE);
        thermostatImgZhongsu.setVisibility(View.GONE);
        thermostatImgGaosu.setVisibility(View.GONE);

        //动画去掉
        thermostatImgDisu.clearAnimation();
        thermostatImgZhongsu.clearAnimation();
        thermostatImgGaosu.clearAnimation();
    }

    @Override
    public int getLayoutId() {
        // Returns the layout that holds the views named by the @BindView fields.
        return R.layout.activity_device_thermostat_layout;
    }
}
