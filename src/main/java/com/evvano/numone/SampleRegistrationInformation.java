/*
 * Builds the set of values the host reads when the extension registers. The display name and
 * configuration text come from string resources, and the key comes from the extension service. The
 * icon is an android.resource URI, and the configuration entry is the settings activity's class
 * name.
 */
package com.evvano.numone;

import android.content.ContentValues;
import android.content.Context;

import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

/**
 * What the host is told when the extension registers.
 */
public class SampleRegistrationInformation extends RegistrationInformation {
    private final Context mContext;

    public SampleRegistrationInformation(Context context) {
        mContext = context;
    }

    @Override
    public ContentValues getExtensionRegistrationConfiguration() {
        ContentValues values = new ContentValues();
        values.put(NAME, mContext.getString(R.string.extension_name));
        values.put(EXTENSION_KEY, SampleExtensionService.EXTENSION_KEY);
        values.put(ICON, "android.resource://" + mContext.getPackageName() + "/" + R.drawable.icon_extension);
        values.put(CONFIGURATION_ACTIVITY, SamplePreferenceActivity.class.getName());
        values.put(CONFIGURATION_TEXT, mContext.getString(R.string.configuration_text));
        return values;
    }
}
