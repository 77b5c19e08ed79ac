package com.britetia.spcclib.spccpttutil;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.britetia.spccservice.aidl.IServiceInterface;

/**
 * Thin wrapper over the service. Each call returns false, or does nothing, when the remote call
 * throws RemoteException.
 */
public class SPCCPTTUtil
{

  public final IServiceInterface service;

  public SPCCPTTUtil(IServiceInterface service, Context applicationContext) {
    this.service = service;
  }

  public boolean enableVolumeKeyEvent(boolean enable) {
    try {
      return service.enableVolumeKeyEvent(enable);
    } catch (RemoteException e) {
    }

    return false;
  }

  public boolean allowPttKeyWakeup(boolean allow) {
    try {
      return service.allowPttKeyWakeup(allow);
    } catch (RemoteException e) {
    }

    return false;
  }

  public boolean isPttKeyWakeupAllowed() {
    try {
      return service.isPttKeyWakeupAllowed();
    } catch (RemoteException e) {
    }

    return false;
  }

  public boolean getVolumeKeyEventStatus() {
    try {
      return service.getVolumeKeyEventStatus();
    } catch (RemoteException e) {
    }

    return false;
  }

  /**
   * A RemoteException is dropped here, so the caller cannot tell whether the activity was started.
   */
  public void startActivity(Intent intent) {
    try {
      service.startActivity(intent);
    } catch (RemoteException e) {
    }
  }
}
