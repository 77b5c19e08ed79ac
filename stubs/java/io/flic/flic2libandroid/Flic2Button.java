// Stand-in for the Flic 2 library's Flic2Button (io.flic.flic2libandroid, not served): a paired button, never reachable here.
package io.flic.flic2libandroid;

import java.util.ArrayList;
import java.util.List;

public class Flic2Button {
    public static final int CONNECTION_STATE_DISCONNECTED = 0;
    public static final int CONNECTION_STATE_CONNECTING = 1;
    public static final int CONNECTION_STATE_CONNECTED_STARTING = 2;
    public static final int CONNECTION_STATE_CONNECTED_READY = 3;

    private final String bdAddr;
    private final List<Flic2ButtonListener> listeners = new ArrayList<>();
    private int connectionState = CONNECTION_STATE_DISCONNECTED;
    private long readyTimestamp;

    public Flic2Button(String bdAddr) {
        this.bdAddr = bdAddr;
    }

    public String getBdAddr() {
        return bdAddr;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * When the button last became ready, in the clock of the event timestamps.
     */
    public long getReadyTimestamp() {
        return readyTimestamp;
    }

    /**
     * Keeps trying to connect until disconnectOrAbortPendingConnection; no radio here, so it stays
     * connecting.
     */
    public void connect() {
        if (connectionState == CONNECTION_STATE_DISCONNECTED) {
            connectionState = CONNECTION_STATE_CONNECTING;
        }
    }

    public void disconnectOrAbortPendingConnection() {
        connectionState = CONNECTION_STATE_DISCONNECTED;
    }

    public void addListener(Flic2ButtonListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Flic2ButtonListener listener) {
        listeners.remove(listener);
    }
}
