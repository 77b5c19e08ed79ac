/*
 * Hilt entry point in the singleton component that injects the fields of a SubLcdReceiver
 * instance.
 */
package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubLcdReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SubLcdReceiver_GeneratedInjector {
  void injectSubLcdReceiver(SubLcdReceiver subLcdReceiver);
}
