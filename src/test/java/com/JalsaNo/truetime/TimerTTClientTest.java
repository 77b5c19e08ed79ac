package com.JalsaNo.truetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.truetime.legacy.TrueTime;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import stubs.servers.NtpServer;

@RunWith(RobolectricTestRunner.class)
public class TimerTTClientTest {

    private static NtpServer server;
    private static String host;
    private static long asked;

    /** Before the app starts: the settings point its client at the stand-in. */
    @BeforeClass
    public static void setUp() {
        server = NtpServer.start(0);
        host = System.setProperty("ntp.host", "127.0.0.1");
        System.setProperty("ntp.port", String.valueOf(server.port()));
        asked = System.currentTimeMillis();
    }

    @AfterClass
    public static void tearDown() {
        server.stop();
        if (host == null) {
            System.clearProperty("ntp.host");
        } else {
            System.setProperty("ntp.host", host);
        }
        System.clearProperty("ntp.port");
    }

    @Test
    public void trustedTimeComesFromTheNtpServerAndRunsWithUptime() throws InterruptedException {
        // The client the app's start injects (one for the whole app).
        TimerTTClient client = ((JalsaNoApplication) RuntimeEnvironment.getApplication()).getTimerTTClient();
        // The first coroutine of the JVM, loaded through Robolectric's class loader, can take
        // seconds on a busy machine: wait up to 30 s (the client's own socket timeout).
        for (int i = 0; i < 600 && !TrueTime.INSTANCE.isInitialized(); i++) {
            Thread.sleep(50);
        }
        assertTrue(TrueTime.INSTANCE.isInitialized());

        // Robolectric's uptime stands still until a test moves it, so the answer is not carried on
        // from when the server gave it (the app's start can take seconds on a busy machine): it lies
        // between the app's start and now.
        long trusted = client.getTimeLong();
        assertTrue(trusted >= asked && trusted <= System.currentTimeMillis());

        // The answer is carried forward by the uptime, not by the device's wall clock.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertEquals(trusted + Duration.ofHours(1).toMillis(), client.getTimeLong(), 5);
    }

    @Test
    @Config(application = android.app.Application.class) // no app client asking the stand-in meanwhile
    public void anUnsynchronizedServersAnswerIsRefused() throws Exception {
        try (DatagramSocket fake = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread responder = new Thread(() -> {
                try {
                    DatagramPacket request = new DatagramPacket(new byte[48], 48);
                    fake.receive(request);
                    byte[] answer = request.getData().clone();
                    answer[0] = (byte) (3 << 3 | 4); // version 3, server
                    answer[1] = 0;                    // stratum 0: kiss-o'-death
                    System.arraycopy(request.getData(), 40, answer, 24, 8);
                    fake.send(new DatagramPacket(answer, 48, request.getSocketAddress()));
                } catch (Exception ignored) {
                }
            });
            responder.start();
            try {
                TrueTime.INSTANCE.build().withNtpHost("127.0.0.1").withNtpPort(fake.getLocalPort()).initialize();
                fail("stratum 0 accepted");
            } catch (InvalidNtpServerResponseException expected) {
                assertTrue(expected.getMessage().contains("stratum"));
            }
        }
    }
}
