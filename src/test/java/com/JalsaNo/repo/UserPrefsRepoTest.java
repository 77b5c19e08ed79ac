package com.JalsaNo.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.Model.Authorization;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.api.UserNameArchiverApi;
import com.JalsaNo.di.providers.ArchiverApiProviderImpl;
import com.google.gson.JsonObject;

import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.servers.ArchiverServer;

/** J33 rule: a user the archiver does not know is a temporary failure (the job itself: ArchiverSessionTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPrefsRepoTest {
    private ArchiverServer server;
    private SharedPreferences prefs;
    private UserPrefsRepo repo;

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
        Application app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("sign_in_with_imsi", false).putString("userName", "alice")
                .putString("password", "alice123").commit();
        SimpleEventBus bus = new SimpleEventBus();
        AtomicBoolean signedIn = new AtomicBoolean();
        new Authorization(app, bus).fetchToken(new ArchiverResponse() {
            @Override
            public void onProcessSuccess(JsonObject result) {
                signedIn.set(true);
            }

            @Override
            public void onFailureProcess() {
            }
        }, new EnumMap<>(ERemoteActions.ERemoteActionType.class));
        await(signedIn::get);
        repo = new UserPrefsRepo(new UserNameArchiverApi(new ArchiverApiProviderImpl(app, bus)), prefs);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unknownUserIsATemporaryFailureAndStoresNothing() {
        assertEquals(RepoUpdateResult.FAILURE_TEMPORARY, update(4242L));
        assertNull(prefs.getString("nick_name", null));
    }

    private RepoUpdateResult update(long userId) {
        AtomicReference<RepoUpdateResult> result = new AtomicReference<>();
        repo.updateMyUserName(userId, r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        await(() -> result.get() != null);
        return result.get();
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
