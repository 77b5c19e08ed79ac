/*
 * Injects a RingerModeReceiver's fields the first time onReceive runs. It takes the component
 * behind the receiving context, casts it to RingerModeReceiver_GeneratedInjector and passes this
 * object to it.
 */
package com.JalsaNo.Telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
abstract class Hilt_RingerModeReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_RingerModeReceiver() {
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // The volatile flag is read without the lock for the common case. It is then checked again
    // under the lock, so two deliveries running at once cannot both inject.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((RingerModeReceiver_GeneratedInjector) BroadcastReceiverComponentManager
              .generatedComponent(context)).injectRingerModeReceiver(
              UnsafeCasts.<RingerModeReceiver>unsafeCast(this));
          // The flag is set only after injection returns. If injection throws, the next onReceive
          // tries again.
          injected = true;
        }
      }
    }
  }
}
