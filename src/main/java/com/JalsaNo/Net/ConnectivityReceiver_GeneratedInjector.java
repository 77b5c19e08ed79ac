/*
 * Hilt entry point, installed in the singleton component, through which Hilt_ConnectivityReceiver
 * injects the fields of a ConnectivityReceiver on its first broadcast.
 */
package com.JalsaNo.Net;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectivityReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ConnectivityReceiver_GeneratedInjector {
  void injectConnectivityReceiver(ConnectivityReceiver connectivityreceiver);
}
