package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting this receiver's fields. It is installed in the singleton
 * component.
 */
@OriginatingElement(
    topLevelClass = MTPTTSOSReceiver.class
)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface MTPTTSOSReceiver_GeneratedInjector {
  // The singleton component implements this and fills the receiver's @Inject fields through it.
  void injectMTPTTSOSReceiver(MTPTTSOSReceiver mTPTTSOSReceiver);
}
