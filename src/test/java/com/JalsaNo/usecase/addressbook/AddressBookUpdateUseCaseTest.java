package com.JalsaNo.usecase.addressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.room.Room;

import com.JalsaNo.DB.addressbook.AddressBookDatabase;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.Model.Authorization;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.api.AddressBookArchiverApi;
import com.JalsaNo.di.providers.ArchiverApiProviderImpl;
import com.JalsaNo.domain.addressbook.AddressBookContact;
import com.JalsaNo.domain.addressbook.AddressBookContactState;
import com.JalsaNo.repo.AddressBookRoomRepo;
import com.google.gson.JsonObject;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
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

/** J32 rule: a later sync applies only what changed since the stored timestamp (the job itself: ArchiverSessionTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressBookUpdateUseCaseTest {
    private ArchiverServer server;
    private Application app;
    private SharedPreferences prefs;
    private AddressBookDatabase db;
    private AddressBookRoomRepo repo;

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
        prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("sign_in_with_imsi", false).putString("userName", "alice")
                .putString("password", "alice123").putLong("userId", 1001).commit();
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
        db = Room.inMemoryDatabaseBuilder(app, AddressBookDatabase.class).build();
        repo = new AddressBookRoomRepo(new AddressBookArchiverApi(new ArchiverApiProviderImpl(app, bus)), db);
    }

    @After
    public void tearDown() {
        db.close();
        server.stop();
    }

    @Test
    public void laterSyncAppliesOnlyTheChangesSinceTheStoredTimestamp() {
        sync();
        server.putContact(1001, 1003, "Carol Ops", false);
        server.setPresence(1002, 0);

        sync();

        // Bob comes back only as a state (empty name): his stored name stays, his state changes.
        assertEquals("{1002=Bob, 1003=Carol Ops, 1004=Dave}", names(repo.getAllContactsForUser(1001L)).toString());
        assertEquals(AddressBookContactState.Offline, repo.getContact(1001L, 1002L).getState());
        assertEquals(2, repo.getUserGroupsAll(1001L).size());
    }

    private void sync() {
        AtomicInteger done = new AtomicInteger();
        new AddressBookUpdateUseCase(repo, prefs).invoke(() -> Unit.INSTANCE, userId -> {
            assertEquals(1001L, (long) userId);
            done.incrementAndGet();
            return Unit.INSTANCE;
        });
        await(() -> done.get() == 1);
    }

    private static Map<Long, String> names(List<AddressBookContact> contacts) {
        Map<Long, String> names = new TreeMap<>();
        for (AddressBookContact c : contacts) {
            names.put(c.getUserId(), c.getName());
        }
        return names;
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
