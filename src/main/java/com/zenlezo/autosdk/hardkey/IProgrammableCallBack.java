package com.zenlezo.autosdk.hardkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a device system service. Stub.asInterface returns the object the binder
 * carries in this process, or null when there is none.
 */
public interface IProgrammableCallBack extends IInterface {
    void onProgrammableCallBack(int keycode) throws RemoteException;

    abstract class Stub extends Binder implements IProgrammableCallBack {
        /**
         * Same key for registering and looking up, so a Stub is always found again.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.hardkey.IProgrammableCallBack";

        public Stub() {
            // Registers this object so asInterface on this binder returns it.
            attachInterface(this, DESCRIPTOR);
        }

        public static IProgrammableCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IProgrammableCallBack) {
                return (IProgrammableCallBack) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
