package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.ui.HelperActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.servers.KeepAliveServer;

/** Network loss and resume, keep-alive, group members and what the engine tells the service. */
@RunWith(RobolectricTestRunner.class)
public class PttNetworkJobsTest {

    @Rule
    public final PttSession session = new PttSession();

    private String statusBar() {
        return ((TextView) session.main.findViewById(R.id.pttStatusBar)).getText().toString();
    }

    @Test
    public void networkLossAfterTheBrandsWaitShowsNoNetworkAndResumeClearsIt() throws Exception {
        session.signIn("alice", "alice123");
        ConnectivityManager cm = session.app.getSystemService(ConnectivityManager.class);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        session.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        PttSession.idle();
        assertEquals(6, com.JalsaNo.UI.iprs_ui.state);

        // The brand's wait (10 s) passes without the network coming back.
        Thread.sleep(9_000);
        PttSession.await(() -> com.JalsaNo.UI.iprs_ui.state == 9);
        assertEquals(session.main.getString(R.string.UI_STATE_ERROR_NO_NETWORK), statusBar());

        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setActiveNetworkInfo(mobile);
        session.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        PttSession.await(() -> com.JalsaNo.UI.iprs_ui.state == 6);
        assertEquals("", statusBar());
    }

    @Test
    public void keepAliveSendsTheUsersIdAndAnswersTheServersWakeUp() throws Exception {
        KeepAliveServer server = KeepAliveServer.start(0);
        try {
            session.signIn("alice", "alice123", "keepalive|" + server.port());
            // The service gets the keep-alive start that sign-in asked for, as the system delivers it.
            Intent started;
            while ((started = shadowOf(session.app).getNextStartedService()) != null) {
                if (MTService.class.getName().equals(started.getComponent().getClassName())) {
                    session.service.onStartCommand(started, 0, 1);
                }
            }
            PttSession.await(() -> server.connected(1001));
            assertTrue(server.wake(1001));
            PttSession.await(() -> server.wakes(1001) == 1);
        } finally {
            server.stop();
        }
    }

    @Test
    public void wifiOnlyKeepAliveStartedWithoutWifiConnectsWhenWifiComesUp() throws Exception {
        KeepAliveServer server = KeepAliveServer.start(0);
        try {
            session.signIn("alice", "alice123", "keepalive|" + server.port());
            // Keep-alive only in Wi-Fi (right value 0), and the device is on mobile data only.
            UserAccessRightsProvider.getConnectivity().setValue(0);
            Intent started;
            while ((started = shadowOf(session.app).getNextStartedService()) != null) {
                if (MTService.class.getName().equals(started.getComponent().getClassName())) {
                    session.service.onStartCommand(started, 0, 1);
                }
            }
            PttSession.idle();
            assertFalse(server.connected(1001));

            ConnectivityManager cm = session.app.getSystemService(ConnectivityManager.class);
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
            shadowOf(cm).setActiveNetworkInfo(wifi);
            session.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
            PttSession.await(() -> server.connected(1001));
        } finally {
            server.stop();
        }
    }

    @Test
    public void longPressOnAGroupListsItsMembers() throws Exception {
        session.signIn("alice", "alice123");
        RecyclerView groups = session.main.findViewById(R.id.groupList);
        int ops = -1;
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            if ("Ops".equals(((TextView) groups.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.contactNameTextView)).getText().toString())) {
                ops = i;
            }
        }
        assertTrue(groups.findViewHolderForAdapterPosition(ops).itemView.performLongClick());

        Intent intent = shadowOf(session.main).getNextStartedActivity();
        assertEquals(HelperActivity.class.getName(), intent.getComponent().getClassName());
        HelperActivity members = Robolectric.buildActivity(HelperActivity.class, intent).setup().get();
        ListView list = members.findViewById(R.id.theList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((RowData) list.getAdapter().getItem(i)).name);
        }
        assertTrue(names.toString(), names.contains("Bob") && names.contains("Carol"));

        // with another list type (here none) the screen lists the groups
        list = Robolectric.buildActivity(HelperActivity.class, new Intent(session.app, HelperActivity.class)
                .putExtra(MTConstants.GROUP_ID, 0)).setup().get().findViewById(R.id.theList);
        names.clear();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((RowData) list.getAdapter().getItem(i)).name);
        }
        assertTrue(names.toString(), names.contains("Ops"));
    }

    @Test
    public void privateCallIsLoggedUnderTheContactSoTheLogCallsBack() throws Exception {
        session.signIn("alice", "alice123");
        JalsaNoMain main = session.main;
        ListView quickDial = main.findViewById(R.id.lv_contacts_for_quickdial);
        for (int i = 0; i < quickDial.getAdapter().getCount(); i++) {
            if (((RowData) quickDial.getAdapter().getItem(i)).groupId == 1002) {
                quickDial.performItemClick(null, i, i);
            }
        }
        main.onPTT();
        PttSession.await(() -> MTService.isMeTalking);
        main.onPTTRelease();
        main.endCall(true);
        PttSession.idle();
        assertEquals(0, MTService.mCurrentCallId);

        CallLogRowData row = MTService.callLogDbAdapter.getAllCallLog().get(0);
        assertEquals(1002, row.id);
        main.establishPTTFromCallLog(row.id, row.logSessionType);
        PttSession.await(() -> !JalsaNoMain.isNoSessionActive);
        assertEquals(1002, MTService.mCurrentCallId);
    }

    @Test
    public void ringerSilencedOnceTheServerApprovedTurnsTheSpeakerOff() throws Exception {
        session.signIn("alice", "alice123");
        session.prefs.edit().putBoolean("isSpeakerOn", true).commit();
        session.app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        session.app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        PttSession.idle();
        assertFalse(session.prefs.getBoolean("isSpeakerOn", true));
    }

    @Test
    public void ringerChangedWhileSignedOutIsAppliedOnceTheServerApproved() throws Exception {
        session.signIn("alice", "alice123");
        session.main.onUIEvent(MTConstants.UIE_USER_QUIT, 0L);   // signed out, as the sign-out entry does
        PttSession.await(() -> !MTService.isCoreSignInSuccess);
        session.prefs.edit().putBoolean("isSpeakerOn", true).commit();
        session.app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        session.app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        PttSession.idle();
        assertTrue(session.prefs.getBoolean("isSpeakerOn", false));

        session.service.doSignIn();
        PttSession.await(() -> MTService.isApprovedByServer);
        PttSession.idle();
        assertFalse(session.prefs.getBoolean("isSpeakerOn", true));
    }
}
