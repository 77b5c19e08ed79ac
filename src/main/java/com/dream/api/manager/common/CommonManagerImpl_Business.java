/*
 * Factory for business models: it overrides the lone-worker, mandown, side-key and MDM getters,
 * and each returns one cached, ProxyFactory-wrapped Business implementation. Every other getter is
 * inherited from CommonManagerImpl_Default. Each override uses double-checked locking on a class
 * object, so concurrent first calls build one instance per factory and later calls return it
 * without locking.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.LoneWorkerManager;
import com.dream.api.infc.MandownManager;
import com.dream.api.infc.MdmManger;
import com.dream.api.infc.RadioManager;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.utils.ProxyFactory;

/**
 * CommonManagerImpl_PDC550 extends this class, so its LED getter override sits on top of these
 * four.
 */
class CommonManagerImpl_Business extends CommonManagerImpl_Default {

    @Override
    public LoneWorkerManager getLoneWorkerManager() {
        if (mLoneWorkerManager == null) {
            synchronized (LoneWorkerManager.class) {
                if (mLoneWorkerManager == null)
                    mLoneWorkerManager = (LoneWorkerManager) ProxyFactory.newInstance().getProxyManager(new LoneWorkerManagerImpl_Business(), LoneWorkerManager.class);
            }
        }
        return mLoneWorkerManager;
    }

    @Override
    public MandownManager getMandownManager() {
        if (mandownManager == null) {
            synchronized (MandownManager.class) {
                if (mandownManager == null)
                    mandownManager = (MandownManager) ProxyFactory.newInstance().getProxyManager(new MandownManagerImpl_Business(), MandownManager.class);
            }
        }
        return mandownManager;
    }

    @Override
    public SideKeyManager getSideKeyManager() {
        if (mSideKeyManager == null) {
            synchronized (SideKeyManager.class) {
                if (mSideKeyManager == null)
                    mSideKeyManager = (SideKeyManager) ProxyFactory.newInstance().getProxyManager(new SideKeyManagerImpl_Business(), SideKeyManager.class);
            }
        }
        return mSideKeyManager;
    }

    @Override
    public MdmManger getMdmManger() {
        if (mMdmManger == null) {
            // Locks RadioManager.class rather than MdmManger.class, so it shares that monitor with
            // any getter that locks it.
            synchronized (RadioManager.class) {
                if (mMdmManger == null) {
                    mMdmManger = (MdmManger) ProxyFactory.newInstance().getProxyManager(new MdmMangerImpl_Business(), MdmManger.class);
                }
            }
        }
        return mMdmManger;
    }
}
