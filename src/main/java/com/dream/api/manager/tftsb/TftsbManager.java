package com.dream.api.manager.tftsb;

public interface TftsbManager {
    /**
     * Returns the tftsb ConfigManager, not com.dream.api.infc.ConfigManager.
     */
    ConfigManager getConfigManager();

    RegistrationManager getRegistrationManager();

    SDSManager getSDSManager();
}
