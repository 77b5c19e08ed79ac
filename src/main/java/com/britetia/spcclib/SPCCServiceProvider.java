/*
 * Process-wide entry point that looks up the "spccsystemservice" system service and hands out
 * wrapper objects built on its IServiceInterface. The first get call creates the single instance,
 * which fetches the binder, registers mBinder with the service and, only if an interface was
 * obtained, listens for the "spcc_system_service_connection_state" broadcast. Each broadcast
 * stores the reported state, repeats the lookup when the state is true, and passes the state to
 * the listener. getSpccService then maps an SPCCDefines ID to a new wrapper over whatever
 * interface is current at that moment.
 */
package com.britetia.spcclib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.britetia.spcclib.control.SPCCControlManager;
import com.britetia.spcclib.protect.SPCCSensorManager;
import com.britetia.spcclib.protect.SPCCSettings;
import com.britetia.spcclib.protect.SPCCTelephony;
import com.britetia.spcclib.sentrify.SPCCSentrifyManager;
import com.britetia.spcclib.spcccommon.SPCCCommon;
import com.britetia.spcclib.spcccommon.SPCCLocation;
import com.britetia.spcclib.spccpttutil.SPCCPTTUtil;
import com.britetia.spcclib.spccutil.SPCCUtil;
import com.britetia.spccservice.aidl.IServiceInterface;

public class SPCCServiceProvider {
    /**
     * Singleton set by the first get call; later calls reuse it and ignore the Context they pass.
     */
    private static SPCCServiceProvider me = null;

    /**
     * Written only by the broadcast receiver, so it stays false until the first connection-state
     * broadcast arrives.
     */
    private boolean isSvrConnected = false;
    private ISPCCServiceConnectionListener listener = null;

    private final String SPCC_SERVICE_V3_PKG_NAME = "com.britetia.spcc";
    /**
     * Token handed to the service in registerDeathRecepient together with this app's package name.
     */
    private final Binder mBinder = new Binder();

    private final Context mContext;
    private IServiceInterface mServiceInterface;
    private final IntentFilter intentFilter = new IntentFilter("spcc_system_service_connection_state");
    private final BroadcastReceiver svrConnectioReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A broadcast without the "state" extra is treated as connected because the
                // default is true.
                boolean status = intent.getBooleanExtra("state", true);
                setSvrConnected(status);
                if (isSvrConnected()) {
                    // Repeats the lookup so mServiceInterface refers to the service's current
                    // binder; wrappers already returned by getSpccService keep the reference they
                    // were built with.
                    initSPCCService();
                }

                // Called directly on the receiver's thread, unlike notifyListener, which starts a
                // new thread.
                if (getListener() != null) {
                    getListener().onServiceConnectionResult(isSvrConnected());
                }
            }
        }
    };

    /**
     * The lookup must run before the registration check, because the receiver is registered only
     * when a service interface was obtained.
     */
    private SPCCServiceProvider(Context context, ISPCCServiceConnectionListener listener)
    {
        this.mContext = context;
        this.listener = listener;

        Log.v("SPCC_Lib", "Loaded SPCC Lib. VersionName:" + VersionInfo.version);

        initSPCCService();

        // Without an interface no receiver is registered, so no broadcasts are heard and
        // isServiceConnected keeps returning false.
        if(mServiceInterface != null) {
            mContext.registerReceiver(svrConnectioReceiver, intentFilter);
        }
    }

    /**
     * Creates the instance with no listener; a later get(context, listener) call can still attach
     * one.
     */
    public static SPCCServiceProvider get(Context paramContext) {
        if(me == null) {
            me = new SPCCServiceProvider(paramContext, null);
        }

        return me;
    }

    public static SPCCServiceProvider get(Context context, ISPCCServiceConnectionListener listener) {
        if(me == null) {
            me = new SPCCServiceProvider(context, listener);
        }

        // A non-null listener replaces any earlier one, even when the instance already exists. It
        // is told on a new thread whether a service interface is present.
        if(listener != null) {
            me.listener = listener;
            me.notifyListener(me.mServiceInterface != null);
        }

        return me;
    }

    public void close() {
    }

    /**
     * Any exception, including one from registerDeathRecepient, is only printed, so
     * mServiceInterface keeps whatever asInterface returned, which is null when no binder was
     * found.
     */
    private void initSPCCService() {
        try {
            final IBinder b = (IBinder) mContext.getSystemService("spccsystemservice");
            mServiceInterface = IServiceInterface.Stub.asInterface(b);

            mServiceInterface.registerDeathRecepient(mBinder, mContext.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the package manager finds package info for SPCC_SERVICE_V3_PKG_NAME; a
     * NameNotFoundException gives false.
     */
    private boolean isSPCCV3IsInstalled() {
        boolean installStatus = false;
        try {
            mContext.getPackageManager().getPackageInfo(SPCC_SERVICE_V3_PKG_NAME, 0);
            installStatus = true;
        } catch (PackageManager.NameNotFoundException e) {
            installStatus = false;
        }
        return installStatus;
    }

    /**
     * The listener is read when the thread runs, so a replacement set before that point is the one
     * that gets called.
     */
    private void notifyListener(final boolean isConnected) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(getListener() != null) {
                    getListener().onServiceConnectionResult(isConnected);
                }
            }
        }).start();
    }

    private void setSvrConnected(boolean svrConnected) {
        this.isSvrConnected = svrConnected;
    }

    private boolean isSvrConnected() {
        return isSvrConnected;
    }

    private ISPCCServiceConnectionListener getListener() {
        return listener;
    }

    /**
     * Each call builds a new wrapper around the current mServiceInterface, which may be null; for
     * example an ID of 7 gives a new SPCCControlManager, while 0 matches no case and returns null.
     */
    public Object getSpccService(int spccServiceID) {
        Object spccService = null;
        switch (spccServiceID) {
            case SPCCDefines.SPCC_SETTINGS:
                spccService = new SPCCSettings(mServiceInterface);
                break;

            case SPCCDefines.SPCC_LOCATION:
                spccService = new SPCCLocation(mServiceInterface, mContext);
                break;

            case SPCCDefines.SPCC_UTIL:
                spccService = new SPCCUtil(mServiceInterface, mContext);
                break;

            case SPCCDefines.SPCC_COMMON:
                spccService = new SPCCCommon(mServiceInterface, mContext);
                break;

            case SPCCDefines.SPCC_TELEPHONY:
                spccService = new SPCCTelephony(mServiceInterface);
                break;

            case SPCCDefines.SPCC_SENSOR_MANAGER:
                spccService = new SPCCSensorManager(mServiceInterface, mContext);
                break;

            case SPCCDefines.SPCC_CONTROL_MANAGER:
                spccService = new SPCCControlManager(mServiceInterface, mContext);
                break;

            case SPCCDefines.SPCC_SENTRIFY_MANAGER:
                spccService = new SPCCSentrifyManager(mServiceInterface);
                break;

            case SPCCDefines.SPCC_PTT_UTIL:
                spccService = new SPCCPTTUtil(mServiceInterface, mContext);
                break;
        }
        return spccService;
    }

    /**
     * Reports the last state received by broadcast, not whether mServiceInterface is set.
     */
    public boolean isServiceConnected(){
        return isSvrConnected;
    }
}
