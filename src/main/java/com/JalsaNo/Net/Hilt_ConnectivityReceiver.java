package com.JalsaNo.Net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Generated code from Hilt annotation processor. DO NOT EDIT!
@OnReceiveBytecodeInjectionMarker
abstract class Hilt_ConnectivityReceiver extends BroadcastReceiver {
  /**
   * Flag that indicates whether the injection has occurred or not.
   */
  private volatile boolean injected = false;

  /**
   * Lock used to prevent reentrancy when injecting.
   */
  private final Object injectedLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ConnectivityReceiver_GeneratedInjector receiverInjector =
              ((ConnectivityReceiver_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context));
          ((ConnectivityReceiver_GeneratedInjector) receiverInjector)
              .injectConnectivityReceiver(UnsafeCasts.<ConnectivityReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
