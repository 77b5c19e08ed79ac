package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * J67: the PTT button floating over other apps talks while it is touched (its broadcasts go to
 * PTTBroadcastReceiver).
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingButtonServiceTest {

    @Test
    public void j67FloatingButtonTalksWhileTouched() {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore core = new SignedInCore(app);
        ShadowSettings.setCanDrawOverlays(true);

        FloatingButtonService service = Robolectric.buildService(FloatingButtonService.class).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(WindowManager.class));
        List<View> overlays = windows.getViews();
        assertEquals(1, overlays.size());
        View button = overlays.get(0).findViewById(R.id.overlay_PTT_Button);

        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        core.expect("38:1");
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 5, 5, 0));
        core.expect("38:3");
    }
}
