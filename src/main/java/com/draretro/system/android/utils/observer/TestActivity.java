package com.draretro.system.android.utils.observer;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 通知demo
 * 在需要监听的Activity中需要实现INotifyListener接口 并进行注册
 * 监听的title 根据逻辑可以是Activity类或者其他任意类对象
 *  
 * 如何通知 
 * NotifyListenerManager.getInstance().notifyListener(任意类/或对象);根据设置的title进行通知
 * NotifyListenerManager.getInstance().notifyListener(NotifyObject,任意类/或对象);根据设置的title进行通知，且带有notifyObject参数
 *
 */

public class TestActivity extends Activity implements INotifyListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerListener();
	}
	
	//任何地方 任何类中 可以使用如下简洁明了方法进行通知 
	private void used(){
		// Notifies listeners registered under the TestActivity class title, as the class comment
		// describes. The second call also passes a NotifyObject.
		NotifyListenerManager.getInstance().notifyListener(TestActivity.class);
		NotifyListenerManager.getInstance().notifyListener(new NotifyObject(1), TestActivity.class);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerListener in onCreate, so every registration made on creation is
		// undone when the activity is destroyed.
		unRegisterListener();
	}

	@Override
	public void registerListener() {
		NotifyListenerManager.getInstance().registerListener(this);
	}

	@Override
	public void unRegisterListener() {
		NotifyListenerManager.getInstance().unRegisterListener(this);
	}

	@Override
	public void notifyUpdate(NotifyObject notifyObject) {
		// The branch follows what. The NotifyObject(1) sent in used() lands in case 1. Its list is
		// still null because no constructor sets it. A notification without a NotifyObject
		// arrives as null.
		if (notifyObject == null) {
			return;
		}
		switch (notifyObject.what) {
		case 1:
			
			ArrayList obj=notifyObject.list;
			break;

		default:
			break;
		}
		if("".equals(notifyObject.str)){
			
		}
	}
}
