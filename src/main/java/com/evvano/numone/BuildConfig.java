package com.evvano.numone;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
