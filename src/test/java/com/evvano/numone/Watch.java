/*
 * Test helper that acts as the SmartWatch host. Each send adds the host package to an intent, runs
 * it as a start command of one SampleExtensionService, then idles the main looper so whatever the
 * command posted has run before the caller checks. The service is created once per Watch, so its
 * control carries over between sends, and start() must come before press() for a click to reach a
 * control. The static readers go over every broadcast the application has sent, in order, to pick
 * out the replies to the host.
 */
package com.evvano.numone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.registration.DeviceInfoHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** Drives SampleExtensionService with the intents of a host, and reads what it sends back. */
final class Watch {
    private final String mHost;
    /**
     * Created with the Watch, so each Watch is a fresh service with no control until ACTION_START.
     */
    private final ServiceController<SampleExtensionService> mService =
            Robolectric.buildService(SampleExtensionService.class).create();

    Watch(String host) {
        mHost = host;
    }

    Watch() {
        // Defaults to the SmartWatch 2 host package, the only host the tests expect a control for.
        this(DeviceInfoHelper.SMART_WATCH_2_HOST);
    }

    Watch send(Intent intent) {
        // The host package goes on every intent, because the service reads it both to address
        // replies and to create the control.
        mService.withIntent(intent.putExtra(ExtensionService.EXTRA_HOST_PACKAGE, mHost)).startCommand(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    Watch send(String action) {
        return send(new Intent(action));
    }

    Watch start() {
        // The first command creates the control and starts it; the second resumes it.
        return send(ExtensionService.ACTION_START).send(ExtensionService.ACTION_RESUME);
    }

    Watch press(int layoutReference) {
        // The layout reference names the view that was clicked; no click type is added, so the
        // service reads 0.
        return send(new Intent(ExtensionService.ACTION_OBJECT_CLICK)
                .putExtra(ExtensionService.EXTRA_LAYOUT_REFERENCE, layoutReference));
    }

    static List<Intent> sent(String action) {
        List<Intent> sent = new ArrayList<Intent>();
        // Covers every broadcast sent since the test began, including those from earlier Watch
        // objects in the same test.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    /** The images sent to one view of the watch layout, in order. */
    static List<Integer> images(int layoutReference) {
        List<Integer> images = new ArrayList<Integer>();
        for (Intent intent : sent(ControlExtension.ACTION_SEND_IMAGE)) {
            // Views are matched by layout reference; an image intent without one reads as 0.
            if (intent.getIntExtra(ControlExtension.EXTRA_LAYOUT_REFERENCE, 0) == layoutReference) {
                images.add(intent.getIntExtra(ControlExtension.EXTRA_RESOURCE_ID, 0));
            }
        }
        return images;
    }
}
