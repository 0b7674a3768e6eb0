package com.evvano.action;

import android.content.Context;
import android.media.AudioManager;

import com.evvano.iaction.ActionListener;

public class SlienceAction implements ActionListener {
	private Context mContext;
	
	
	public SlienceAction(Context context) {
		super();
		this.mContext = context.getApplicationContext();
	}


	@Override
	public void handle(String msg) {
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // 0 is AudioManager.RINGER_MODE_SILENT, so the phone neither rings nor vibrates.
        audioManager.setRingerMode(0);
	}
}
