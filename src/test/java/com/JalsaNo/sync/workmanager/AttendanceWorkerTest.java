package com.JalsaNo.sync.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.SignedInCore;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.servers.ArchiverServer;

/** The workers start and end the attendance; an unknown schedule is retried (end to end: ArchiverSessionTest). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceWorkerTest extends SignedInCore.OnDalvik {
    private ArchiverServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = SignedInCore.archiver(app, false);
        SignedInCore.archiverToken(app, new SimpleEventBus());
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
}
