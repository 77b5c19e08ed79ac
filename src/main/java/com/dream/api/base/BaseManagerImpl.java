/*
 * Supplies the shared setup for SDK managers: on construction it looks up the platform DspManager
 * through the application context from SDKManager, then hands control to the subclass's
 * initManager. Each init method fetches one platform sub-manager the first time it runs and caches
 * it in a protected field, so a subclass calls only the ones it needs and repeated calls reuse the
 * cached object. Ens and Tftsb sub-managers are reached in two steps: the parent EnsManager or
 * TftsbManager is cached first, then asked for the child. The two transferEnsSD overloads convert
 * short-data beans between the platform type and the SDK's own type, in either direction.
 */
package com.dream.api.base;

import android.content.Context;
import android.dsp.ens.bean.DSEnsShortData;
import android.dsp.proxy.BlueToothManager;
import android.dsp.proxy.CPSManager;
import android.dsp.proxy.CommonAccManager;
import android.dsp.proxy.CommonAudioManager;
import android.dsp.proxy.CommonManager;
import android.dsp.proxy.DspManager;
import android.dsp.proxy.EnsCChannelManager;
import android.dsp.proxy.EnsCRoamScanManager;
import android.dsp.proxy.EnsCallManager;
import android.dsp.proxy.EnsContactManager;
import android.dsp.proxy.EnsManager;
import android.dsp.proxy.EnsSMSManager;
import android.dsp.proxy.EnsTRegisterManager;
import android.dsp.proxy.GPSManager;
import android.dsp.proxy.PppManager;
import android.dsp.proxy.TftsbConfigurationManager;
import android.dsp.proxy.TftsbManager;
import android.dsp.proxy.TftsbRegistrationManager;
import android.dsp.proxy.TftsbSDSManager;
import android.dsp.proxy.TftsbTalkGroupManager;
import android.dsp.proxy.TftsbTalkGroupManagerListener;
import android.util.Log;

import com.dream.api.manager.SDKManager;

public abstract class BaseManagerImpl implements BaseManager {

    public static final String TAG = "SDK";

    /**
     * Order matters here: mContext and mDspManager are set before initManager runs, so init
     * methods called from it can use them. Because initManager runs inside this constructor, a
     * subclass's own field initializers and constructor body have not run yet. Any subclass field
     * that has an initializer is therefore assigned again after initManager returns.
     */
    public BaseManagerImpl() {
        mContext = SDKManager.getApplicationContext();
        // The service name is looked up on the context and the result is cast to DspManager. Every
        // init method except initTftsbTalkGroupManager uses this field without checking it for
        // null.
        mDspManager = (DspManager) mContext.getSystemService("dsp_service");
        this.initManager();
    }

    /**
     * Hook for subclasses to call the init methods they depend on; it runs once per instance, from
     * the constructor.
     */
    public abstract void initManager();

    /**
     * Application context taken from SDKManager; used for the service lookup in the constructor
     * and again in initTftsbTalkGroupManager.
     */
    protected Context mContext;

    /**
     * Cached platform managers, each null until its init method fills it; every assignment is
     * guarded by a null check, so once set a field is never replaced by these methods.
     */
    protected DspManager mDspManager = null;
    protected CommonManager mCommonManager = null;
    protected EnsManager mEnsManager = null;
    protected TftsbManager mTftsbManager = null;
    protected CommonAudioManager mCommonAudioManager = null;
    protected CPSManager mCPSManager = null;
    protected GPSManager mGpsManager = null;

    /**
     * Child managers obtained from the cached EnsManager or TftsbManager rather than directly from
     * DspManager; the contact manager is the exception and comes from a fresh getEnsManager call.
     */
    protected EnsCallManager mEnsCallManager = null;
    protected EnsSMSManager mEnsSMSManager = null;
    protected EnsCChannelManager mEnsCChannelManager = null;
    protected EnsCRoamScanManager mEnsCRoamScanManager = null;
    protected EnsTRegisterManager mEnsTRegisterManager = null;
    protected TftsbTalkGroupManager mTftsbTalkGroupManager = null;
    protected EnsContactManager mEnsContactManager = null;
    protected TftsbConfigurationManager mTftsbConfigurationManager = null;
    protected TftsbRegistrationManager mTftsbRegistrationManager = null;
    protected TftsbSDSManager mTftsbSDSManager = null;

    protected PppManager mDspPppManager = null;


    // 蓝牙
    protected BlueToothManager mDspBlueToothManager = null;

    // 通用加密配置
    protected CommonAccManager mDspCommonAccManager = null;

    // dsp加密
    protected android.dsp.proxy.SecurityManager mDspSecurityManager = null;

    private void test() {
        TftsbTalkGroupManager tftsbTalkGroupManager = mTftsbManager.getTftsbTalkGroupManager();
        tftsbTalkGroupManager.registerListener(new TftsbTalkGroupManagerListener() {
            @Override
            public void HRCPP_TFTSB_P_Broadcast_DefaultGroupInfo(int group2Id, int group2Index, String group1Alias, String group2Alias, int closeStatus) {

            }
        });
        tftsbTalkGroupManager.setTftsbPDefaultGroup(0, 0);
    }

    /**
     * Fetches the common manager once, then logs both the DspManager and the cached result, so a
     * null returned by the platform shows up in the log.
     */
    @Override
    public void initCommonManager() {
        if(mCommonManager == null) {
            mCommonManager = mDspManager.getCommonManager();
        }
        Log.i(TAG,"initCommonManager mDspManager:" + mDspManager + ", mCommonManager:" + mCommonManager);
    }

    /**
     * 初始化GPS信息
     */
    @Override
    public void initGpsManager(){
        if(mGpsManager == null) {
            mGpsManager = mDspManager.getGPSManager();
        }
        Log.i(TAG,"initGpsManager mDspManager:" + mDspManager + ", mGpsManager:" + mGpsManager);
    }

    @Override
    public void initEnsManager() {
        if(mEnsManager == null) {
            mEnsManager = mDspManager.getEnsManager();
        }
        Log.i(TAG,"initEnsManager mDspManager:" + mDspManager + ", mDEnsManager:" + mEnsManager);
    }

    /**
     * Unlike the fetch, the getTftsbISSI and getTftsbTISSI calls run on every invocation, and
     * their return values are discarded.
     */
    @Override
    public void initTftsbManager() {
        if(mTftsbManager == null) {
            mTftsbManager = mDspManager.getTftsbManager();
        }
        mTftsbManager.getTftsbISSI();
        mTftsbManager.getTftsbTISSI();
        Log.i(TAG,"initTftsbManager mDspManager:" + mDspManager + ", mTftsbManager:" + mTftsbManager);
    }

    @Override
    public void initCommonAudioManager() {
        if(mCommonAudioManager == null) {
            mCommonAudioManager = mDspManager.getAudioManager();
        }
        Log.i(TAG,"initCommonAudioManager mDspManager:" + mDspManager + ", mCommonAudioManager:" + mCommonAudioManager);
    }

    @Override
    public void initCPSManager() {
        if(mCPSManager == null) {
            mCPSManager = mDspManager.getCPSManager();
        }
        Log.i(TAG,"initCPSManager mDspManager:" + mDspManager + ", mCPSManager:" + mCPSManager);
    }

    /**
     * The parent EnsManager must be cached before the child can be requested from it. The SMS,
     * channel, roam-scan and register init methods repeat this two-step pattern, so any of them
     * may be called first without a separate initEnsManager call.
     */
    @Override
    public void initEnsCallManager() {
        if(mEnsManager == null) {
            mEnsManager = mDspManager.getEnsManager();
        }
        if(mEnsCallManager == null) {
            mEnsCallManager = mEnsManager.getEnsCallManager();
        }
        Log.i(TAG,"initEnsCallManager mDspManager:" + mDspManager + ", mEnsCallManager:" + mEnsCallManager);
    }

    @Override
    public void initEnsSMSManager() {
        if(mEnsManager == null) {
            mEnsManager = mDspManager.getEnsManager();
        }
        if(mEnsSMSManager == null) {
            mEnsSMSManager = mEnsManager.getEnsSMSManager();
        }
        Log.i(TAG,"initEnsSMSManager mDspManager:" + mDspManager + ", mEnsSMSManager:" + mEnsSMSManager);
    }

    @Override
    public void initEnsCChannelManager() {
        if(mEnsManager == null) {
            mEnsManager = mDspManager.getEnsManager();
        }
        if(mEnsCChannelManager == null) {
            mEnsCChannelManager = mEnsManager.getEnsCChannelManager();
        }
        Log.i(TAG,"initEnsCChannelManager mDspManager:" + mDspManager + ", mEnsCChannelManager:" + mEnsCChannelManager);
    }

    @Override
    public void initEnsCRoamScanManager() {
        if(mEnsManager == null) {
            mEnsManager = mDspManager.getEnsManager();
        }
        if(mEnsCRoamScanManager == null) {
            mEnsCRoamScanManager = mEnsManager.getEnsCRoamScanManager();
        }
        Log.i(TAG,"initEnsCRoamScanManager mDspManager:" + mDspManager + ", mEnsCRoamScanManager:" + mEnsCRoamScanManager);
    }

    @Override
    public void initEnsTRegisterManager() {
        if(mEnsManager == null) {
            mEnsManager = mDspManager.getEnsManager();
        }
        if(mEnsTRegisterManager == null) {
            mEnsTRegisterManager = mEnsManager.getEnsTRegisterManager();
        }
        Log.i(TAG,"initEnsTRegisterManager mDspManager:" + mDspManager + ", mEnsTRegisterManager:" + mEnsTRegisterManager);
    }

    /**
     * Only this method looks up mDspManager from the context again when it is null, before going
     * through TftsbManager to reach the talk-group manager.
     */
    @Override
    public void initTftsbTalkGroupManager() {
        if(mDspManager == null) {
            mDspManager = (DspManager) mContext.getSystemService("dsp_service");
        }
        if(mTftsbManager == null) {
            mTftsbManager = mDspManager.getTftsbManager();
        }
        if(mTftsbTalkGroupManager == null) {
            mTftsbTalkGroupManager = mTftsbManager.getTftsbTalkGroupManager();
        }
        Log.i(TAG,"initTftsbTalkGroupManager mDspManager:" + mDspManager + ", mTftsbTalkGroupManager:" + mTftsbTalkGroupManager);
    }


    /**
     * The mEnsManager check still runs first, but the contact manager is read from a second
     * getEnsManager call rather than from the cached field.
     */
    @Override
    public void initEnsContactManager() {
        if(mEnsManager == null) {
            mEnsManager = mDspManager.getEnsManager();
        }
        if(mEnsContactManager == null) {
            mEnsContactManager = mDspManager.getEnsManager().getEnsContactManager();
        }
        Log.i(TAG,"initEnsContactManager mDspManager:" + mDspManager + ", mEnsContactManager:" + mEnsContactManager);
    }

    @Override
    public void initTftsbConfigurationManager() {
        if(mTftsbManager == null) {
            mTftsbManager = mDspManager.getTftsbManager();
        }
        if(mTftsbConfigurationManager == null) {
            mTftsbConfigurationManager = mTftsbManager.getTftsbConfigurationManager();
        }
        Log.i(TAG,"initTftsbConfigurationManager mDspManager:" + mDspManager + ", mTftsbConfigurationManager:" + mTftsbConfigurationManager);
    }

    @Override
    public void initTftsbRegistrationManager() {
        if(mTftsbManager == null) {
            mTftsbManager = mDspManager.getTftsbManager();
        }
        if(mTftsbRegistrationManager == null) {
            mTftsbRegistrationManager = mTftsbManager.getTftsbRegistrationManager();
        }
        Log.i(TAG,"initTftsbRegistrationManager mDspManager:" + mDspManager + ", mTftsbRegistrationManager:" + mTftsbRegistrationManager);
    }

    /**
     * Besides the SDS manager, this also fills mTftsbRegistrationManager if it is still empty, so
     * after this call that field is set without calling initTftsbRegistrationManager.
     */
    @Override
    public void initTftsbSDSManager() {
        if(mTftsbManager == null) {
            mTftsbManager = mDspManager.getTftsbManager();
        }

        if(mTftsbSDSManager == null) {
            mTftsbSDSManager = mTftsbManager.getTftsbSDSManager();
        }

        if(mTftsbRegistrationManager == null) {
            mTftsbRegistrationManager = mTftsbManager.getTftsbRegistrationManager();
        }
        Log.i(TAG,"initTftsbSDSManager mDspManager:" + mDspManager + ", mTftsbSDSManager:" + mTftsbSDSManager);
    }

    /**
     * Converts an SDK-side bean to the platform bean by copying each of the ten public fields one
     * to one. ShortData is assigned rather than duplicated, so if it is a reference type both
     * objects share the same value. A null argument fails at the first field read.
     */
    public DSEnsShortData transferEnsSD(com.dream.api.bean.DSEnsShortData dSEnsShortData){
        DSEnsShortData dsEnsShortData = new DSEnsShortData();
        dsEnsShortData.Result = dSEnsShortData.Result;
        dsEnsShortData.CallType = dSEnsShortData.CallType;
        dsEnsShortData.RequestID = dSEnsShortData.RequestID;
        dsEnsShortData.TargetID = dSEnsShortData.TargetID;
        dsEnsShortData.DestID = dSEnsShortData.DestID;
        dsEnsShortData.SrcID = dSEnsShortData.SrcID;
        dsEnsShortData.GroupID = dSEnsShortData.GroupID;
        dsEnsShortData.DataLen = dSEnsShortData.DataLen;
        dsEnsShortData.ShortData = dSEnsShortData.ShortData;
        dsEnsShortData.SourceID = dSEnsShortData.SourceID;
        return dsEnsShortData;
    }

    /**
     * Inverse of the overload above, chosen by the argument's static type: copies the same ten
     * fields from the platform bean into a new SDK bean, with the same sharing of ShortData.
     */
    public com.dream.api.bean.DSEnsShortData transferEnsSD(DSEnsShortData dsEnsShortData){
        com.dream.api.bean.DSEnsShortData dSEnsShortData = new com.dream.api.bean.DSEnsShortData();
        dSEnsShortData.Result = dsEnsShortData.Result;
        dSEnsShortData.CallType = dsEnsShortData.CallType;
        dSEnsShortData.RequestID = dsEnsShortData.RequestID;
        dSEnsShortData.DestID = dsEnsShortData.DestID;
        dSEnsShortData.SrcID = dsEnsShortData.SrcID;
        dSEnsShortData.GroupID = dsEnsShortData.GroupID;
        dSEnsShortData.DataLen = dsEnsShortData.DataLen;
        dSEnsShortData.ShortData = dsEnsShortData.ShortData;
        dSEnsShortData.TargetID = dsEnsShortData.TargetID;
        dSEnsShortData.SourceID = dsEnsShortData.SourceID;
        return dSEnsShortData;
    }

    /**
     * This method and the three init methods below log only a fixed message, not the fetched
     * manager, so a null result does not show up in their logs.
     */
    @Override
    public void initPppManager() {
        if (mDspPppManager == null) {
            mDspPppManager = mDspManager.getPppManager();
        }
        Log.i(TAG, "init PppManager");
    }

    /*********** 蓝牙管理接口  ***********/
    @Override
    public void initBlueToothManager() {
        if (mDspBlueToothManager == null) {
            mDspBlueToothManager = mDspManager.getBlueToothManager();
        }
        Log.i(TAG, "init BlueToothManager");
    }

    /*********** 通用加密配置接口  ***********/
    @Override
    public void initCommonAccManager() {
        if (mDspCommonAccManager == null) {
            mDspCommonAccManager = mDspManager.getCommonAccManager();
        }
        Log.i(TAG, "init CommonAccManager");
    }


    /*********** dsp加密接口  ***********/
    @Override
    public void initSecurityManager() {
        if (mDspSecurityManager == null) {
            mDspSecurityManager = mDspManager.getSecurityManager();
        }
        Log.i(TAG, "init SecurityManager");
    }

}
