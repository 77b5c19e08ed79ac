// Stand-in for the Flic 2 library's Flic2ScanCallback (io.flic.flic2libandroid, not served): the steps of pairing a new button.
package io.flic.flic2libandroid;

public interface Flic2ScanCallback {
    void onDiscoveredAlreadyPairedButton(Flic2Button button);

    void onDiscovered(String bdAddr);

    void onConnected();

    void onComplete(int result, int subCode, Flic2Button button);
}
