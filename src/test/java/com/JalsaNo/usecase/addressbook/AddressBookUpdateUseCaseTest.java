package com.JalsaNo.usecase.addressbook;

import static com.JalsaNo.Main.SignedInCore.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.JalsaNo.DB.addressbook.AddressBookDatabase;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.api.AddressBookArchiverApi;
import com.JalsaNo.di.providers.ArchiverApiProviderImpl;
import com.JalsaNo.domain.addressbook.AddressBookContact;
import com.JalsaNo.domain.addressbook.AddressBookContactState;
import com.JalsaNo.repo.AddressBookRoomRepo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.servers.ArchiverServer;

/** A later sync applies only what changed since the stored timestamp (end to end: ArchiverSessionTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressBookUpdateUseCaseTest extends SignedInCore.OnDalvik {
    private ArchiverServer server;
    private Application app;
    private SharedPreferences prefs;
    private AddressBookDatabase db;
    private AddressBookRoomRepo repo;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = SignedInCore.archiver(app, false);
        prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        prefs.edit().putLong("userId", 1001).commit();
        SimpleEventBus bus = new SimpleEventBus();
        SignedInCore.archiverToken(app, bus);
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
}
