/*
 * Shows the user's devices in a two-column grid with totals for all, online and offline devices,
 * and lets the user switch every device on or off or set one temperature for all of them. A
 * background timer reloads the device list at once and then every five seconds. Each reload
 * refreshes the counts, stores each device's JSON in preferences under its device id, and notifies
 * the Lora and thermostat screen classes of each device's online state. Tapping a grid item opens
 * the screen for that device's type. The arc menu and the three buttons fill the shared mapParam,
 * then call controlAllDevices, which sends it and reports the reply in a toast.
 */
package com.draretro.system.android.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.network.DeviceNetWorkRequest;
import com.draretro.system.android.network.RequestNetworkReturn;
import com.draretro.system.android.ui.bean.UserDeviceListBean;
import com.draretro.system.android.ui.home.activity.devices.DeviceThermostatActivity;
import com.draretro.system.android.ui.home.activity.devices.LoraDeviceActivity;
import com.draretro.system.android.ui.home.adapter.HomeUserDeviceAdapter;
import com.draretro.system.android.utils.CommomDialog;
import com.draretro.system.android.utils.PreferencesUtil;
import com.draretro.system.android.utils.observer.NotifyListenerManager;
import com.draretro.system.android.utils.observer.NotifyObject;
import com.draretro.system.android.view.ArcMenuView;
import com.draretro.system.android.view.seekview.OnRangeChangedListener;
import com.draretro.system.android.view.seekview.RangeSeekBar;
import com.vise.xsnow.common.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class HomeUserFragment extends BaseFragment {
    /**
     * The view fields below are filled by HomeUserFragment_ViewBinding when Butter Knife binds the
     * layout from getLayoutResource, so they are null before binding and after unbind.
     */
    @BindView(R.id.fragment_home_layout)
    LinearLayout fragmentHomeLayout;
    @BindView(R.id.fragment_home_recycler_user_layout)
    RecyclerView fragmentHomeRecyclerUserLayout;
    @BindView(R.id.fragment_home_user_all_text)
    SuperTextView fragmentHomeUserAllText;
    @BindView(R.id.fragment_home_user_online_text)
    SuperTextView fragmentHomeUserOnlineText;
    @BindView(R.id.fragment_home_user_offline_text)
    SuperTextView fragmentHomeUserOfflineText;
    @BindView(R.id.view_arc)
    ArcMenuView arcMenuView;
    @BindView(R.id.stv_home_user_device_on)
    SuperTextView stvHomeUserDeviceOn;
    @BindView(R.id.stv_home_user_device_off)
    SuperTextView stvHomeUserDeviceOff;
    @BindView(R.id.stv_home_user_device_temp_regulation)
    SuperTextView stvHomeUserDeviceTempRegulation;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_user_layout;
    }
    Unbinder unbinder;
    private HomeUserDeviceAdapter homeUserDeviceAdapter;
    Intent intent =null;
    /**
     * The adapter holds this same list object, so initData changes its contents in place instead
     * of assigning a new list; a new list in this field would leave the grid showing the old one.
     */
    private List<UserDeviceListBean.DataBean.DevicesBean> devices =new ArrayList<>();
    private MainActivity activity;
    @BindView(R.id.fragment_home_layout_jikong)
    LinearLayout fragmentHomeLayoutJikong;
    @BindView(R.id.cv1)
    CardView cv1;

    /**
     * Android recreates fragments through this no-argument constructor, and in that case the
     * activity field stays null.
     */
    public HomeUserFragment() {
    }


    public HomeUserFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void init() {
        // Two columns, so items fill the grid two to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        fragmentHomeRecyclerUserLayout.setLayoutManager(layoutManager);
        homeUserDeviceAdapter = new HomeUserDeviceAdapter(devices);
        fragmentHomeRecyclerUserLayout.setAdapter(homeUserDeviceAdapter);

        // The position indexes devices, the list the adapter shows, so the tapped item and the
        // data read here match as long as devices only changes together with notifyDataSetChanged.
        homeUserDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {


            String disDevName = devices.get(position).getDisDevName();
            int onlineStatus = devices.get(position).getOnLine();
            String devUdid = devices.get(position).getDevUdid();



            int deviceTypeId = devices.get(position).getDeviceTypeId();
            // Type 10001 opens the Lora screen, and 10002 or 10008 opens the thermostat screen.
            // Other types launch nothing.
            intent = null;
            switch (deviceTypeId){
                case 10001:
                    intent = new Intent(getActivity(), LoraDeviceActivity.class);
                    break;
                case 10002:
                case 10008:
                    intent = new Intent(getActivity(), DeviceThermostatActivity.class);
                    break;
                default:
                    break;
            }
            // Only the known types get the device name, online state and device id as extras.
            if (intent!=null) {
                intent.putExtra("disDevName",disDevName);
                intent.putExtra("onLine",onlineStatus);
                intent.putExtra("devUdid",devUdid);
                startActivity(intent);
            }
        });

        // The timer's first run has no delay, so it loads data on the timer thread in addition to
        // the direct initData call below.
        timerThread();
        initData();

        // Component 1 switches everything off (switch_status 0), component 2 switches it on (1),
        // and component 3 opens the temperature popup. A new map is made before the dialog opens,
        // and the confirm callback adds switch_status to whichever map mapParam holds at that
        // moment.
        arcMenuView.setOnSubItemClickListener((view, componentId) -> {
            mapParam = new HashMap<>();
            if (componentId == 1) {
                CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog,
                        "确认关机全部设备！", (dialog1, confirm) -> {
                    if (confirm) {
                        mapParam.put("switch_status", 0);
                        controlAllDevices();
                    }
                }).setTitle("提示");
                dialog.show();


            } else if (componentId == 2) {
                CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog,
                        "确认开机全部设备！", (dialog1, confirm) -> {
                    if (confirm) {
                        mapParam.put("switch_status", 1);
                        controlAllDevices();
                    }
                }).setTitle("提示");
                dialog.show();
            } else if (componentId == 3) {
                initPopTemp();
            }
        });
    }

    /**
     * Shows a centred popup with a seek bar and minus and plus buttons, and dims the activity
     * window to half alpha while it is open. The dismiss listener restores full alpha and sends
     * the shown temperature to all devices.
     */
    private void initPopTemp() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_menu_temp_layout, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // A background drawable lets the focusable popup close on a touch outside it, which also
        // runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);

        TextView pop_dis_temp_text = popView.findViewById(R.id.pop_dis_temp_text);

        ImageView pop_temp_minus_img = popView.findViewById(R.id.pop_temp_minus_img);

        RangeSeekBar pop_temp_seek_bar = popView.findViewById(R.id.pop_temp_seek_bar);

        ImageView pop_temp_plus_img = popView.findViewById(R.id.pop_temp_plus_img);

        pop_temp_seek_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The text shows the left thumb value cut to an int, for example 22.7 becomes 22.
                // This text, not the bar, is what the dismiss listener sends.
                pop_dis_temp_text.setText(String.valueOf(Float.valueOf(leftValue).intValue()));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        popupWindow.update();

        // Every dismissal sends a command. The text goes as a String under temp_setting in a fresh
        // map, so a value such as "22" is sent even if the user never moved the bar.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp1);
            String temp = pop_dis_temp_text.getText().toString();

            mapParam = new HashMap<>();
            mapParam.put("temp_setting", temp);

            controlAllDevices();
        });

        // The buttons step the shown value by one within 5 to 35 and move the bar to match. At 5
        // minus does nothing, and at 35 plus does nothing; 34 becomes 35 on plus.
        pop_temp_minus_img.setOnClickListener(v -> {
            int temp = Integer.valueOf(pop_dis_temp_text.getText().toString());
            if (temp > 5) {
                temp--;
                pop_temp_seek_bar.setProgress(temp);
                pop_dis_temp_text.setText(String.valueOf(temp));
            }
        });
        pop_temp_plus_img.setOnClickListener(v -> {
            int temp = Integer.valueOf(pop_dis_temp_text.getText().toString());
            if (temp < 35) {
                temp++;
                pop_temp_seek_bar.setProgress(temp);
                pop_dis_temp_text.setText(String.valueOf(temp));
            }
        });
    }



    /**
     * Sends mapParam as the control request for all devices. A JSON reply with status 200 shows a
     * success toast and any other status shows a failure toast. A reply that is not JSON or has no
     * status is only logged, and network failures show nothing.
     */
    private void controlAllDevices() {

        DeviceNetWorkRequest.loadRequestControlDevice(mContext, mapParam, new RequestNetworkReturn<String>(){
            @Override
            public void onSuccessResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("status")==200) {
                        Toast.makeText(getActivity(), "操作成功！", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity(), "操作失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailError(int failCode, String msg) {

            }
        });
    }


    /**
     * Both are assigned on the worker thread started by timerThread, not on the thread that calls
     * it.
     */
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Starts the refresh timer. The null check makes later calls return without starting a second
     * timer once the first one exists. The period is 5 * 1000 = 5000 ms with no initial delay, so
     * initData runs at 0 s, 5 s, 10 s and so on.
     */
    public void timerThread() {
        if (timer!=null) return;
        new Thread(() -> {
            int time = 5 * 1000;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // A fragment destroyed before this timer was made stops it here.
                    if (getActivity() == null) {
                        timer.cancel();
                        return;
                    }
                    initData();
                }
            };
            timer.scheduleAtFixedRate(timerTask, 0, time);
        }).start();
    }


    /**
     * This field is shared by every control path. Each path replaces it before calling
     * controlAllDevices.
     */
    private Map<String,Object> mapParam;
    /**
     * 获取用户所有设备
     */
    final void initData() {

        DeviceNetWorkRequest.loadDeviceHouseholdAll(mContext, new RequestNetworkReturn<String>() {
            @Override
            public void onSuccessResult(String result) {
                // The reply is parsed into UserDeviceListBean. Only status 200 updates anything,
                // so any other status leaves the counts and the grid as they were.
                UserDeviceListBean userDeviceListBean = GsonUtil.gson().fromJson(result, UserDeviceListBean.class);
                if (userDeviceListBean.getStatus() == 200) {
                    fragmentHomeUserAllText.setText(String.valueOf(userDeviceListBean.getData().getAll()));
                    fragmentHomeUserOnlineText.setText(String.valueOf(userDeviceListBean.getData().getOnLine()));
                    fragmentHomeUserOfflineText.setText(String.valueOf(userDeviceListBean.getData().getOffLine()));
                    // This local list shadows the devices field, which is why the lines below use
                    // HomeUserFragment.this. If it is null the counts still update but the grid
                    // keeps its previous items.
                    List<UserDeviceListBean.DataBean.DevicesBean> devices = userDeviceListBean.getData().getDevices();
                    if (devices!=null) {

                        for (int i = 0; i < devices.size(); i++) {
                            String deviceJsonObject = devices.get(i).getDeviceJsonObject();
                            String devUdid = devices.get(i).getDevUdid();
                            // Each device's JSON is stored under its device id, and the Lora and
                            // thermostat activity classes are each notified with a NotifyObject
                            // holding code 2, the online value and that id.
                            PreferencesUtil.putString(mContext,devUdid,deviceJsonObject);
                            NotifyListenerManager.getInstance().notifyListener(new NotifyObject(2,devices.get(i).getOnLine(),devices.get(i).getDevUdid()), LoraDeviceActivity.class);
                            NotifyListenerManager.getInstance().notifyListener(new NotifyObject(2,devices.get(i).getOnLine(),devices.get(i).getDevUdid()), DeviceThermostatActivity.class);
                        }
                        // clear and addAll keep the adapter's list object. An empty list from the
                        // server empties the grid.
                        HomeUserFragment.this.devices.clear();
                        HomeUserFragment.this.devices.addAll(devices);
                        homeUserDeviceAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Load failures are ignored, and the next timer run tries again.
            @Override
            public void onFailError(int failCode, String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either field is still null if the fragment is destroyed before the background thread
        // assigns it. The catch absorbs the resulting exception, and that timer stops itself.
        try {
            timer.cancel();
            timerTask.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Butter Knife routes the three buttons here. On sends switch_status 1 and off sends 0, each
     * only after the user confirms. Unlike the arc menu, these paths create the map inside the
     * confirm callback.
     */
    @OnClick({R.id.stv_home_user_device_on, R.id.stv_home_user_device_off, R.id.stv_home_user_device_temp_regulation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_home_user_device_on:

                CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog,
                        "确认开机全部设备！", (dialog1, confirm) -> {
                    if (confirm) {
                        mapParam = new HashMap<>();
                        mapParam.put("switch_status", 1);
                        controlAllDevices();
                    }
                }).setTitle("提示");
                dialog.show();


                break;
            case R.id.stv_home_user_device_off:

                CommomDialog dialog1 = new CommomDialog(getActivity(), R.style.dialog,
                        "确认关机全部设备！", (dialog2, confirm) -> {
                    if (confirm) {
                        mapParam = new HashMap<>();
                        mapParam.put("switch_status", 0);
                        controlAllDevices();
                    }
                }).setTitle("提示");
                dialog1.show();

                break;
            case R.id.stv_home_user_device_temp_regulation:
                // The popup's dismiss listener replaces this map again before anything is sent.
                mapParam =new HashMap<>();
                initPopTemp();


                break;
        }
    }
}
