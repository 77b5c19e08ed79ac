package com.zenlezo.autosdk.hardkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a device system service. Stub.asInterface returns the object the binder
 * carries in this process, or null when there is none.
 */
public interface IHardKeyCallback extends IInterface {
    void onShutterInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException;

    void onRecordVideoInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException;

    void onRecordAudioInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException;

    void onAlarmInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException;

    void onPTTInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException;

    abstract class Stub extends Binder implements IHardKeyCallback {
        /**
         * One key serves both attachInterface and queryLocalInterface, so a Stub is always found
         * again under its own key.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.hardkey.IHardKeyCallback";

        public Stub() {
            // Registers this object so asInterface on this binder returns it.
            attachInterface(this, DESCRIPTOR);
        }

        public static IHardKeyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from another process gives null here, and so does asInterface.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IHardKeyCallback) {
                return (IHardKeyCallback) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
