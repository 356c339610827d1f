/*
 * A single shared registry of listeners; notifyListener calls notifyUpdate on each registered
 * listener whose exact class equals title, or which is title itself.
 */
package com.draretro.system.android.utils.observer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 通知管理：按 title（监听者的类或监听者本身）通知已注册的监听者
 */
public class NotifyListenerManager {
    private static final NotifyListenerManager instance = new NotifyListenerManager();
    /**
     * Kept in registration order; registering the same listener twice leaves a single entry.
     */
    private final Set<INotifyListener> listeners = new LinkedHashSet<>();

    public static NotifyListenerManager getInstance() {
        return instance;
    }

    public void registerListener(INotifyListener listener) {
        listeners.add(listener);
    }

    public void unRegisterListener(INotifyListener listener) {
        listeners.remove(listener);
    }

    /** 通知，notifyUpdate 收到 null */
    public void notifyListener(Object title) {
        notifyListener(null, title);
    }

    public void notifyListener(NotifyObject notifyObject, Object title) {
        // 复制一份，监听者在回调中反注册也不影响遍历
        for (INotifyListener listener : new ArrayList<>(listeners)) {
            // getClass() == title matches the exact class only, so passing a superclass reaches no
            // subclass instance.
            if (listener.getClass() == title || listener == title) {
                listener.notifyUpdate(notifyObject);
            }
        }
    }
}
