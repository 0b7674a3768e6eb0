/*
 * Plain stand-in for the Youmi ad SDK's AdManager: no ad service is reached, init is only logged.
 */
package net.youmi.android;

import android.content.Context;
import android.util.Log;

public class AdManager {
    private static AdManager sInstance;

    public static AdManager getInstance(final Context context) {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    public void init(final String appId, final String appSecret, final boolean testMode) {
        Log.i("AdManager", "init " + appId);
    }
}
