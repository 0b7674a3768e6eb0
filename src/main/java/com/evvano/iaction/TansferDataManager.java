/*
 * A process-wide singleton that maps int keys to ActionListener instances and forwards
 * handleAction to the listener registered for that key. Keys with no listener are ignored without
 * error.
 */
package com.evvano.iaction;

import android.content.Context;

import java.util.HashMap;

/**
 * 主要作为action的转发
 * 
 * 
 */

public class TansferDataManager {
	HashMap<Integer, ActionListener> mListenerList = new HashMap<Integer, ActionListener>(6);

	Context mContext = null;
	/* 单例模式 */
	private static TansferDataManager tansferDataManager = null;
	
	private TansferDataManager(Context context) {
		this.mContext = context.getApplicationContext();
	}

	/**
	 * Only the first call's context is kept; contexts passed on later calls are ignored. There is
	 * no synchronization around creation.
	 */
	public static TansferDataManager newInstance(Context context) {
		if (tansferDataManager == null) {
			tansferDataManager = new TansferDataManager(context);
		}
		return tansferDataManager;
	}

	public void addListener(Integer key, ActionListener al) {
		// A second listener added under the same key replaces the first.
		mListenerList.put(key, al);
	}

	public void handleAction(int key, String parame) {
		if (mListenerList.containsKey(key)) {
			ActionListener al = mListenerList.get(key);
			al.handle(parame);
		}
	}


}
