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
    topLevelClass = CyrusPTTSOSReceiver.class
)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface CyrusPTTSOSReceiver_GeneratedInjector {
  void injectCyrusPTTSOSReceiver(CyrusPTTSOSReceiver cyrusPTTSOSReceiver);
}
