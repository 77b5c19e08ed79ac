package com.JalsaNo.sync.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.Model.Authorization;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.MTService;
import com.google.gson.JsonObject;

import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.servers.ArchiverServer;

/** J35 rules: the workers start and end the attendance; an unknown schedule is retried (the job itself: ArchiverSessionTest). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceWorkerTest {
    private ArchiverServer server;
    private Application app;

    private static String vmName;

    @BeforeClass
    public static void onDalvik() {
        // Retrofit, like on a device, then delivers callbacks on the main looper.
        vmName = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void offDalvik() {
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void setUp() {
        server = ArchiverServer.start(0);
        API.setBaseUrl("http://127.0.0.1:" + server.port());
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit().putBoolean("sign_in_with_imsi", false)
                .putString("userName", "alice").putString("password", "alice123").commit();
        AtomicBoolean signedIn = new AtomicBoolean();
        new Authorization(app, new SimpleEventBus()).fetchToken(new ArchiverResponse() {
            @Override
            public void onProcessSuccess(JsonObject result) {
                signedIn.set(true);
            }

            @Override
            public void onFailureProcess() {
            }
        }, new EnumMap<>(ERemoteActions.ERemoteActionType.class));
        for (int i = 0; i < 500 && !signedIn.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue(signedIn.get());
        TCPKeekAliveService.theTCPConnectionInfo.setID(1001L);
    }

    @After
    public void tearDown() {
        MTService.isRecordingScheduleOn = false;
        MTService.myRecordingAttendanceId = "";
        server.stop();
    }

    @Test
    public void startThenEndAttendanceOfTheCurrentSchedule() throws Exception {
        long now = System.currentTimeMillis();
        MTService.myRecordingScheduleId = server.addSchedule("Morning round", now - 60_000, now + 60_000,
                List.of("501"), List.of("1001"), 2);
        MTService.myRecordingIconType = "2";

        assertEquals(ListenableWorker.Result.success(),
                TestListenableWorkerBuilder.from(app, StartAttendanceWorker.class).build().startWork().get());
        String attendanceId = MTService.myRecordingAttendanceId;
        assertTrue(MTService.isRecordingScheduleOn);
        JsonObject attendance = server.attendance(attendanceId);
        assertEquals("1001", attendance.get("ParticipantUserId").getAsString());
        assertEquals("{\"Type\": \"2\"}", attendance.getAsJsonArray("Icons").get(0).getAsString());

        assertEquals(ListenableWorker.Result.success(),
                TestListenableWorkerBuilder.from(app, EndAttendanceWorker.class).build().startWork().get());
        assertTrue(server.attendance(attendanceId).has("EndedAt"));
        assertFalse(MTService.isRecordingScheduleOn);
        assertEquals("", MTService.myRecordingAttendanceId);
    }

    @Test
    public void startForAnUnknownScheduleIsRetried() throws Exception {
        MTService.myRecordingScheduleId = "no-such-schedule";

        assertEquals(ListenableWorker.Result.retry(),
                TestListenableWorkerBuilder.from(app, StartAttendanceWorker.class).build().startWork().get());
        assertFalse(MTService.isRecordingScheduleOn);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
