/*
 * Holds the custom location permission name as a string constant that code can refer to.
 */
package com.evvano.numone;

public final class Manifest {
    public static final class permission {
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
}
