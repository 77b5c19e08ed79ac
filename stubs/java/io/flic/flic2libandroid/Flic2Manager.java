// Stand-in for the Flic 2 library's Flic2Manager (io.flic.flic2libandroid, not served): no Bluetooth here, so no button is ever paired or found.
package io.flic.flic2libandroid;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class Flic2Manager {
    private static Flic2Manager instance;

    private final List<Flic2Button> buttons = new ArrayList<>();
    private Handler handler;
    private Runnable scanTimeout;

    private Flic2Manager() {
    }

    public static synchronized Flic2Manager initAndGetInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new Flic2Manager();
        }
        instance.handler = handler;
        return instance;
    }

    /**
     * Throws until initAndGetInstance has run, like the library.
     */
    public static synchronized Flic2Manager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Flic2Manager not initialized");
        }
        return instance;
    }

    /**
     * The paired buttons.
     */
    public List<Flic2Button> getButtons() {
        return new ArrayList<>(buttons);
    }

    /**
     * Scans for a button held down to pair; nothing is ever found here, so, as the library does
     * after its three scan windows of 10 s, the scan fails with no new button found (and no button).
     */
    public void startScan(Flic2ScanCallback callback) {
        scanTimeout = () -> {
            scanTimeout = null;
            callback.onComplete(Flic2ScanCallback.RESULT_FAILED_NO_NEW_BUTTONS_FOUND, 0, null);
        };
        handler.postDelayed(scanTimeout, 30000);
    }

    /**
     * Ends a running scan without a call to its callback, as the library does.
     */
    public void stopScan() {
        if (scanTimeout != null) {
            handler.removeCallbacks(scanTimeout);
            scanTimeout = null;
        }
    }

    public void forgetButton(Flic2Button button) {
        button.disconnectOrAbortPendingConnection();
        buttons.remove(button);
    }
}
