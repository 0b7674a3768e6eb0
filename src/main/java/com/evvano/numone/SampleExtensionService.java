/*
 * Registers the extension with the watch host and gives each host app a control. onCreate wires
 * five phone actions into TansferDataManager, each under its own ActionEvent id, so later messages
 * with those ids reach them. createControlExtension returns a ControlManagerSmartWatch2 only when
 * the host reports the needed watch API and screen, and throws otherwise. The service is not kept
 * alive just because a host is connected.
 */
package com.evvano.numone;

import android.util.Log;

import com.evvano.action.CallMePhoneAction;
import com.evvano.action.FindMyPhoneAction;
import com.evvano.action.LockMyPhoneAction;
import com.evvano.action.MessageAction;
import com.evvano.action.SlienceAction;
import com.evvano.iaction.ActionEvent;
import com.evvano.iaction.TansferDataManager;
import com.evvano.numone.controls.ControlManagerSmartWatch2;
import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.registration.DeviceInfoHelper;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

/**
 * This class is a Sample Control Extension service for SmartWatch 2.
 */
public class SampleExtensionService extends ExtensionService {
    /** Log tag. */
    public static final String LOG_TAG = "AdvancedControlExtension";

    /** The extension key. Should be unique for this registration. */
    public static final String EXTENSION_KEY
            = "com.sonymobile.smartconnect.extension.advancedcontrolsample.key";

    /**
     * Creates sample extension service.
     */
    public SampleExtensionService() {
        // Passes EXTENSION_KEY to the base service, which ties this instance to that registration.
        super(EXTENSION_KEY);
    }
    
    @Override
    public void onCreate() {
        // The base service is set up first, so it is ready before any listener is added.
        super.onCreate();
        Log.d(LOG_TAG, "Service: onCreate");  
        // Action ids match the messages sent by the watch control buttons
        TansferDataManager.newInstance(this).addListener(ActionEvent.MESSAGE_HANDLER, new MessageAction(this)); 
        // newInstance is called once per line, and each action goes to the manager it returns
        // under its own id, so each id has one action.
        TansferDataManager.newInstance(this).addListener(ActionEvent.FIND_MYPHONE_HANDLER, new FindMyPhoneAction(this));
        TansferDataManager.newInstance(this).addListener(ActionEvent.CALLME_HANDLER, new CallMePhoneAction(this));
        TansferDataManager.newInstance(this).addListener(ActionEvent.SLIENCES_HANDLER, new SlienceAction(this));
        TansferDataManager.newInstance(this).addListener(ActionEvent.LOCKPHONE_HANDLER, new LockMyPhoneAction(this));
    }

    @Override
    protected RegistrationInformation getRegistrationInformation() {
        // Supplies the registration data that the base service reads when it registers with the
        // host.
        return new SampleRegistrationInformation(this);
    }

    @Override
    protected boolean keepRunningWhenConnected() {
        // Returning false means an open host connection alone does not keep this service running.
        return false;
    }

    @Override
    public ControlExtension createControlExtension(final String hostAppPackageName) {
        Log.d(LOG_TAG, "Service: createControlExtension");
        // Only hosts with the advanced watch API and a matching screen get a control. For any
        // other host package, an IllegalArgumentException naming the package is thrown instead of
        // returning null.
        if (!DeviceInfoHelper.isSmartWatch2ApiAndScreenDetected(this, hostAppPackageName)) {
            Log.d(LOG_TAG, "Service: Advanced features not supported, exiting");
            throw new IllegalArgumentException("No control for: " + hostAppPackageName);
        } else {
            Log.d(LOG_TAG, "Service: Advanced features supported, returning SmartWatch2 extension control manager");
            return new ControlManagerSmartWatch2(this, hostAppPackageName);
        }
    }
}
