package com.draretro.system.android.utils.observer;

/**
 * 通知接口
 *
 */
public interface INotifyListener {
	/** 通知注册监听 */
	void registerListener();
	/** 反注册监听 */
	void unRegisterListener();
	/** 通知 更新 */
	void notifyUpdate(NotifyObject notifyObject);
}
