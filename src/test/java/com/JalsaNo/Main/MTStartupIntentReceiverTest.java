package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MTStartupIntentReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);

    private void boot() {
        // Setting the package limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootStartsTheMainScreenByAnAlarmTenSecondsLater() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Taken before the boot, so it is a lower bound for the 10 000 ms delay.
        long before = System.currentTimeMillis();

        boot();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 10000);
        Intent start = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(JalsaNoMain.class.getName(), start.getComponent().getClassName());
        // The boot path records the reboot in the prefs.
        assertTrue(prefs.getBoolean("deviceRebooted", false));
    }

    @Test
    public void withoutExactAlarmsTheMainScreenStartsAtOnce() {
        // Without exact alarms, there is no alarm and the main screen is started directly.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);

        boot();

        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        assertEquals(JalsaNoMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noStartAfterTheUserExited() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // After the user exits, the boot neither schedules nor starts anything, and the reboot
        // flag stays unset.
        prefs.edit().putBoolean("isAppExit", true).commit();

        boot();

        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(prefs.getBoolean("deviceRebooted", false));
    }
}
