package com.JalsaNo.Audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import com.JalsaNo.logs.Log;

/**
 * Bluetooth audio state from the default adapter: whether a headset (hands-free profile) or any
 * Bluetooth audio device (headset or A2DP) is connected. Without the adapter, with Bluetooth off or
 * without the Bluetooth permission, nothing counts as connected.
 */
public class Bluetooth {
    private static Bluetooth bt = null;

    private Bluetooth() {
    }

    /**
     * Synchronized, so callers that arrive together the first time still share one instance.
     */
    public static synchronized Bluetooth getBT() {
        if (bt == null) {
            bt = new Bluetooth();
        }
        return bt;
    }

    public boolean isBluetoothHeadsetConnected() {
        return isProfileConnected(BluetoothProfile.HEADSET);
    }

    /**
     * True when Bluetooth audio is there to route to: a headset or an A2DP device is connected.
     */
    public boolean isAvailable() {
        return isProfileConnected(BluetoothProfile.HEADSET) || isProfileConnected(BluetoothProfile.A2DP);
    }

    private boolean isProfileConnected(int profile) {
        // The adapter and its state are read on every call, never cached, so each answer reflects
        // the state at that moment.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        try {
            return adapter.getProfileConnectionState(profile) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            Log.w("PTT", "Bluetooth state unknown: " + e.getMessage());
            return false;
        }
    }
}
