package com.JalsaNo.Main.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.PttMediaButtonService;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A button is captured on the mappings screen (opened from the main screen's menu), stored in
 * button_mappings_db, and its clicks (media-button broadcasts to HardButtonReceiver) start and stop
 * PTT through ButtonEventDispatcher.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonMappingsActivityTest {

    @Test
    public void capturedButtonIsStoredAndTogglesPtt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        SignedInCore.choose(main, R.string.button_mappings_title);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ButtonMappingsActivity.class.getName(), opened.getComponent().getClassName());
        SignedInCore core = new SignedInCore(app);

        ActivityController<ButtonMappingsActivity> mappings = Robolectric.buildActivity(ButtonMappingsActivity.class, opened).setup();
        mappings.get().findViewById(R.id.fab).performClick();
        Intent captureIntent = shadowOf(mappings.get()).getNextStartedActivityForResult().intent;
        assertEquals(ButtonCaptureActivity.class.getName(), captureIntent.getComponent().getClassName());

        ButtonCaptureActivity capture = Robolectric.buildActivity(ButtonCaptureActivity.class, captureIntent).setup().get();
        capture.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        capture.findViewById(R.id.confirmButton).performClick();
        SignedInCore.await(() -> shadowOf(capture).getResultCode() == Activity.RESULT_OK);

        // The list on the mappings screen shows the new mapping's row.
        String keyName = shadowOf(capture).getResultIntent().getStringExtra(ButtonCaptureActivity.EXTRA_KEY_NAME);
        RecyclerView list = mappings.get().findViewById(R.id.recyclerView);
        SignedInCore.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() == 1;
        });
        assertEquals(keyName, ((TextView) list.getChildAt(0).findViewById(R.id.tvButtonName)).getText().toString());

        // A media key is kept working in the background by the media-button service.
        List<String> services = new ArrayList<>();
        SignedInCore.await(() -> {
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                services.add(started.getComponent().getClassName());
            }
            return services.contains(PttMediaButtonService.class.getName());
        });

        // Toggle mode: one click starts PTT, the next one stops it.
        click(app);
        core.expect("38:1");
        Thread.sleep(350);
        click(app);
        core.expect("38:3");
    }

    @Test
    public void keysMappedInHoldAndToggleModeRunPttOnTheMainScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        SignedInCore core = new SignedInCore(app);
        map(app, KeyEvent.KEYCODE_F1);
        map(app, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);

        // Hold mode: PTT while the key is down.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1));
        core.expect("38:1");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F1));
        core.expect("38:3");
        // Toggle mode: the first release starts PTT, the next one stops it.
        for (String event : new String[] {"38:1", "38:3"}) {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            core.expect(event);
            Thread.sleep(350);
        }
    }

    /** Maps the key as the capture screen does. */
    private static void map(Application app, int keyCode) {
        ButtonCaptureActivity capture = Robolectric.buildActivity(ButtonCaptureActivity.class,
                new Intent(app, ButtonCaptureActivity.class)).setup().get();
        capture.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        capture.findViewById(R.id.confirmButton).performClick();
        SignedInCore.await(() -> shadowOf(capture).getResultCode() == Activity.RESULT_OK);
    }

    private static void click(Application app) {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
