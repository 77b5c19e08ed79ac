package com.zenlezo.autosdk.programmable;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a device system service. Stub.asInterface returns the object the binder
 * carries in this process, or null when there is none.
 */
public interface IProgrammable extends IInterface {
    /**
     * Each getter has a setter of the same name that takes an int.
     */
    int getAProgram() throws RemoteException;

    int getBProgram() throws RemoteException;

    int getLongAProgram() throws RemoteException;

    int getLongBProgram() throws RemoteException;

    int getLongPttProgram() throws RemoteException;

    int getLongSosProgram() throws RemoteException;

    int getLongVideoProgram() throws RemoteException;

    int getPttProgram() throws RemoteException;

    int getSosProgram() throws RemoteException;

    int getVideoProgram() throws RemoteException;

    void setAProgram(int value) throws RemoteException;

    void setBProgram(int value) throws RemoteException;

    void setLongAProgram(int value) throws RemoteException;

    void setLongBProgram(int value) throws RemoteException;

    void setLongPttProgram(int value) throws RemoteException;

    void setLongSosProgram(int value) throws RemoteException;

    void setLongVideoProgram(int value) throws RemoteException;

    void setPttProgram(int value) throws RemoteException;

    void setSosProgram(int value) throws RemoteException;

    void setVideoProgram(int value) throws RemoteException;

    abstract class Stub extends Binder implements IProgrammable {
        /**
         * One key serves both attachInterface and queryLocalInterface, so a Stub is always found
         * again under its own key.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.programmable.IProgrammable";

        public Stub() {
            // Registers this object on its own binder so asInterface can hand it back without any
            // marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IProgrammable asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder whose object lives in another process gives null here, and so does
            // asInterface.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IProgrammable) {
                return (IProgrammable) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
