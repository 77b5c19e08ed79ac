package com.dream.call.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the radio's call service (a device service). Stub.asInterface returns the
 * object the binder carries in this process, or null when there is none.
 */
public interface IDrmCallManagerService extends IInterface {
    com.dream.callapi.IDrmCallSrvApi getDreamCallApi() throws RemoteException;

    com.dream.callapi.IPocCallSrvApiEx getPocCallApiEx() throws RemoteException;

    abstract class Stub extends Binder implements IDrmCallManagerService {
        /**
         * Must match the service's descriptor string exactly, or the lookup below returns null.
         */
        private static final String DESCRIPTOR = "com.dream.call.service.IDrmCallManagerService";

        public Stub() {
            // attachInterface lets queryLocalInterface find this object under DESCRIPTOR.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDrmCallManagerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDrmCallManagerService) {
                return (IDrmCallManagerService) iin;
            }
            // A binder from another process yields null too, because no proxy is built here.
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
