package com.JalsaNo.Util;

import static com.JalsaNo.Main.SignedInCore.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.servers.ArchiverServer;

/**
 * A photo taken for a message: the chat's attach panel has MediaUtils/ImageUtils open the camera
 * app with the file to write, its result is sent, and the picture is uploaded to the archiver (/uploadMedia).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCaptureTest extends SignedInCore.OnDalvik {
    private ArchiverServer archiver;
    private ServiceController<MTService> service;

    @After
    public void tearDown() {
        SignedInCore.assertNoCrash();
        service.destroy();
        archiver.stop();
    }

    @Test
    public void photoTakenForAMessageIsUploaded() throws Exception {
        SignedInCore.failOnCrashes();
        Application app = RuntimeEnvironment.getApplication();
        archiver = SignedInCore.archiver(app, true);
        service = Robolectric.buildService(MTService.class).create();
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        TCPKeekAliveService.theTCPConnectionInfo.setID(1001L);
        Message.obtain(main.getUIHandler(), 84, 0, 0).sendToTarget();
        await(() -> !app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).getString("archiver_token", "").isEmpty());

        // As on a device, the public folders lie in the external storage the FileProvider's external-path names.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());

        // The chat's attach panel: open it, then the camera.
        main.sendContactIm(1002L);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog chat = ShadowDialog.getLatestDialog();
        chat.findViewById(R.id.attach_media).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.reveal_items).getVisibility());
        chat.findViewById(R.id.camera_img_btn).performClick();

        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        Intent capture = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the picture to the file it was given and returns.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/JalsaNo/Camera"),
                output.getLastPathSegment());
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16});
        int before = archiver.mediaCount();
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());

        await(() -> archiver.mediaCount() == before + 1);
    }
}
