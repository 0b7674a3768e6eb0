/*
 * Plain stand-in for Google Analytics v3's EasyTracker: sends nothing, it logs each hit.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
    private static EasyTracker sInstance;

    public static EasyTracker getInstance(final Context context) {
        // The context is ignored in this stub, unlike the real EasyTracker, which reads its
        // settings through it.
        if (sInstance == null) {
            sInstance = new EasyTracker();
        }
        return sInstance;
    }

    public void send(final Map<String, String> params) {
        Log.i("EasyTracker", "hit " + params);
    }
}
