package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

import start.AppStart;

// The start's runner: no outside host.
@RunWith(AppStart.Runner.class)
public class MTPermissionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantRuntimeAndSpecialAccess() {
        shadowOf(app).grantPermissions(MTPermissionActivity.getAllRequiredPermissions());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Environment.isExternalStorageManager asks about the first external storage volume.
        ShadowEnvironment.addExternalDir("emulated");
    }

    @Test
    public void givingAccessLeadsToTheMainScreen() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MTPermissionActivity activity = Robolectric.buildActivity(MTPermissionActivity.class).setup().get();

        activity.findViewById(R.id.txtGiveAccess).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JalsaNoMain.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutInstallPermissionTheDialogAsksForItFirst() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        MTPermissionActivity activity = Robolectric.buildActivity(MTPermissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ApkInstallPermissionDialog");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.requestBT).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(JalsaNoMain.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void givingAccessOpensTheMainScreenOnlyOnce() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MTPermissionActivity activity = Robolectric.buildActivity(MTPermissionActivity.class).setup().get();

        activity.findViewById(R.id.txtGiveAccess).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int mainScreens = 0;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (JalsaNoMain.class.getName().equals(next.getComponent().getClassName())) {
                mainScreens++;
            }
        }
        assertEquals(1, mainScreens);
    }
}
