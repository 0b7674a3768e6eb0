/*
 * Stand-in for the SmartExtension SDK's ExtensionService, written from this project's calls: the
 * SmartWatch host starts the service with the intents below, and the service answers the host
 * with broadcasts to its package.
 */
package com.sonyericsson.extras.liveware.extension.util;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.IBinder;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlObjectClickEvent;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

public abstract class ExtensionService extends Service {
    public static final String ACTION_REGISTER = "extension.REGISTER";
    public static final String ACTION_REGISTRATION = "extension.REGISTRATION";
    /**
     * These action and extra names belong to this stub; the SmartExtension SDK's control intents
     * use full names under com.sonyericsson.extras.aef.control instead.
     */
    public static final String ACTION_START = "extension.CONTROL_START";
    public static final String ACTION_RESUME = "extension.CONTROL_RESUME";
    public static final String ACTION_PAUSE = "extension.CONTROL_PAUSE";
    public static final String ACTION_STOP = "extension.CONTROL_STOP";
    public static final String ACTION_DESTROY = "extension.CONTROL_DESTROY";
    public static final String ACTION_OBJECT_CLICK = "extension.CONTROL_OBJECT_CLICK";
    public static final String ACTION_KEY = "extension.CONTROL_KEY";
    public static final String EXTRA_HOST_PACKAGE = "host_package";
    public static final String EXTRA_LAYOUT_REFERENCE = "layout_reference";
    public static final String EXTRA_CLICK_TYPE = "click_type";
    public static final String EXTRA_KEY_ACTION = "key_action";
    public static final String EXTRA_KEY_CODE = "key_code";
    public static final String EXTRA_TIMESTAMP = "timestamp";

    private ControlExtension mControl;

    /** The key names the extension; the registration information carries it to the host. */
    public ExtensionService(final String extensionKey) {
    }

    protected abstract RegistrationInformation getRegistrationInformation();

    protected abstract boolean keepRunningWhenConnected();

    public abstract ControlExtension createControlExtension(String hostAppPackageName);

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        String action = intent == null ? null : intent.getAction();
        String host = action == null ? null : intent.getStringExtra(EXTRA_HOST_PACKAGE);
        if (ACTION_REGISTER.equals(action)) {
            ContentValues values = getRegistrationInformation().getExtensionRegistrationConfiguration();
            // Here registration is a single broadcast of the configuration values to the host,
            // unlike the SmartExtension SDK, which writes them to the host's registration content
            // provider.
            Intent registration = new Intent(ACTION_REGISTRATION).setPackage(host);
            for (String key : values.keySet()) {
                registration.putExtra(key, values.getAsString(key));
            }
            sendBroadcast(registration);
        } else if (ACTION_START.equals(action)) {
            mControl = createControlExtension(host);
            mControl.onStart();
        } else if (mControl != null && ACTION_RESUME.equals(action)) {
            mControl.onResume();
        } else if (mControl != null && ACTION_PAUSE.equals(action)) {
            mControl.onPause();
        } else if (mControl != null && ACTION_STOP.equals(action)) {
            mControl.onStop();
        } else if (mControl != null && ACTION_DESTROY.equals(action)) {
            mControl.onDestroy();
            mControl = null;
        } else if (mControl != null && ACTION_OBJECT_CLICK.equals(action)) {
            mControl.onObjectClick(new ControlObjectClickEvent(
                    intent.getIntExtra(EXTRA_CLICK_TYPE, 0), intent.getIntExtra(EXTRA_LAYOUT_REFERENCE, -1)));
        } else if (mControl != null && ACTION_KEY.equals(action)) {
            mControl.onKey(intent.getIntExtra(EXTRA_KEY_ACTION, 0), intent.getIntExtra(EXTRA_KEY_CODE, 0),
                    intent.getLongExtra(EXTRA_TIMESTAMP, 0));
        }
        if (mControl == null && !keepRunningWhenConnected()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
