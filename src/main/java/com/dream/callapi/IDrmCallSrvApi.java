package com.dream.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the radio's call service (a device service). Stub.asInterface returns the
 * object the binder carries in this process, or null when there is none.
 */
public interface IDrmCallSrvApi extends IInterface {

    /**
     * Every call can throw RemoteException.
     */
    void cancelInterceptPtt() throws RemoteException;

    void interceptPtt() throws RemoteException;

    int getNBRssi() throws RemoteException;

    boolean getVoipState() throws RemoteException;

    boolean isAllowedAcceptCall() throws RemoteException;

    boolean isAllowedAcceptCallBaseonNetworkPriority(boolean isHighNetworkPriority) throws RemoteException;

    boolean isAllowedAcceptCallWithPriority(int priority) throws RemoteException;

    boolean isAllowedInitiateCall() throws RemoteException;

    boolean isAllowedInitiateCallWithPriority(int priority) throws RemoteException;

    void setPocContactName(String pocContactName) throws RemoteException;

    void setRegisterStatus(boolean status) throws RemoteException;

    void setVoipState(boolean active, boolean isRunning) throws RemoteException;

    void setVoipStateWithPriority(boolean active, int priority) throws RemoteException;

    abstract class Stub extends Binder implements IDrmCallSrvApi {
        /**
         * Must equal the descriptor the service attaches; otherwise asInterface returns null.
         */
        private static final String DESCRIPTOR = "com.dream.callapi.IDrmCallSrvApi";

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface on it returns itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDrmCallSrvApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDrmCallSrvApi) {
                return (IDrmCallSrvApi) iin;
            }
            // Reached for a binder whose local interface is missing or of another type; callers
            // must handle null as well as RemoteException.
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
