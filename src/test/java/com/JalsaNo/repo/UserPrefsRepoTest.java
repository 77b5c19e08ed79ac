package com.JalsaNo.repo;

import static com.JalsaNo.Main.SignedInCore.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.api.UserNameArchiverApi;
import com.JalsaNo.di.providers.ArchiverApiProviderImpl;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.servers.ArchiverServer;

/** A user the archiver does not know is a temporary failure (end to end: ArchiverSessionTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPrefsRepoTest extends SignedInCore.OnDalvik {
    private ArchiverServer server;
    private SharedPreferences prefs;
    private UserPrefsRepo repo;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        server = SignedInCore.archiver(app, false);
        prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        SimpleEventBus bus = new SimpleEventBus();
        SignedInCore.archiverToken(app, bus);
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
}
