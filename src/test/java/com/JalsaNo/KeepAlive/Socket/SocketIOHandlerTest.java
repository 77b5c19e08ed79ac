package com.JalsaNo.KeepAlive.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.JalsaNo.Main.MTService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.servers.ArchiverServer;
import stubs.servers.SocketIoServer;

/** The archiver's socket.io channel pushes schedule changes to a client holding an archiver token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketIOHandlerTest {
    private ArchiverServer archiver;
    private SocketIoServer sockets;

    @Before
    public void setUp() {
        archiver = ArchiverServer.start(0);
        sockets = SocketIoServer.start(Integer.parseInt(SocketIOHandler.getSocketPort()), archiver);
        MTService.setOfAllFQDN.clear();
        MTService.setOfAllFQDN.add("http://127.0.0.1:" + archiver.port());
    }

    @After
    public void tearDown() {
        SocketIOHandler.closeConnection();
        MTService.socketDC = null;
        MTService.setOfAllFQDN.clear();
        sockets.stop();
        archiver.stop();
    }

    @Test
    public void socketWithAnArchiverTokenReceivesPushedEvents() throws Exception {
        String token = archiver.issueToken(1001);
        AtomicReference<Object> pushed = new AtomicReference<>();
        CountDownLatch received = new CountDownLatch(1);

        SocketIOHandler.setSocket(token);
        SocketIOHandler.addListener("recording_schedule", args -> {
            pushed.set(args[0]);
            received.countDown();
        });
        SocketIOHandler.establishConnection();
        for (int i = 0; i < 250 && !SocketIOHandler.isSocketIOConnected(); i++) {
            Thread.sleep(20);
        }
        assertTrue(SocketIOHandler.isSocketIOConnected());

        sockets.emit("recording_schedule", "rs1");
        assertTrue(received.await(5, TimeUnit.SECONDS));
        assertEquals("rs1", pushed.get());
    }

    @Test
    public void socketDroppedByTheServerIsNotReconnectedByTheClient() throws Exception {
        SocketIOHandler.setSocket(archiver.issueToken(1001));
        SocketIOHandler.establishConnection();
        for (int i = 0; i < 250 && !SocketIOHandler.isSocketIOConnected(); i++) {
            Thread.sleep(20);
        }
        assertTrue(SocketIOHandler.isSocketIOConnected());

        // The server goes away and comes back; the client's automatic reconnection is off.
        sockets.stop();
        sockets = SocketIoServer.start(Integer.parseInt(SocketIOHandler.getSocketPort()), archiver);
        Thread.sleep(4_000);
        assertFalse(SocketIOHandler.isSocketIOConnected());
        assertEquals(0, sockets.clientCount());
    }
}
