package com.evvano.action;

import android.content.Context;
import android.content.Intent;

import com.evvano.iaction.ActionListener;
import com.evvano.numone.MediaPlayService;

public class FindMyPhoneAction implements ActionListener {
	private Context mContext;
	
	
	public FindMyPhoneAction(Context context) {
		super();
		this.mContext = context.getApplicationContext();
	}


	@Override
	public void handle(String msg) {
		Intent intent = new Intent(mContext, MediaPlayService.class);
		// This action sends code 2 under PLAY_MUSIC_ACTION; CallMeActivity sends 1 on create and 3
		// on pause.
		intent.putExtra("PLAY_MUSIC_ACTION", 2);
		mContext.startService(intent);
	}
}
