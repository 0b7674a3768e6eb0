/*
 * Robolectric tests of the settings screen and the device-admin receiver. tap() clicks a row of
 * the preference list by position, as a user would, and idles the main looper so the dialog it
 * opens exists before the test reads it. The order of rows in the preference screen therefore
 * decides which position each test uses. The admin test sends the disable request as an ordered
 * broadcast so it can read the warning the receiver leaves in the result extras.
 */
package com.evvano.numone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built per test instance, so each test starts with a freshly created and resumed activity.
     */
    private final SamplePreferenceActivity settings =
            Robolectric.buildActivity(SamplePreferenceActivity.class).setup().get();

    @SuppressWarnings("deprecation")
    private void tap(int position) {
        PreferenceScreen screen = settings.getPreferenceScreen();
        // Position 0 opens the sos_number editor and position 3 the read-me dialog, as the tests
        // below rely on.
        screen.onItemClick(null, null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("deprecation")
    @Test
    public void anEnteredNumberIsStoredAndShown() {
        tap(0);
        EditTextPreference sosNumber = (EditTextPreference) settings.findPreference("sos_number");
        // Typing into the dialog's EditText stores nothing; only the positive button below saves
        // the value.
        sosNumber.getEditText().setText("5550100");
        ((AlertDialog) sosNumber.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("5550100", PreferenceManager.getDefaultSharedPreferences(app).getString("sos_number", null));
        // The summary must show the new number as well, not only the stored preference.
        assertEquals("5550100", sosNumber.getSummary());
    }

    @Test
    public void readMeOpensItsDialog() {
        tap(3);

        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(app.getString(R.string.preference_option_read_me), dialog.getTitle().toString());
        assertEquals(app.getString(R.string.preference_option_read_me_txt), dialog.getMessage().toString());
    }

    @Test
    public void disablingTheDeviceAdminIsAnswered() {
        // An array so the anonymous receiver can hand the result back to the test.
        final CharSequence[] warning = new CharSequence[1];
        Intent request = new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED)
                .setComponent(new ComponentName(app, MyDeviceAdminReceiver.class));
        // The final receiver runs after MyDeviceAdminReceiver, so it sees the result extras that
        // receiver set.
        app.sendOrderedBroadcast(request, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                warning[0] = getResultExtras(true).getCharSequence(DeviceAdminReceiver.EXTRA_DISABLE_WARNING);
            }
        }, null, Activity.RESULT_OK, null, null);
        // Ordered broadcasts are delivered on the main looper, so it is idled before the warning
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.device_admin_disable_requested), warning[0].toString());
    }
}
