package com.dream.api.manager.ens;

/**
 * Public and empty, since EnsManager declares no methods.
 */
public class EnsManagerImpl implements EnsManager {
}
