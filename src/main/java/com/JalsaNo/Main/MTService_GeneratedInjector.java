/*
 * Hilt entry point, installed in the service component, whose single method injects the fields of
 * an MTService instance.
 */
package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MTService.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface MTService_GeneratedInjector {
  void injectMTService(MTService mTService);
}
