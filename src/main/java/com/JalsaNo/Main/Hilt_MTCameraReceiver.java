package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects MTCameraReceiver on its first broadcast. Subclasses must call
 * super.onReceive before touching injected fields.
 */
@OnReceiveBytecodeInjectionMarker
abstract class Hilt_MTCameraReceiver extends BroadcastReceiver {
  /**
   * Volatile so a thread that reads true also sees the fields written by injection.
   */
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_MTCameraReceiver() {
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
    // second check under the lock makes injection run only once.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MTCameraReceiver_GeneratedInjector) BroadcastReceiverComponentManager
              .generatedComponent(context)).injectMTCameraReceiver(
              UnsafeCasts.<MTCameraReceiver>unsafeCast(this));
          // Set only after injection returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
