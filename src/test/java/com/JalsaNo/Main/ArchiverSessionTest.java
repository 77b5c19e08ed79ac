package com.JalsaNo.Main;

import static com.JalsaNo.Main.SignedInCore.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.JalsaNo.DB.DbAdapter;
import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.RecordingScheduleChecker;
import com.JalsaNo.Main.IM.RowIMData;
import com.JalsaNo.Security.MTCryptoGraphy;
import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.domain.addressbook.AddressBookContact;
import com.JalsaNo.usecase.addressbook.AddressBookUpdateUseCase;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Hex;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.servers.ArchiverServer;

/**
 * The core's "connect to archiver" message (84, posted by the engine at sign-in after it
 * set the user's id) starts the archiver session of the main screen, and what the archiver holds lands in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiverSessionTest extends SignedInCore.OnDalvik {
    private ArchiverServer server;
    private SharedPreferences prefs;
    private JalsaNoMain main;
    /** DbAdapter holds its listener weakly. */
    private IMIntermediate chat;

    @Before
    public void setUp() throws Exception {
        // One archiver session per process: the main screen keeps its ArchiverVM (bound to the application) and the
        // address-book update flag in statics; each test here has a new application.
        Field session = JalsaNoMain.class.getDeclaredField("archiverViewModel");
        session.setAccessible(true);
        session.set(null, null);
        AddressBookUpdateUseCase.Companion.getAddressBookUpdateInProgress().set(false);
        server = SignedInCore.archiver(RuntimeEnvironment.getApplication(), true);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        // Started, so its LiveData observers are active.
        main = Robolectric.buildActivity(JalsaNoMain.class).create().start().get();
        TCPKeekAliveService.theTCPConnectionInfo.setID(1001L);
    }

    @After
    public void tearDown() {
        MTService.mIMPermissionAvailable = false;
        RecordingScheduleChecker.stopHandlerWork();
        UserAccessRightsProvider.getOverrideIcons().setValue(0);
        server.stop();
    }

    private void connectToArchiver() {
        Message.obtain(main.mHandler, 84, 0, 0).sendToTarget();
    }

    @Test
    public void archiverSignInBringsClientInfoKeysAndBranding() throws Exception {
        connectToArchiver();

        await(() -> prefs.contains("keys_byte_array"));
        assertEquals(1001L, prefs.getLong("userId", 0));
        assertFalse(prefs.getString("archiver_token", "").isEmpty());
        assertEquals(3, prefs.getLong("keys_version", 0));
        File orgConfig = new File(main.getExternalFilesDir("JalsaNo"), "org_config.json");
        await(orgConfig::exists);
        assertTrue(Files.readString(orgConfig.toPath()).contains("Demo Org"));
    }

    @Test
    public void textEncryptedWithASeedDecryptsWithThatSeed() throws Exception {
        byte[] sealed = MTCryptoGraphy.encrypt("archiver", "schedule", "AES");
        assertEquals("schedule", MTCryptoGraphy.decrypt("archiver", sealed, "AES"));
    }

    @Test
    public void textEncryptedWithASeedDecryptsFromItsHexForm() throws Exception {
        byte[] sealed = MTCryptoGraphy.encrypt("archiver", "schedule", "AES");
        assertEquals("schedule", MTCryptoGraphy.decrypt("archiver", new String(Hex.encodeHex(sealed)), "AES"));
    }

    @Test
    public void addressBookIsStoredOnceTheArchiverGrantsItsToken() {
        connectToArchiver();

        await(() -> main.addressBookRepo.getAllContactsForUser(1001L).size() == 3);
        Map<Long, String> names = new TreeMap<>();
        for (AddressBookContact c : main.addressBookRepo.getAllContactsForUser(1001L)) {
            names.put(c.getUserId(), c.getName());
        }
        assertEquals("{1002=Bob, 1003=Carol, 1004=Dave}", names.toString());
        assertEquals("Ops", main.addressBookRepo.getNameForGroup(1001L, 501L));
    }

    @Test
    public void ownNameComesFromTheArchiver() {
        connectToArchiver();

        await(() -> "Alice".equals(prefs.getString("nick_name", null)));
    }

    @Test
    public void archivedHistoryLandsInTheChatDatabase() {
        server.addMessage(1002, 1001, "hello alice", 0, null);
        server.addMessage(1001, 1002, "hi bob", 0, null);
        // The rights the engine pushes at sign-in, with the IM licence.
        int[] rights = new int[84];
        rights[UserAccessRightsProvider.getIMCapability().getCppIndexRole() - 1] = 4;
        MTService.onUserAccessRightsCallback(rights);

        connectToArchiver();

        Vector<RowIMData> rows = archivedChatWithBob(2);
        String stored = rows.get(0).message + rows.get(1).message;
        assertTrue(stored, stored.contains("hello alice") && stored.contains("hi bob"));
    }

    @Test
    public void pickedPictureIsCompressedAndUploaded() throws Exception {
        // A noisy 800x800 JPEG, well over the 150 KB that ImageUtils sends uncompressed.
        BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(7);
        for (int x = 0; x < 800; x++) {
            for (int y = 0; y < 800; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        File picture = new File(main.getFilesDir(), "photo.jpg");
        ImageIO.write(image, "jpg", picture);
        connectToArchiver();
        await(() -> prefs.contains("keys_byte_array"));

        JalsaNoMain.handleFirstActivityResult(main, new ActivityResult(Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture))));

        await(() -> server.mediaCount() == 1);
        File compressed = new File(new File(main.getExternalFilesDir("JalsaNo"), "compressImg"), "photo.jpg");
        assertTrue(compressed.exists() && compressed.length() < picture.length());
    }

    @Test
    public void scheduleOfTheUserStartsItsAttendance() throws Exception {
        long now = System.currentTimeMillis();
        server.addSchedule("Morning round", now - 60_000, now + 600_000, List.of("501"), List.of("1001"), 2);
        UserAccessRightsProvider.getOverrideIcons().setValue(1);
        JalsaNoApplication app = (JalsaNoApplication) RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setWorkerFactory(app.workerConfiguration.getWorkerFactory())
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build());

        connectToArchiver();

        // RecordingScheduleChecker enqueues the start once the schedule has begun; the network constraint is met here.
        await(() -> {
            try {
                for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(RecordingScheduleChecker.TAG_START_ATTENDANCE).get()) {
                    if (info.getState() == WorkInfo.State.ENQUEUED) {
                        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return MTService.isRecordingScheduleOn;
        });
        assertEquals("1001", server.attendance(MTService.myRecordingAttendanceId).get("ParticipantUserId").getAsString());
        assertEquals("2", MTService.myRecordingIconType);
    }

    @Test
    public void chatsDeleteRemovesItOnTheArchiver() {
        server.addMessage(1002, 1001, "hello alice", 0, null);
        connectToArchiver();
        await(() -> prefs.contains("keys_byte_array"));

        main.sendContactIm(1002);
        ShadowDialog.getLatestDialog().findViewById(R.id.add_button).performClick();

        await(() -> server.messageCount() == 0);
    }

    @Test
    public void receivedPictureIsDownloadedWhenItsRowIsTapped() throws Exception {
        byte[] picture = jpeg();
        server.addMessage(1002, 1001, server.putMedia(picture) + "_42_pic.jpg", 2, null);
        MTService.mIMPermissionAvailable = true;
        connectToArchiver();
        archivedChatWithBob(1);

        main.sendContactIm(1002);
        tapFirstPicture(ShadowDialog.getLatestDialog().findViewById(R.id.in_message));

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JalsaNo/hs/42_pic.jpg");
        await(() -> main.getMessagesAdapter().getItem(0).media_status == MediaUtils.MEDIA_DOWNLOAD_SUCCESSFULLY);
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void pictureTheArchiverLacksFailsAndATapTriesItAgain() throws Exception {
        // m1 is the key the archiver gives the first file it keeps: it holds none yet (404).
        server.addMessage(1002, 1001, "m1_43_late.jpg", 2, null);
        MTService.mIMPermissionAvailable = true;
        connectToArchiver();
        archivedChatWithBob(1);
        main.sendContactIm(1002);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.in_message);

        tapFirstPicture(list);
        await(() -> main.getMessagesAdapter().getItem(0).media_status == MediaUtils.MEDIA_DOWNLOAD_FAILURE);
        byte[] picture = jpeg();
        assertEquals("m1", server.putMedia(picture));
        tapFirstPicture(list);

        await(() -> main.getMessagesAdapter().getItem(0).media_status == MediaUtils.MEDIA_DOWNLOAD_SUCCESSFULLY);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JalsaNo/hs/43_late.jpg");
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
    }

    private static byte[] jpeg() throws Exception {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        return jpeg.toByteArray();
    }

    /** Lays the chat's list out and taps the picture of its first row. */
    private static void tapFirstPicture(RecyclerView list) {
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.InImageId).performClick();
    }

    /** Waits until the chat database holds this many messages of the chat with Bob (1002), fetched from the archiver. */
    private Vector<RowIMData> archivedChatWithBob(int count) {
        AtomicReference<Vector<RowIMData>> rows = new AtomicReference<>();
        chat = new IMIntermediate() {
            @Override
            public String getNameFromIdForIM(long id) {
                return "";
            }

            @Override
            public void onChatVectorReady(Vector<RowIMData> chatHistory) {
                rows.set(chatHistory);
            }
        };
        DbAdapter db = new DbAdapter(main, chat).open();
        await(() -> {
            db.getChatHistory(1002, -1);
            return rows.get() != null && rows.get().size() == count;
        });
        return rows.get();
    }
}
