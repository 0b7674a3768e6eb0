/*
 * Robolectric tests of what the extension shows and sends on the watch: registration values, the
 * layout and resting images of the saved theme, the press animation and the action it starts, and
 * moving to the next theme. The host's view is read through Watch.sent and Watch.images, which
 * list broadcasts in the order they were sent, so checks on image sequences depend on that order.
 * VIEWS and each resting array line up by index: the n-th drawable is the expected image for the
 * n-th view.
 */
package com.evvano.numone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.evvano.utile.ContantClass;
import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WatchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same order as the resting arrays below; changing one means changing the others too.
     */
    private static final int[] VIEWS = {R.id.message_help_image, R.id.find_myphone_image, R.id.callme_image,
            R.id.slience_image, R.id.lockphone_image, R.id.notice_image, R.id.actionbar};

    @Test
    public void registrationReachesTheHost() {
        // Registration needs no start command; the service answers with one broadcast.
        new Watch().send(ExtensionService.ACTION_REGISTER);

        Intent registration = Watch.sent(ExtensionService.ACTION_REGISTRATION).get(0);
        assertEquals(app.getString(R.string.extension_name), registration.getStringExtra(RegistrationInformation.NAME));
        assertEquals(SampleExtensionService.EXTENSION_KEY,
                registration.getStringExtra(RegistrationInformation.EXTENSION_KEY));
        assertEquals(SamplePreferenceActivity.class.getName(),
                registration.getStringExtra(RegistrationInformation.CONFIGURATION_ACTIVITY));
        assertEquals(app.getString(R.string.configuration_text),
                registration.getStringExtra(RegistrationInformation.CONFIGURATION_TEXT));
    }

    @Test
    public void startShowsTheRestingFramesOfTheSavedTheme() {
        // Theme index 3 is saved before start, so the first frames must come from that theme's
        // drawables.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(ContantClass.KEY_THEME, 3).commit();

        new Watch().start();

        assertEquals(R.layout.main, Watch.sent(ControlExtension.ACTION_SHOW_LAYOUT).get(0)
                .getIntExtra(ControlExtension.EXTRA_LAYOUT_ID, 0));
        int[] resting = {R.drawable.usos1, R.drawable.ufind1, R.drawable.ucallme1, R.drawable.umute1,
                R.drawable.ulock1, R.drawable.uskin1, R.drawable.actionbar_blue};
        for (int i = 0; i < VIEWS.length; i++) {
            // Each view must get exactly one image on start, its resting frame, with nothing
            // before or after it.
            assertEquals(Collections.singletonList(resting[i]), Watch.images(VIEWS[i]));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void anotherHostGetsNoControl() {
        // The exception comes out of the start command, when the service is asked for a control
        // for this host.
        new Watch("com.example.otherhost").send(ExtensionService.ACTION_START);
    }

    @Test
    public void pressPlaysItsFramesOnceAndHandsOnItsAction() {
        Watch watch = new Watch().start();

        // The second press arrives while the first animation is still running and must add neither
        // frames nor a second action.
        watch.press(R.id.find_myphone_image).press(R.id.find_myphone_image);
        // One second covers the whole animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Five frames and then back to the first: pfind1 through pfind5, then pfind1 again; the
        // second press added nothing.
        assertEquals(Arrays.asList(R.drawable.pfind1, R.drawable.pfind2, R.drawable.pfind3, R.drawable.pfind4,
                R.drawable.pfind5, R.drawable.pfind1), Watch.images(R.id.find_myphone_image));
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(MediaPlayService.class.getName(), play.getComponent().getClassName());
        assertEquals(ContantClass.PLAY_FINDPHONE_ACTION, play.getIntExtra(ContantClass.PLAY_MUSIC_ACTION, 0));
        // Only one service start in total, which shows the second press was ignored.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void themeButtonMovesToTheNextTheme() {
        Watch watch = new Watch().start();

        // Starting with no saved theme, one press of this button must store theme 2.
        watch.press(R.id.notice_image);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt(ContantClass.KEY_THEME, 0));
        int[] resting = {R.drawable.ppsos1, R.drawable.ppfind1, R.drawable.ppcallme1, R.drawable.ppmute1,
                R.drawable.pplock1, R.drawable.ppskin1, R.drawable.actionbar_purple};
        for (int i = 0; i < VIEWS.length; i++) {
            // Only each view's last image is checked, because the earlier images are the old
            // theme's frames and the press animation.
            assertEquals(Integer.valueOf(resting[i]), Watch.images(VIEWS[i]).get(Watch.images(VIEWS[i]).size() - 1));
        }
    }
}
