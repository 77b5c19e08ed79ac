package com.dream.api.infc;

/**
 * The Default implementation only logs both calls and drives no hardware.
 */
public interface LedVibrationManager {
    void controlLED(int ledIndex, int ledFlashMode, int ledFlashColor, int ledTimeOn, int ledTimeOff, int ledFlashNumber, int reserve);

    void controlVibration(int count, int oneTime, int interval, int type, int reserve);
}
