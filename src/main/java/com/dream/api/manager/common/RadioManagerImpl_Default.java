package com.dream.api.manager.common;

/**
 * Empty, since RadioManager declares no methods; package-private like the other implementations.
 */
class RadioManagerImpl_Default implements com.dream.api.infc.RadioManager {
}
