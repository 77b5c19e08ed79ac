/*
 * Hands out short data and SMS managers as proxies that ProxyFactory builds from the
 * implementation class names ClassUtil gives for the current NB mode. Each proxy is cached in a
 * static field together with the mode it was built for, so all instances share it. A getter
 * rebuilds the proxy when ClassUtil.getNbMode() reports a different mode.
 */
package com.dream.api.manager.data;

import com.dream.api.infc.DataManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.ProxyFactory;

public class DataManagerImpl implements DataManager {

    /**
     * Volatile so that the unlocked first check in the getters sees a fully published proxy and
     * mode.
     */
    private static volatile ShortDataManager mShortDataManager;
    private static volatile SmsManager mSmsManager;
    private static volatile String mShortDataNbMode;
    private static volatile String mSmsNbMode;

    private String mCurrentNbMode;

    public DataManagerImpl() {
        mCurrentNbMode = ClassUtil.getNbMode();
    }

    @Override
    public ShortDataManager getShortDataManager() {
        String mode = ClassUtil.getNbMode();
        // Double-checked: the test is repeated inside the lock so that two threads seeing a stale
        // mode build only one new proxy. A null mode from ClassUtil would throw at equals.
        if (mShortDataManager == null || !mode.equals(mShortDataNbMode)) {
            synchronized (ShortDataManager.class) {
                mCurrentNbMode = mode;
                if (mShortDataManager == null || !mode.equals(mShortDataNbMode)) {
                    String shortDataManagerImplName = ClassUtil.getShortDataManagerImplName();
                    mShortDataManager = ProxyFactory.newInstance().getProxyManager(shortDataManagerImplName, ShortDataManager.class);
                    mShortDataNbMode = mode;
                }
            }
        }
        return mShortDataManager;
    }

    @Override
    public SmsManager getSmsManager() {
        String mode = ClassUtil.getNbMode();
        if (mSmsManager == null || !mode.equals(mSmsNbMode)) {
            synchronized (SmsManager.class) {
                mCurrentNbMode = mode;
                if (mSmsManager == null || !mode.equals(mSmsNbMode)) {
                    String smsManagerImplName = ClassUtil.getSmsManagerImplName();
                    mSmsManager = ProxyFactory.newInstance().getProxyManager(smsManagerImplName, SmsManager.class);
                    mSmsNbMode = mode;
                }
            }
        }
        return mSmsManager;
    }

}
