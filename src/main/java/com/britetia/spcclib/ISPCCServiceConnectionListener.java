package com.britetia.spcclib;

/**
 * Told whether the SPCC system service is connected.
 */
public interface ISPCCServiceConnectionListener {
    /**
     * This reports the current state only; false says the SPCC service is not connected.
     */
    void onServiceConnectionResult(boolean isConnected);
}
