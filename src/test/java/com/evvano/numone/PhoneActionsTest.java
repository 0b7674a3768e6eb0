/*
 * Robolectric tests that press the phone-action buttons on a simulated SmartWatch 2 through Watch
 * and check what the phone does. They cover which sound MediaPlayService loops, the delayed
 * wake-up and call screen of call-me, the silent ringer, and locking through the device admin.
 * Each test reaches the app only through watch clicks, then reads the effects from Robolectric
 * shadows: started services and activities, the shadow player's data source, wake lock and
 * keyguard state, the policy manager's last password and toasts.
 */
package com.evvano.numone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.evvano.utile.ContantClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhoneActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created per test instance; playNextStartedService feeds it intents by hand, because
     * Robolectric only records started services instead of running them.
     */
    private final ServiceController<MediaPlayService> sounds = Robolectric.buildService(MediaPlayService.class).create();
    private final DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
    private final ComponentName admin = new ComponentName(app, MyDeviceAdminReceiver.class);

    @Before
    public void setUp() {
        // Every data source reports 1000 ms of media and no preparation delay, so prepare() and
        // start() succeed on the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Asset descriptors become data sources named by their start offset, so assertPlaying can
        // tell which asset the player got; an asset at offset 512, for example, becomes the source
        // "asset at 512".
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
    }

    /** Hands the next service intent that the app started to MediaPlayService, and returns its player. */
    private MediaPlayer playNextStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        // Fails unless the next started service is MediaPlayService, so any other service start
        // still queued breaks the test.
        assertEquals(MediaPlayService.class.getName(), intent.getComponent().getClassName());
        sounds.withIntent(intent).startCommand(0, 0);
        // Reads the private field directly; after a stop command it is null, which the call-me
        // test checks.
        return ReflectionHelpers.getField(sounds.get(), "mMediaPlayer");
    }

    private void assertPlaying(String asset, MediaPlayer player) throws Exception {
        // Opens the same asset again only to learn its offset, which the transform in setUp put
        // into the data source name.
        long offset = app.getAssets().openFd(asset).getStartOffset();
        assertEquals(DataSource.toDataSource("asset at " + offset), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
    }

    @Test
    public void findMyPhonePlaysTheFindSound() throws Exception {
        // start() creates the control with a start command and resumes it before the press is
        // sent.
        new Watch().start().press(R.id.find_myphone_image);

        assertPlaying("findphone.wav", playNextStartedService());
    }

    @Test
    public void callMeWakesThePhoneAfterTheStoredMinutesUntilExit() throws Exception {
        // The minutes are stored as text; 2 minutes means the wake-up is due after 120 s.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("call_me_minites", "2").commit();
        new Watch().start().press(R.id.callme_image);
        // At 119 s nothing has started, and one more second reaches 120 s, which shows the delay
        // is exactly the stored minutes and not shorter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent wake = shadowOf(app).getNextStartedService();
        // The intent must carry the play value under the service key for ScreenService to act on
        // it.
        assertEquals(ContantClass.SERVICE_INTENT_PLAY_VALUE, wake.getStringExtra(ContantClass.SERVICE_INTENT_STRING_KEY));
        // ScreenService is run by hand with that intent; afterwards a wake lock must be held and
        // its keyguard lock disabled.
        ScreenService screen = Robolectric.buildService(ScreenService.class, wake).create().startCommand(0, 0).get();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        KeyguardManager.KeyguardLock keyguard = ReflectionHelpers.getField(screen, "mKeyguardLock");
        assertFalse(shadowOf(keyguard).isEnabled());

        // The activity ScreenService started is built from the recorded intent; setup() takes it
        // through create, start and resume, by which time it has asked MediaPlayService for the
        // call-me sound.
        ActivityController<CallMeActivity> call =
                Robolectric.buildActivity(CallMeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertPlaying("callme.wav", playNextStartedService());
        ViewGroup content = call.get().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(call.get().isFinishing());
        // After the pause, the next MediaPlayService command must leave no player, meaning the
        // call sound was stopped.
        call.pause();
        assertNull(playNextStartedService());
    }

    @Test
    public void unreadableMinutesCallAtOnce() {
        // Text that is not a number makes the call go at once: ScreenService is started with no
        // clock advance at all.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("call_me_minites", "soon").commit();

        new Watch().start().press(R.id.callme_image);

        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void silenceMakesTheRingerSilent() {
        // Watch.press idles the main looper, so the ringer change can be read right after it.
        new Watch().start().press(R.id.slience_image);

        assertEquals(AudioManager.RINGER_MODE_SILENT,
                ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
    }

    @Test
    public void lockSetsTheStoredPasswordAndLocks() {
        // The admin must be active before the press; without it the lock only asks for admin
        // rights, as the last test shows.
        shadowOf(policy).setActiveAdmin(admin);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lock_password", "2468").commit();

        new Watch().start().press(R.id.lockphone_image);

        assertEquals("2468", shadowOf(policy).getLastSetPassword());
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
        // The password is set through DevicePolicyManager and then the device is locked, but it
        // must never appear in a toast.
        assertFalse(ShadowToast.showedToast("2468"));
    }

    @Test
    public void lockWithoutAStoredPasswordKeepsThePhonesOwn() {
        shadowOf(policy).setActiveAdmin(admin);
        // The settings activity is set up but no password is stored, so the phone's own password
        // must stay and only the lock happens.
        Robolectric.buildActivity(SamplePreferenceActivity.class).setup();

        new Watch().start().press(R.id.lockphone_image);

        assertNull(shadowOf(policy).getLastSetPassword());
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
    }

    @Test
    public void lockKeepsAStrongerPolicysPasswordButStillLocks() {
        shadowOf(policy).setActiveAdmin(admin);
        // A policy minimum of 6 characters is enough for the app to skip setting a password here,
        // while locking still goes ahead.
        policy.setPasswordMinimumLength(admin, 6);

        new Watch().start().press(R.id.lockphone_image);

        assertNull(shadowOf(policy).getLastSetPassword());
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
    }

    @Test
    public void lockWithoutDeviceAdminAsksForIt() {
        new Watch().start().press(R.id.lockphone_image);

        // Without an active admin the app shows the requested message as a toast.
        assertEquals(app.getString(R.string.lock_phone_message_requested), ShadowToast.getTextOfLatestToast());
    }
}
