package com.dream.api.manager.common;

/**
 * Package-private and empty, since BatteryManager declares no methods.
 */
class BatteryManagerImpl implements com.dream.api.infc.BatteryManager {
}
