package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.JalsaNo.Audio.MTAudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShutDownReceiverTest {

    @Test
    public void shutdownKeepsTheVolumeAndAsksForBrandingAgain() {
        Application app = RuntimeEnvironment.getApplication();

        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN).setPackage(app.getPackageName()));
        // The receiver runs on the main looper, and this idle delivers it before the prefs are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        // The -1 default makes a missing key fail, unless getVolume itself returns -1.
        assertEquals(MTAudioManager.getVolume(), prefs.getInt("PREFS_LOCAL_PHONE_VOLUME", -1));
        assertTrue(prefs.getBoolean("callBrandingArchiver", false));
        assertTrue(JalsaNoMain.hasUserExit);
    }
}
