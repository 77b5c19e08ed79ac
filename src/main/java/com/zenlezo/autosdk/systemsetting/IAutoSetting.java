package com.zenlezo.autosdk.systemsetting;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a device system service. Stub.asInterface returns the object the binder
 * carries in this process, or null when there is none.
 */
public interface IAutoSetting extends IInterface {
    int getAntibanding() throws RemoteException;

    int getInfrared() throws RemoteException;

    int getLanguage() throws RemoteException;

    int getLoopVideo() throws RemoteException;

    String getOSDValue() throws RemoteException;

    int getPhotoQuality() throws RemoteException;

    int getPhotoResolution() throws RemoteException;

    int getPostRecordMute() throws RemoteException;

    int getPostRecordTime() throws RemoteException;

    int getPreRecordMute() throws RemoteException;

    int getPreRecordTime() throws RemoteException;

    int getRealResolution() throws RemoteException;

    int getRecordResolution() throws RemoteException;

    int getStorageSegment() throws RemoteException;

    int getStrikeSensitivity() throws RemoteException;

    int getSwitchAES() throws RemoteException;

    int getVideoEncoder() throws RemoteException;

    int getVolume() throws RemoteException;

    int getWaterMark() throws RemoteException;

    /**
     * Every setter takes a camId before its value, while the getters take no id, so a read does
     * not name the camera a write went to.
     */
    void setAntibanding(int camId, int value) throws RemoteException;

    void setEvent(int camId, String value) throws RemoteException;

    void setInfrared(int camId, int value) throws RemoteException;

    void setLanguage(int camId, int value) throws RemoteException;

    void setLoopVideo(int camId, int value) throws RemoteException;

    void setOSDValue(int camId, String value) throws RemoteException;

    void setPhotoQuality(int camId, int value) throws RemoteException;

    void setPhotoResolution(int camId, int value) throws RemoteException;

    void setPostRecordMute(int camId, int value) throws RemoteException;

    void setPostRecordTime(int camId, int value) throws RemoteException;

    void setPreRecordMute(int camId, int value) throws RemoteException;

    void setPreRecordTime(int camId, int value) throws RemoteException;

    void setRealResolution(int camId, int value) throws RemoteException;

    void setRecordResolution(int camId, int value) throws RemoteException;

    void setStorageSegment(int camId, int value) throws RemoteException;

    void setStrikeSensitivity(int camId, int value) throws RemoteException;

    void setSwitchAES(int camId, int value) throws RemoteException;

    void setVideoEncoder(int camId, int value) throws RemoteException;

    void setVolume(int camId, int value) throws RemoteException;

    void setWaterMark(int camId, int value) throws RemoteException;

    abstract class Stub extends Binder implements IAutoSetting {
        /**
         * One key serves both attachInterface and queryLocalInterface, so a Stub is always found
         * again under its own key.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.systemsetting.IAutoSetting";

        public Stub() {
            // Registers this object on its own binder so asInterface can hand it back without any
            // marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IAutoSetting asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives a result only when the object lives in this process;
            // otherwise the null falls through to the last return.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // instanceof also turns away an object registered under this key that does not
            // implement the interface.
            if (iin instanceof IAutoSetting) {
                return (IAutoSetting) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
