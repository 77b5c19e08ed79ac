/*
 * Defines a Binder callback that carries a block of stream bytes and a length, possibly across
 * processes. The Proxy writes the interface token, the byte array and the int into a parcel and
 * sends transaction code 1 without a reply parcel. The Stub's onTransact reads them back in the
 * same order and calls the implementation's onStreamDataCallback. asInterface picks between the
 * local object and a Proxy, so callers use one type either way.
 */
package com.zenlezo.autosdk.camera2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStreamDataCallback extends IInterface {
    public static abstract class Stub extends Binder implements IStreamDataCallback {
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.camera2.IStreamDataCallback";

        public static class Proxy implements IStreamDataCallback {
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

            public void onStreamDataCallback(byte[] streamData, int length) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeByteArray(streamData);
                    obtain.writeInt(length);
                    // No reply parcel is passed, so nothing comes back to the caller, not even an
                    // exception thrown by the callee.
                    this.mRemote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStreamDataCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder whose local object is this interface is returned as that object. Any other
            // binder, including one whose local object has another type, is wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IStreamDataCallback)) ? new Proxy(iBinder) : (IStreamDataCallback) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Reads must follow the Proxy's write order: token first, then the array, then
                    // the length.
                    data.enforceInterface(DESCRIPTOR);
                    onStreamDataCallback(data.createByteArray(), data.readInt());
                    return true;
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onStreamDataCallback(byte[] streamData, int length) throws RemoteException;
}
