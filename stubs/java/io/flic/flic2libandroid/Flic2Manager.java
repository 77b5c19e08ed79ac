// Stand-in for the Flic 2 library's Flic2Manager (io.flic.flic2libandroid, not served): no Bluetooth here, so no button is ever paired or found.
package io.flic.flic2libandroid;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class Flic2Manager {
    private static Flic2Manager instance;

    private final List<Flic2Button> buttons = new ArrayList<>();

    private Flic2Manager() {
    }

    public static synchronized Flic2Manager initAndGetInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new Flic2Manager();
        }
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
     * Scans for a button held down to pair; nothing is ever found here.
     */
    public void startScan(Flic2ScanCallback callback) {
    }

    public void stopScan() {
    }

    public void forgetButton(Flic2Button button) {
        button.disconnectOrAbortPendingConnection();
        buttons.remove(button);
    }
}
