/*
 * Forwards every message it receives to the TansferDataManager singleton, using msg.what as the
 * action key.
 */
package com.evvano.iaction;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ActionHandler extends Handler {

	Context mContext = null;
	
	public ActionHandler(Context context) {
		super();
		this.mContext = context;
	}



	@Override
	public void handleMessage(Message msg) {

		// A null obj becomes "", and any obj that is not a String throws ClassCastException here.
		TansferDataManager.newInstance(mContext).handleAction(msg.what, msg.obj == null ? "" : (String)msg.obj);
	}
	
}
