package com.JalsaNo.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hardware keys of Cyrus phones, delivered as a broadcast with the KeyEvent extra: the model's
 * dedicated PTT key (DeviceModel.getDedicatedPTTKey) drives PTT, any other key is the SOS key.
 */
@AndroidEntryPoint
public class CyrusPTTSOSReceiver extends Hilt_CyrusPTTSOSReceiver {

    /**
     * Handles one key event of a Cyrus hardware key.
     */
    public interface KeyEventHandler {
        void handleEvent(KeyEvent keyEvent);
    }

    @Inject
    public SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection happens in the superclass, so sharedPreferences is set only after this call.
        super.onReceive(context, intent);
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (keyEvent == null || !DeviceModel.isCyrusDevice()) {
            return;
        }
        Log.d("PTT", "CyrusPTTSOSReceiver " + intent.getAction() + " key " + keyEvent.getKeyCode() + " action " + keyEvent.getAction());
        KeyEventHandler handler = keyEvent.getKeyCode() == DeviceModel.getDedicatedPTTKey()
                ? event -> handlePttKey(this, context, event)
                : CyrusPTTSOSReceiver::handleSosKey;
        handler.handleEvent(keyEvent);
    }

    /**
     * Key down starts PTT and key up ends it; repeats of a held key are ignored.
     */
    public static void handlePttKey(CyrusPTTSOSReceiver receiver, Context context, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            MTPTTSOSReceiver.onPTTHardKeyPress(JalsaNoMain.getInstance(), receiver.sharedPreferences);
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            MTPTTSOSReceiver.onPTTHardKeyRelease(context, receiver.sharedPreferences);
        }
    }

    /**
     * Key down starts the SOS hold timer of the service and key up stops it.
     */
    public static void handleSosKey(KeyEvent keyEvent) {
        if (MTService.theInst == null) {
            return;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            MTService.theInst.hardSosKeyPress(1);
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            MTService.theInst.hardSosKeyPress(2);
        }
    }
}
