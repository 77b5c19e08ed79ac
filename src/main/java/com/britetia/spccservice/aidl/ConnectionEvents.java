package com.britetia.spccservice.aidl;

/**
 * Listen flags. LISTEN_NONE selects nothing and LISTEN_BANDWIDTH_STATE is bit 0.
 */
public final class ConnectionEvents {

  public static final int LISTEN_NONE = 0x00000000;
  public static final int LISTEN_BANDWIDTH_STATE = 0x00000001;
}
