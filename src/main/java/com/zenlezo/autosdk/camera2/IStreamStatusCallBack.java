/*
 * Defines a Binder callback that delivers a single int status value, possibly across processes.
 * The Proxy writes the interface token and the int and sends transaction code 1 without a reply
 * parcel. The Stub's onTransact checks the token and calls onStreamStatusCallBack with the int.
 * asInterface hands callers either the local object or a Proxy, so both sides share one type.
 */
package com.zenlezo.autosdk.camera2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStreamStatusCallBack extends IInterface {
    public static abstract class Stub extends Binder implements IStreamStatusCallBack {
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.camera2.IStreamStatusCallBack";

        public static class Proxy implements IStreamStatusCallBack {
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void onStreamStatusCallBack(int cmd) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(cmd);
                    // Only the int follows the token, and no reply parcel is passed, so the caller
                    // gets no result and no remote exception back.
                    this.mRemote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStreamStatusCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder whose local object is this interface is returned as that object. Any other
            // binder is wrapped in a Proxy that sends parcels through it.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IStreamStatusCallBack)) ? new Proxy(iBinder) : (IStreamStatusCallBack) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onStreamStatusCallBack(data.readInt());
                    return true;
                // This code is answered by writing the descriptor string into the reply, so a
                // caller can ask the binder which interface it serves.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onStreamStatusCallBack(int i) throws RemoteException;
}
