/*
 * Carries one notification's data as public mutable fields; receivers branch on what and read the
 * fields the sender filled. Each constructor sets what plus a few fields, leaving the rest at Java
 * defaults (null, 0, false).
 */
package com.draretro.system.android.utils.observer;

import java.util.ArrayList;

/**
 * 通知
 *
 */
@SuppressWarnings("rawtypes")
public class NotifyObject {
    /** 标识 */
    public int what;
    /** 具体参数类型*/
    public Object object;
    /**附加字段*/
    public String str;
    public String downLoad;
    public int position;
    public int num;
    public int update;
    public boolean blOnline;
    public String mac;
    public int onLine;
    public String video_id;
    public String video_title;
	/**
	 * No constructor sets list, so it stays null unless a sender assigns it directly.
	 */
	public ArrayList list;

    public NotifyObject() {
	}

    public NotifyObject(int what) {
		this.what=what;
	}

    public NotifyObject(int what, Object object) {
		this.what=what;
		this.object=object;
	}
    public NotifyObject(int what,boolean blOnline) {
		this.what=what;
		this.blOnline=blOnline;
	}
    /**
     * A boolean second argument selects this overload, so NotifyObject(1, true, mac) sets
     * blOnline; NotifyObject(1, 1, mac) selects the int overload and sets onLine.
     */
    public NotifyObject(int what,boolean blOnline, String mac) {
        this.what=what;
        this.blOnline=blOnline;
        this.mac=mac;
    }
    public NotifyObject(int what,int onLine, String mac) {
        this.what=what;
        this.onLine=onLine;
        this.mac=mac;
    }
	
	
}
