package com.JalsaNo.Main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The radios' PTT and SOS key broadcasts, through the receivers the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class HardwareKeyReceiversTest {

    @Test
    public void pttAndSosKeysReachTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore core = new SignedInCore(app);

        // PTTButtonReceiver: the key event rides in the broadcast; its key code is not read.
        send(app, new Intent("com.kodiak.intent.action.PTT_BUTTON").putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, 0)));
        core.expect("38:1");
        send(app, new Intent("com.kodiak.intent.action.PTT_BUTTON").putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, 0)));
        core.expect("38:3");

        // MTPTTSOSReceiver: the SOS key held down past the hold time sends the SOS.
        send(app, new Intent(MTPTTSOSReceiver.ACTION_SOS_KEY_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        core.expect("49:1");
    }

    private static void send(Application app, Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
