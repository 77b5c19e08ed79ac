package com.JalsaNo.Main.ArchiverPackage.ViewModel;

import static com.JalsaNo.Main.SignedInCore.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions.ERemoteActionType;
import com.JalsaNo.Main.ArchiverPackage.Model.MediaModel;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.SignedInCore;

import java.io.File;
import java.nio.file.Files;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.observers.TestObserver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.servers.ArchiverServer;

/**
 * Deleting a chat on the archiver and media upload and download through ArchiverVM; the
 * session itself and the history are in ArchiverSessionTest.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's JalsaNoApplication: ArchiverVM reads the device id through JalsaNoApplication.getAppContext().
public class ArchiverVMTest extends SignedInCore.OnDalvik {
    private ArchiverServer server;
    private Application app;
    private SharedPreferences prefs;
    private ArchiverVM vm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = SignedInCore.archiver(app, false);
        prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        prefs.edit().putLong("userId", 1001).commit();
        TCPKeekAliveService.theTCPConnectionInfo.setID(1001L);
        vm = new ArchiverVM(app, new SimpleEventBus());
        vm.init();
    }

    @After
    public void tearDown() {
        MTService.mIMPermissionAvailable = false;
        server.stop();
    }

    @Test
    public void deleteChatClearsTheDialogOnTheServer() throws Exception {
        server.addMessage(1002, 1001, "hello alice", 0, null);
        server.addMessage(1001, 1002, "hi bob", 0, null);
        server.addMessage(1001, 1003, "hi carol", 0, null);

        vm.startArchiver(actions(ERemoteActionType.DELETE_IM, new JSONObject().put(ArchiverVM.CHAT_ID_TBD, 1002L)));

        await(() -> server.messageCount() == 1);
    }

    @Test
    public void mediaIsUploadedThenDownloadedByItsMediaKey() throws Exception {
        byte[] jpeg = new byte[4096];
        new java.util.Random(7).nextBytes(jpeg);
        jpeg[0] = (byte) 0xFF;
        jpeg[1] = (byte) 0xD8;
        jpeg[2] = (byte) 0xFF;
        File source = new File(app.getFilesDir(), "photo.jpg");
        Files.write(source.toPath(), jpeg);
        AtomicReference<JsonObject> uploaded = new AtomicReference<>();
        vm.startArchiver(actions(ERemoteActionType.UPLOAD_MEDIA, new JSONObject()
                .put(MediaModel.MSG_ID, 77L).put(MediaModel.MEDIA_IDENTIFIER, "out-77")
                .put(MediaModel.SRC_FILE_PATH, source.getPath()).put(MediaModel.FILE_TYPE, "image")
                .put(MediaModel.PROGRESS_CALLBACK, new TestObserver<>())), response(uploaded, MediaModel.MEDIA_KEY));
        await(() -> uploaded.get() != null);
        String mediaKey = uploaded.get().get(MediaModel.MEDIA_KEY).getAsString();

        File target = new File(app.getFilesDir(), "received.jpg");
        AtomicReference<JsonObject> downloaded = new AtomicReference<>();
        vm.startArchiver(actions(ERemoteActionType.GET_MEDIA, new JSONObject()
                .put(MediaModel.MEDIA_IDENTIFIER, "in-78").put(MediaModel.MEDIA_KEY, mediaKey)
                .put(MediaModel.TARGET_FILE_PATH, target.getPath()).put(MediaModel.FULL_SIZE, true)
                .put(MediaModel.PROGRESS_CALLBACK, new TestObserver<>())), response(downloaded, null));
        await(() -> downloaded.get() != null);
        assertArrayEquals(jpeg, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void blockTimeOfTheClientInfoInSecondsBlocksPttUntilThen() throws Exception {
        // the archiver gives the end of a PTT block in epoch seconds, an hour from now
        long endBlockSeconds = System.currentTimeMillis() / 1000 + 3600;
        JsonObject seed = JsonParser.parseString(Files.readString(java.nio.file.Path.of("stubs/servers/archiver_seed.json"))).getAsJsonObject();
        seed.getAsJsonObject("client_info").addProperty("endBlockTime", endBlockSeconds);
        File seedFile = new File(app.getFilesDir(), "archiver_seed.json");
        Files.writeString(seedFile.toPath(), seed.toString());
        server.stop();
        server = ArchiverServer.start(0, seedFile.toPath());
        API.setBaseUrl("http://127.0.0.1:" + server.port());

        vm.startArchiver(actions(ERemoteActionType.ALL_DATA, new JSONObject()));

        await(() -> prefs.getLong("pttblocktimeraspunishment", 0) != 0);
        assertEquals(endBlockSeconds * 1000, prefs.getLong("pttblocktimeraspunishment", 0));
    }

    /** Keeps the reply that carries key; a download's success comes without a body (key null). */
    private static ArchiverResponse response(AtomicReference<JsonObject> result, String key) {
        return new ArchiverResponse() {
            @Override
            public void onProcessSuccess(JsonObject json) {
                if (key == null ? json == null : json != null && json.has(key)) {
                    result.set(json == null ? new JsonObject() : json);
                }
            }

            @Override
            public void onFailureProcess() {
            }
        };
    }

    private static Map<ERemoteActionType, JSONObject> actions(ERemoteActionType type, JSONObject params) {
        Map<ERemoteActionType, JSONObject> map = new EnumMap<>(ERemoteActionType.class);
        map.put(type, params);
        return map;
    }
}
