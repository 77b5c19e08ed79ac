package com.JalsaNo.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.room.Room;

import com.JalsaNo.DB.button_mapping.ButtonMappingDatabase;
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Repository.ButtonMappingRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A key mapped in button_mappings_db is recognised by the dispatcher, which turns presses into
 * PTT actions: hold mode for plain keys, toggle mode for media keys, and the app is opened first
 * when it is not running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ButtonEventDispatcherTest {
    private static final int VOLUME_UP = 24;
    private static final int PLAY_PAUSE = 85;

    private ButtonMappingDatabase db;
    private ButtonEventDispatcher dispatcher;
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, ButtonMappingDatabase.class).build();
        ButtonMappingRepository repository = new ButtonMappingRepository(db.buttonMappingDao());
        SharedPreferences prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repository.addMapping(new ButtonMappingEntity(0, VOLUME_UP, "Volume Up", false, false, 1L, true, null), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repository.addMapping(new ButtonMappingEntity(0, PLAY_PAUSE, "Play/Pause", true, true, 2L, true, null), cont));
        dispatcher = new ButtonEventDispatcher(repository, app, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), prefs);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dispatcher.refreshCacheAndAwait(cont));
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(JalsaNoMain.class, "theInst", null);
        JalsaNoMain.isPttPressed = false;
        db.close();
    }

    private void mainRunning() {
        ReflectionHelpers.setStaticField(JalsaNoMain.class, "theInst", new JalsaNoMain());
    }

    @Test
    public void storedMappingsAreRecognisedAndMirroredForTheKilledApp() {
        assertTrue(dispatcher.isEnabledMappedKeyCode(VOLUME_UP));
        assertTrue(!dispatcher.isToggleModeKeyCode(VOLUME_UP));
        assertTrue(dispatcher.isToggleModeKeyCode(PLAY_PAUSE));
        assertTrue(!dispatcher.isEnabledMappedKeyCode(25));
        assertTrue(ButtonEventDispatcher.isEnabledMappedKeyCodeFromPrefs(app, VOLUME_UP));
        assertTrue(ButtonEventDispatcher.isToggleModeKeyCodeFromPrefs(app, PLAY_PAUSE));
    }

    @Test
    public void holdKeyTalksWhileHeld() {
        mainRunning();
        assertEquals(ButtonEventDispatcher.HoldAction.START_PTT, dispatcher.handleHoldModePress(VOLUME_UP));
        assertEquals(ButtonEventDispatcher.HoldAction.NO_OP, dispatcher.handleHoldModePress(VOLUME_UP));
        assertEquals(ButtonEventDispatcher.HoldAction.STOP_PTT, dispatcher.handleHoldModeRelease(VOLUME_UP));
        assertEquals(ButtonEventDispatcher.HoldAction.NO_OP, dispatcher.handleHoldModeRelease(VOLUME_UP));
    }

    @Test
    public void toggleKeyStartsAndStopsOnSeparateClicks() throws InterruptedException {
        mainRunning();
        assertEquals(ButtonEventDispatcher.ToggleAction.START_PTT, dispatcher.handleToggleModeRelease(PLAY_PAUSE));
        JalsaNoMain.isPttPressed = true;
        assertEquals(ButtonEventDispatcher.ToggleAction.NO_OP, dispatcher.handleToggleModeRelease(PLAY_PAUSE));
        Thread.sleep(350);
        assertEquals(ButtonEventDispatcher.ToggleAction.STOP_PTT, dispatcher.handleToggleModeRelease(PLAY_PAUSE));
    }

    @Test
    public void pressWithoutTheAppOpensItToStartPtt() {
        assertEquals(ButtonEventDispatcher.HoldAction.OPEN_APP, dispatcher.handleHoldModePress(VOLUME_UP));
        shadowOf(Looper.getMainLooper()).idle();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(VOLUME_UP, launched.getIntExtra("PTT_TRIGGER_KEYCODE", 0));
        assertTrue(launched.getBooleanExtra("PTT_AUTO_START", false));
    }
}
