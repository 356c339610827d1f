package com.draretro.system.android.utils.observer;

/**
 * 通知code 定义
 *
 */

public class NotifyObjCode {
	
	/**
	 * Listeners compare these codes with NotifyObject.what, so each value must stay distinct.
	 */
	public static int DEVICE_HOME_UPDATE=1001;//智能首页刷新通知
	public static int DEVICE_Content_UPDATE=1002;//智能设备详情
}
