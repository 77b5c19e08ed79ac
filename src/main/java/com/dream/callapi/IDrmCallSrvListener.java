/*
 * Binder glue for a listener interface that declares no methods. Stub attaches itself under
 * DESCRIPTOR so the same-process lookup in asInterface can return it directly; any other binder is
 * wrapped in a Proxy. onTransact handles only the descriptor query and leaves other codes to
 * Binder.
 */
package com.dream.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDrmCallSrvListener extends IInterface {
    abstract class Stub extends Binder implements IDrmCallSrvListener {
        private static final String DESCRIPTOR = "com.dream.callapi.IDrmCallSrvListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IDrmCallSrvListener interface,
         * generating a proxy if needed.
         */
        public static IDrmCallSrvListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result of the right type means the binder lives in this process, so it is
            // returned as is instead of being wrapped.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.dream.callapi.IDrmCallSrvListener))) {
                return ((com.dream.callapi.IDrmCallSrvListener) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This is the only transaction answered; every other code returns whatever
                // Binder's default onTransact gives.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Proxy makes no transactions and only keeps the remote binder so asBinder can return it.
         */
        public static class Proxy implements IDrmCallSrvListener {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
