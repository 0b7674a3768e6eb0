/*
 * Forwards every lifecycle, click, key and menu callback from the host unchanged to one
 * HostControlSmartWatch made in the constructor, so the watch screen's behaviour lives in that
 * control. The manager sends nothing itself and keeps no other state. Because the forwarding is
 * one to one, the host's order of calls reaches the control as the host makes it.
 */
package com.evvano.numone.controls;

import android.content.Context;
import android.content.Intent;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlObjectClickEvent;

/**
 * The control the host talks to on a SmartWatch 2. It runs a HostControlSmartWatch and hands it
 * every call.
 */
public class ControlManagerSmartWatch2 extends ControlExtension {
	/**
	 * Set once in the constructor; nothing switches it to another control later.
	 */
	private final ManagedControlExtension mCurrentControl;

	public ControlManagerSmartWatch2(Context context, String hostAppPackageName) {
		super(context, hostAppPackageName);
		// The manager and the intent are arguments of the ManagedControlExtension constructor,
		// whose shown body passes only the context and host on to ControlExtension.
		mCurrentControl = new HostControlSmartWatch(context, hostAppPackageName, this,
				new Intent(context, HostControlSmartWatch.class));
	}

	@Override
	public void onStart() {
		mCurrentControl.onStart();
	}

	@Override
	public void onResume() {
		mCurrentControl.onResume();
	}

	@Override
	public void onPause() {
		mCurrentControl.onPause();
	}

	@Override
	public void onStop() {
		mCurrentControl.onStop();
	}

	@Override
	public void onDestroy() {
		mCurrentControl.onDestroy();
	}

	@Override
	public void onObjectClick(ControlObjectClickEvent event) {
		mCurrentControl.onObjectClick(event);
	}

	@Override
	public void onKey(int action, int keyCode, long timeStamp) {
		mCurrentControl.onKey(action, keyCode, timeStamp);
	}

	@Override
	public void onMenuItemSelected(int menuItem) {
		mCurrentControl.onMenuItemSelected(menuItem);
	}
}
