/*
 * Defines a Binder IPC contract for reading and changing wireless settings (Wi-Fi, access point
 * name and password, Bluetooth, network) and for pushing an event string, together with the two
 * halves that carry it between processes. A caller gets an instance through Stub.asInterface.
 * Inside the serving process that is the Stub object itself; elsewhere it is a Proxy that packs
 * each call into a Parcel holding the interface token and a numeric code. The serving process
 * extends Stub, whose onTransact checks the token, reads the arguments in the same order the Proxy
 * wrote them and invokes the implementation. Through a Proxy, getters are blocking round trips,
 * while setters are one-way and return before the service acts.
 */
package com.zenlezo.autosdk.wireless;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWirelessSetting extends IInterface {

    public static abstract class Stub extends Binder implements IWirelessSetting {

        /**
         * Interface token that every Proxy request starts with and that enforceInterface checks in
         * onTransact. The Stub also registers itself under it, so client and service must use the
         * identical string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.wireless.IWirelessSetting";

        /**
         * Transaction codes, one per method, numbered 1 to 19, with each setter sitting directly
         * before the getter of the same setting (setEvent, alone, takes 1). Proxy and onTransact
         * match calls by these numbers, not by names. A client and a service built from different
         * copies of this interface must therefore agree on every value; renumbering or reusing a
         * code sends calls to the wrong method.
         */
        static final int TRANSACTION_getBluetoothMac = 15;

        static final int TRANSACTION_getBluetoothName = 17;

        static final int TRANSACTION_getBluetoothState = 13;

        static final int TRANSACTION_getNetworkState = 19;

        static final int TRANSACTION_getWifiAPName = 9;

        static final int TRANSACTION_getWifiAPPasswd = 11;

        static final int TRANSACTION_getWifiMac = 5;

        static final int TRANSACTION_getWifiMode = 7;

        static final int TRANSACTION_getWifiState = 3;

        static final int TRANSACTION_setBluetoothEnable = 12;

        static final int TRANSACTION_setBluetoothMac = 14;

        static final int TRANSACTION_setBluetoothName = 16;

        static final int TRANSACTION_setEvent = 1;

        static final int TRANSACTION_setNetworkEnable = 18;

        static final int TRANSACTION_setWifiAPName = 8;

        static final int TRANSACTION_setWifiAPPasswd = 10;

        static final int TRANSACTION_setWifiEnable = 2;

        static final int TRANSACTION_setWifiMac = 4;

        static final int TRANSACTION_setWifiMode = 6;

        /**
         * Client side used when the service lives in another process. It keeps nothing but the
         * remote binder, so every call is a fresh transaction and no result is cached between
         * calls.
         */
        public static class Proxy implements IWirelessSetting {

            /**
             * Binder received from asInterface; every method sends its transaction through it, and
             * asBinder hands it back.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Pattern of every getter here: obtain a request and a reply Parcel, write the token,
             * and send the code with flags 0 so the thread blocks until the service has replied.
             * It then calls readException before reading the value. The finally block recycles
             * both parcels back to the pool whether the call returned or threw.
             */
            public String getBluetoothMac() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getBluetoothMac, _data, _reply, 0);
                    // Must come before readString, because the service writes a status header
                    // ahead of the value. This call consumes that header and rethrows an exception
                    // the service reported instead of letting a value be read.
                    _reply.readException();
                    // readString yields null when the service wrote a null string, and that null
                    // is passed to the caller as is.
                    _result = _reply.readString();
                } finally {
                    // Neither parcel may be touched after recycle, which is why the value is
                    // copied into _result inside the try.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getBluetoothName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getBluetoothName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same round trip as the string getters but reads an int; the interface gives the
             * number no meaning of its own, so its values are set by the service implementation.
             */
            public int getBluetoothState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getBluetoothState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Returns the same token that the Stub sends back for INTERFACE_TRANSACTION.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public int getNetworkState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getNetworkState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getWifiAPName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiAPName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getWifiAPPasswd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiAPPasswd, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getWifiMac() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiMac, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getWifiMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiMode, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getWifiState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Pattern of every setter here: the request holds the token, then reserve, then the
             * value, in exactly the order onTransact reads them back. FLAG_ONEWAY makes transact
             * return without waiting, so there is no reply Parcel, and the caller learns nothing
             * about whether the service applied the change.
             */
            public void setBluetoothEnable(int reserve, int enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written before enable; swapping these two writes without swapping the reads
                    // in onTransact would put each value in the other parameter. Example:
                    // setBluetoothEnable(0, 1) sends 0 then 1, and the Stub calls
                    // setBluetoothEnable(0, 1).
                    _data.writeInt(reserve);
                    _data.writeInt(enable);
                    // With a null reply and FLAG_ONEWAY, only the sending itself can raise
                    // RemoteException here; anything the service throws while handling the call
                    // never comes back.
                    mRemote.transact(TRANSACTION_setBluetoothEnable, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Only the request Parcel exists here to recycle.
                    _data.recycle();
                }
            }

            public void setBluetoothMac(int reserve, String mac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeString(mac);
                    mRemote.transact(TRANSACTION_setBluetoothMac, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setBluetoothName(int reserve, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeString(name);
                    mRemote.transact(TRANSACTION_setBluetoothName, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * json travels as an ordinary string; nothing on either side of this interface parses
             * or checks it.
             */
            public void setEvent(int reserve, String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_setEvent, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setNetworkEnable(int reserve, int enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeInt(enable);
                    mRemote.transact(TRANSACTION_setNetworkEnable, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setWifiAPName(int reserve, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeString(name);
                    mRemote.transact(TRANSACTION_setWifiAPName, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setWifiAPPasswd(int reserve, String passwd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeString(passwd);
                    mRemote.transact(TRANSACTION_setWifiAPPasswd, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setWifiEnable(int reserve, int enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeInt(enable);
                    mRemote.transact(TRANSACTION_setWifiEnable, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setWifiMac(int reserve, String mac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeString(mac);
                    mRemote.transact(TRANSACTION_setWifiMac, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setWifiMode(int reserve, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reserve);
                    _data.writeInt(mode);
                    mRemote.transact(TRANSACTION_setWifiMode, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * attachInterface records this object under DESCRIPTOR. That lets queryLocalInterface in
         * asInterface return it directly to callers in the same process instead of wrapping it in
         * a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw binder into an IWirelessSetting. Example: a binder from a service in another
         * process has no local interface, so queryLocalInterface yields null and a new Proxy is
         * built around it. A binder that is itself a Stub in this process is returned cast, and
         * its methods then run directly on the calling thread with no Parcel involved.
         */
        public static IWirelessSetting asInterface(IBinder obj) {
            // A missing service gives a null binder, and the result is then null rather than a
            // Proxy around nothing; callers must check for it.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps a local object that is registered under the same token but
            // does not implement this interface from being cast; such an object falls through to a
            // Proxy.
            if (((iin != null) && (iin instanceof IWirelessSetting))) {
                return ((IWirelessSetting) iin);
            }
            // A new Proxy is built on every call, because asInterface keeps no cache.
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs in the serving process for each incoming transaction. Each case checks the token,
         * reads the arguments in Proxy order, calls the implementation and returns true to mark
         * the code as handled. Setter cases write nothing to reply because one-way calls have
         * none. Getter cases write a no-exception header and then the value, which matches the
         * Proxy's readException followed by its read call.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Framework query for the interface name, answered with the token; this request
                // carries no token, so enforceInterface is not called.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setEvent: {
                    // Throws if the request's token differs from DESCRIPTOR, so a transaction
                    // meant for another interface that uses the same code is rejected before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    this.setEvent(arg0, arg1);
                    return true;
                }
                case TRANSACTION_setWifiEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    this.setWifiEnable(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getWifiState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getWifiState();
                    // Writes the status header that the Proxy's readException consumes, so it must
                    // come before the value. If getWifiState throws, this line is never reached
                    // and the exception leaves onTransact.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setWifiMac: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    this.setWifiMac(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getWifiMac: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getWifiMac();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setWifiMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    this.setWifiMode(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getWifiMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getWifiMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setWifiAPName: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    this.setWifiAPName(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getWifiAPName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getWifiAPName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setWifiAPPasswd: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    this.setWifiAPPasswd(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getWifiAPPasswd: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getWifiAPPasswd();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setBluetoothEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    this.setBluetoothEnable(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getBluetoothState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getBluetoothState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setBluetoothMac: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    this.setBluetoothMac(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getBluetoothMac: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getBluetoothMac();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setBluetoothName: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    this.setBluetoothName(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getBluetoothName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getBluetoothName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setNetworkEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    this.setNetworkEnable(arg0, arg1);
                    return true;
                }
                case TRANSACTION_getNetworkState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getNetworkState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not listed above go to Binder.onTransact, which handles the framework's own
            // codes and otherwise returns false.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Implemented by a Stub subclass in the service and by Proxy for remote callers; through a
     * Proxy any of these may throw RemoteException.
     */
    public String getBluetoothMac() throws RemoteException;

    public String getBluetoothName() throws RemoteException;

    public int getBluetoothState() throws RemoteException;

    public int getNetworkState() throws RemoteException;

    public String getWifiAPName() throws RemoteException;

    public String getWifiAPPasswd() throws RemoteException;

    public String getWifiMac() throws RemoteException;

    public int getWifiMode() throws RemoteException;

    public int getWifiState() throws RemoteException;

    /**
     * Every setter takes an int reserve before its value; the Proxy and Stub carry it across
     * unchanged and never read it themselves.
     */
    public void setBluetoothEnable(int reserve, int enable) throws RemoteException;

    public void setBluetoothMac(int reserve, String mac) throws RemoteException;

    public void setBluetoothName(int reserve, String name) throws RemoteException;

    public void setEvent(int reserve, String json) throws RemoteException;

    public void setNetworkEnable(int reserve, int enable) throws RemoteException;

    public void setWifiAPName(int reserve, String name) throws RemoteException;

    public void setWifiAPPasswd(int reserve, String passwd) throws RemoteException;

    public void setWifiEnable(int reserve, int enable) throws RemoteException;

    public void setWifiMac(int reserve, String mac) throws RemoteException;

    public void setWifiMode(int reserve, int mode) throws RemoteException;
}
