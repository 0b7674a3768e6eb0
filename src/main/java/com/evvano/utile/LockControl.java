/*
 * Wraps DevicePolicyManager around the app's MyDeviceAdminReceiver admin component. isLockable
 * reports whether that admin is active. lock may reset the password, then always locks the screen.
 * The two private helpers scan every active admin and return the strictest password quality and
 * longest minimum length, which lock compares against numeric quality and length 4.
 */
package com.evvano.utile;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evvano.numone.MyDeviceAdminReceiver;

public class LockControl {
	private static final String TAG = "LockControl";
	private DevicePolicyManager mDevicePolicyManager;
	private ComponentName mComponent;
	private Context mContext;

	public LockControl(Context c) {
		mContext = c;
		mDevicePolicyManager = (DevicePolicyManager) mContext
				.getSystemService(Context.DEVICE_POLICY_SERVICE);
		mComponent = new ComponentName(c, MyDeviceAdminReceiver.class);
	}

	public boolean isLockable() {
		// DevicePolicyManager throws SecurityException from lockNow and resetPassword unless this
		// admin is active, and lock declares that exception.
		return mDevicePolicyManager.isAdminActive(mComponent);
	}

	/**
	 * Sets newPassword only when it is not empty and the strictest active admin requires at most
	 * numeric quality and a length of at most 4. Otherwise the existing password is kept. The screen is always locked
	 * afterwards.
	 */
	public void lock(String newPassword) throws SecurityException {
		int quality = getDevicePasswordQuality();
		int minLength = getDevicePasswordMinLength();
		Log.d(TAG, "quality : " + quality + " minLength : " + minLength);

		// Example: if one admin requires NUMERIC quality with minimum length 6, minLength is 6 >
		// 4, so the password is left unchanged and lockNow still runs.
		if (TextUtils.isEmpty(newPassword) || quality > DevicePolicyManager.PASSWORD_QUALITY_NUMERIC
				|| minLength > 4) {
			Log.d(TAG, "no new password or existing policy is stronger, not resetting password");
		} else {
			// The flags argument 0 requests no extra reset options.
			mDevicePolicyManager.resetPassword(newPassword, 0);
		}
		mDevicePolicyManager.lockNow();
	}

	private int getDevicePasswordQuality() {
		// 0 equals PASSWORD_QUALITY_UNSPECIFIED, so with no active admins the quality check
		// passes.
		int quality = 0;
		// getActiveAdmins returns null when no admin is active, which this check covers.
		if (mDevicePolicyManager.getActiveAdmins() != null) {
			for (ComponentName cn : mDevicePolicyManager.getActiveAdmins()) {
				int q = mDevicePolicyManager.getPasswordQuality(cn);
				if (q > quality) {
					quality = q;
				}
			}
			return quality;
		} else {
			return quality;
		}
	}

	private int getDevicePasswordMinLength() {
		// Same maximum-over-admins scan as for quality, applied to minimum length; the result is 0
		// when no admin is active.
		int length = 0;
		if (mDevicePolicyManager.getActiveAdmins() != null) {
			for (ComponentName cn : mDevicePolicyManager.getActiveAdmins()) {
				int l = mDevicePolicyManager.getPasswordMinimumLength(cn);
				if (l > length) {
					length = l;
				}
			}
			return length;
		} else {
			return length;
		}
	}
}
