package com.JalsaNo.truetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.JalsaNo.truetime.legacy.TrueTime;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import stubs.servers.NtpServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimerTTClientTest {

    private NtpServer server;

    @Before
    public void setUp() {
        server = NtpServer.start(0);
        System.setProperty("ntp.host", "127.0.0.1");
        System.setProperty("ntp.port", String.valueOf(server.port()));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ntp.host");
        System.clearProperty("ntp.port");
    }

    @Test
    public void trustedTimeComesFromTheNtpServerAndRunsWithUptime() throws InterruptedException {
        TimerTTClient client = new TimerTTClient(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && !TrueTime.INSTANCE.isInitialized(); i++) {
            Thread.sleep(50);
        }
        assertTrue(TrueTime.INSTANCE.isInitialized());

        long trusted = client.getTimeLong();
        assertTrue(Math.abs(trusted - System.currentTimeMillis()) < 2000);

        // The answer is carried forward by the uptime, not by the device's wall clock.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertEquals(trusted + Duration.ofHours(1).toMillis(), client.getTimeLong(), 5);
    }
}
