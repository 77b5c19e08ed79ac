package com.galmerio.sublcd.proxy.client;

/**
 * Callback that ProxySubLcdManager.registerCallback hands to the device's sub-LCD proxy.
 */
public interface ISubLcdCallback {
}
