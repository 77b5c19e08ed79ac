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
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.JalsaNo.DB.Chat.ChatDatabase;
import com.JalsaNo.Main.IM.MessagesAdapter;
import com.JalsaNo.Main.ui.fragments.MapFragment;
import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.Util.RemoteCamera;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Messages, SOS, positions, device status and remote camera on the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PttMessageSosJobsTest {

    private final PttSession session = new PttSession();

    @After
    public void tearDown() {
        session.close();
    }

    private static boolean shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView view = d.findViewById(R.id.alertDialogDecs);
            if (d.isShowing() && view != null && view.getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void textMessagesArriveWithANotificationAndAreSentAndDelivered() throws Exception {
        session.signIn("alice", "alice123", "peer|1001|message|1002|hello alice");
        NotificationManager nm = (NotificationManager) session.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(MTConstants.IM_NOTIFICATIONS_ID));
        assertEquals(1, ((ListView) session.main.findViewById(R.id.chatHistoryList)).getAdapter().getCount());

        JalsaNoMain main = session.main;
        main.sendContactIm(1002L);
        PttSession.idle();
        Dialog chat = ShadowDialog.getLatestDialog();
        ((EditText) chat.findViewById(R.id.edit_text_out)).setText("hi bob");
        chat.findViewById(R.id.button_send_message).performClick();
        MessagesAdapter messages = main.getMessagesAdapter();
        PttSession.await(() -> {
            for (int i = 0; i < messages.getItemCount(); i++) {
                if ("hi bob".equals(messages.getItem(i).message) && messages.getItem(i).iMessageStatus == 3) {
                    return true;
                }
            }
            return false;
        });
        // a media row's progress finds the row by its time, also when the row it remembers lies past the list's end
        int last = messages.getItemCount() - 1;
        assertEquals(last, messages.getMediaPosition(messages.getItem(last).timestamp, last + 1));
    }

    @Test
    public void chatHistoryWithARepeatedMessageIsUpgradedToVersion6() throws Exception {
        // A chat history kept by a version-5 install, in which the same message from one sender was stored twice.
        int v5Columns = ChatDatabase.columnNames.length - 1;
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(session.app.getDatabasePath("PTT"), null);
        old.execSQL(ChatDatabase.getChatHistoryCreateQuery(Arrays.copyOf(ChatDatabase.columnNames, v5Columns),
                Arrays.copyOf(ChatDatabase.columnTypes, v5Columns), Arrays.copyOf(ChatDatabase.columnConstraints, v5Columns)));
        old.execSQL("ALTER TABLE TABLE_CHAT_HISTORY_NEW RENAME TO IPRS_CHAT_HISTORY");
        String columns = String.join(", ", Arrays.copyOfRange(ChatDatabase.columnNames, 1, v5Columns));
        for (int i = 0; i < 2; i++) {
            old.execSQL("INSERT INTO IPRS_CHAT_HISTORY (" + columns + ") VALUES (1002, 'Bob', '1002', '1001', 1700000000000, 'hello', 7, 3, 0, 0, 1, 0, 0, 0)");
        }
        old.setVersion(5);
        old.close();

        // Room's step from version 5 to 6, as ChatDatabase.getInstance registers it.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(session.app)
                .name("PTT").callback(new SupportSQLiteOpenHelper.Callback(5) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        try {
            SupportSQLiteDatabase db = helper.getWritableDatabase();
            ChatDatabase.MIGRATION_5_6.migrate(db);
            try (Cursor rows = db.query("SELECT PRIORITY FROM IPRS_CHAT_HISTORY WHERE SENDER = '1002'")) {
                assertEquals(1, rows.getCount());
            }
        } finally {
            helper.close();
        }
    }

    @Test
    public void sendSosFromTheSosScreenIsReceivedAndCleared() throws Exception {
        session.signIn("alice", "alice123");
        Robolectric.buildActivity(SOSActivity.class, new Intent("SEND_SOS").setClass(session.app, SOSActivity.class)).setup();
        PttSession.await(() -> session.main.getSosState() == 2);
        assertTrue(MTService.sosInitiator);
        assertEquals(View.VISIBLE, session.main.findViewById(R.id.tvEmergency).getVisibility());

        session.main.sendSos(false, 0);
        PttSession.await(() -> session.main.getSosState() == 0);
        assertFalse(MTService.sosInitiator);
    }

    @Test
    public void receivedSosShowsTheSenderAndTheEmergencyCall() throws Exception {
        session.signIn("alice", "alice123", "peer|1001|sos|1002");
        assertTrue(shown(session.main.getString(R.string.sos_received_from) + " Bob"));
        assertTrue(shown("Bob" + session.main.getString(R.string.colon) + session.main.getString(R.string.emergency_start)));
    }

    @Test
    public void gpsSwitchedOnStartsTrackingAndTheFixIsKept() throws Exception {
        shadowOf(session.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) session.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.08);
        fix.setLongitude(34.78);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        session.signIn("alice", "alice123");

        new GPSReceiver().onReceive(session.app, new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        PositionProvider provider = PositionProvider.getPositionProvider();
        PttSession.await(() -> provider.AvailablePositionData() != 0);
        assertEquals(32.08, provider.GetPositionData(provider.GPS_LATITUDE) / 1e6, 1e-5);
    }

    @Test
    public void positionsFromTheServerAreShownOnTheMap() throws Exception {
        session.signIn("alice", "alice123", "peer|1001|gps|1002|32.08,34.78");
        assertEquals(1, MTService.gpsDataVector.size());
        RowGPSData bob = MTService.gpsDataVector.get(0);
        assertEquals("Bob", bob.userName);
        assertEquals(34.78, bob.longitude, 1e-9);
        assertTrue(session.main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MapFragment);
    }

    @Test
    public void serverAskingForTheDeviceStatusOpensTheSettingsWindow() throws Exception {
        session.prefs.edit().putLong("kioskModeOpenTimerForSettingsDevice", System.currentTimeMillis() + 90_000).commit();
        JalsaNoMain.enableSetting = false;
        session.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
        session.signIn("alice", "alice123", "peer|1001|mdm|0");
        assertTrue(JalsaNoMain.enableSetting);
        // The device values reach the server, each under its MDM item (the engine logs what the server got).
        List<String> got = ShadowLog.getLogsForTag("MTCore").stream().map(l -> l.msg).collect(Collectors.toList());
        assertTrue(got.toString(), got.contains("server report " + MDM.BATTERY_PERCENTAGE + ": 57")
                && got.contains("server report " + MDM.ANDROID_VERSION + ": " + Build.VERSION.RELEASE));
    }

    @Test
    public void remoteCameraRequestFromTheServerReachesTheRearCamera() throws Exception {
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA);
        session.signIn("alice", "alice123", "peer|1001|camera|1002|2");
        // The camera screen opens for the rear camera; the device has none, which it reports back (the engine logs it).
        PttSession.await(() -> ShadowLog.getLogsForTag("MTCore").stream().anyMatch(l -> l.msg.startsWith("remote camera report")
                && l.msg.contains("error " + RemoteCamera.EErrorReasons.NoRearCam.ordinal() + ",")));
    }

    @Test
    public void cameraErrorIsReportedForTheRequestThatFailed() throws Exception {
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA);
        session.signIn("alice", "alice123", "peer|1001|camera|1003|1,10,1");   // Carol asks for 10 s of front video with sound
        String report = "remote camera report 1003: media " + RemoteCamera.EMediaTypes.Video.ordinal()
                + ", key , side 1, seconds 10, voice 1, version [1-9]\\d*, error " + RemoteCamera.EErrorReasons.NoFrontCam.ordinal() + ", .*";
        PttSession.await(() -> ShadowLog.getLogsForTag("MTCore").stream().anyMatch(l -> l.msg.matches(report)));
    }
}
