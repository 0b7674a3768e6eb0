/*
 * Receives device-admin status changes and password results and logs each one under TAG. When the
 * user asks to disable admin rights, it returns a resource string as the warning to show. The
 * other callbacks only log, apart from the password ones, which also call the base class.
 */
package com.evvano.numone;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

/**
 * Receives notifications when the Device Administration status changes.
 */
public class MyDeviceAdminReceiver extends DeviceAdminReceiver {

    static final String TAG = "MyDeviceAdminReceiver";

    void showToast(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling super is needed: the base class's onReceive is what routes the intent to
        // onEnabled, onDisabled and the password callbacks below.
        Log.d("intent: %s", intent.toString());
        super.onReceive(context, intent);
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        Log.d(TAG, "enabled");
    }

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        Log.d(TAG, "disable requested");
        // The system shows this returned text to the user as a warning before admin rights are
        // removed.
        return context.getResources().getString(R.string.device_admin_disable_requested);
    }

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
    	super.onPasswordFailed(context, intent);
        Log.d(TAG, "password failed");
    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent) {
    	super.onPasswordSucceeded(context, intent);
        Log.d(TAG, "password succeeded");
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        Log.d(TAG, "disabled");
    }
}
