/*
 * Base type for the controls a ControlManagerSmartWatch2 forwards host calls to; its constructor
 * passes the context and host package up to ControlExtension.
 */
package com.evvano.numone.controls;

import android.content.Context;
import android.content.Intent;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

/**
 * A control run by a ControlManagerSmartWatch2, which hands it the host's calls.
 */
abstract class ManagedControlExtension extends ControlExtension {

	public ManagedControlExtension(Context context, String hostAppPackageName,
			ControlManagerSmartWatch2 controlManager, Intent intent) {
		super(context, hostAppPackageName);
	}
}
