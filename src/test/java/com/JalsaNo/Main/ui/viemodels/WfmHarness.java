package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.PttSession;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
import com.JalsaNo.Main.ui.fragments.WFMSignInFragment;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint;
import com.JalsaNo.Util.PolyUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.servers.GraphQlServer;
import stubs.servers.NfcTag;
import stubs.servers.NtpServer;

/**
 * The WFM part as the app joins it, for the WFM job tests: the real JalsaNoApplication (Hilt graph,
 * WorkManager with the app's worker factory, run synchronously), prefs pointing at the GraphQL and NTP
 * server replacements, the main screen and the WFM screens it shows with their view models, and reads of
 * the app's Room database (PTT_NEW).
 */
public final class WfmHarness {
    static final String DAY_SHIFT = "d0000000-0000-4000-8000-000000000001";
    static NtpServer ntp;

    GraphQlServer server = GraphQlServer.start(0);
    final JalsaNoApplication app = (JalsaNoApplication) RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.sharedPreferences;
    private final Set<UUID> released = new HashSet<>();

    /** Before the app starts: TimerTTClient asks this NTP server. */
    static void startNtp() {
        ntp = NtpServer.start(0);
        System.setProperty("ntp.host", "127.0.0.1");
        System.setProperty("ntp.port", String.valueOf(ntp.port()));
    }

    static void stopNtp() {
        ntp.stop();
    }

    WfmHarness() {
        SignedInCore.failOnCrashes();
        // as the app's worker factory runs them on a device, here one after the other
        Configuration config = new Configuration.Builder()
                .setWorkerFactory(app.workerConfiguration.getWorkerFactory())
                .setExecutor(new SynchronousExecutor())
                .setTaskExecutor(new SynchronousExecutor())
                .build();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, config);
    }

    void stop() {
        if (session != null) session.close();
        server.stop();
        SignedInCore.assertNoCrash();
    }

    PttSession session;
    JalsaNoMain main;

    /** A test's own seed data, before mainScreen: the GraphQL stand-in starts again on the seed as edit leaves it. */
    void seed(java.util.function.Consumer<com.google.gson.JsonObject> edit) {
        server.stop();
        try {
            com.google.gson.JsonObject seed = GraphQlServer.loadSeed();
            edit.accept(seed);
            server = GraphQlServer.start(0, seed);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The way in of a WFM user: signed in on the engine stand-in with the WFM right (role 63), then the WFM
     * server's address typed into the settings dialog opened from the main screen's menu.
     */
    JalsaNoMain mainScreen() {
        return mainScreen("alice", "alice123", "rights|1001|63=1");
    }

    /** The same way in as this user of the engine stand-in, given with its own data lines. */
    JalsaNoMain mainScreen(String login, String password, String... lines) {
        try {
            session = new PttSession().signIn(login, password, lines);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        main = session.main;
        SignedInCore.choose(main, R.string.settings);
        Dialog settings = ShadowDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.wfmServerUrlEdit)).setText("http://127.0.0.1:" + server.port() + "/graphql");
        settings.findViewById(R.id.okButton).performClick();
        return main;
    }

    /** The system recreates the main screen (rotation, process restore) while it shows what it shows. */
    void recreate() {
        main = session.recreate();
        runWork();
    }

    /** Before mainScreen: the device has NFC, switched on. */
    void nfcOn() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
    }

    /** A tag holding this text held to the device, as its NFC reader discovers it. */
    void tag(String text) {
        shadowOf(main.nfcAdapter).dispatchTagDiscovered(NfcTag.withText(text));
        runWork();
    }

    /** Waits until the main screen shows a screen of this type, and returns it. */
    <F extends Fragment> F screen(Class<F> type) {
        await(() -> type.isInstance(main.getCurrentFragment()) && main.getCurrentFragment().isResumed());
        return type.cast(main.getCurrentFragment());
    }

    /** The view model of this type that the screen on top (waited for) uses. */
    <T extends ViewModel> T viewModel(Class<? extends Fragment> screen, Class<T> type) {
        return new ViewModelProvider(screen(screen)).get(type);
    }

    /** A tap on a view of the screen on top, as a finger gives it (down, up). */
    void tap(int id) {
        tap(main.getCurrentFragment().requireView().findViewById(id));
    }

    /** A tap on this view (of a sheet or dialog), as a finger gives it. */
    void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        runWork();
    }

    /** A moment after the last tap: another tap within the double-tap timeout would make a double tap, not a second tap. */
    void afterDoubleTapTimeout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
    }

    /** The text of the dialog shown last (an AlertDialog's message), or "". */
    static String lastDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** What the WFM job tests share: the NTP server for the class, a harness for each test. */
    public abstract static class Jobs {
        WfmHarness wfm;

        @BeforeClass
        public static void ntp() {
            startNtp();
        }

        @AfterClass
        public static void ntpOff() {
            stopNtp();
        }

        @Before
        public void setUp() {
            wfm = new WfmHarness();
        }

        @After
        public void tearDown() {
            wfm.stop();
        }
    }

    /** WFM sign-in from the main screen: the WFM sign-in screen, the token, then the clock screen. */
    void signIn() {
        mainScreen();
        screen(WFMSignInFragment.class);
        screen(WFMClockInOutFragment.class);
        assertTrue(prefs.getString("wfm_token", "").length() > 8);
    }

    /** Signs in and clocks in to the day shift from inside its geofence with the clock screen's button; the dashboard opens. */
    ClockInOutViewModel clockIn() {
        signIn();
        ClockInOutViewModel vm = viewModel(WFMClockInOutFragment.class, ClockInOutViewModel.class);
        await(() -> vm.getSelectedShiftIDLiveData().getValue() != null);
        // the device's position (the map's, which Robolectric has not), inside the day shift's fence
        List<LatLng> fence = List.of(new LatLng(52.36, 4.88), new LatLng(52.36, 4.91), new LatLng(52.38, 4.91), new LatLng(52.38, 4.88));
        LatLng here = new LatLng(52.3702, 4.8952);
        vm.getUserLocationConstraint().updateLocationConstraint(here.latitude, here.longitude,
                PolyUtil.containsLocation(here, fence, false) ? LocationConstraint.MATCH : LocationConstraint.NOT_MATCH);
        tap(R.id.btnClock);
        screen(WFMLogbookDashboardFragment.class);
        return vm;
    }

    /** Clocks in and starts the shift with the dashboard's shift button. */
    DashBoardViewModel startShift() {
        clockIn();
        DashBoardViewModel dash = viewModel(WFMLogbookDashboardFragment.class, DashBoardViewModel.class);
        View button = main.getCurrentFragment().requireView().findViewById(R.id.btShift);
        await(() -> button.isShown() && button.isEnabled());
        tap(button);
        await(() -> dash.getCurrentShiftLiveData().getValue() != null);
        return dash;
    }

    /** Keeps a LiveData active, as a screen observing it would. */
    static <T> List<T> observe(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    /** Runs queued one-time work (network constraint met) until none is left running. */
    void runWork() {
        WorkManager wm = WorkManager.getInstance(app);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = false;
            try {
                for (WorkInfo info : wm.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get()) {
                    if (info.getState() == WorkInfo.State.RUNNING) {
                        busy = true;
                    } else if (info.getPeriodicityInfo() == null && released.add(info.getId())) {
                        driver.setAllConstraintsMet(info.getId());
                        busy = true;
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            quiet = busy ? 0 : quiet + 1;
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void await(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            runWork();
        }
        assertTrue(condition.getAsBoolean());
    }

    JsonArray table(String name) {
        JsonArray rows = server.state().getAsJsonArray(name);
        return rows == null ? new JsonArray() : rows;
    }

    /** The first column of the first row of a query on the app's Room database, or null. */
    String db(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("PTT_NEW").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    interface Suspend<T> {
        Object call(Continuation<? super T> cont);
    }

    /**
     * Runs a suspend call of the app off the main thread (the code switches to Dispatchers.Main on the
     * way) while the main looper keeps running.
     */
    @SuppressWarnings("unchecked")
    static <T> T blocking(Suspend<T> block) {
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.call(cont));
            } catch (Throwable t) {
                error[0] = t;
            }
        });
        thread.start();
        for (int i = 0; i < 3000 && thread.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        if (error[0] != null) throw new AssertionError(error[0]);
        assertTrue(!thread.isAlive());
        return (T) result[0];
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
