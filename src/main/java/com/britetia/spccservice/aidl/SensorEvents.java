package com.britetia.spccservice.aidl;

/**
 * Listen flags, each a distinct bit so they can be combined with |. IDLE is 4 and TILT is 8.
 */
public final class SensorEvents
{
  public static final int LISTEN_NONE = 0x00000000;
  public static final int LISTEN_FALL = 0x00000001;
  public static final int LISTEN_IMPACT = 0x00000002;
  public static final int LISTEN_TILT = 0x00000008;
  public static final int LISTEN_IDLE = 0x00000004;
  public static final int LISTEN_DOUBLE_TAP = 0x00000010;
}
