/*
 * Declares the Hilt entry point, installed in ServiceComponent, through which the service
 * component injects the fields of a PttMediaButtonService instance.
 */
package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PttMediaButtonService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PttMediaButtonService_GeneratedInjector {
  void injectPttMediaButtonService(PttMediaButtonService pttMediaButtonService);
}
