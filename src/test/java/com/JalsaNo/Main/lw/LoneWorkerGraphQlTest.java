package com.JalsaNo.Main.lw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.JalsaNo.KeepAlive.AlarmManagerUI;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.lw.LWUserProfileProvider.WorkerSafeApprovalSettings;
import com.JalsaNo.Main.lw.LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData;
import com.JalsaNo.Main.ui.fragments.LoneWorkerAlertDialog;
import com.JalsaNo.Main.ui.fragments.LoneWorkerFragment;
import com.JalsaNo.Main.ui.fragments.LoneWorkerReportDialogFragment;
import com.JalsaNo.sync.LWCountSchedularService;
import com.JalsaNo.sync.LWUserProfileSyncService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import stubs.servers.GraphQlServer;

/**
 * The lone-worker tests run through the app's own classes: the real application and its
 * worker factory, MTService and its alarms, the lone-worker screens opened from JalsaNoMain's menu and
 * clock, against the GraphQL server replacement (pref lw_server_url).
 */
@RunWith(RobolectricTestRunner.class)
public class LoneWorkerGraphQlTest {

    private GraphQlServer server;
    private JalsaNoApplication app;
    private SharedPreferences prefs;
    private ServiceController<MTService> service;
    private ActivityController<JalsaNoMain> mainController;
    private JalsaNoMain main;
    private List<WorkInfo> startupCountWork;

    @Before
    public void setUp() throws Exception {
        server = GraphQlServer.start(0);
        app = (JalsaNoApplication) RuntimeEnvironment.getApplication();
        // The daily counter reset that the start enqueued on the app's own WorkManager.
        startupCountWork = WorkManager.getInstance(app).getWorkInfosByTag(LWCountSchedularService.class.getName()).get();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory())
                .setExecutor(new SynchronousExecutor())
                .setTaskExecutor(new SynchronousExecutor())
                .build());
        prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        prefs.edit().putString("ip", "127.0.0.1").putBoolean("canLoginAutomatically", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the manifest asks for SCHEDULE_EXACT_ALARM
        System.setProperty("mt_core.data", new File("stubs/mt_core/users.txt").getAbsolutePath());
        // Static lone-worker state outlives one test's application.
        WorkerSafeApprovalSettings.INSTANCE.setCurrentSafeApprovalData(new SafeApprovalData.NoProfile());
        WorkerSafeApprovalSettings.INSTANCE.isLWMonitoringOnLiveData().setValue(false);
        MTService.lowBatteryValue = null;
        MTService.batteryHighTemp = null;
        MTService.wrongPinCount = 0;
        service = Robolectric.buildService(MTService.class).create();
    }

    @After
    public void tearDown() {
        // The screens observe MTService's static clock: they must not outlive their test.
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        if (MTService.lwTimer != null) {
            MTService.lwTimer.cancel();
            MTService.lwTimer = null;
        }
        try {
            service.destroy();
        } catch (RuntimeException ignored) {
            // the engine stand-in may already be down
        }
        server.stop();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void loginThenConfigurationFillsTheProfile() throws Exception {
        login("alice", "alice123");

        assertEquals("101", prefs.getString("lw_user_id", ""));
        assertTrue(prefs.getString("lw_token", "").startsWith("lw-"));
        SafeApprovalData approval = WorkerSafeApprovalSettings.INSTANCE.getCurrentSafeApprovalData();
        assertTrue(approval instanceof SafeApprovalData.IAmOK);
        assertEquals(900, approval.getTimerResetInSeconds());
        assertEquals(30, LWUserProfileProvider.AlarmGeneralSettings.INSTANCE.getPreAlarmTimeInSeconds().intValue());
        assertEquals(15, LWUserProfileProvider.DeviceStatusSettings.INSTANCE.getLowBattery().isBatteryLowThreshold().intValue());
        assertEquals(Set.of("no_movement", "LOWBATTERY"), profileRows().keySet());
    }

    @Test
    public void afterARestartTheSignInFetchesTheProfileAgainForTheScreen() throws Exception {
        login("alice", "alice123");
        // The restart: the profile is held in memory only, the lone worker's login stays in the prefs.
        WorkerSafeApprovalSettings.INSTANCE.setCurrentSafeApprovalData(new SafeApprovalData.NoProfile());
        View error = showLoneWorkerScreen().requireView().findViewById(R.id.tvError);
        assertEquals(View.VISIBLE, error.getVisibility());

        service.get().setMainHandler(main.getUIHandler());
        service.get().doSignIn();
        await(() -> Boolean.TRUE.equals(app.isIPRSLoggedIn().getValue()));
        drain();
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(WorkerSafeApprovalSettings.INSTANCE.getCurrentSafeApprovalData() instanceof SafeApprovalData.IAmOK);
    }

    @Test
    public void monitoringSwitchTurnsTrackingOnAndOff() throws Exception {
        login("alice", "alice123");
        LoneWorkerFragment screen = showLoneWorkerScreen();
        View view = screen.requireView();
        Switch monitoring = view.findViewById(R.id.switchMonitoring);
        assertEquals(View.GONE, view.findViewById(R.id.tvError).getVisibility());

        press(monitoring);
        drain();
        await(monitoring::isChecked);
        assertTrue(lwTracking().get("isMonitoringOn").getAsBoolean());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvTimer).getVisibility());
        assertEquals("Monitoring on", monitoring.getText().toString());

        press(monitoring);
        drain();
        await(() -> !monitoring.isChecked());
        assertFalse(lwTracking().get("isMonitoringOn").getAsBoolean());
        assertFalse(prefs.getBoolean("lone_worker_monitoring_on", true));
    }

    @Test
    public void wrongPinThenRightPinThenPreAlarmTimeout() throws Exception {
        login("bob", "bob123");
        startMonitoring();
        startMain();
        // bob's safe-approval time is over: the main screen opens the prompt on the next clock tick.
        MTService.lastActivityTime = 0;
        tick();
        LoneWorkerAlertDialog alert = (LoneWorkerAlertDialog) main.getSupportFragmentManager().findFragmentByTag("LoneWorkerAlertDialog");
        EditText pin = alert.requireView().findViewById(R.id.etPin);
        assertEquals(View.VISIBLE, pin.getVisibility());

        pin.setText("0000");
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        drain();
        assertEquals(1, MTService.wrongPinCount);
        assertEquals("WRONG_PIN_CODE", event(0).get("eventType").getAsString());
        assertFalse(event(0).has("pinCode"));

        pin.setText("4321");
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        drain();
        assertEquals(0, MTService.wrongPinCount);
        assertEquals("4321", event(1).get("pinCode").getAsString());

        // Still unanswered when the 20 s pre-alarm of bob's profile runs out: the alert goes to the server
        // and the prompt closes.
        MTService.lastActivityTime = 0;
        MTService.preAlarmStartTime -= 21_000;
        tick();
        drain();
        assertTrue(events().size() >= 3);
        assertFalse(event(events().size() - 1).has("pinCode"));
        assertTrue(event(events().size() - 1).has("timestamp"));
        tick();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("LoneWorkerAlertDialog"));
    }

    @Test
    public void lowBatteryIsSentAsStatusAlert() throws Exception {
        login("alice", "alice123");
        startMonitoring();

        battery(15, 300);
        drain();

        assertEquals(1, events().size());
        assertEquals("LOW_BATTERY", event(0).get("eventType").getAsString());
        assertEquals("15 %", event(0).get("lowBatteryPer").getAsString());
        assertEquals(Integer.valueOf(1), profileRows().get("LOWBATTERY"));
    }

    @Test
    public void yellowReportWithVideoIsCompressedAndUploaded() throws Exception {
        login("alice", "alice123");
        File video = new File(app.getCacheDir(), "patrol.mp4");
        Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64:rate=5", "-pix_fmt", "yuv420p", video.getAbsolutePath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, ffmpeg.waitFor());
        // Free space on the device (Robolectric's StatFs reports none): the picker callback checks it.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 100_000, 100_000);

        // The report button of the lone-worker screen opens the report dialog; the picked video
        // comes back to the dialog's picker callback, and the dialog's submit button is tapped.
        LoneWorkerFragment screen = showLoneWorkerScreen();
        screen.requireView().findViewById(R.id.ibReport).performClick();
        idle();
        LoneWorkerReportDialogFragment dialog = (LoneWorkerReportDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("LoneWorkerReportDialogFragment");
        View form = dialog.requireView();
        ((EditText) form.findViewById(R.id.et_report)).setText("all quiet");
        LoneWorkerReportDialogFragment.Companion.onPictureVideoResult(dialog,
                new ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video))));
        RecyclerView media = form.findViewById(R.id.itemRecycle);
        await(() -> media.getAdapter().getItemCount() == 1);
        View submit = form.findViewById(R.id.submitReport);
        long now = SystemClock.uptimeMillis();
        submit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        submit.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        await(() -> server.state().has("lwReports") || workPending());
        drain();

        JsonObject stored = server.state().getAsJsonArray("lwReports").get(0).getAsJsonObject();
        assertEquals("all quiet", stored.get("textData").getAsString());
        assertEquals("LW yellow report", stored.get("name").getAsString());
        assertEquals(1, stored.getAsJsonArray("media").size());
        try (Cursor c = db("SELECT CompressedFilePath, FileCompressionState FROM LWReportData")) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).contains("compressImg"));
            assertTrue(new File(c.getString(0)).length() > 0);
        }
        try (Cursor c = db("SELECT ServerId FROM LWReport")) {
            assertTrue(c.moveToFirst());
            assertEquals(stored.get("_id").getAsString(), c.getString(0));
        }
    }

    @Test
    public void signOutLogsTheLoneWorkerOutAndClearsLocalData() throws Exception {
        login("alice", "alice123");
        startMain();

        choose(R.string.sign_out);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        drain();
        await(() -> !prefs.contains("lw_user_id"));

        JsonObject logout = server.state().getAsJsonArray("lwLogouts").get(0).getAsJsonObject();
        assertEquals("101", logout.get("user_id").getAsString());
        assertFalse(logout.get("logoutDate").getAsString().isEmpty());
        assertFalse(prefs.contains("lw_token"));
        await(() -> profileRows().isEmpty());
    }

    @Test
    public void dailyResetAllowsTheAlarmAgainAndInfoShowsTheAction() throws Exception {
        login("alice", "alice123");
        startMonitoring();
        battery(15, 300);
        drain();
        battery(15, 300);
        drain();
        assertEquals(1, events().size()); // one repetition a day

        assertFalse(startupCountWork.isEmpty());
        ListenableWorker counter = TestListenableWorkerBuilder.from(app, LWCountSchedularService.class)
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).build();
        assertEquals(ListenableWorker.Result.success(), counter.startWork().get());
        assertEquals(Integer.valueOf(0), profileRows().get("LOWBATTERY"));
        assertEquals(0, prefs.getInt("lw_total_repetitive_alarm_count", -1));
        battery(15, 300);
        drain();
        assertEquals(2, events().size());

        LoneWorkerFragment screen = showLoneWorkerScreen();
        screen.requireView().findViewById(R.id.ibInfo).performClick();
        idle();
        TextView info = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("LoneWorkerInfoDialogFragment")).requireDialog().findViewById(R.id.tvInfoActionsPTTIM);
        assertEquals("Press OK within 00:15:00", info.getText().toString());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void highTemperatureAlertIsSentWithoutALowBatteryValue() throws Exception {
        login("bob", "bob123");
        startMonitoring();

        battery(50, 450);
        drain();

        assertEquals("BATTERY_HIGH_TEMPERATURE", event(0).get("eventType").getAsString());
        assertEquals("45.0", event(0).get("batteryTemp").getAsString());
    }

    @Test
    public void highTemperatureAlertIsSentWhenTheTemperatureStepsPastTheThreshold() throws Exception {
        login("bob", "bob123");
        startMonitoring();

        battery(50, 448);
        battery(50, 451);
        drain();

        assertEquals(1, events().size());
        assertEquals("BATTERY_HIGH_TEMPERATURE", event(0).get("eventType").getAsString());
        assertEquals("45.1", event(0).get("batteryTemp").getAsString());
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheConfigurationFetchedAgain() throws Exception {
        login("alice", "alice123");
        prefs.edit().putString("lw_token", "lw-expired").commit();
        WorkerSafeApprovalSettings.INSTANCE.setCurrentSafeApprovalData(new SafeApprovalData.NoProfile());

        WorkManager.getInstance(app).enqueue(LWUserProfileSyncService.Companion.generateRequest("101",
                LWUserProfileSyncService.Action.GET_CONFIG, null, 0, null, null));
        drain();

        assertTrue(prefs.getString("lw_token", "").startsWith("lw-") && !prefs.getString("lw_token", "").equals("lw-expired"));
        assertTrue(WorkerSafeApprovalSettings.INSTANCE.getCurrentSafeApprovalData() instanceof SafeApprovalData.IAmOK);
    }

    // ---------------------------------------------------------------- helpers

    @Test
    public void sosPressThatTheSystemCancelsStartsNoEmergency() throws Exception {
        login("alice", "alice123");
        View sos = showLoneWorkerScreen().requireView().findViewById(R.id.ibSOS);
        long now = SystemClock.uptimeMillis();
        try {
            sos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            idle();
            assertTrue(MTService.isSosTimerStart);
            // the gesture is taken away (a parent intercepts it): no ACTION_UP follows
            sos.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 1, 1, 0));
            idle();
            assertNull(MTService.sosTimer);
            assertFalse(MTService.isSosTimerStart);
        } finally {
            if (MTService.sosTimer != null) {
                MTService.sosTimer.cancel();
                MTService.sosTimer = null;
            }
            MTService.isSosTimerStart = false;
        }
    }

    /** The LW server address is set: the app renews its LW client and logs in (GET_LW_TOKEN, then GET_CONFIG). */
    private void login(String user, String password) throws Exception {
        prefs.edit().putString("userName", user).putString("password", password).putBoolean("sign_in_with_imsi", false)
                .putString("lw_server_url", "http://127.0.0.1:" + server.port() + "/graphql").commit();
        drain();
        assertFalse(prefs.getString("lw_user_id", "").isEmpty());
    }

    private void startMonitoring() throws Exception {
        WorkManager.getInstance(app).enqueue(LWUserProfileSyncService.Companion.generateRequest(
                prefs.getString("lw_user_id", ""), LWUserProfileSyncService.Action.START_MONITORING, null, 0, null, null));
        drain();
        assertTrue(WorkerSafeApprovalSettings.INSTANCE.isLWMonitorOn());
    }

    /** The battery state, then alarm 32 (set by MTService.startLoneWorker) goes off and checks it. */
    private void battery(int percent, int tenthsCelsius) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsCelsius));
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (intent != null && intent.getIntExtra("requestCode", -1) == 32) {
                Robolectric.buildService(AlarmManagerUI.class, intent).create().startCommand(0, 1);
                return;
            }
        }
        fail("alarm 32 not set");
    }

    private void startMain() {
        if (main == null) {
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MTService.class),
                    service.get().onBind(new Intent(app, MTService.class)));
            mainController = Robolectric.buildActivity(JalsaNoMain.class).setup();
            main = mainController.get();
            idle();
        }
    }

    private LoneWorkerFragment showLoneWorkerScreen() {
        startMain();
        choose(R.string.lone_worker);
        return (LoneWorkerFragment) main.getCurrentFragment();
    }

    /** Picks the entry of the main screen's options menu with this title, shown or not (this brand hides sign-out). */
    private void choose(int title) {
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (main.getString(title).contentEquals(menu.getItem(i).getTitle())) {
                main.onOptionsItemSelected(menu.getItem(i));
                idle();
                return;
            }
        }
        fail("no menu entry " + main.getString(title));
    }

    /** A second of MTService's lone-worker clock. */
    private static void tick() {
        MTService.currentTimeLiveData.setValue(System.currentTimeMillis());
        idle();
    }

    private static void press(Switch view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle();
    }

    private JsonObject lwTracking() {
        return server.state().getAsJsonArray("lwTracking").get(0).getAsJsonObject();
    }

    private JsonArray events() {
        JsonArray a = server.state().getAsJsonArray("lwEvents");
        return a == null ? new JsonArray() : a;
    }

    private JsonObject event(int i) {
        return events().get(i).getAsJsonObject();
    }

    private Cursor db(String sql) {
        return MTService.theInst.pttDbHandler.mTLinkDatabaseHandler.pttNewDb.getOpenHelper().getReadableDatabase().query(sql);
    }

    /** LWUserProfile rows: alarm name -> alarms used today. */
    private Map<String, Integer> profileRows() {
        Map<String, Integer> rows = new HashMap<>();
        try (Cursor c = db("SELECT profileName, userUsedAlarms FROM LWUserProfile")) {
            while (c.moveToNext()) rows.put(c.getString(0), c.getInt(1));
        }
        return rows;
    }

    private boolean workPending() {
        try {
            return !WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get().isEmpty();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the queued work as WorkManager would once the network is there: each enqueued request gets its
     * constraints met once (a request waiting for its retry back-off stays queued), until none is running.
     */
    private void drain() throws Exception {
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        Set<UUID> released = new HashSet<>();
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            boolean busy = false;
            for (WorkInfo w : WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get()) {
                if (w.getState() != WorkInfo.State.ENQUEUED) {
                    busy = true;
                } else if (released.add(w.getId())) {
                    driver.setAllConstraintsMet(w.getId());
                    busy = true;
                }
            }
            if (!busy) {
                idle();
                return;
            }
            if (System.currentTimeMillis() > end) fail("work still running");
            Thread.sleep(20);
        }
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
