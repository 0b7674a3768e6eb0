/*
 * Each call to handle switches the phone's ringer to silent through AudioManager and ignores the
 * message. The mode stays set until something else changes it.
 */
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
        // RINGER_MODE_SILENT: the phone neither rings nor vibrates.
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
	}
}
