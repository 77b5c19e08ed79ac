/*
 * Declares the entry point the singleton component implements. Hilt_RingerModeReceiver casts the
 * component to it and calls injectRingerModeReceiver.
 */
package com.JalsaNo.Telephony;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RingerModeReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RingerModeReceiver_GeneratedInjector {
  void injectRingerModeReceiver(RingerModeReceiver ringerModeReceiver);
}
