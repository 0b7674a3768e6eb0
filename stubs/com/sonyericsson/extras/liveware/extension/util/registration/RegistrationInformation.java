/*
 * Stand-in for the SmartExtension SDK's RegistrationInformation: what the extension service sends
 * the host when it registers, under the keys below.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

import android.content.ContentValues;

public abstract class RegistrationInformation {
    public static final String NAME = "name";
    public static final String EXTENSION_KEY = "extension_key";
    public static final String ICON = "icon";
    public static final String CONFIGURATION_ACTIVITY = "configuration_activity";
    public static final String CONFIGURATION_TEXT = "configuration_text";

    public abstract ContentValues getExtensionRegistrationConfiguration();
}
