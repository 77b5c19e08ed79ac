package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Process;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.JalsaNo.KeepAlive.AlarmManagerUI;
import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Net.ConnectivityReceiver;
import com.JalsaNo.UI.iprs_ui;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import start.AppStart;

/**
 * The settings dialog, network loss, keep-alive and push wake-up, alarms and the WFM right on the app
 * started from its launcher and signed in as alice on the PTT engine stand-in (stubs/mt_core/users.txt).
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class StartedAppJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
    private JalsaNoMain main;

    @Before
    public void signedInAsAlice() throws Exception {
        // The classes' static state lives on between the tests of this class.
        MTService.isCoreSignInSuccess = false;
        JalsaNoMain.LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AppStart.prepare("alice", "alice123");
        main = AppStart.launch();
        AppStart.runUntil(() -> MTService.isCoreSignInSuccess, 20000);
        AppStart.run(1000);
        assertTrue(MTService.isCoreSignInSuccess);
    }

    @Test
    public void settingsDialogSavesANewUserWhoIsSignedIn() {
        main.showDialog(MTConstants.DIALOG_SHOW_SETTINGS);
        Dialog settings = ShadowDialog.getLatestDialog();
        ((MTEditText) settings.findViewById(R.id.login_username_edit)).setText("bob");
        ((MTEditText) settings.findViewById(R.id.login_password_edit)).setText("bob123");
        settings.findViewById(R.id.okButton).performClick();
        AppStart.runUntil(() -> "Bob".equals(prefs.getString("nick_name", "")), 20000);
        AppStart.run(1000);

        assertEquals("bob", prefs.getString("userName", ""));
        assertEquals("bob123", prefs.getString("password", ""));
        assertEquals("127.0.0.1", prefs.getString("ip", ""));
        // another user: the screen restarts the sign-in with the saved settings
        assertTrue(MTService.isCoreSignInSuccess);
        assertEquals("Bob", prefs.getString("nick_name", ""));
    }

    @Test
    public void theSettingsDialogSavesTheChosenToneVolumesAndTheConnectToneChoice() {
        main.showDialog(MTConstants.DIALOG_SHOW_SETTINGS);
        Dialog settings = ShadowDialog.getLatestDialog();
        ((SeekBar) settings.findViewById(R.id.sessionStartToneVolSeekbar)).setProgress(40);
        ((SeekBar) settings.findViewById(R.id.pttFlrContlToneVolSeekbar)).setProgress(30);
        ((SeekBar) settings.findViewById(R.id.alertToneVolSeekbar)).setProgress(20);
        ((ToggleButton) settings.findViewById(R.id.pttFlrContlToneVolToggle)).setChecked(false);
        settings.findViewById(R.id.okButton).performClick();
        AppStart.run(500);

        assertEquals(40, prefs.getInt("sessionStartToneVol", 100));
        assertEquals(30, prefs.getInt("pttFlrCntrlToneVol", 100));
        assertEquals(20, prefs.getInt("alertToneVol", 100));
        assertFalse(prefs.getBoolean("play_network_connect_tone", true));

        // Switched on again, the tone is played again.
        main.showDialog(MTConstants.DIALOG_SHOW_SETTINGS);
        settings = ShadowDialog.getLatestDialog();
        ((ToggleButton) settings.findViewById(R.id.pttFlrContlToneVolToggle)).setChecked(true);
        settings.findViewById(R.id.okButton).performClick();
        AppStart.run(500);
        assertTrue(prefs.getBoolean("play_network_connect_tone", false));
    }

    @Test
    public void networkLossAndItsReturnReRegisterWithTheServer() {
        JalsaNoMain.staticCoreNetworkLoss(prefs);
        AppStart.run(500);
        assertEquals(MTConstants.EUIOverallState_UI_STATE_ERROR_NO_NETWORK, iprs_ui.state);

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent("com.jalsano.CustomBroadcastFromTCP").setClass(app, ConnectivityReceiver.class));
        AppStart.runUntil(() -> iprs_ui.state == 6, 10000);

        // the core re-registers (16 arg1 4, then the user's online state 6)
        assertEquals(6, iprs_ui.state);
        assertTrue(MTService.isCoreSignInSuccess);
    }

    @Test
    public void keepAliveAndPushWakeUpReachTheService() {
        TCPKeekAliveService.actionPing(app);
        Intent ping = shadowOf(app).getNextStartedService();
        while (ping != null && !"com.JalsaNo.TCPKeekAlive.KEEP_ALIVE".equals(ping.getAction())) {
            ping = shadowOf(app).getNextStartedService();
        }
        assertNotNull(ping);
        assertEquals(MTService.class.getName(), ping.getComponent().getClassName());
        MTService.theInst.onStartCommand(ping, 0, 2);

        // A push (not WFM) while the service is not listed as running (Robolectric lists none)
        // starts it, and a sign-in that was pending runs again.
        MTService.isCoreSignInSuccess = false;
        MTService.setNeedToSignInAfterConnected(true);
        Bundle data = new Bundle();
        data.putString("wake", "1");
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(data));
        Intent wake = shadowOf(app).getNextStartedService();
        assertEquals("com.JalsaNo.Main.START_SV", wake.getAction());
        MTService.theInst.onStartCommand(wake, 0, 3);
        AppStart.runUntil(() -> MTService.isCoreSignInSuccess, 20000);
        assertTrue(MTService.isCoreSignInSuccess);
    }

    @Test
    public void alarmRunsItsRequestCodeOnlyInTheProcessThatSetIt() {
        MTService.iprs_ui_start_ui_alarm_call_back(1000, 60, 0, true);
        Intent fired = alarmIntent(1000);
        shadowOf(app).clearStartedServices();
        Robolectric.buildService(AlarmManagerUI.class, fired).create().startCommand(0, 1);

        // 1000: the main screen is asked to check for an update; repeat: armed again
        assertEquals("CheckForUpdate", shadowOf(app).getNextStartedActivity().getAction());
        assertNotNull(alarmIntent(1000));

        // an alarm of an earlier process is cancelled and does nothing
        Intent stale = new Intent(fired).putExtra("pid", Process.myPid() + 1);
        Robolectric.buildService(AlarmManagerUI.class, stale).create().startCommand(0, 2);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(alarmIntent(1000));
    }

    /** What the alarm with this request code will start, or null when none is set. */
    private Intent alarmIntent(int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (intent != null && intent.getIntExtra("requestCode", -1) == requestCode) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void serversWfmRightReachesTheApplication() {
        MTService.theInst.mChildHandler.obtainMessage(663, 1, 0).sendToTarget();
        AppStart.runUntil(() -> Integer.valueOf(1).equals(JalsaNoApplication.getInstance().isWFMCapabilityOn().getValue()), 5000);

        assertEquals(Integer.valueOf(1), JalsaNoApplication.getInstance().isWFMCapabilityOn().getValue());
    }

    @Test
    public void rightsPushedAgainReplaceTheTimeStampModeAndAcceptEveryGraceTimeValue() {
        int timeStamp = UserAccessRightsProvider.getTimeStampMode().getCppIndexRole() - 1;
        int graceTime = UserAccessRightsProvider.getManDownGraceTime().getCppIndexRole() - 1;
        int[] rights = new int[84];
        rights[timeStamp] = 1; // time stamps on messages only
        MTService.onUserAccessRightsCallback(rights);
        // the next push: time stamps on WFM and lone worker only, and a grace time the right accepts (up to 7)
        rights[timeStamp] = 2;
        rights[graceTime] = 5;
        MTService.onUserAccessRightsCallback(rights);

        assertTrue(UserAccessRightsProvider.getTimeStampMode().isWFM_LW());
        assertFalse(UserAccessRightsProvider.getTimeStampMode().isIM_ONLY());
        assertEquals(15000, UserAccessRightsProvider.getManDownGraceTime().getManDownGraceTime());
    }
}
