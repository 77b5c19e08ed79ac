package com.JalsaNo.Bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Message;

import com.JalsaNo.Main.CurrentTalkerRowData;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.RowData;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.UI.MTUIHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Bluetooth headset that connects is noted by the service (BluetoothConnectReceiver from the
 * manifest); while another user talks (the engine's talker event) the app holds audio focus on the
 * headset (SCO) and lets it go when nobody talks; the speaker button switches the loudspeaker.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadsetAudioRoutingTest {

    @Test
    public void headsetCarriesTheTalkerAndSpeakerToggles() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        new SignedInCore(app);

        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MTService.btIsState);

        MTUIHandler ui = new MTUIHandler(JalsaNoMain.getInstance(), app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE), null);
        ui.handleMessage(Message.obtain(ui, 1, 0, 0, new CurrentTalkerRowData(new RowData(0, 0, 1002L, "Bob", 1, false, 0, 0, false, false), 1, 501, "Ops", false, false, true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MTService.mAudioFocused);
        assertTrue(audio.isBluetoothScoOn());
        ui.handleMessage(Message.obtain(ui, 1, 0, 0, new CurrentTalkerRowData(new RowData(0, 0, 0L, "", 0, false, 0, 0, false, false), 1, 501, "Ops", false, false, false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MTService.mAudioFocused);
        assertFalse(audio.isBluetoothScoOn());

        // another app's short sound (a transient loss) while Bob talks: the focus and SCO still end with the talk
        ui.handleMessage(Message.obtain(ui, 1, 0, 0, new CurrentTalkerRowData(new RowData(0, 0, 1002L, "Bob", 1, false, 0, 0, false, false), 1, 501, "Ops", false, false, true)));
        shadowOf(Looper.getMainLooper()).idle();
        AudioFocusRequest focus = shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest;
        focus.getOnAudioFocusChangeListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        ui.handleMessage(Message.obtain(ui, 1, 0, 0, new CurrentTalkerRowData(new RowData(0, 0, 0L, "", 0, false, 0, 0, false, false), 1, 501, "Ops", false, false, false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(focus, shadowOf(audio).getLastAbandonedAudioFocusRequest());
        assertFalse(audio.isBluetoothScoOn());

        JalsaNoMain.setSpeakerOnStatic();
        assertFalse(audio.isSpeakerphoneOn());
        JalsaNoMain.setSpeakerOnStatic();
        assertTrue(audio.isSpeakerphoneOn());
    }
}
