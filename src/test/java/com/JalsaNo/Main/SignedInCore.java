package com.JalsaNo.Main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;

import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.Model.Authorization;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

import stubs.servers.ArchiverServer;

/**
 * Alice signed in on the PTT engine stand-in (libmt_core, stubs/mt_core/users.txt), with the service
 * and the main screen (in front) where the key handlers look for them. The engine's events are
 * recorded as "what:arg1": 38:1 floor granted (PTT press), 38:3 floor released, 49:1 SOS sent.
 */
public final class SignedInCore {
    /**
     * Holds "what:arg1" strings appended on the main looper, so they appear only as the looper
     * runs.
     */
    private final List<String> events = new ArrayList<>();

    public SignedInCore(Application app) {
        failOnCrashes();
        SharedPreferences prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        // Debounce is off so key presses reach the engine without being held back.
        prefs.edit().putBoolean("ptt_debounce", false).commit();
        // get() without create(): onCreate never runs, so the fields the tests rely on are set by
        // hand below.
        MTService service = Robolectric.buildService(MTService.class).get();
        service.preferences = prefs;
        // The static instance is where code looking up the service finds it.
        MTService.theInst = service;
        Handler recorder = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                events.add(msg.what + ":" + msg.arg1);
            }
        };
        service.coreInit(recorder, new File("stubs/mt_core/users.txt").getAbsolutePath());
        // The sign-in must return 0. Any other return value fails here, before the flag below is
        // set.
        assertTrue(service.coreSignIn("alice", "alice123", "127.0.0.1", new int[] {127, 0, 0, 1}, "", new int[0],
                0, false, false, true, false, false, 0L) == 0);
        MTService.isCoreSignInSuccess = true;
        // Built without setup, so no lifecycle callbacks run. The prefs and the private static
        // theInst are set by hand, the latter through reflection.
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).get();
        main.sharedPreferences = prefs;
        ReflectionHelpers.setStaticField(JalsaNoMain.class, "theInst", main);
        JalsaNoMain.bHaveFocus = true;
        shadowOf(Looper.getMainLooper()).idle();
        // Drops what sign-in posted, so expect() sees only events that come after construction.
        events.clear();
    }

    /**
     * volatile because the crashing thread writes it and the test thread reads it.
     */
    private static volatile Throwable crash;

    /** A crash of one of the app's threads, which the app's crash handler would end the JVM on, fails the next await or assertNoCrash. */
    public static void failOnCrashes() {
        // Cleared so that a crash from an earlier test does not fail this one.
        crash = null;
        // Replaces the default handler for every thread for the rest of the JVM.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
    }

    public static void assertNoCrash() {
        if (crash != null) {
            throw new AssertionError("crashed", crash);
        }
    }

    /** Waits (up to 10 s) until the engine has posted the event. */
    public void expect(String event) {
        await(() -> events.contains(event));
    }

    /** Picks the visible entry with this title from the main screen's own options menu. */
    public static void choose(JalsaNoMain main, int title) {
        // A fresh menu filled by the screen's own create and prepare calls, so the visibility set
        // in onPrepareOptionsMenu is respected.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible() && main.getString(title).contentEquals(menu.getItem(i).getTitle())) {
                main.onOptionsItemSelected(menu.getItem(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + main.getString(title));
    }

    /** Runs the main looper until the condition holds, failing after 10 s. */
    public static void await(BooleanSupplier condition) {
        // 500 rounds with a 20 ms sleep each give the 10 s limit, plus the time spent running the
        // looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            assertNoCrash();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that turned true in the last round
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Test classes that extend this run on "Dalvik": Retrofit, like on a device, then delivers callbacks on the main looper. */
    public abstract static class OnDalvik {
        private static String vmName;

        @BeforeClass
        public static void onDalvik() {
            // setProperty returns the previous value, which offDalvik puts back after the class.
            vmName = System.setProperty("java.vm.name", "Dalvik");
        }

        @AfterClass
        public static void offDalvik() {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /**
     * Starts the archiver stand-in and writes alice's sign-in prefs; the main screen reaches the archiver through
     * "ip" and "archiver_url", or (mainScreen false) the archiver classes through API.setBaseUrl.
     */
    public static ArchiverServer archiver(Application app, boolean mainScreen) {
        // Port 0 lets the server choose a free port, and port() reports the one in use.
        ArchiverServer server = ArchiverServer.start(0);
        String url = "http://127.0.0.1:" + server.port();
        SharedPreferences.Editor prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("sign_in_with_imsi", false).putString("userName", "alice").putString("password", "alice123");
        if (mainScreen) {
            prefs.putString("ip", "127.0.0.1").putString("archiver_url", url);
        } else {
            API.setBaseUrl(url);
        }
        // commit writes before returning, so the prefs are in place when the caller starts the
        // screen.
        prefs.commit();
        return server;
    }

    /** Waits until Authorization, on this bus, has the archiver's token for alice. */
    public static void archiverToken(Application app, SimpleEventBus bus) {
        AtomicBoolean signedIn = new AtomicBoolean();
        // Failure is ignored, so a failed fetch shows only as the "timed out" failure from await.
        new Authorization(app, bus).fetchToken(new ArchiverResponse() {
            @Override
            public void onProcessSuccess(JsonObject result) {
                signedIn.set(true);
            }

            @Override
            public void onFailureProcess() {
            }
        }, new EnumMap<>(ERemoteActions.ERemoteActionType.class));
        // await runs the main looper, where the callback arrives when the class runs as Dalvik.
        await(signedIn::get);
    }
}
