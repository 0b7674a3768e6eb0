/*
 * Each call to handle starts MediaPlayService with the find-phone play request, whatever message
 * it is given.
 */
package com.evvano.action;

import android.content.Context;
import android.content.Intent;

import com.evvano.iaction.ActionListener;
import com.evvano.numone.MediaPlayService;
import com.evvano.utile.ContantClass;

public class FindMyPhoneAction implements ActionListener {
	private Context mContext;
	
	
	public FindMyPhoneAction(Context context) {
		super();
		// Keeps the application context rather than the caller's, so the stored reference is not
		// tied to an activity's lifetime.
		this.mContext = context.getApplicationContext();
	}


	@Override
	public void handle(String msg) {
		Intent intent = new Intent(mContext, MediaPlayService.class);
		// This action sends PLAY_FINDPHONE_ACTION; CallMeActivity sends PLAY_CALLME_ACTION on create
		// and STOP_MUSIC_ACTION on pause.
		intent.putExtra("PLAY_MUSIC_ACTION", ContantClass.PLAY_FINDPHONE_ACTION);
		mContext.startService(intent);
	}
}
