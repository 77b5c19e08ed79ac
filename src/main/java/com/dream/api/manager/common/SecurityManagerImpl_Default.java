package com.dream.api.manager.common;

/**
 * Fully qualified because the simple name would resolve to java.lang.SecurityManager here.
 */
class SecurityManagerImpl_Default implements com.dream.api.infc.SecurityManager {
}
