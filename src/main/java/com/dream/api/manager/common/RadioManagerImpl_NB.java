package com.dream.api.manager.common;

/**
 * Empty like RadioManagerImpl_Default; RadioManager declares no methods to implement.
 */
class RadioManagerImpl_NB implements com.dream.api.infc.RadioManager {
}
