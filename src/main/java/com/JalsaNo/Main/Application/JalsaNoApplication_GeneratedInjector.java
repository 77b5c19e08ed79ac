/*
 * Entry point on the singleton component that injects the application object's fields; SingletonC
 * implements it, so that injection runs from the root component.
 */
package com.JalsaNo.Main.Application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JalsaNoApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface JalsaNoApplication_GeneratedInjector {
  void injectJalsaNoApplication(JalsaNoApplication jalsaNoApplication);
}
