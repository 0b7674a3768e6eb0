/*
 * Shows the call-me screen. On create it asks MediaPlayService to play the call-me sound and
 * reports the launch to OffersManager. Every pause asks the service to stop. exitCall closes the
 * screen.
 */
package com.evvano.numone;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.evvano.utile.ContantClass;

import net.youmi.android.offers.OffersManager;

public class CallMeActivity extends Activity {
	private MediaPlayer mMediaPlayer;
	AssetFileDescriptor fileDescriptor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.callme_layout);
		
		// Opening the screen sends PLAY_CALLME_ACTION to MediaPlayService.
		Intent intent = new Intent(CallMeActivity.this, MediaPlayService.class);
		intent.putExtra("PLAY_MUSIC_ACTION", ContantClass.PLAY_CALLME_ACTION);
		
		OffersManager.getInstance(this).onAppLaunch();
		// The play request is sent only after OffersManager has been told of the launch.
		startService(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Every pause, including the finish from exitCall, sends STOP_MUSIC_ACTION, so leaving the screen
		// always signals the service.
		Intent intent = new Intent(CallMeActivity.this, MediaPlayService.class);
		intent.putExtra("PLAY_MUSIC_ACTION", ContantClass.STOP_MUSIC_ACTION);
		startService(intent);
	}

	/**
	 * The single View parameter fits the signature Android uses for onClick handlers declared in a
	 * layout.
	 */
	public void exitCall(View v){
		finish();
	}
	
	
}
