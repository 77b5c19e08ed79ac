package com.JalsaNo.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import androidx.room.Room;

import com.JalsaNo.DB.button_mapping.ButtonMappingDatabase;
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity;
import com.JalsaNo.Repository.ButtonMappingRepository;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The conflicts a new button mapping is checked against, with mappings stored in button_mappings_db. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ButtonMappingConflictDetectorTest {
    private ButtonMappingDatabase db;
    private ButtonMappingRepository repository;
    private ButtonMappingConflictDetector detector;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, ButtonMappingDatabase.class).build();
        repository = new ButtonMappingRepository(db.buttonMappingDao());
        detector = new ButtonMappingConflictDetector(repository);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private List<? extends ButtonMappingConflictDetector.ConflictType> conflicts(int keyCode) throws InterruptedException {
        return BuildersKt.<List<? extends ButtonMappingConflictDetector.ConflictType>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> detector.detectConflicts(keyCode, cont));
    }

    @Test
    public void storedKeyIsAnErrorAndHeadsetKeyOnlyInfo() throws InterruptedException {
        long id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repository.addMapping(new ButtonMappingEntity(0, 79, "Headset", true, true, 1L, true, null), cont));
        assertTrue(id > 0);

        List<? extends ButtonMappingConflictDetector.ConflictType> stored = conflicts(79);
        assertEquals(2, stored.size());
        assertEquals(ButtonMappingConflictDetector.ConflictType.ExistingMapping.INSTANCE, stored.get(0));
        assertEquals(ButtonMappingConflictDetector.ConflictSeverity.ERROR, stored.get(0).getSeverity());
        assertEquals(ButtonMappingConflictDetector.ConflictSeverity.INFO, stored.get(1).getSeverity());

        assertTrue(conflicts(24).isEmpty());
    }

    @Test
    public void makerPttKeyIsAWarningOnlyOnThatMaker() throws InterruptedException {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Sonim");
        List<? extends ButtonMappingConflictDetector.ConflictType> sonim = conflicts(131);
        assertEquals(1, sonim.size());
        assertEquals(new ButtonMappingConflictDetector.ConflictType.ManufacturerPTT("Sonim"), sonim.get(0));
        assertEquals(ButtonMappingConflictDetector.ConflictSeverity.WARNING, sonim.get(0).getSeverity());

        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
        assertTrue(conflicts(131).isEmpty());
    }
}
