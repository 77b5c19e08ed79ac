package com.dream.api.manager.common;

/**
 * Fully qualified because the simple name would resolve to java.lang.SecurityManager here.
 */
class SecurityManagerImpl_NB implements com.dream.api.infc.SecurityManager {
}
