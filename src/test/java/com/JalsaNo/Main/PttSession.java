package com.JalsaNo.Main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.UI.iprs_ui;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Test helper: the PTT service and the main screen joined as the program joins them, signed in to
 * the engine stand-in (stubs/mt_core) as a user of stubs/mt_core/users.txt plus the given extra
 * data lines (peer events). As a @Rule it closes after each test.
 */
public final class PttSession extends ExternalResource {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE);
    ServiceController<MTService> serviceController;
    ActivityController<JalsaNoMain> mainController;
    MTService service;
    public JalsaNoMain main;

    public PttSession signIn(String login, String password, String... extraLines) throws IOException {
        SignedInCore.failOnCrashes();
        String data = new String(Files.readAllBytes(new File("stubs/mt_core/users.txt").toPath()), StandardCharsets.UTF_8)
                + "\n" + String.join("\n", extraLines) + "\n";
        File file = File.createTempFile("mt_core", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        System.setProperty("mt_core.data", file.getAbsolutePath());
        prefs.edit().putString("userName", login).putString("password", password).putString("ip", "127.0.0.1")
                .putBoolean("sign_in_with_imsi", false).putBoolean("canLoginAutomatically", false).commit();
        // The rights the server pushes at sign-in (MTService.onUserAccessRightsCallback), as the engine
        // stand-in pushes none: the built-in defaults, with audio interaction allowed.
        UserAccessRightsProvider.setAccessRightsDefaultValues();
        UserAccessRightsProvider.getAllInteraction().setValue(0);
        // The device's AAC encoder: it takes the input size the recorder asks for (KEY_MAX_INPUT_SIZE).
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(16384, 16384, (in, out) -> out.put(in)));
        // Granted on the permission screen before the main screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // A new process: the call log opens on this test's files and no earlier row counts as logged.
        MTService.callLogDbAdapter = null;
        iprs_ui.isLastLogInserted.set(false);
        serviceController = Robolectric.buildService(MTService.class).create();
        service = serviceController.get();
        // The main screen binds this service, the one running, as the system does.
        Intent bind = new Intent(app, MTService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, MTService.class), service.onBind(bind));
        mainController = Robolectric.buildActivity(JalsaNoMain.class).setup();
        main = mainController.get();
        // The main screen, once bound, hands the service its handler and signs in with the saved user.
        await(() -> MTService.isCoreSignInSuccess);
        idle();
        return this;
    }

    /** The system recreates the main screen (rotation, process restore): its fragments come back from its saved state. */
    public JalsaNoMain recreate() {
        mainController.recreate();
        main = mainController.get();
        idle();
        return main;
    }

    /** Runs the main looper until the condition holds (the engine answers from its child thread). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the engine's events that are on their way arrive. */
    static void idle() {
        for (int i = 0; i < 5; i++) {
            // The main thread's clock moves on with the real one (key debounce, delayed posts).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the entry with this title in the action menu (list dialog) on screen. */
    void pick(int title) {
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(menu).getItems();
        for (int i = 0; i < items.length; i++) {
            if (main.getString(title).contentEquals(items[i])) {
                shadowOf(menu).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + main.getString(title));
    }

    String talkerText() {
        return ((TextView) main.findViewById(R.id.whosTalking)).getText().toString();
    }

    @Override
    protected void after() {
        close();
    }

    public void close() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        if (serviceController != null) {
            serviceController.destroy();
        }
    }
}
