// Stand-in for the Flic 2 library's Flic2ButtonListener (io.flic.flic2libandroid, not served): button events, every callback empty by default.
package io.flic.flic2libandroid;

public abstract class Flic2ButtonListener {
    public void onConnect(Flic2Button button) {
    }

    public void onReady(Flic2Button button, long timestamp) {
    }

    public void onDisconnect(Flic2Button button) {
    }

    public void onButtonUpOrDown(Flic2Button button, boolean wasQueued, boolean lastQueued, long timestamp, boolean isUp, boolean isDown) {
    }
}
