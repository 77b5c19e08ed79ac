package com.JalsaNo.Bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Util.WavRecorder;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J71: a Bluetooth headset that connects is noted by the service (BluetoothConnectReceiver from the
 * manifest), a voice recording takes its microphone (SCO), and the speaker button switches the
 * loudspeaker.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadsetAudioRoutingTest {

    @Test
    public void j71HeadsetTakesTheMicrophoneAndSpeakerToggles() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        MTService.theInst = Robolectric.buildService(MTService.class).get();

        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MTService.btIsState);

        new WavRecorder(app).startRecording(new File(app.getFilesDir(), "note.m4a").getPath());
        assertTrue(audio.isBluetoothScoOn());

        JalsaNoMain.setSpeakerOnStatic();
        assertFalse(audio.isSpeakerphoneOn());
        JalsaNoMain.setSpeakerOnStatic();
        assertTrue(audio.isSpeakerphoneOn());
    }
}
