/*
 * Declares the singleton-component entry point whose single method fills the fields of a
 * PTTBroadcastReceiver.
 */
package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PTTBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PTTBroadcastReceiver_GeneratedInjector {
  void injectPTTBroadcastReceiver(PTTBroadcastReceiver pTTBroadcastReceiver);
}
