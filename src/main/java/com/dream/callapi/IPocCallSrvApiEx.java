package com.dream.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.dream.callapi.poc.ResultInfo;

/**
 * Binder interface of the radio's call service (a device service). Stub.asInterface returns the
 * object the binder carries in this process, or null when there is none.
 */
public interface IPocCallSrvApiEx extends IInterface {

    /**
     * Registration passes the listener stub itself; removal takes the same instance.
     */
    void addDreamCallSrvListener(DreamCallSrvListenerStub listener, int type, String packageName) throws RemoteException;

    void removeDreamCallSrvListener(DreamCallSrvListenerStub listener) throws RemoteException;

    int getPhoneSdkVersion() throws RemoteException;

    ResultInfo isAllowedAcceptCallForCallNum(int priority) throws RemoteException;

    ResultInfo isAllowedInitiateCallForCallNum(int priority) throws RemoteException;

    void setCallLibVersionInfo(int version, String date) throws RemoteException;

    void setNormalCallPriorityLevel(int level) throws RemoteException;

    void setPocCallingContact(String pocCallingContact, String pocContactName, int pocType) throws RemoteException;

    void setVoipStateWithPriority(boolean active, int priority, int callNum) throws RemoteException;

    abstract class Stub extends Binder implements IPocCallSrvApiEx {
        /**
         * Must equal the descriptor the service attaches; otherwise asInterface returns null.
         */
        private static final String DESCRIPTOR = "com.dream.callapi.IPocCallSrvApiEx";

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPocCallSrvApiEx asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPocCallSrvApiEx) {
                return (IPocCallSrvApiEx) iin;
            }
            // Also reached for a binder from another process, since no proxy is built; callers
            // must handle null.
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
