package com.zenlezo.autosdk.user;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a device system service. Stub.asInterface returns the object the binder
 * carries in this process, or null when there is none.
 */
public interface IHyteraUserManager extends IInterface {
    boolean CheckBWCEnable() throws RemoteException;

    void DisableBWCMode() throws RemoteException;

    boolean GetAutoCollectByWifi() throws RemoteException;

    boolean GetBtUiStatus() throws RemoteException;

    String GetCollectStartTime() throws RemoteException;

    String GetCollectStopTime() throws RemoteException;

    int GetCollectWay() throws RemoteException;

    String GetCompanyIC() throws RemoteException;

    String GetConfigVersion() throws RemoteException;

    boolean GetContinuousShoot() throws RemoteException;

    String GetContinuousShootNum() throws RemoteException;

    boolean GetDemUiStatus() throws RemoteException;

    String GetDemValue(String s) throws RemoteException;

    String GetDevCode() throws RemoteException;

    String GetDevID() throws RemoteException;

    String GetDevName() throws RemoteException;

    boolean GetGPSEnable() throws RemoteException;

    String GetGpsFrequency() throws RemoteException;

    boolean GetGpsStore() throws RemoteException;

    String GetIMEI() throws RemoteException;

    boolean GetMdmForceStatus() throws RemoteException;

    boolean GetMdmUiStatus() throws RemoteException;

    String GetMdmUpdatePort() throws RemoteException;

    String GetMdmUpdateServer() throws RemoteException;

    boolean GetMdmUpdateStatus() throws RemoteException;

    String GetMdmValue(String s) throws RemoteException;

    String GetMeid() throws RemoteException;

    String GetMotionlessAlarm() throws RemoteException;

    boolean GetMpuOfflineVoiceEnable() throws RemoteException;

    int GetPocLandingMode() throws RemoteException;

    String GetPocValue(String s) throws RemoteException;

    String GetPocValue1(String s) throws RemoteException;

    String GetPolicePosition() throws RemoteException;

    String GetPoliceRank() throws RemoteException;

    boolean GetRecordWithWifi() throws RemoteException;

    boolean GetSSLEnable() throws RemoteException;

    String GetSerialNo() throws RemoteException;

    String GetSeviceHytalk() throws RemoteException;

    String GetSleepSpecial() throws RemoteException;

    String GetUnitName() throws RemoteException;

    String GetUnitNumber() throws RemoteException;

    int GetUpgradeMSGRemindTime() throws RemoteException;

    int GetUpgradeMSGRepeat() throws RemoteException;

    String GetUserName() throws RemoteException;

    String GetUserNumber() throws RemoteException;

    boolean GetVideoPullingVoiceEnable() throws RemoteException;

    String GetWiFiPassword(String s) throws RemoteException;

    String GetWiFiSSID(String s) throws RemoteException;

    String GetWiFiWorkMode() throws RemoteException;

    boolean GetWlanUiStatus() throws RemoteException;

    void SetCollectStartTime(String s) throws RemoteException;

    void SetCollectStopTime(String s) throws RemoteException;

    void SetCollectWay(int i) throws RemoteException;

    void SetCompanyIC(String s) throws RemoteException;

    void SetContinuousShoot(boolean b) throws RemoteException;

    void SetContinuousShootNum(String s) throws RemoteException;

    void SetDemValue(String s, String s1) throws RemoteException;

    void SetGPSEnable(boolean b) throws RemoteException;

    void SetGpsFrequency(String s) throws RemoteException;

    void SetGpsStore(boolean b) throws RemoteException;

    void SetMdmForceStatus(boolean b) throws RemoteException;

    void SetMdmUpdatePort(String s) throws RemoteException;

    void SetMdmUpdateServer(String s) throws RemoteException;

    void SetMdmUpdateStatus(boolean b) throws RemoteException;

    void SetMdmValue(String s, String s1) throws RemoteException;

    void SetMpuOfflineVoiceEnable(boolean b) throws RemoteException;

    void SetPocLandingMode(int i) throws RemoteException;

    void SetPocValue(String s, String s1) throws RemoteException;

    void SetPocValue1(String s, String s1) throws RemoteException;

    void SetPolicePosition(String s) throws RemoteException;

    void SetPoliceRank(String s) throws RemoteException;

    void SetSeviceHytalk(String s) throws RemoteException;

    void SetSleepSpecial(String s) throws RemoteException;

    void SetUnitName(String s) throws RemoteException;

    void SetUnitNumber(String s) throws RemoteException;

    void SetUpgradeMSGRemindTime(int i) throws RemoteException;

    void SetUpgradeMSGRepeat(int i) throws RemoteException;

    void SetUserName(String s) throws RemoteException;

    void SetUserNumber(String s) throws RemoteException;

    void SetVideoPullingVoiceEnable(boolean b) throws RemoteException;

    boolean UserKeyAuthentification(String s, String s1) throws RemoteException;

    String getCharMark() throws RemoteException;

    boolean getDevPwrAutoRec() throws RemoteException;

    boolean getDevPwrPasswdStatus() throws RemoteException;

    boolean getMassStorage() throws RemoteException;

    void setDevPwrAutoRec(boolean b) throws RemoteException;

    void setDevPwrPasswdStatus(boolean b) throws RemoteException;

    void switchToMassStorage(boolean b) throws RemoteException;

    abstract class Stub extends Binder implements IHyteraUserManager {
        /**
         * One key serves both attachInterface and queryLocalInterface, so a Stub is always found
         * again under its own key.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.user.IHyteraUserManager";

        public Stub() {
            // Registers this object on its own binder so asInterface can hand it back without any
            // marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IHyteraUserManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives a result only when the object lives in this process;
            // otherwise the null falls through to the last return.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // instanceof also turns away an object registered under this key that does not
            // implement the interface.
            if (iin instanceof IHyteraUserManager) {
                return (IHyteraUserManager) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
