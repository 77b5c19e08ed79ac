package com.dream.api.manager.data;

import com.dream.api.infc.DataManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.ProxyFactory;

/**
 * Hands out the short data and SMS managers. Each is created through ProxyFactory from the
 * implementation name that ClassUtil gives.
 */
public class DataManagerImpl implements DataManager {

    private static volatile ShortDataManager mShortDataManager;
    private static volatile SmsManager mSmsManager;

    private String mCurrentNbMode;

    public DataManagerImpl() {
        mCurrentNbMode = ClassUtil.getNbMode();
    }

    @Override
    public ShortDataManager getShortDataManager() {
        String mode = ClassUtil.getNbMode();
        // Double-checked locking on a static volatile field, so only one thread builds the proxy.
        // The mode is re-read on each call and stored.
        if (mShortDataManager == null || !mCurrentNbMode.equals(mode)) {
            synchronized (ShortDataManager.class) {
                mCurrentNbMode = mode;
                if (mShortDataManager == null) {
                    String shortDataManagerImplName = ClassUtil.getShortDataManagerImplName();
                    mShortDataManager = ProxyFactory.newInstance().getProxyManager(shortDataManagerImplName, ShortDataManager.class);
                }
            }
        }
        return mShortDataManager;
    }

    @Override
    public SmsManager getSmsManager() {
        String mode = ClassUtil.getNbMode();
        if (mSmsManager == null || !mCurrentNbMode.equals(mode)) {
            synchronized (SmsManager.class) {
                mCurrentNbMode = mode;
                if (mSmsManager == null) {
                    String smsManagerImplName = ClassUtil.getSmsManagerImplName();
                    mSmsManager = ProxyFactory.newInstance().getProxyManager(smsManagerImplName, SmsManager.class);
                }
            }
        }
        return mSmsManager;
    }

}
