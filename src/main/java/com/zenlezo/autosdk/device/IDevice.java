/*
 * Defines a Binder interface for a device service with four operations: read the device id, and
 * send three pairs of strings. asInterface gives callers either the local Stub implementation or a
 * Proxy. The Proxy writes the arguments into a parcel and sends a numbered transaction, and the
 * Stub's onTransact decodes each number back into the matching call. Codes 1 to 3 (setUserName,
 * setUserPasswd, setDeviceMode) pass no reply parcel. Code 4 (getDeviceId) reads a reply holding a
 * status and then the string. The codes and the argument order in Proxy and onTransact must stay
 * paired.
 */
package com.zenlezo.autosdk.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDevice extends IInterface {
    public static abstract class Stub extends Binder implements IDevice {
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.device.IDevice";

        public static class Proxy implements IDevice {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 4 must match the getDeviceId case in onTransact. The reply parcel is
                    // read only after transact returns.
                    this.mRemote.transact(4, _data, _reply, 0);
                    // Rethrows an exception recorded by the remote side before the string is read.
                    // This pairs with onTransact, which writes writeNoException ahead of the
                    // result.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // Both parcels come from a pool and are returned in finally, on success and on
                    // exception alike.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void setDeviceMode(String key, String val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(val);
                    // Transaction 3 is decoded by the setDeviceMode case, which must read key
                    // before val.
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void setUserName(String username, String val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(username);
                    _data.writeString(val);
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void setUserPasswd(String passwd, String val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(passwd);
                    _data.writeString(val);
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDevice asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // An IDevice in the same process is used directly, without parceling. Otherwise calls
            // go through a Proxy over the binder.
            if (iin == null || !(iin instanceof IDevice)) {
                return new Proxy(obj);
            }
            return (IDevice) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readString gets
                    // username and the second gets val, matching the Proxy's write order.
                    setUserName(data.readString(), data.readString());
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    setUserPasswd(data.readString(), data.readString());
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    setDeviceMode(data.readString(), data.readString());
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getDeviceId();
                    // Marks success, so the Proxy's readException finds no error before it reads
                    // the result string.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed here fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    String getDeviceId() throws RemoteException;

    void setDeviceMode(String key, String val) throws RemoteException;

    void setUserName(String username, String val) throws RemoteException;

    void setUserPasswd(String passwd, String val) throws RemoteException;
}
