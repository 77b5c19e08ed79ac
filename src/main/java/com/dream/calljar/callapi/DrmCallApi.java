/*
 * Wraps a bound remote call service behind plain Java methods for a client app. The first
 * constructor binds by intent, and the ServiceConnection turns the binder into an IDrmCallSrvApi
 * proxy, registers the single DrmCallListenerStub with the client's flag and reports the outcome
 * through DrmCallApiConnectStateListener. Every service-facing method checks that proxy first and
 * returns a fixed fallback while it is null. It also catches RemoteException, prints its stack
 * trace and keeps the fallback. Listener add and remove calls only touch the local stub, so they
 * can be made before the connection completes, and release() undoes registration and binding.
 */
package com.dream.calljar.callapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dream.calljar.bean.EmgAlarm;
import com.dream.calljar.bean.OutgoingCallParam;
import com.dream.calljar.listener.DrmCallListenerStub;
import com.dream.calljar.listener.IAudioModeListener;
import com.dream.calljar.listener.ICallListListener;
import com.dream.calljar.listener.IDmrCListener;
import com.dream.calljar.listener.IEmgAlarmListener;
import com.dream.calljar.listener.IPttEventListener;
import com.dream.calljar.listener.IPttStatusListener;
import com.dream.calljar.listener.IUiModeListener;

import java.io.UnsupportedEncodingException;

public class DrmCallApi {
    private final String tag = "DrmCallApi";

    // Service action and package name of the call service, kept as UTF-8 bytes
    private byte[] serviceActionBytes = new byte[]{99, 111, 109, 46, 104, 121, 116, 101, 114, 97, 46, 115, 101, 114, 118, 105, 99, 101, 46, 72, 89, 84, 69, 82, 65, 95, 67, 65, 76, 76, 95, 83, 69, 82, 86, 73, 67, 69};
    private byte[] servicePackageBytes = new byte[]{99, 111, 109, 46, 104, 121, 116, 101, 114, 97, 46, 99, 97, 108, 108};
    /**
     * Proxy to the service, used as the readiness check in every forwarding method. It is null
     * until onServiceConnected succeeds (or holds whatever the second constructor was given), and
     * a successful release() sets it back to null.
     */
    private IDrmCallSrvApi mDrmCallSrvApi;
    /**
     * Created in both constructors and never replaced, so the object registered with the service
     * is the same one removed in release(). Every add and remove call for the listener types below
     * goes to it.
     */
    private DrmCallListenerStub mDrmCallListenerStub;
    private DrmCallApiConnectStateListener mDrmCallApiConnectStateListener;
    /**
     * Client identifier passed along when the stub is registered after binding; the second
     * constructor leaves it unset and registers with null instead.
     */
    private String mFlag;
    /**
     * Set only by the binding constructor. release() uses it to unbind and then clears it, so a
     * second release() skips unbinding.
     */
    private Context mContext;

    /**
     * Callbacks from the ServiceConnection: connected after the stub is registered, connect failed
     * when the binder yields no proxy or registration throws, and disconnected when the system
     * reports the service lost.
     */
    public interface DrmCallApiConnectStateListener {
        void onApiConnected();

        void onApiDisconnected();

        void onApiConnectFailed();
    }

    /**
     * Only stores the listener in the local stub and makes no service call, so it works whether or
     * not the service is connected yet.
     */
    public void addAudioModeListener(IAudioModeListener listener) {
        Log.d(tag, "addAudioModeListener");
        mDrmCallListenerStub.addAudioModeListener(listener);
    }

    public void addCallListListener(ICallListListener listener) {
        Log.d(tag, "addCallListListener");
        mDrmCallListenerStub.addCallListListener(listener);
    }

    public void addDmrCListener(IDmrCListener listener) {
        Log.d(tag, "addDmrCListener");
        mDrmCallListenerStub.addDmrCListener(listener);
    }

    public void addEmgAlarmListener(IEmgAlarmListener listener) {
        Log.d(tag, "addEmgAlarmListener");
        mDrmCallListenerStub.addEmgAlarmListener(listener);
    }

    public void addPttEventListener(IPttEventListener listener) {
        Log.d(tag, "addPttEventListener");
        mDrmCallListenerStub.addPttEventListener(listener);
    }

    public void addPttStatusListener(IPttStatusListener listener) {
        Log.d(tag, "addPttStatusListener");
        mDrmCallListenerStub.addPttStatusListener(listener);
    }

    public void addUiModeListener(IUiModeListener listener) {
        Log.d(tag, "addUiModeListener");
        mDrmCallListenerStub.addUiModeListener(listener);
    }

    /**
     * Levels outside 1 to 9 are rejected locally and never reach the service: level 0 or 10
     * returns false, while level 5 is forwarded. false is also returned when unbound or on a
     * remote failure.
     */
    public boolean disableNbPtt(int level, String flag) {
        Log.d(tag, "disableNbPtt level:" + level + ",tag:" + flag);
        boolean result = false;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        if (level >= 1 && level <= 9) {
            try {
                result = mDrmCallSrvApi.disableNbPtt(level, flag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same range check and fallbacks as disableNbPtt: only levels 1 to 9 are forwarded, and
     * anything else returns false.
     */
    public boolean enableNbPtt(int level, String flag) {
        Log.d(tag, "enableNbPtt level:" + level + ",tag:" + flag);
        boolean result = false;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        if (level >= 1 && level <= 9) {
            try {
                result = mDrmCallSrvApi.enableNbPtt(level, flag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns null when unbound or when the remote call throws, so callers must handle null as
     * well as whatever array the service sends.
     */
    public int[] getAvailableAudioModes() {
        Log.d(tag, "getAvailableAudioModes");
        int[] result = null;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.getAvailableAudioModes();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * -1 is the fallback returned when unbound or on RemoteException; it is not produced locally
     * in any other case.
     */
    public int getCurrentAudioMode() {
        Log.d(tag, "getCurrentAudioMode");
        int result = -1;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.getCurrentAudioMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Defaults to true, so an unbound or failing service never blocks a call attempt. Passes 1 as
     * the second argument, while the Poc variants pass 3 to the same service methods.
     */
    public boolean isPhoneAllowedInitiateCall(boolean isEmergencyCall) {
        Log.d(tag, "isPhoneAllowedInitiateCall " + isEmergencyCall);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedSetupCall(isEmergencyCall, 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Deprecated twin of isPhoneAllowedInitiateCall with identical forwarding and fallback.
     */
    @Deprecated
    public boolean isAllowedPhoneSetupCall(boolean isEmergencyCall) {
        Log.d(tag, "isAllowedPhoneSetupCall " + isEmergencyCall);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedSetupCall(isEmergencyCall, 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Asks the service about incoming calls with 3 as the second argument; returns true when
     * unbound or on RemoteException.
     */
    public boolean isPocAllowedAcceptCall(boolean isEmergencyCall) {
        Log.d(tag, "isPocAllowedAcceptCall " + isEmergencyCall);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedHandleIncomingCall(isEmergencyCall, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Deprecated twin of isPocAllowedAcceptCall(boolean) with identical forwarding and fallback.
     */
    @Deprecated
    public boolean isAllowedPocHandleIncomingCall(boolean isEmergencyCall) {
        Log.d(tag, "isAllowedPocHandleIncomingCall " + isEmergencyCall);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedHandleIncomingCall(isEmergencyCall, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same as isPhoneAllowedInitiateCall, but passes 3 instead of 1.
     */
    public boolean isPocAllowedInitiateCall(boolean isEmergencyCall) {
        Log.d(tag, "isPocAllowedInitiateCall " + isEmergencyCall);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedSetupCall(isEmergencyCall, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Deprecated twin of isPocAllowedInitiateCall(boolean) with identical forwarding and fallback.
     */
    @Deprecated
    public boolean isAllowedPocSetupCall(boolean isEmergencyCall) {
        Log.d(tag, "isAllowedPocSetupCall " + isEmergencyCall);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedSetupCall(isEmergencyCall, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Overload chosen by an int argument: the priority goes to the WithPriority service method in
     * place of an emergency flag, with the same true fallback.
     */
    public boolean isPocAllowedAcceptCall(int priority) {
        Log.d(tag, "isPocAllowedAcceptCall priority:" + priority);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedHandleIncomingCallWithPriority(priority, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Priority counterpart of the boolean overload above, forwarding to
     * isAllowedSetupCallWithPriority with 3; returns true when unbound or on failure.
     */
    public boolean isPocAllowedInitiateCall(int priority) {
        Log.d(tag, "isPocAllowedInitiateCall priority:" + priority);
        boolean result = true;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.isAllowedSetupCallWithPriority(priority, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * When unbound the notification is dropped, and nothing is queued for a later connection.
     */
    public void notifyPocActivityStatus(boolean isResume) {
        Log.d(tag, "notifyPocActivityStatus isResume:" + isResume);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.notifyPocActivityStatus(isResume);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Java picks this overload or the next by the type of the second argument. This boolean form
     * calls notifyPocCallStatus, while the int form sends a priority to
     * notifyPocCallStatusWithPriority.
     */
    public void notifyPocCallStatus(String callFlag, boolean isEmergency, boolean isEnd) {
        Log.d(tag, "notifyPocCallStatus callFlag:" + callFlag + ",isEmergency:" + isEmergency + ",isEnd:" + isEnd);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.notifyPocCallStatus(callFlag, isEmergency, isEnd);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void notifyPocCallStatus(String callFlag, int priority, boolean isEnd) {
        Log.d(tag, "notifyPocCallStatus callFlag:" + callFlag + ",priority:" + priority + ",isEnd:" + isEnd);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.notifyPocCallStatusWithPriority(callFlag, priority, isEnd);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dropped when unbound, so a press or release sent before the connection completes has no
     * later effect.
     */
    public void ptt(boolean isDown) {
        Log.d(tag, "ptt:" + isDown);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.ptt(isDown);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the stub, clears the proxy and state listener, then unbinds. If
     * removeDrmCallListener throws, the proxy and state listener stay set but unbinding still
     * runs. An instance built with the second constructor has no context, so nothing is unbound.
     */
    public void release() {
        Log.d(tag, "release");
        if (mDrmCallSrvApi != null) {
            try {
                mDrmCallSrvApi.removeDrmCallListener(mDrmCallListenerStub);
                // Clearing the proxy makes later forwarding calls return their fallbacks rather
                // than reach a released service.
                mDrmCallSrvApi = null;
                mDrmCallApiConnectStateListener = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (mContext != null) {
            mContext.unbindService(connection);
            mContext = null;
        }
    }

    /**
     * Removes the listener from the local stub only; no service call is made.
     */
    public void removeAudioModeListener(IAudioModeListener listener) {
        Log.d(tag, "removeAudioModeListener");
        mDrmCallListenerStub.removeAudioModeListener(listener);
    }

    public void removeCallListListener(ICallListListener listener) {
        Log.d(tag, "removeCallListListener");
        mDrmCallListenerStub.removeCallListListener(listener);
    }

    public void removeDmrCListener(IDmrCListener listener) {
        Log.d(tag, "removeDmrCListener");
        mDrmCallListenerStub.removeDmrCListener(listener);
    }

    public void removeEmgAlarmListener(IEmgAlarmListener listener) {
        Log.d(tag, "removeEmgAlarmListener");
        mDrmCallListenerStub.removeEmgAlarmListener(listener);
    }

    public void removePttEventListener(IPttEventListener listener) {
        Log.d(tag, "removePttEventListener");
        mDrmCallListenerStub.removePttEventListener(listener);
    }

    public void removePttStatusListener(IPttStatusListener listener) {
        Log.d(tag, "removePttStatusListener");
        mDrmCallListenerStub.removePttStatusListener(listener);
    }

    /**
     * Forwards the alarm object to the service as is; no-op when unbound.
     */
    public void removeReceiveEmgAlarm(EmgAlarm alarm) {
        Log.d(tag, "removeReceiveEmgAlarm alarm:" + alarm);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.removeReceiveEmgAlarm(alarm);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void removeUiModeListener(IUiModeListener listener) {
        Log.d(tag, "removeUiModeListener");
        mDrmCallListenerStub.removeUiModeListener(listener);
    }

    /**
     * Passed to the service without any local check; no-op when unbound.
     */
    public void setAudioMode(int audioMode) {
        Log.d(tag, "setAudioMode " + audioMode);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.setAudioMode(audioMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to false, unlike the permission checks, which fall back to true.
     */
    public boolean setupCall(OutgoingCallParam param) {
        Log.d(tag, "setupCall " + param);
        boolean result = false;
        if (mDrmCallSrvApi == null) {
            return result;
        }
        try {
            result = mDrmCallSrvApi.setupCall(param);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Binding is asynchronous, so the proxy stays null until onServiceConnected runs and calls
     * made right after construction return their fallbacks. BIND_AUTO_CREATE starts the service if
     * it is not already running.
     */
    public DrmCallApi(Context context, DrmCallApiConnectStateListener listener, String flag) {
        mDrmCallListenerStub = new DrmCallListenerStub();
        mDrmCallApiConnectStateListener = listener;
        mFlag = flag;
        mContext = context;
        Intent serviceIntent = null;
        try {
            // Both strings are rebuilt from the byte arrays as UTF-8; the checked
            // UnsupportedEncodingException only prints its trace.
            serviceIntent = new Intent(new String(serviceActionBytes, "utf-8"));
            serviceIntent.setPackage(new String(servicePackageBytes, "utf-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Wraps an already obtained proxy and registers the stub at once with a null flag. It sets no
     * context or state listener, so no connect callbacks fire and release() does not unbind.
     */
    public DrmCallApi(Context context, IDrmCallSrvApi drmCallSrvApi) {
        mDrmCallListenerStub = new DrmCallListenerStub();
        mDrmCallSrvApi = drmCallSrvApi;
        try {
            mDrmCallSrvApi.addDrmCallListener(mDrmCallListenerStub, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the bind result on the main thread and is the only place the binding constructor's
     * proxy gets assigned.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(tag, "onServiceConnected");
            // asInterface returns null for a null binder, which leads to onApiConnectFailed below.
            mDrmCallSrvApi = IDrmCallSrvApi.Stub.asInterface(service);
            if (mDrmCallSrvApi != null) {
                try {
                    // Registration runs before onApiConnected, so the client is told it is
                    // connected only after its listener stub is registered with the service.
                    mDrmCallSrvApi.addDrmCallListener(mDrmCallListenerStub, mFlag);
                    if (mDrmCallApiConnectStateListener != null) {
                        mDrmCallApiConnectStateListener.onApiConnected();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    if (mDrmCallApiConnectStateListener != null) {
                        mDrmCallApiConnectStateListener.onApiConnectFailed();
                    }
                }
            } else {
                if (mDrmCallApiConnectStateListener != null) {
                    mDrmCallApiConnectStateListener.onApiConnectFailed();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(tag, "onServiceDisconnected");
            if (mDrmCallApiConnectStateListener != null) {
                mDrmCallApiConnectStateListener.onApiDisconnected();
            }
        }
    };
}
