package com.JalsaNo.Main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Objects;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * With the floating overlay as the default, the sign-in starts the PTT button floating over
 * other apps, which talks while it is touched (its broadcasts go to PTTBroadcastReceiver).
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingButtonServiceTest {

    private final PttSession session = new PttSession();

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void floatingButtonStartedAtSignInTalksWhileTouched() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        session.prefs.edit().putBoolean("isFloatingOverlayDefault", true).commit();
        session.signIn("alice", "alice123");

        Intent started;
        do {
            started = shadowOf(session.app).getNextStartedService();
        } while (!FloatingButtonService.class.getName().equals(started.getComponent().getClassName()));
        FloatingButtonService service = Robolectric.buildService(FloatingButtonService.class, started).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(WindowManager.class));
        // The windows of the main screen, and the overlay.
        View button = windows.getViews().stream().map(window -> window.<View>findViewById(R.id.overlay_PTT_Button))
                .filter(Objects::nonNull).findFirst().get();

        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        PttSession.await(() -> MTService.isMeTalking);
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 5, 5, 0));
        PttSession.await(() -> !MTService.isMeTalking);
    }
}
