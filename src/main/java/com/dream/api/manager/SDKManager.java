/*
 * Holds the SDK's process-wide state: the application context set by init and one lazily built
 * instance per manager interface. Each getter uses double-checked locking on a volatile field and
 * locks on the interface's Class object, so concurrent first calls build a single instance. init
 * must run before any getter whose implementation reads the context, because getApplicationContext
 * throws until then. Device-restricted getters check the model before building and throw
 * SDKException on unsupported models.
 */
package com.dream.api.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dream.api.bean.SDKLogConfig;
import com.dream.api.infc.CallManager;
import com.dream.api.infc.CommonManager;
import com.dream.api.infc.ConfigManager;
import com.dream.api.infc.DataManager;
import com.dream.api.manager.data.DataManagerImpl;
import com.dream.api.manager.ens.EnsManager;
import com.dream.api.manager.ens.EnsManagerImpl;
import com.dream.api.manager.tftsb.TftsbManager;
import com.dream.api.manager.tftsb.TftsbManagerImpl;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.PropUtil;
import com.dream.api.utils.ProxyFactory;
import com.dream.api.utils.SDKException;

public class SDKManager {
    private volatile static ConfigManager mConfigManager;
    private volatile static CallManager mCallManager;
    private volatile static TftsbManager mTftsbManager;
    private volatile static DataManager mDataManager;
    private volatile static CommonManager mCommonManager;
    private volatile static EnsManager mEnsManager;
    /**
     * Only the application context is stored, taken in init, so no activity is held here.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    public SDKManager() {
    }

    /**
     * Guard that implementation constructors rely on; null here means init was never called.
     */
    public static Context getApplicationContext() {
        if (mContext == null) {
            throw new SDKException("you must init SDK first");
        }
        return mContext;
    }

    /**
     * The implementation is named by ClassUtil rather than constructed directly, and the
     * interface-typed object returned by ProxyFactory is what gets cached.
     */
    public static CallManager getCallManager() {
        if (mCallManager == null) {
            synchronized (CallManager.class) {
                if (mCallManager == null) {
                    ProxyFactory factory = ProxyFactory.newInstance();
                    mCallManager = factory.getProxyManager(ClassUtil.getCallManagerImplName(), CallManager.class);
                }
            }
        }
        return mCallManager;
    }

    public static CommonManager getCommonManager() {
        if (mCommonManager == null) {
            synchronized (CommonManager.class) {
                if (mCommonManager == null) {
                    ProxyFactory factory = ProxyFactory.newInstance();
                    mCommonManager = factory.getProxyManager(ClassUtil.getCommonManagerImplName(), CommonManager.class);
                }
            }
        }
        return mCommonManager;
    }

    /**
     * Constructing ConfigManagerImpl reads the context, so calling this before init throws
     * SDKException and leaves the field null, which lets a later call retry.
     */
    public static ConfigManager getConfigManager() {
        if (mConfigManager == null) {
            synchronized (ConfigManager.class) {
                if (mConfigManager == null) {
                    ProxyFactory factory = ProxyFactory.newInstance();
                    mConfigManager = factory.getProxyManager(new ConfigManagerImpl(), ConfigManager.class);
                }
            }
        }
        return mConfigManager;
    }

    public static DataManager getDataManager() {
        // The mode check runs on every call, before any cached instance is returned.
        if (!ClassUtil.isNB()) {
            throw new SDKException("getDataManager method is not support current mode " + PropUtil.getDeviceMode());
        }

        if (mDataManager == null) {
            synchronized (DataManager.class) {
                if (mDataManager == null) {
                    ProxyFactory factory = ProxyFactory.newInstance();
                    mDataManager = factory.getProxyManager(new DataManagerImpl(), DataManager.class);
                }
            }
        }
        return mDataManager;
    }

    public static EnsManager getEnsManager() {
        // Only the three listed model strings pass; any other model throws, with the current mode
        // in the message.
        if (!PropUtil.isSupport("PDC680", "PDC760", "PDM680")) {
            throw new SDKException("getEnsManager method is not support current mode " + PropUtil.getDeviceMode());
        }

        if (mEnsManager == null) {
            synchronized (EnsManager.class) {
                if (mEnsManager == null) {
                    ProxyFactory factory = ProxyFactory.newInstance();
                    mEnsManager = factory.getProxyManager(new EnsManagerImpl(), EnsManager.class);
                }
            }
        }
        return mEnsManager;
    }

    public static TftsbManager getTftsbManager() {
        if (!PropUtil.isSupport("PTC680","PTC760")) {
            throw new SDKException("getTftsbManager method is not support current mode " + PropUtil.getDeviceMode());
        }

        if (mTftsbManager == null) {
            synchronized (TftsbManager.class) {
                if (mTftsbManager == null) {
                    ProxyFactory factory = ProxyFactory.newInstance();
                    mTftsbManager = factory.getProxyManager(new TftsbManagerImpl(), TftsbManager.class);
                }
            }
        }
        return mTftsbManager;
    }

    /**
     * Stores the application context of the given context, then calls getCommonManager for its
     * side-key and widget-key managers, which builds the common manager during init. A null
     * context throws NullPointerException before anything is stored. Calling init again replaces
     * the context but not managers already cached.
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
        getCommonManager().getSideKeyManager();
        getCommonManager().getWidgetKeyManager();
        LogUtil.d("sdk init ...v4.47");
    }

    /**
     * Passes the config straight to LogUtil.save and does not require init.
     */
    public static void logConfig(SDKLogConfig config) {
        LogUtil.save(config);
    }
}
