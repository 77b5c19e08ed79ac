package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.AppStart;

// The start's runner: no outside host.
@RunWith(AppStart.Runner.class)
public class SplashActivityTest {

    private Intent routeAfterSplash(SplashActivity splash) {
        // At 3900 ms nothing has started yet. 100 ms later (4000 ms in total) the splash finishes,
        // which pins the delay between 3.9 s and 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withPermissionsMissingTheSplashOpensThePermissionScreenAfterFourSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = routeAfterSplash(splash);

        // No permissions are granted in this test, so the route leads to the permission screen.
        assertEquals(MTPermissionActivity.class.getName(), next.getComponent().getClassName());
    }
}
