package com.britetia.spcclib.spccutil;

import android.content.Context;
import android.os.RemoteException;
import android.view.KeyEvent;

import com.britetia.spcclib.protect.SensorEventListener;
import com.britetia.spccservice.aidl.IServiceInterface;
import com.britetia.spccservice.aidl.RunningTaskDetail;

import java.util.List;

public class SPCCUtil
{
  /**
   * Key selectors for getPackageAssignedToKey. Any other value gives null.
   */
  public static final int SOS = 2;
  public static final int PTT = 1;
  public static final int YELLOW = 3;

  public final IServiceInterface service;
  public int moderateBandwidth = 14;
  public int goodBandwidth = 20;
  public final Context context;

  public SPCCUtil(IServiceInterface service, Context applicationContext) {
    this.service = service;
    this.context = applicationContext;
  }

  /**
   * Returns the service's result, or -1 if the remote call fails. The package name goes with the
   * number so the request is tied to this caller.
   */
  public int startCapturingIncomingSMS(String phoneNumber) {
    try {
      return service.startCapturingIncomingSMS(phoneNumber, context.getPackageName());
    } catch (RemoteException e) {
    }
    return -1;
  }

  public boolean stopCapturingIncomingSMS(String phoneNumber) {
    try {
      return service.stopCapturingIncomingSMS(phoneNumber, context.getPackageName());
    } catch (RemoteException e) {
    }
    return false;
  }

  public String getPackageAssignedToKey(int keyName) {
    try {
      // YELLOW is looked up as KEYCODE_CAMERA. Key codes are resolved by name through KeyEvent.
      if (keyName == PTT)
        return service.getPackageAssignedToKey(KeyEvent.keyCodeFromString("KEYCODE_PTT"));
      else if (keyName == SOS)
        return service.getPackageAssignedToKey(KeyEvent.keyCodeFromString("KEYCODE_SOS"));
      else if (keyName == YELLOW)
        return service.getPackageAssignedToKey(KeyEvent.keyCodeFromString("KEYCODE_CAMERA"));
    } catch (RemoteException e) {
    }
    return null;
  }

  public void enableInetStatusUpdate(int interval) {
    try {
      service.enableInetStatusUpdate(interval);
    } catch (RemoteException e) {
    }
  }

  public void disableInetStatusUpdate() {
    try {
      service.disableInetStatusUpdate();
    } catch (RemoteException e) {
    }
  }

  /**
   * Returns null, not an empty list, when the remote call fails.
   */
  public List<RunningTaskDetail> getRunningTaskInfo(int maxNum) {
    List<RunningTaskDetail> list = null;
    try {
      list = service.getRunningTaskDetail(maxNum);
    } catch (RemoteException e) {
    }

    return list;
  }

  public boolean disableHideSentSMS() {
    try {
      return service.disableHideSentSMS(context.getPackageName());
    } catch (RemoteException e) {
    }
    return false;
  }

  public boolean enableHideSentSMS() {
    try {
      return service.enableHideSentSMS(context.getPackageName());
    } catch (RemoteException e) {
    }
    return false;
  }

  /*
   * control the range of bandwidth
   * throw exception if the range is not valid
   * default range- worst to moderate : 1-14
   *                moderate to good : 14-20
   *                good and above: >20
   */
  public void setBandwidthLimit(int worstToModerate, int moderateToGood, int goodToBetter) throws SensorEventListener.OutOfRangeException {
    // The checks read the stored thresholds before they are replaced. With the defaults 14 and 20,
    // the call (10, 16, 25) passes both checks and leaves 16 and 25.
    if (moderateBandwidth < worstToModerate) {
      throw new SensorEventListener.OutOfRangeException("Moderate bandwidth value cannot be less then poor bandwidth value");
    }
    // If the next check throws, moderateBandwidth has already taken moderateToGood.
    moderateBandwidth = moderateToGood;
    if (goodBandwidth < moderateToGood || goodBandwidth < worstToModerate) {
      throw new SensorEventListener.OutOfRangeException("good bandwidth value cannot be less then poor or moderate bandwidth value");
    }
    goodBandwidth = goodToBetter;
  }
}
