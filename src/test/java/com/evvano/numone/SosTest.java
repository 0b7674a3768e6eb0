/*
 * Robolectric tests of the SOS button. With GPS on, the phone takes the last GPS fix, asks a
 * geocoder for an address and texts it to the stored SOS number. A local GeocoderServer answers:
 * setUp starts it on a free port and points the JVM's HTTP proxy settings at it, and tearDown
 * stops it and clears those settings so later tests are unaffected. sos() polls with real sleeps
 * as well as looper idles, since the text goes out only after the geocoder's answer. The last test
 * checks that DataParse writes and reads Score lists.
 */
package com.evvano.numone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.SmsManager;

import com.evvano.utile.DataParse;
import com.example.model.Score;
import com.sun.net.httpserver.HttpServer;

import geocoder.GeocoderServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SosTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private HttpServer geocoder;

    @Before
    public void setUp() throws Exception {
        // Cleared so that sos() waits for a text sent by this test.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        // Port 0 lets the system choose a free port, which is read back below.
        geocoder = GeocoderServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Plain HTTP connections then go through this proxy, so the geocoding request reaches the
        // local server whatever host the app names.
        System.setProperty("http.proxyPort", String.valueOf(geocoder.getAddress().getPort()));
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // These values return in the expected texts, either in the address the server builds from
        // them or as printed coordinates.
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @After
    public void tearDown() {
        geocoder.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Presses SOS on the watch and waits for the text that the phone sends. */
    private ShadowSmsManager.TextSmsParams sos() throws InterruptedException {
        new Watch().start().press(R.id.message_help_image);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // At most 500 rounds of 20 ms, about 10 s; each round idles the looper so main-thread work
        // posted after the lookup runs. On timeout the method returns null and the caller fails.
        for (int i = 0; i < 500 && sms.getLastSentTextMessageParams() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sms.getLastSentTextMessageParams();
    }

    @Test
    public void sosTextsTheAddressToTheStoredNumber() throws Exception {
        // Without a stored number the text goes to the default number the next test expects.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sos_number", "5550100").commit();

        ShadowSmsManager.TextSmsParams text = sos();

        assertEquals("5550100", text.getDestinationAddress());
        assertEquals("SOS " + GeocoderServer.address("39.9", "116.4"), text.getText());
    }

    @Test
    public void withoutAnAddressTheTextCarriesTheCoordinates() throws Exception {
        // With the server stopped the address lookup fails, and the text falls back to the
        // coordinates.
        geocoder.stop(0);

        ShadowSmsManager.TextSmsParams text = sos();

        // No SOS number is stored in this test, so the default number is used.
        assertEquals("10086", text.getDestinationAddress());
        // The coordinates appear as Java prints the doubles, so 39.9 stays 39.9.
        assertEquals("SOS Location Lat=39.9, Lon=116.4", text.getText());
    }

    @Test
    public void withoutAFixTheCoordinatesAreZero() throws Exception {
        // A null last fix gives latitude and longitude 0.0, which still go to the geocoder.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);

        assertEquals("SOS " + GeocoderServer.address("0.0", "0.0"), sos().getText());
    }

    @Test
    public void withGpsOffTheLocationSettingsOpenAndNoTextGoesOut() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        new Watch().start().press(R.id.message_help_image);

        // The app opens the location settings instead and sends nothing.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void scoreListsRoundTrip() {
        List<Score> scores = Arrays.asList(new Score("1 Main St"), new Score("2 High St"));

        // getScoreJsonStr writes the list as JSON and getScoreList reads it back; the order must
        // be kept.
        List<Score> read = DataParse.getScoreList(DataParse.getScoreJsonStr(scores));

        assertEquals("1 Main St", read.get(0).getformatted_address());
        assertEquals("2 High St", read.get(1).getformatted_address());
    }
}
