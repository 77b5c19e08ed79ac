package com.zenlezo.autosdk.hardkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a device system service. Stub.asInterface returns the object the binder
 * carries in this process, or null when there is none.
 */
public interface IHardKey extends IInterface {
    void AlarmKeyEvent(int key_value, boolean key_action) throws RemoteException;

    void PTTKeyEvent(int key_value, boolean key_action) throws RemoteException;

    void PhotoKeyEvent(int key_value, boolean key_action) throws RemoteException;

    void RecordAudioKeyEvent(int key_value, boolean key_action) throws RemoteException;

    void RecordVideoKeyEvent(int key_value, boolean key_action) throws RemoteException;

    boolean getLowPowerEnable() throws RemoteException;

    void registerHardKeyCallback(IHardKeyCallback mHardKeyCallback) throws RemoteException;

    void registerProgrammableCallBack(IProgrammableCallBack mProgrammableCallback) throws RemoteException;

    void setLowPowerEnable(boolean enable) throws RemoteException;

    void unregisterHardKeyCallback(IHardKeyCallback mHardKeyCallback) throws RemoteException;

    void unregisterProgrammableCallBack(IProgrammableCallBack mProgrammableCallback) throws RemoteException;

    abstract class Stub extends Binder implements IHardKey {
        /**
         * One key serves both attachInterface and queryLocalInterface, so a Stub is always found
         * again under its own key.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.hardkey.IHardKey";

        public Stub() {
            // Registers this object on its own binder so asInterface can hand it back without any
            // marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IHardKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder whose object lives in another process gives null here, and so does
            // asInterface.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IHardKey) {
                return (IHardKey) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
