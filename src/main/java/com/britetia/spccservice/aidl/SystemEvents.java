package com.britetia.spccservice.aidl;

/**
 * Distinct bits that can be combined with |. LISTEN_NONE selects nothing.
 */
public final class SystemEvents
{
  public static final int LISTEN_NONE = 0;
  public static final int LISTEN_AIRPLANE_MODE = 1;
  public static final int LISTEN_DEVICE_SHUTDOWN = 2;
  public static final int LISTEN_FACTORY_RESET = 4;
}
