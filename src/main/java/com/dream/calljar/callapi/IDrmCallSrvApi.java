package com.dream.calljar.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.dream.calljar.bean.EmgAlarm;
import com.dream.calljar.bean.OutgoingCallParam;
import com.dream.calljar.listener.DrmCallListenerStub;

/**
 * Binder interface of the radio's call service (a device service). Stub.asInterface returns the
 * object the binder carries in this process, or null when there is none.
 */
public interface IDrmCallSrvApi extends IInterface {

    void addDrmCallListener(DrmCallListenerStub listener, String flag) throws RemoteException;

    void removeDrmCallListener(DrmCallListenerStub listener) throws RemoteException;

    boolean disableNbPtt(int level, String flag) throws RemoteException;

    boolean enableNbPtt(int level, String flag) throws RemoteException;

    int[] getAvailableAudioModes() throws RemoteException;

    int getCurrentAudioMode() throws RemoteException;

    boolean isAllowedHandleIncomingCall(boolean isEmergencyCall, int callerType) throws RemoteException;

    boolean isAllowedHandleIncomingCallWithPriority(int priority, int callerType) throws RemoteException;

    boolean isAllowedSetupCall(boolean isEmergencyCall, int callerType) throws RemoteException;

    boolean isAllowedSetupCallWithPriority(int priority, int callerType) throws RemoteException;

    void notifyPocActivityStatus(boolean isResume) throws RemoteException;

    void notifyPocCallStatus(String callFlag, boolean isEmergency, boolean isEnd) throws RemoteException;

    void notifyPocCallStatusWithPriority(String callFlag, int priority, boolean isEnd) throws RemoteException;

    void ptt(boolean isDown) throws RemoteException;

    void removeReceiveEmgAlarm(EmgAlarm alarm) throws RemoteException;

    void setAudioMode(int audioMode) throws RemoteException;

    boolean setupCall(OutgoingCallParam param) throws RemoteException;

    abstract class Stub extends Binder implements IDrmCallSrvApi {
        /**
         * One key serves both attachInterface and queryLocalInterface, so a Stub is always found
         * again under its own key.
         */
        private static final String DESCRIPTOR = "com.dream.calljar.callapi.IDrmCallSrvApi";

        public Stub() {
            // Registers this object on its own binder so asInterface can hand it back without any
            // marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDrmCallSrvApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives a result only when the object lives in this process;
            // otherwise the null falls through to the last return.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // instanceof also turns away an object registered under this key that does not
            // implement the interface.
            if (iin instanceof IDrmCallSrvApi) {
                return (IDrmCallSrvApi) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
