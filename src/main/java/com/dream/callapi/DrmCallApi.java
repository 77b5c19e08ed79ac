/*
 * Connects an app to a remote call-manager service and forwards call-state queries and commands to
 * it. The constructor picks a service package and binds to it. mConn then fetches two remote APIs
 * (mCallApi, mCallApiEx), registers mDreamListenerStub, reads mPhoneSdkVersion and reports the
 * outcome through DrmCallApiConnectStateListener. Until a connection exists, and again after a
 * disconnect, the API fields are null and every forwarding method quietly does nothing or returns
 * a default (false, -1 or a not-allowed ResultInfo). Some calls change route by mPhoneSdkVersion.
 * release() undoes the registration and the binding.
 */
package com.dream.callapi;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.dream.call.listener.DreamPhoneStateListener;
import com.dream.call.param.dsp.PhysicalPttListener;
import com.dream.call.service.IDrmCallManagerService;
import com.dream.callapi.poc.ResultInfo;

import java.util.List;

public class DrmCallApi {
    // 连接错误类型 绑定异常
    public static final int API_CONNECT_RESULT_BIND_SERVICE_ERROR = 0X01;
    // 连接错误类型 没有可用的api服务
    public static final int API_CONNECT_RESULT_NULL_API_ERROR = 0X02;
    // 连接状态
    public static final int API_CONNECT_RESULT_SUCCESS = 0x00;
    // 断开连接原因  远端服务关闭
    public static final int API_DISCONNECTED_REMOTE_SERVICE_CLOSED = 0x00;
    // 断开连接原因  远端服务重启
    public static final int API_DISCONNECTED_REMOTE_SERVICE_RESTART = 0x01;
    // 断开连接原因  未知
    public static final int API_DISCONNECTED_UNKNOWN = 0X02;
    public static final int BINDER_TYPE_POC = 1;  //连接Poc服务
    public static final int BINDER_TYPE_SYSTEM_APP = 0;  //连接API服务
    private static final String TAG1 = "DreamCallApi";
    private final static String TAG = DrmCallApi.class.getSimpleName();
    /**
     * PingReceiver answers a broadcast with the pong action, carrying callApiId under "PONG_ID".
     */
    public static final String ACTION_THIRD_PARTY_PING = "android.intent.action.THIRD_PARTY_PING";
    public static final String ACTION_THIRD_PARTY_PONG = "android.intent.action.THIRD_PARTY_PONG";
    /**
     * These three binder references are null until onServiceConnected fills them and are set back
     * to null on disconnect; each forwarding method checks the one it uses first.
     */
    private IDrmCallManagerService mDrmCallManagerService;
    private IDrmCallSrvApi mCallApi;
    private IPocCallSrvApiEx mCallApiEx;
    /**
     * The stub exists from construction, so listeners can be added or removed before the service
     * connects; it is handed to the service on connect and taken back in release().
     */
    private DreamCallSrvListenerStub mDreamListenerStub = new DreamCallSrvListenerStub();
    private Context mContext;
    private DrmCallApiConnectStateListener mApiConnectStateListener;
    private PingReceiver pingReceiver = null;
    private String callApiId = "";
    /**
     * Stays 0 until onServiceConnected reads it. A value above 0 enables full-duplex handling and
     * a value above 1 enables ResultInfo answers from mCallApiEx; it is not reset on disconnect.
     */
    private int mPhoneSdkVersion = 0;
    private ServiceConnection mConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            Log.v(TAG, "onServiceConnected----connect DrmCallApi");
            mDrmCallManagerService = IDrmCallManagerService.Stub.asInterface(service);
            try {
                // If either getter throws, the outer catch runs and the listener gets no connect
                // result at all.
                mCallApi = mDrmCallManagerService.getDreamCallApi();
                mCallApiEx = mDrmCallManagerService.getPocCallApiEx();
                // A failure in the extended-API setup is swallowed so the connect result is still
                // reported; in that case mPhoneSdkVersion keeps its earlier value.
                try {
                    if (mCallApiEx != null) {
                        // Sends the same fixed library version pair that the constructor logs,
                        // before the listener stub is registered.
                        mCallApiEx.setCallLibVersionInfo(13, "20230608");
                        mCallApiEx.addDreamCallSrvListener(mDreamListenerStub, 1, mContext.getPackageName());
                        mPhoneSdkVersion = mCallApiEx.getPhoneSdkVersion();
                        Log.d(TAG, "phone sdk version:"+ mPhoneSdkVersion);
                    }
                } catch (RemoteException ex) {
                }
                // Success depends only on mCallApi; mCallApiEx may still be null, and the methods
                // that need it then fall back or do nothing.
                if (mCallApi != null) {
                    if (mApiConnectStateListener != null) {
                        mApiConnectStateListener.onApiConnectResult(API_CONNECT_RESULT_SUCCESS);
                    }
                } else {
                    if (mApiConnectStateListener != null) {
                        mApiConnectStateListener.onApiConnectResult(API_CONNECT_RESULT_NULL_API_ERROR);
                    }
                }
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        /**
         * 重启callService的话，会调用断开连接
         */
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Log.v(TAG, "onServiceDisconnected----disconnect from DrmCallApi");
            // Clearing the references makes every forwarding method fall back to its default until
            // the service connects again.
            mDrmCallManagerService = null;
            mCallApi = null;
            mCallApiEx = null;
            if (mApiConnectStateListener != null) {
                Log.v(TAG, "onServiceDisconnected----disconnect from DrmCallApi-----mApiConnectStateListener = " + mApiConnectStateListener.toString());
                // Only REMOTE_SERVICE_CLOSED is sent from here, including when the service
                // restarts.
                mApiConnectStateListener.onApiDisconnected(API_DISCONNECTED_REMOTE_SERVICE_CLOSED);
            }
        }
    };

    /**
     * Binding is asynchronous: the constructor returns at once, and the listener hears the result
     * later through mConn.
     */
    public DrmCallApi(Context context, DrmCallApiConnectStateListener listener) {
        mContext = context;
        mApiConnectStateListener = listener;
        String action = "com.dream.service.3RD_PARTY_CALL_MANAGER_SERVICE";
        Intent intent = new Intent(action);
        String pkg = null;
        String defPkg = "com.dream.call";
        try {
            // Package choice works like this: an exact match of the default package wins and stops
            // the loop; otherwise the first name matching com.<letters/digits>.call is kept. For
            // example, with results [com.x1.call, com.y2.call], com.x1.call is chosen, but if the
            // default package comes later in the list, it replaces that choice.
            List<ResolveInfo> infos = context.getPackageManager().queryIntentServices(intent, 0);
            if (infos != null) {
                for (ResolveInfo info : infos) {
                    String pkgName = info.serviceInfo.packageName;
                    if (defPkg.equals(pkgName)) {
                        pkg = pkgName;
                        break;
                    } else if (pkg == null && pkgName.matches("com\\.[a-zA-Z0-9]+\\.call")) {
                        pkg = pkgName;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Setting a package makes the intent explicit, which bindService needs on current Android.
        if (TextUtils.isEmpty(pkg)) {
            intent.setPackage(defPkg);
        } else {
            intent.setPackage(pkg);
        }
        // BIND_AUTO_CREATE starts the service if it is not running. A false return means nothing
        // was bound, so mConn never fires and the listener gets no callback.
        boolean isBind = mContext.bindService(intent, mConn, Context.BIND_AUTO_CREATE);
        Log.d(TAG1, "==========================================================");
        Log.d(TAG1, "call sdk version: " + "13" + "_" + "20230608");
        Log.d(TAG1, "==========================================================");

        if (!isBind) {
            Log.w(TAG1, "Unknown service");
        }
    }

    /**
     * 检查是否支持全双工对讲
     */
    private boolean isSupportFullDuplexCall() {
        // Full duplex needs any reported SDK version of 1 or more; 0 means it was not read or is
        // unsupported.
        return mPhoneSdkVersion > 0;
    }

    /**
     * 检测Api是否支持返回当前对讲数量，用于判断“呼叫忙”场景
     *
     * 判断适配库是否支持
     */
    private boolean isSupportReturnExistCallNum() {
        // Call-count results need SDK version 2 or more, so version 1 supports full duplex but not
        // this.
        return mPhoneSdkVersion > 1;
    }

    /**
     * 添加电话状态监听器
     */
    public void addDreamPhoneStateListener(DreamPhoneStateListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.addDreamPhoneStateListener(listener);
        }
    }

    /**
     * 添加物理PTT按键监听
     */
    public void addPhysicalPttListener(PhysicalPttListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.addPhysicalPttListener(listener);
        }
    }

    /**
     * 设置放弃拦截
     */
    public void cancelInterceptPtt() {
        try {
            if (mCallApi != null) {
                mCallApi.cancelInterceptPtt();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取是否在通话状态
     */
    public boolean getIsInCallState() {
        try {
            if (mCallApi != null) {
                // Returns false when the service is not connected or the remote call fails.
                return mCallApi.getVoipState();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 获得NB卡的信号强度
     */
    public int getNBRssi() {
        try {
            if (mCallApi != null) {
                return mCallApi.getNBRssi();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        // -1 is the result both when the service is not connected and when the remote call fails.
        return -1;
    }

    /**
     * 设置告诉callservice现在是拦截状态
     */
    public void interceptPtt() {
        try {
            if (mCallApi != null) {
                mCallApi.interceptPtt();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 是否允许接听
     */
    public boolean isAllowedAcceptCall() {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedAcceptCall();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 根据网络优先级判断是否允许接听
     *
     * @param isHighNetworkPriority
     */
    @Deprecated
    public boolean isAllowedAcceptCallBaseonNetworkPriority(boolean isHighNetworkPriority) {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedAcceptCallBaseonNetworkPriority(isHighNetworkPriority);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 是否允许接听
     *
     * @param priority 通话优先级
     */
    public ResultInfo isAllowedAcceptCallForResultInfo(int priority) {
        // Starts as not allowed with an empty message. With SDK version ≥2 and mCallApiEx present,
        // the service's own ResultInfo replaces it; otherwise only the allowed flag comes from the
        // priority-based isAllowedAcceptCall. For example, version 1 takes the fallback path.
        ResultInfo resultInfo = new ResultInfo(false, "");
        try {
            if (isSupportReturnExistCallNum() && mCallApiEx != null) {
                resultInfo = mCallApiEx.isAllowedAcceptCallForCallNum(priority);
            } else {
                boolean isAllow = isAllowedAcceptCall(priority);
                resultInfo.setAllowed(isAllow);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "isAllowedAcceptCallForResultInfo() --> resultInfo = [" + resultInfo + "]");
        return resultInfo;
    }

    /**
     * 是否允许发起通话
     */
    public boolean isAllowedInitiateCall() {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedInitiateCall();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 是否允许发起通话
     *
     * @param priority 通话优先级
     */
    public ResultInfo isAllowedInitiateCallForResultInfo(int priority) {
        // Same routing as isAllowedAcceptCallForResultInfo, using the initiate-call checks
        // instead.
        ResultInfo resultInfo = new ResultInfo(false, "");
        try {
            if (isSupportReturnExistCallNum() && mCallApiEx != null) {
                resultInfo = mCallApiEx.isAllowedInitiateCallForCallNum(priority);
            } else {
                boolean isAllow = isAllowedInitiateCall(priority);
                resultInfo.setAllowed(isAllow);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "isAllowedInitiateCallForResultInfo() --> resultInfo = [" + resultInfo + "]");
        return resultInfo;
    }

    /**
     * 释放通话资源
     */
    public void release() {
        Log.v(TAG, "release");
        try {
            // The listener is removed before unbinding, while the binder is still usable; catching
            // Throwable makes sure the unbind below still runs.
            if (mCallApiEx != null && mDreamListenerStub != null) {
                mCallApiEx.removeDreamCallSrvListener(mDreamListenerStub);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // unbindService throws if this connection is not bound, for example after a failed
            // bind or a second release(); the catch absorbs that.
            mContext.unbindService(mConn);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The receiver is unregistered only when one is set, and the field is cleared so it is not
        // unregistered twice.
        if (pingReceiver != null) {
            mContext.unregisterReceiver(pingReceiver);
            pingReceiver = null;
        }
    }

    /**
     * 移除电话状态监听器
     */
    public void removeDreamPhoneStateListener(DreamPhoneStateListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.removeDreamPhoneStateListener(listener);
        }
    }

    /**
     * 移除物理PTT按键监听
     */
    public void removePhysicalPttListener(PhysicalPttListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.removePhysicalPttListener(listener);
        }
    }

    /**
     * 设置Voip状态为空闲
     */
    public void setCallStateIdle() {
        try {
            if (mCallApi != null) {
                // Idle is (false, false); setCallStateRunning(boolean) sends (true, isRunning).
                mCallApi.setVoipState(false, false);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置callservice的通话状态是否开始
     */
    public void setCallStateRunning(boolean isRunning) {
        try {
            if (mCallApi != null) {
                mCallApi.setVoipState(true, isRunning);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置普通呼叫的优先级
     *
     * @param level 普通呼叫的优先级
     */
    public void setNormalCallPriorityLevel(int level) {
        try {
            if (mCallApiEx != null) {
                mCallApiEx.setNormalCallPriorityLevel(level);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置对讲联系人相关信息，此接口用于设置即时对讲或组对讲的对象号码
     *
     * @param pocCallingContact 用于设置即时对讲或组对讲的对象号码
     * @param pocContactName    用于设置即时对讲或组对讲的对象名称
     * @param pocType           用于设置即时对讲的类型，例如：
     *                          对讲类型 8 :单呼发起方请求对讲
     *                          10: 群组全双工发起方请求对讲
     *                          11: 群组全双工接收方响应对讲
     */
    public void setPocCallingContact(String pocCallingContact, String pocContactName, int pocType) {
        // Without full-duplex support, the group full-duplex types 10 and 11 are sent as type 8.
        // For example, SDK version 0 with pocType 11 sends 8, while version 1 sends 11 unchanged.
        if (!isSupportFullDuplexCall() && (pocType >= 10 && pocType <= 11)) {
            Log.i(TAG, "no support full duplex call, call type change to individual call tx");
            pocType = 8;
        }
        try {
            if (mCallApiEx != null) {
                mCallApiEx.setPocCallingContact(pocCallingContact, pocContactName, pocType);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置对讲联系人名称
     */
    public void setPocContactName(String pocContactName) {
        try {
            if (mCallApi != null) {
                mCallApi.setPocContactName(pocContactName);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置是否已是否注册过
     */
    public void setRegisterStatus(boolean status) {
        try {
            if (mCallApi != null) {
                mCallApi.setRegisterStatus(status);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 是否允许接听
     *
     * @param priority 通话优先级
     */
    public boolean isAllowedAcceptCall(int priority) {
        try {
            if (mCallApi != null) {
                // Unlike the no-argument overload, this passes the priority so the service can
                // decide based on it; the result is false when not connected.
                return mCallApi.isAllowedAcceptCallWithPriority(priority);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 是否允许发起通话
     *
     * @param priority 通话优先级
     */
    public boolean isAllowedInitiateCall(int priority) {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedInitiateCallWithPriority(priority);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 设置Voip为非空闲状态，并设置通话级别
     */
    public void setCallStateRunning(int priority) {
        try {
            if (mCallApi != null) {
                mCallApi.setVoipStateWithPriority(true, priority);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置Voip为非空闲状态，并设置通话级别和对讲数量
     */
    public void setCallStateRunning(int priority, int callNum) {
        try {
            if (mCallApi != null) {
                // With full duplex supported, callNum goes through the extended API; otherwise
                // callNum is dropped and only the priority is sent.
                if(isSupportFullDuplexCall()) {
                    mCallApiEx.setVoipStateWithPriority(true, priority, callNum);
                } else {
                    Log.i(TAG, "no support full duplex call");
                    mCallApi.setVoipStateWithPriority(true, priority);
                }
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 第三方通话Api广播接收者
     */
    public class PingReceiver extends BroadcastReceiver {
        /**
         * The constructor is private, so only the enclosing DrmCallApi can create the receiver.
         */
        private PingReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The reply carries callApiId, which starts as an empty string.
            Intent pongIntent = new Intent(ACTION_THIRD_PARTY_PONG);
            pongIntent.putExtra("PONG_ID", callApiId);
            context.sendBroadcast(pongIntent);
        }
    }

    /**
     * Its callbacks are invoked from mConn on the thread that delivers service connection events.
     */
    public interface DrmCallApiConnectStateListener {
        void onApiConnectResult(int result);

        void onApiDisconnected(int reason);
    }
}
