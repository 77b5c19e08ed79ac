package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the receiver on its first onReceive, because broadcast receivers offer
 * no earlier hook.
 */
@OnReceiveBytecodeInjectionMarker
abstract class Hilt_MTSonimPTTReceiver extends BroadcastReceiver {
  /**
   * Volatile so a thread that reads true also sees the fields written by injection.
   */
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_MTSonimPTTReceiver() {
  }

  /**
   * Subclasses must call super.onReceive before touching injected fields.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // The volatile flag is checked without the lock and again under it, so injection happens once
    // even with concurrent broadcasts.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // The component is looked up from the broadcast's context, not from one stored on the
          // receiver.
          MTSonimPTTReceiver_GeneratedInjector injector = (MTSonimPTTReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectMTSonimPTTReceiver(UnsafeCasts.<MTSonimPTTReceiver>unsafeCast(this));
          // Set only after injection returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
