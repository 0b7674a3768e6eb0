/*
 * Schedules ScreenService to start with a play request after a delay read from preferences in
 * minutes. The Handler is made in the constructor, so the delayed start runs on the looper of the
 * thread that built this action.
 */
package com.evvano.action;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.evvano.iaction.ActionListener;
import com.evvano.numone.ScreenService;

public class CallMePhoneAction implements ActionListener {
	private Context mContext;
	int minute = 0;
	Handler mHandler = null;
	
	public CallMePhoneAction(Context context) {
		super();
		this.mContext = context.getApplicationContext();
		mHandler = new Handler();
	}

	@Override
	public void handle(String msg) {
		Log.e("CallMePhoneAction", "CallMePhoneAction111 handle" + minute);
		String time = PreferenceManager.getDefaultSharedPreferences(mContext).getString("call_me_minites", "1");
		try{
			// The call_me_minites value "5" gives a delay of 5 * 1000 * 60 = 300000 ms. A value
			// that cannot be parsed gives 0, so the service starts at once.
			minute = Integer.parseInt(time);
		}catch(NumberFormatException ne){
			minute = 0;
		}
		
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Intent intent = new Intent(mContext, ScreenService.class);
			    intent.putExtra("SERVICE_INTENT_STRING", "SERVICE_INTENT_STRING_PLAY");
				mContext.startService(intent);
				
			}
		}, minute * 1000 * 60);
		
	}
}
