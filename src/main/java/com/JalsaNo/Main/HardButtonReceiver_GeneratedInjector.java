/*
 * Hilt entry point in the singleton component through which a HardButtonReceiver instance gets its
 * fields injected.
 */
package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(topLevelClass = HardButtonReceiver.class)
@GeneratedEntryPoint
public interface HardButtonReceiver_GeneratedInjector {
    void injectHardButtonReceiver(HardButtonReceiver arg0);
}
