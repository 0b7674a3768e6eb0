/*
 * Plays one looping sound from the app's assets or stops it, chosen by an int extra in each start
 * command. onStartCommand maps that extra to play or stop. play always calls stop first, so the
 * previous player is stopped and released before a new one is built, and mMediaPlayer never refers
 * to more than one live player. onDestroy releases whatever is left when the service ends.
 */
package com.evvano.numone;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.evvano.utile.ContantClass;

import java.io.IOException;

/**
 * Plays the call-me or find-phone sound in a loop, or stops it, as PLAY_MUSIC_ACTION says. Only
 * one player plays at a time.
 */
public class MediaPlayService extends Service {
	private static final String TAG = "MediaPlayService";
	/**
	 * Null whenever nothing is playing; stop() relies on that to skip stopping or releasing a
	 * player twice.
	 */
	private MediaPlayer mMediaPlayer;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent gives the same default 0 as an intent without the extra.
		int action = intent == null ? 0 : intent.getIntExtra(ContantClass.PLAY_MUSIC_ACTION, 0);
		if (action == ContantClass.PLAY_CALLME_ACTION) {
			play("callme.wav");
		} else if (action == ContantClass.PLAY_FINDPHONE_ACTION) {
			play("findphone.wav");
		} else if (action == ContantClass.STOP_MUSIC_ACTION) {
			stop();
		}
		// START_NOT_STICKY means the system does not restart the service after its process is
		// killed, so a looping sound is not brought back without a new command.
		return START_NOT_STICKY;
	}

	private void play(String asset) {
		stop();
		try {
			AssetFileDescriptor fileDescriptor = getAssets().openFd(asset);
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			fileDescriptor.close();
			mMediaPlayer.setLooping(true);
			// prepare() blocks until the player is ready, which start() on the next line needs; an
			// IOException from any step here is only logged.
			mMediaPlayer.prepare();
			mMediaPlayer.start();
		} catch (IOException e) {
			Log.e(TAG, "cannot play " + asset, e);
		}
	}

	private void stop() {
		if (mMediaPlayer != null) {
			// stop() ends playback before release() frees the native player; a released player
			// must not be used again, hence the null on the next line.
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	@Override
	public void onDestroy() {
		stop();
		super.onDestroy();
	}
}
