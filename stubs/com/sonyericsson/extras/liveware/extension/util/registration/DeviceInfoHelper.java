/*
 * Stand-in for the SmartExtension SDK's DeviceInfoHelper. It does not ask the watch: the
 * SmartWatch 2 host package alone counts as a SmartWatch 2 API and screen.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

import android.content.Context;

public class DeviceInfoHelper {
    public static final String SMART_WATCH_2_HOST = "com.sonymobile.smartconnect.smartwatch2";

    public static boolean isSmartWatch2ApiAndScreenDetected(final Context context,
            final String hostAppPackageName) {
        return SMART_WATCH_2_HOST.equals(hostAppPackageName);
    }
}
