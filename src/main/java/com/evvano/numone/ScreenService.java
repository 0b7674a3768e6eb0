/*
 * Wakes the screen and switches the keyguard when started, holding one wake lock at a time.
 * onCreate must run first, because it fetches the power manager and builds the keyguard lock that
 * onStart uses. Each start with an intent replaces the wake lock. The play action then opens
 * CallMeActivity and disables the keyguard, and any other action re-enables it. onDestroy releases
 * the lock and tells MediaPlayService to stop music.
 */
package com.evvano.numone;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.evvano.utile.ContantClass;

public class ScreenService extends Service {
	private PowerManager pm;
	private PowerManager.WakeLock wakeLock;
	KeyguardManager mKeyguardManager = null;
	private KeyguardManager.KeyguardLock mKeyguardLock = null;
	
	@Override
	public IBinder onBind(Intent arg0) {
		// Start-only service; it offers no binding.
		return null;
	}

	@Override
	public void onCreate() {
		pm = (PowerManager) getSystemService(POWER_SERVICE);

		mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		mKeyguardLock = mKeyguardManager.newKeyguardLock("test");
		Log.i("Log : ", "------>mKeyguardLock onCreate");
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		if (intent != null){
			String action = intent.getStringExtra("SERVICE_INTENT_STRING");
			// release the lock of an earlier start before replacing it
			if (wakeLock != null && wakeLock.isHeld()) {
				wakeLock.release();
			}
			// ACQUIRE_CAUSES_WAKEUP makes acquiring this lock turn the screen on, not just keep it
			// on.
			wakeLock = pm.newWakeLock(
					(PowerManager.FULL_WAKE_LOCK
							| PowerManager.ACQUIRE_CAUSES_WAKEUP),
					"My Tag");
			// No timeout is given, so the lock is held until the next start or onDestroy releases
			// it.
			wakeLock.acquire();

			if (action != null && action.equals("SERVICE_INTENT_STRING_PLAY")) {
				Intent intentCall = new Intent(ScreenService.this, CallMeActivity.class);
				// A service has no task of its own, so starting an activity from it needs
				// NEW_TASK.
				intentCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentCall);
				Log.i("Log : ", "------>mKeyguardLock");
				mKeyguardLock.disableKeyguard();
			}
			else{
				mKeyguardLock.reenableKeyguard();
			}
		}
	}

	@Override
	public void onDestroy() {
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
	    Intent intent = new Intent(this,MediaPlayService.class);
	    // Once the wake lock is released, MediaPlayService is sent STOP_MUSIC_ACTION.
	    intent.putExtra("PLAY_MUSIC_ACTION", ContantClass.STOP_MUSIC_ACTION);
	    startService(intent);
		super.onDestroy();
	}
}
