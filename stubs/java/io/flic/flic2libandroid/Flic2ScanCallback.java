// Stand-in for the Flic 2 library's Flic2ScanCallback (io.flic.flic2libandroid, not served): the steps of pairing a new button.
package io.flic.flic2libandroid;

public interface Flic2ScanCallback {
    /**
     * Failure since no new button held down was found.
     */
    int RESULT_FAILED_NO_NEW_BUTTONS_FOUND = 4;

    void onDiscoveredAlreadyPairedButton(Flic2Button button);

    void onDiscovered(String bdAddr);

    void onConnected();

    void onComplete(int result, int subCode, Flic2Button button);
}
