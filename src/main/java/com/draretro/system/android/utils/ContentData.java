/*
 * Supplies fixed sample lists for the app's screens: every getter here empties a public static
 * list, fills it with hard-coded beans and returns that same list object. Because the returned
 * object is the field itself, a list a caller kept from an earlier call changes when the getter
 * runs again, and entries written into a field from outside are lost on the next call. Three
 * pop-up getters share energyPopBeans, so that list holds whatever the last of them put in. Two
 * getters build nested MultiItemEntity trees through addSubItem and put only the root into their
 * list. No getter takes arguments, so each result depends only on which getter last ran on that
 * list.
 */
package com.draretro.system.android.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.draretro.system.android.ui.bean.ClearingLogBean;
import com.draretro.system.android.ui.bean.DateDataBean;
import com.draretro.system.android.ui.bean.EnergyPopBean;
import com.draretro.system.android.ui.bean.HomeDeviceBean;
import com.draretro.system.android.ui.bean.HomeMonitoringContentBean;
import com.draretro.system.android.ui.bean.QueryBean;
import com.draretro.system.android.ui.bean.ScreenBean;
import com.draretro.system.android.ui.bean.SettlementBean;
import com.draretro.system.android.ui.bean.testbean.DeviceBean;
import com.draretro.system.android.ui.bean.testbean.ProjectBean;
import com.draretro.system.android.ui.bean.testbean.RegionBean;
import com.draretro.system.android.ui.bean.testbean.UserBean;

import java.util.ArrayList;

/**
 * Every member is static, so callers use the class directly and never need an instance; all state
 * lives in the public list fields below.
 */
public class ContentData {
    /**
     * Mutable and public, and refilled by getHomeMonitoringList.
     */
    public static ArrayList<HomeMonitoringContentBean> homeMonitoringContentBeans = new ArrayList<>();
    /**
     * Refilled by getSettlementList, which empties it first, so entries appended here from
     * elsewhere survive only until that method runs again.
     */
    public static ArrayList<SettlementBean> settlementBeans = new ArrayList<>();
    /**
     * Refilled by getQueryBeans; the caller gets this object back, not a copy, so a later call
     * changes a list that is already on screen.
     */
    public static ArrayList<QueryBean> queryBeans = new ArrayList<>();
    /**
     * Refilled by getClearingLogBeans; its beans are separate objects from those in
     * settlementBeans even though the messages match.
     */
    public static ArrayList<ClearingLogBean> clearingLogBeans = new ArrayList<>();
    /**
     * Refilled by getDateDataBeans with 30 entries whose int flag alternates 0, 1, 0, 1 from index
     * 0.
     */
    public static ArrayList<DateDataBean> dateDataBeans = new ArrayList<>();
    /**
     * Refilled by getScreenBeans; readers that pick entries by position rely on the fixed order of
     * its 5 labels.
     */
    public static ArrayList<ScreenBean> screenBeans = new ArrayList<>();
    /**
     * Shared by getEnergyPopBeans, getHouseHoldPopBeans and getGroupPopBeans, and each clears it
     * first. For example, after getEnergyPopBeans returns 6 entries, a call to getGroupPopBeans
     * leaves that same returned list with 3 group entries.
     */
    public static ArrayList<EnergyPopBean> energyPopBeans = new ArrayList<>();
    /**
     * Holds one element after getMultiItemEntitys, the ProjectBean root; regions, users and
     * devices are reached through its sub-items, not through this list.
     */
    public static ArrayList<MultiItemEntity> multiItemEntityArrayList = new ArrayList<>();
    /**
     * Written only by getHistoryEventArrayList and kept apart from multiItemEntityArrayList, so
     * building one tree leaves the other list as it was.
     */
    public static ArrayList<MultiItemEntity> historyEventArrayList = new ArrayList<>();
    /**
     * Refilled by getHomeDeviceBeans; the 6 entries it holds afterwards differ only in their int
     * and boolean arguments.
     */
    public static ArrayList<HomeDeviceBean> homeDeviceBeans =  new ArrayList<>();

    /**
     * Clears first, so repeated calls always return exactly these 12 entries. The first argument
     * cycles 0,1,2,3 three times.
     */
    public static ArrayList<HomeMonitoringContentBean> getHomeMonitoringList() {
        homeMonitoringContentBeans.clear();
        // Name and timestamp are identical in all 12 entries. The status string follows the int: 0
        // and 3 pair with 离线 (offline), 1 and 2 with 执行 (executing). So index 5 has int 1 and
        // status 执行.
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(0, "儿童空调", "2019-08-30 15:22:22", "离线"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(1, "儿童空调", "2019-08-30 15:22:22", "执行"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(2, "儿童空调", "2019-08-30 15:22:22", "执行"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(3, "儿童空调", "2019-08-30 15:22:22", "离线"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(0, "儿童空调", "2019-08-30 15:22:22", "离线"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(1, "儿童空调", "2019-08-30 15:22:22", "执行"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(2, "儿童空调", "2019-08-30 15:22:22", "执行"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(3, "儿童空调", "2019-08-30 15:22:22", "离线"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(0, "儿童空调", "2019-08-30 15:22:22", "离线"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(1, "儿童空调", "2019-08-30 15:22:22", "执行"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(2, "儿童空调", "2019-08-30 15:22:22", "执行"));
        homeMonitoringContentBeans.add(new HomeMonitoringContentBean(3, "儿童空调", "2019-08-30 15:22:22", "离线"));
        return homeMonitoringContentBeans;

    }

    /**
     * Clears first, so every call returns 24 entries: the same 8 log messages repeated three times.
     */
    public static ArrayList<SettlementBean> getSettlementList() {
        settlementBeans.clear();
        // All 24 entries carry one timestamp string, so their order comes only from the order of
        // these add calls, with each block of 8 running from the date-range line to the
        // device-count line.
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "开始结算"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "结算完毕"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "开始结算"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "结算完毕"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "开始结算"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "结算完毕"));
        settlementBeans.add(new SettlementBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));
        // Returns the field itself, so a second call empties and refills the list a screen may
        // still hold, ending again at 24 entries.
        return settlementBeans;
    }

    /**
     * Clears first and then adds 11 entries that all carry the same four numbers and differ only
     * in the name. Names repeat: 气能源 appears three times and each of the other four names twice,
     * so the name cannot serve as a unique key.
     */
    public static ArrayList<QueryBean> getQueryBeans() {
        queryBeans.clear();
        queryBeans.add(new QueryBean("水能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("电能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("气能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("供热能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("供冷能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("气能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("水能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("供冷能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("电能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("供热能源", 110.23, 2.0, 1.0, 0.4));
        queryBeans.add(new QueryBean("气能源", 110.23, 2.0, 1.0, 0.4));
        return queryBeans;
    }

    /**
     * Clears first, so every call returns 40 entries: the same 8 messages as the settlement log,
     * repeated five times.
     */
    public static ArrayList<ClearingLogBean> getClearingLogBeans() {
        clearingLogBeans.clear();
        // These beans are created here, not copied from settlementBeans, so the two lists share no
        // objects even though each block of 8 messages is the same.
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "开始结算"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "开始结算"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "开始结算"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "开始结算"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算起止日2019—8-09到2019-09-08"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "检查结算方案中是否包含所有用户且不重复"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "开始结算"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的统一方案\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的我的分段计价\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "\"我的结算方案2\"结算中"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "结算完毕"));
        clearingLogBeans.add(new ClearingLogBean("2019-08-08 08:09:10", "共有100个设备结算完毕"));

        // Returns after 40 adds; a later call empties this same object before refilling it, so its
        // size stays 40 and never grows to 80.
        return clearingLogBeans;
    }

    /**
     * Clears first, so every call returns 30 entries. Entries alternate between flag 0 and flag 1,
     * giving 15 of each.
     */
    public static ArrayList<DateDataBean> getDateDataBeans() {
        dateDataBeans.clear();
        // The text that begins with 1 always carries flag 0 and the text that begins with 2
        // carries flag 1, so the entry at index i has flag i % 2. For example, index 7 has flag 1
        // and index 28 has flag 0.
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        dateDataBeans.add(new DateDataBean("1查看结算日志是否正常...", 0));
        dateDataBeans.add(new DateDataBean("2查看是否有预约扣费记录产生...", 1));
        return dateDataBeans;
    }

    /**
     * Clears first, so every call returns these 5 entries. The fourth entry is the only one with 1
     * as its second argument. The rest use 0.
     */
    public static ArrayList<ScreenBean> getScreenBeans() {
        screenBeans.clear();
        // The labels are, in order, energy type, region, household, date and group. The date label
        // at zero-based index 3 is the one passed 1.
        screenBeans.add(new ScreenBean("能源类型", 0));
        screenBeans.add(new ScreenBean("区域", 0));
        screenBeans.add(new ScreenBean("住户", 0));
        screenBeans.add(new ScreenBean("日期", 1));
        screenBeans.add(new ScreenBean("分组", 0));
        return screenBeans;
    }

    /**
     * Fills the shared energyPopBeans with 6 entries. Only the first, 全部 (all), gets true as its
     * second argument, and every entry gets false as its third. It returns the same object as the
     * household and group getters, so calling either of them later replaces these entries.
     */
    public static ArrayList<EnergyPopBean> getEnergyPopBeans() {
        energyPopBeans.clear();
        energyPopBeans.add(new EnergyPopBean("全部", true, false));
        energyPopBeans.add(new EnergyPopBean("电能源", false, false));
        energyPopBeans.add(new EnergyPopBean("水能源", false, false));
        energyPopBeans.add(new EnergyPopBean("气能源", false, false));
        energyPopBeans.add(new EnergyPopBean("供热能源", false, false));
        energyPopBeans.add(new EnergyPopBean("供冷能源", false, false));
        return energyPopBeans;
    }

    /**
     * Clears the shared energyPopBeans and adds 6 household entries with both flags false. A list
     * taken earlier from getEnergyPopBeans now shows these names and no longer has its single true
     * entry.
     */
    public static ArrayList<EnergyPopBean> getHouseHoldPopBeans() {
        energyPopBeans.clear();
        energyPopBeans.add(new EnergyPopBean("张三", false, false));
        energyPopBeans.add(new EnergyPopBean("李四", false, false));
        energyPopBeans.add(new EnergyPopBean("王五", false, false));
        energyPopBeans.add(new EnergyPopBean("赵柳", false, false));
        energyPopBeans.add(new EnergyPopBean("六七", false, false));
        energyPopBeans.add(new EnergyPopBean("八九", false, false));
        return energyPopBeans;
    }

    /**
     * Leaves energyPopBeans with 3 entries whose second argument is false and third is true; these
     * are the only pop-up entries whose third argument is true. If another pop-up getter ran
     * before, the shared list shrinks from 6 to 3.
     */
    public static ArrayList<EnergyPopBean> getGroupPopBeans() {
        energyPopBeans.clear();
        energyPopBeans.add(new EnergyPopBean("按资源类型", false, true));
        energyPopBeans.add(new EnergyPopBean("按区域", false, true));
        energyPopBeans.add(new EnergyPopBean("按住户", false, true));
        return energyPopBeans;
    }

    /**
     * Builds a four-level tree of project, regions, users and devices. Only the root project goes
     * into the list; every lower level is reachable only through addSubItem links. Each call
     * clears the list and puts a fresh tree in it.
     */
    public static ArrayList<MultiItemEntity> getMultiItemEntitys() {
        multiItemEntityArrayList.clear();
        ProjectBean projectBean = new ProjectBean("示例能源", "项目层");
        RegionBean regionBean1 = new RegionBean("一号楼", "0");
        RegionBean regionBean2 = new RegionBean("百度大楼", "1");
        UserBean userBean1 = new UserBean("张三", "用户");
        UserBean userBean2 = new UserBean("科技中心", "百度大楼");
        UserBean userBean3 = new UserBean("人力中心", "百度大楼");
        DeviceBean deviceBean1 = new DeviceBean("儿童空调", "最后一层");
        DeviceBean deviceBean2 = new DeviceBean("儿童空调1", "最后一层");
        DeviceBean deviceBean3 = new DeviceBean("实验室空调", "1");
        DeviceBean deviceBean4 = new DeviceBean("人力大厅", "1");

        // Each link is made on an existing object, so once all links below are made the tree holds
        // 2 regions, 3 users and 4 devices. The first region has one user with two devices, and
        // the second region has two users with one device each.
        userBean1.addSubItem(deviceBean1);
        userBean1.addSubItem(deviceBean2);

        userBean2.addSubItem(deviceBean3);
        userBean3.addSubItem(deviceBean4);

        regionBean1.addSubItem(userBean1);
        regionBean2.addSubItem(userBean2);
        regionBean2.addSubItem(userBean3);

        projectBean.addSubItem(regionBean1);
        projectBean.addSubItem(regionBean2);

        // After this add the list size is 1, however many nodes hang below the root.
        multiItemEntityArrayList.add(projectBean);
        return multiItemEntityArrayList;
    }

    /**
     * Same shape as getMultiItemEntitys, but one branch deep with a fifth level: four content
     * beans under the single device. Each call clears historyEventArrayList and puts a fresh root
     * in it.
     */
    public static ArrayList<MultiItemEntity> getHistoryEventArrayList() {
        historyEventArrayList.clear();
        ProjectBean projectBean = new ProjectBean("示例能源", "项目层");
        RegionBean regionBean1 = new RegionBean("一号楼", "0");
        UserBean userBean1 = new UserBean("张三", "用户");
        DeviceBean deviceBean1 = new DeviceBean("儿童空调", "最后一层");

        // These four content beans are new objects, not taken from homeMonitoringContentBeans, so
        // a later call to getHomeMonitoringList does not change this tree.
        HomeMonitoringContentBean contentBean1 =new HomeMonitoringContentBean(0, "儿童空调", "2019-08-30 15:22:22", "离线");
        HomeMonitoringContentBean contentBean2 =new HomeMonitoringContentBean(1, "儿童空调", "2019-08-30 15:22:22", "执行");
        HomeMonitoringContentBean contentBean3 =new HomeMonitoringContentBean(2, "儿童空调", "2019-08-30 15:22:22", "执行");
        HomeMonitoringContentBean contentBean4 =new HomeMonitoringContentBean(3, "儿童空调", "2019-08-30 15:22:22", "离线");


        // The four entries follow the same 0 to 3 pattern as getHomeMonitoringList, and all go
        // under the single device, which makes it the only node in this tree with children at a
        // fifth level.
        deviceBean1.addSubItem(contentBean1);
        deviceBean1.addSubItem(contentBean2);
        deviceBean1.addSubItem(contentBean3);
        deviceBean1.addSubItem(contentBean4);



        userBean1.addSubItem(deviceBean1);

        regionBean1.addSubItem(userBean1);

        projectBean.addSubItem(regionBean1);

        // As in getMultiItemEntitys, only the project root is added, so the list size is 1 after
        // each call.
        historyEventArrayList.add(projectBean);
        return historyEventArrayList;
    }

    /**
     * Clears first, so every call returns these 6 entries. All share the same name and value
     * string and differ only in the int (1, 2 or 3) and the boolean.
     */
    public static ArrayList<HomeDeviceBean> getHomeDeviceBeans() {
        homeDeviceBeans.clear();
        // The int is 1 in four entries, 2 in one and 3 in one. The boolean is true at zero-based
        // indices 1, 2 and 4, so both int values 1 and 3 appear with false, and 1 also appears
        // with true.
        homeDeviceBeans.add(new HomeDeviceBean("设备空调一","23.5",1,false));
        homeDeviceBeans.add(new HomeDeviceBean("设备空调一","23.5",1,true));
        homeDeviceBeans.add(new HomeDeviceBean("设备空调一","23.5",2,true));
        homeDeviceBeans.add(new HomeDeviceBean("设备空调一","23.5",3,false));
        homeDeviceBeans.add(new HomeDeviceBean("设备空调一","23.5",1,true));
        homeDeviceBeans.add(new HomeDeviceBean("设备空调一","23.5",1,false));
        return homeDeviceBeans;
    }

}
