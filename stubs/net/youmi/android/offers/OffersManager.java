/*
 * Plain stand-in for the Youmi ad SDK's OffersManager: no offers wall is fetched or shown, each
 * call is only logged.
 */
package net.youmi.android.offers;

import android.content.Context;
import android.util.Log;

public class OffersManager {
    private static OffersManager sInstance;

    public static OffersManager getInstance(final Context context) {
        if (sInstance == null) {
            sInstance = new OffersManager();
        }
        return sInstance;
    }

    public void onAppLaunch() {
        Log.i("OffersManager", "onAppLaunch");
    }

    public void showOffersWall() {
        Log.i("OffersManager", "showOffersWall");
    }

    public void onAppExit() {
        Log.i("OffersManager", "onAppExit");
    }
}
