package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.ui.fragments.AudioPlayerDialogFragment;
import com.JalsaNo.usecase.calllog.CallLogFileNameGenerator;

import java.io.File;
import java.time.Duration;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** PTT calls from the main screen on the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PttCallJobsTest {

    @Rule
    public final PttSession session = new PttSession();

    @Test
    public void groupCallShowsTheTalkerAndRecordsTheBurst() throws Exception {
        session.signIn("alice", "alice123");
        JalsaNoMain main = session.main;

        main.onPTT();
        PttSession.await(() -> MTService.isMeTalking);
        assertTrue(session.talkerText().startsWith(main.getString(R.string.you_are_talking)));
        String recording = CallLogFileNameGenerator.INSTANCE.getCallLogFileName();

        main.onPTTRelease();
        PttSession.await(() -> !MTService.isMeTalking);
        PttSession.idle();
        assertEquals("", session.talkerText());
        Vector<CallLogRowData> rows = MTService.callLogDbAdapter.getAllCallLog();
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).sessionType);
        File burst = session.service.burstOperations.getCallLogFile(recording);
        PttSession.await(() -> burst.length() > 0);
    }

    @Test
    public void callStartedByTheServerWithThePhonePermissionDeniedIsShown() throws Exception {
        session.signIn("alice", "alice123");
        // Denied on the permission screen, which goes on to the main screen all the same.
        shadowOf(session.app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(session.app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        // The main screen asks again half a second after it opens; it is denied again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The engine's call started event (9: arg1 session type, obj the group's name).
        session.main.getUIHandler().handleMessage(Message.obtain(null, 9, 1, 0, "Ops"));
        PttSession.idle();

        NotificationManager nm = (NotificationManager) session.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(99));
    }

    @Test
    public void incomingGroupCallIsAskedAcceptedAndHeard() throws Exception {
        session.signIn("alice", "alice123", "peer|1001|call|501|1002");
        // The sign-in progress (SignInThread, after coreSignIn) may come up after the query: look for the query.
        Dialog query = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            query = d.findViewById(R.id.alertDialogDecs) != null ? d : query;
        }
        assertNotNull(query);
        TextView text = query.findViewById(R.id.alertDialogDecs);
        assertTrue(text.getText().toString().contains("Ops"));

        query.findViewById(R.id.okButton).performClick();
        PttSession.await(() -> session.talkerText().contains("Bob"));
        assertEquals(1, MTService.callLogDbAdapter.getAllCallLog().get(0).sessionType);
    }

    @Test
    public void missedCallLeavesANotification() throws Exception {
        session.signIn("alice", "alice123", "peer|1001|missed|1002");
        NotificationManager nm = (NotificationManager) session.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(97));
    }

    @Test
    public void alertSentFromTheContactMenuIsLoggedUnderTheContactsName() throws Exception {
        session.signIn("alice", "alice123");
        // The call log opens with the first talker update (iprs_ui): a burst in the group first.
        session.main.onPTT();
        PttSession.await(() -> MTService.isMeTalking);
        session.main.onPTTRelease();
        session.main.showContactActionMenu(1002);
        session.pick(R.string.send_alert);

        ListView list = session.main.findViewById(R.id.callLogList);
        CallLogRowData row = (CallLogRowData) list.getAdapter().getItem(0);
        assertEquals(5, row.sessionType);
        assertEquals("Bob", row.displayName);
    }

    @Test
    public void callLogListsTheCallCallsBackFromARowAndClears() throws Exception {
        session.signIn("alice", "alice123");
        JalsaNoMain main = session.main;
        main.onPTT();
        PttSession.await(() -> MTService.isMeTalking);
        main.onPTTRelease();
        main.endCall(true);
        PttSession.idle();
        ListView list = main.findViewById(R.id.callLogList);
        assertEquals(1, list.getAdapter().getCount());

        CallLogRowData row = (CallLogRowData) list.getAdapter().getItem(0);
        assertEquals("Ops", row.displayName);
        main.establishPTTFromCallLog(row.id, row.logSessionType);
        PttSession.await(() -> !JalsaNoMain.isNoSessionActive);

        JalsaNoMain.clearAllCallLogsFor(main);
        PttSession.idle();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void privateCallOfAUserWhoIsNoContactIsListedUnderTheTalkersName() throws Exception {
        session.signIn("bob", "bob123", "peer|1002|call|1004");   // Dave, who is not in Bob's contacts, calls him
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.alertDialogDecs) != null) {
                d.findViewById(R.id.okButton).performClick();
            }
        }
        PttSession.await(() -> session.talkerText().contains("Dave"));
        PttSession.idle();
        ListView list = session.main.findViewById(R.id.callLogList);
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.call_log_text);
        assertEquals("Dave", name.getText().toString());
    }

    /** Signs Alice in, talks once and gives the call log's row of that burst. */
    private CallLogRowData burstLogged() throws Exception {
        session.signIn("alice", "alice123");
        session.main.onPTT();
        PttSession.await(() -> MTService.isMeTalking);
        session.main.onPTTRelease();
        PttSession.await(() -> !MTService.isMeTalking);
        PttSession.idle();
        return MTService.callLogDbAdapter.getAllCallLog().get(0);
    }

    @Test
    public void recordedBurstOpensInTheAudioPlayer() throws Exception {
        CallLogRowData row = burstLogged();
        JalsaNoMain main = session.main;

        // The device's player: any recording plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        main.playCallLogAudio(row);
        PttSession.idle();
        AudioPlayerDialogFragment player = (AudioPlayerDialogFragment) main.getSupportFragmentManager().findFragmentByTag("audio_player");
        assertNotNull(player);
        File file = new File(player.requireArguments().getString(AudioPlayerDialogFragment.EXTRA_AUDIO_FILE_PATH));
        assertEquals(row.audioPath, file.getName());
        PttSession.await(() -> file.length() > 0);
    }

    @Test
    public void burstLoggedUnderTheUsersOwnIdShowsTheUsersNameInTheAudioPlayer() throws Exception {
        CallLogRowData row = burstLogged();
        JalsaNoMain main = session.main;
        // a row whose display name is its own id stands for the user
        row.id = 1001L;
        row.displayName = "1001";
        main.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE).edit().putString("nick_name", "Alice Adams").commit();

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // FileProvider keeps its roots in a static cache, which would name an earlier test's folders
        forgetFileProviderRoots();
        try {
            main.playCallLogAudio(row);
            PttSession.idle();
            AudioPlayerDialogFragment player = (AudioPlayerDialogFragment) main.getSupportFragmentManager().findFragmentByTag("audio_player");
            assertNotNull(player);
            assertEquals("Alice Adams", player.binding.callogEntryLayout.callLogText.getText().toString());
        } finally {
            forgetFileProviderRoots();
        }
    }

    private static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    @Test
    public void callLogFileNameTellsDirectionSessionAndTalkerAndIsEmptyWithoutRecording() {
        UserAccessRightsProvider.setAccessRightsDefaultValues();
        CallLogFileNameGenerator names = CallLogFileNameGenerator.INSTANCE;
        assertTrue(names.getCallLogFileName(1, 2, "Ops", 42, null).matches("\\d{4}(_\\d\\d){5}_in_Ops_radio_42\\.mp4"));
        assertTrue(names.getCallLogFileName(3, 6, null, 7, "Bob").endsWith("_out__ps_Bob.mp4"));

        UserAccessRightsProvider.getLocalCallRecordingEnabled().setValue(0);
        assertEquals("", names.getCallLogFileName(1, 2, "Ops", 42, null));
        assertEquals("", names.getCallLogFileName());
    }

    @Test
    public void repeatedTalkerEventsOfOneSessionLogOneRow() throws Exception {
        session.signIn("alice", "alice123");
        RowData bob = new RowData(0, 0, 1002L, "Bob", 1, false, 0, 0, false, false);
        for (int i = 0; i < 2; i++) {
            CurrentTalkerRowData talker = new CurrentTalkerRowData(bob, 1L, 501L, "Ops", false, false, true);
            session.main.getUIHandler().handleMessage(Message.obtain(null, MTConstants.HANDLER_ID_SET_CURRENT_TALKER, 0, 0, talker));
        }
        Vector<CallLogRowData> rows = MTService.callLogDbAdapter.getAllCallLog();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).talkerName.contains("Bob"));
    }
}
