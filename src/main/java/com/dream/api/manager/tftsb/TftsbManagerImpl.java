/*
 * Hands out one lazily created instance each of the registration, SDS and config managers, using
 * double-checked locking. The config manager is returned wrapped in a proxy from ProxyFactory,
 * while the other two are returned as plain implementation objects.
 */
package com.dream.api.manager.tftsb;

import com.dream.api.utils.ProxyFactory;

public class TftsbManagerImpl implements TftsbManager {

    private RegistrationManager mRegisterManager = null;
    private SDSManager mSmsManager = null;
    private ConfigManager mConfigManager = null;


    @Override
    public ConfigManager getConfigManager() {
        if (mConfigManager == null) {
            // Each getter locks on a different interface class, so building one manager does not
            // block the others. The inner null check stops two threads that both saw null from
            // each creating an instance.
            synchronized (ConfigManager.class) {
                if (null == mConfigManager) {
                    mConfigManager = new ConfigManagerImpl();
                    mConfigManager = (ConfigManager) ProxyFactory.newInstance()
                            .getProxyManager(new ConfigManagerImpl(), ConfigManager.class);
                }
            }
        }
        return mConfigManager;
    }

    @Override
    public RegistrationManager getRegistrationManager() {
        if (mRegisterManager == null) {
            synchronized (RegistrationManager.class) {
                if (null == mRegisterManager) {
                    mRegisterManager = new RegistrationManagerImpl();
                }
            }
        }

        return mRegisterManager;
    }

    @Override
    public SDSManager getSDSManager() {
        if (mSmsManager == null) {
            synchronized (SDSManager.class) {
                if (null == mSmsManager) {
                    mSmsManager = new SDSManagerImpl();
                }
            }
        }
        return mSmsManager;
    }
}
