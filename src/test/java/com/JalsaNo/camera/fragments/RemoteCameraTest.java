package com.JalsaNo.camera.fragments;

import static com.JalsaNo.Main.SignedInCore.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.Util.ImageUtils;
import com.JalsaNo.Util.RemoteCamera;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import stubs.servers.ArchiverServer;

/**
 * The server's remote camera request (MTUIHandler 94, a Bundle under RemoteCamera's field names)
 * opens the camera screen on the main screen; the picture it saves is uploaded to the archiver
 * (/uploadAttachments) and its media key passed back to the core.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteCameraTest extends SignedInCore.OnDalvik {
    private ArchiverServer archiver;
    private ServiceController<MTService> service;

    @After
    public void tearDown() {
        SignedInCore.assertNoCrash();
        service.destroy();
        archiver.stop();
    }

    @Test
    public void remoteCameraRequestOpensTheCameraAndThePictureReachesTheArchiver() throws Exception {
        SignedInCore.failOnCrashes();
        Application app = RuntimeEnvironment.getApplication();
        archiver = SignedInCore.archiver(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        service = Robolectric.buildService(MTService.class).create();
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        TCPKeekAliveService.theTCPConnectionInfo.setID(1001L);

        Bundle request = new Bundle();
        request.putLong("UserId", 1002L);
        request.putInt("CameraSide", RemoteCamera.ECameraSides.Rear.ordinal());
        request.putInt("Seconds", 0);
        request.putBoolean("HasVoice", false);
        request.putLong("Version", 7L);
        // The camera screen may close again at once (no camera under Robolectric): catch it as it opens.
        Fragment[] opened = new Fragment[1];
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                if (f.getId() == R.id.fragmentContainer) {
                    opened[0] = f;
                }
            }
        }, false);
        Message.obtain(main.getUIHandler(), 94, 0, 0, request).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment camera = opened[0];
        assertTrue(String.valueOf(camera), camera instanceof ImageCameraFragment);
        assertEquals(1002L, camera.requireArguments().getLong("UserId"));
        assertEquals(RequestedCameraSide.Rear, RequestedCameraSide.Companion.forValue(camera.requireArguments().getInt("CameraSide")));

        // The signed-in core connects the archiver (84); the saved picture then goes up as the fragment hands it on.
        Message.obtain(main.getUIHandler(), 84, 0, 0).sendToTarget();
        File folder = new File(app.getExternalFilesDir("JalsaNo"), "RemoteCamera");
        folder.mkdirs();
        File picture = new File(folder, "2024-05-01-10-00-00-000.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        await(() -> !app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).getString("archiver_token", "").isEmpty());
        ImageUtils.getInstance().compressAttachmentSend(main, picture.getAbsolutePath(), picture.getName(), "Rear", false, "0", 1002L, 7L);

        await(() -> "Requested Image/Video Upload successfully".equals(ShadowToast.getTextOfLatestToast()));
    }
}
