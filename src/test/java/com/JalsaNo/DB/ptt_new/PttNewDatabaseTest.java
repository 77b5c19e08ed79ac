package com.JalsaNo.DB.ptt_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.JalsaNo.DB.ptt_new.dao.MissionObject;
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus;
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity;
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState;
import com.JalsaNo.DB.ptt_new.entity.LWReportEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType;
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus;
import com.JalsaNo.DB.ptt_new.entity.OrderType;
import com.JalsaNo.DB.ptt_new.entity.Phases;
import com.JalsaNo.DB.ptt_new.entity.ReportDataType;
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus;
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestStatus;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;
import com.JalsaNo.DB.ptt_new.entity.UserEventsType;
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The offline queue of WFM events in ptt_new_db. A queued event is found again by the id of the
 * work request that carries it, and an unsent one is listed for renewal until it succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PttNewDatabaseTest {
    private PttNewDatabase db;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, PttNewDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void queuedEventIsFoundByItsWorkRequestUntilItSucceeds() throws InterruptedException {
        ShiftEntity shift = new ShiftEntity(1_000L, "Day shift", "", "101", "d0000000-0000-4000-8000-000000000001",
                "s1", null, null, WfmUserGeoConstraint.LocationConstraint.N_A, WfmUserGeoConstraint.LocationConstraint.N_A,
                1_000L, 0L, 0L, null, Phases.PHASE_1, false, OrderType.FREE);
        long shiftId = await((scope, cont) -> db.shiftDao().insert(shift, cont));

        UUID workId = UUID.randomUUID();
        EventSyncEntity event = new EventSyncEntity(UserEventsType.CLOCK_OUT, "s1", shiftId, workId, "101", 7L,
                false, null, null, WorkInfoStates.ENQUEUED, "2024-01-01T10:00:00.000Z", shiftId, 0);
        await((scope, cont) -> db.eventSyncDao().insert(event, cont));

        EventSyncEntity stored = await((scope, cont) -> db.eventSyncDao().getEventBySyncId(workId, cont));
        assertEquals(UserEventsType.CLOCK_OUT, stored.getType());
        assertEquals(1, db.eventSyncDao().getFailedSyncItemsByShiftId(shiftId, List.of(WorkInfoStates.ENQUEUED)).size());

        stored.setWorkInfoState(WorkInfoStates.SUCCEEDED);
        stored.setSyncStatus(true);
        await((scope, cont) -> db.eventSyncDao().update(stored, cont));
        assertEquals(0, db.eventSyncDao().getFailedSyncItemsByShiftId(shiftId, List.of(WorkInfoStates.ENQUEUED)).size());
        assertNull(await((scope, cont) -> db.eventSyncDao().getEventBySyncId(UUID.randomUUID(), cont)));
    }

    @Test
    public void aShiftsBreakListHoldsOnlyThatShiftsBreaks() throws InterruptedException {
        long dayShift = await((scope, cont) -> db.shiftDao().insert(shift("s1"), cont));
        long nightShift = await((scope, cont) -> db.shiftDao().insert(shift("s2"), cont));
        // The night shift's break runs between two of its missions; the day shift's break has none.
        androidx.sqlite.db.SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        for (int i = 0; i < 2; i++) {
            sql.execSQL("INSERT INTO Mission (ServerTemplateId, Type, ShiftId, DetailInfo, RequiredGeoCords, RequiredDuration, Status,"
                    + " StartTime, EndTime, BreakDuration, GeoCords, MissionStartGeoConstraint, MissionEndGeoConstraint, priority, isDeleted,"
                    + " LocationOutPutDetails, category, PR_QRCodeCollection, NFCCollection, MinTime, MaxTime, SerialNumber)"
                    + " VALUES ('t', 'BREAK_START', ?, '', '[]', 0, 'PENDING', 0, 0, 0, '[]', 'N_A', 'N_A', 'ONE', 0, '[]', 'NONE', '[]', '[]', 1, 1, 0)",
                    new Object[]{nightShift});
        }
        sql.execSQL("INSERT INTO BreakTime (StartTime, ShiftId, StartMissionId, EndMissionId, EndTime) VALUES (0, ?, 1, 2, 0)", new Object[]{nightShift});
        sql.execSQL("INSERT INTO BreakTime (StartTime, ShiftId, EndTime) VALUES (0, ?, 0)", new Object[]{dayShift});

        List<com.JalsaNo.DB.ptt_new.dao.BreakInfo> breaks = await((scope, cont) -> db.breakTimeDao().getBreaksInfo(dayShift, cont));
        assertEquals(1, breaks.size());
        assertEquals(dayShift, (long) breaks.get(0).getShiftId());
    }

    /** Room's live lists as an observer gets them: every lone-worker report, and the open shift's clock missions with their status. */
    @Test
    public void liveListsHoldEveryRowWithItsStoredFields() throws InterruptedException {
        androidx.sqlite.db.SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO LWReport (text, RecordTime, SaveStatus) VALUES ('fell', 1, 'SAVED'), ('ok', 2, 'SAVED')");
        List<LWReportEntity> reports = live(db.lwReportDao().getAll());
        assertEquals(List.of("fell", "ok"), reports.stream().map(LWReportEntity::getText).toList());

        long shiftId = await((scope, cont) -> db.shiftDao().insert(shift("s1"), cont));
        sql.execSQL("INSERT INTO Mission (ServerTemplateId, Type, ShiftId, DetailInfo, RequiredGeoCords, RequiredDuration, Status,"
                + " StartTime, EndTime, BreakDuration, GeoCords, MissionStartGeoConstraint, MissionEndGeoConstraint, priority, isDeleted,"
                + " LocationOutPutDetails, category, PR_QRCodeCollection, NFCCollection, MinTime, MaxTime, SerialNumber)"
                + " VALUES ('t', 'CLOCK_IN', ?, '', '[]', 0, 'COMPLETED', 0, 0, 0, '[]', 'N_A', 'N_A', 'ONE', 0, '[]', 'NONE', '[]', '[]', 1, 1, 0)",
                new Object[]{shiftId});
        List<MissionObject> clock = live(db.missionDao().getShiftAndMissions(List.of(MissionActivityType.CLOCK_IN)));
        assertEquals(MissionEntityStatus.COMPLETED, clock.get(0).getMissionEntityStatus());
    }

    /** A request copied with its data, as the request screen's edit does: the copy has the data, the original keeps its own. */
    @Test
    public void requestCopiedWithItsDataKeepsBoth() throws InterruptedException {
        long original = await((scope, cont) -> db.requestDao().insertWithRequestIdAndData(request(), List.of(), cont));
        RequestDataEntity file = new RequestDataEntity(null, ReportDataType.FILE, 1L, "/leave.pdf", "/leave.pdf", null, "", "leave.pdf",
                DownLoadStatus.DOWNLOAD_SUCCESS, null, original, FileCompressionState.NOT_COMPRESSED);
        await((scope, cont) -> db.requestDataDao().insert(file, cont));

        List<RequestDataEntity> data = await((scope, cont) -> db.requestDataDao().getRequestData(original, cont));
        long copy = await((scope, cont) -> db.requestDao().insertWithRequestIdAndData(request(), data, cont));
        List<RequestDataEntity> copied = await((scope, cont) -> db.requestDataDao().getRequestData(copy, cont));
        List<RequestDataEntity> kept = await((scope, cont) -> db.requestDataDao().getRequestData(original, cont));
        assertEquals(1, copied.size());
        assertEquals(1, kept.size());
    }

    private static RequestEntity request() {
        return new RequestEntity("", "", "", "", "", "", "", "2024-01-01T10:00:00.000Z", "", "", "", RequestStatus.PENDING, 0, 0L,
                ReportSaveStatus.NOT_SAVED);
    }

    /** The value a LiveData of the database gives an observer, once Room has computed it off the main thread. */
    private static <T> T live(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        for (int i = 0; i < 300 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private static ShiftEntity shift(String serverId) {
        return new ShiftEntity(1_000L, "Day shift", "", "101", UUID.randomUUID().toString(),
                serverId, null, null, WfmUserGeoConstraint.LocationConstraint.N_A, WfmUserGeoConstraint.LocationConstraint.N_A,
                1_000L, 0L, 0L, null, Phases.PHASE_1, false, OrderType.FREE);
    }
}
