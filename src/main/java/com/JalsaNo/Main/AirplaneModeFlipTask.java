/*
 * Posted by toggleAirplaneMode one second after its first broadcast; reads the current airplane
 * state and sends the opposite value through the owner's private sender. Any RuntimeException,
 * such as the one raised when JalsaNoMain has no instance, is logged rather than thrown.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.logs.Log;

class AirplaneModeFlipTask implements Runnable {
    public final AirplaneMode owner;

    public AirplaneModeFlipTask(AirplaneMode airplaneMode) {
        this.owner = airplaneMode;
    }

    @Override
    public void run() {
        try {
            if (this.owner.IsAirModeOn(JalsaNoApplication.getInstance())) {
                Log.d("PTT", "close AirplaneMode");
                AirplaneMode.changeAirplaneMode(this.owner, 0);
            } else {
                AirplaneMode.changeAirplaneMode(this.owner, 1);
                Log.d("PTT", "open AirplaneMode");
            }
        } catch (RuntimeException e) {
            Log.e("PTT", "JalsaNoMain " + e.getMessage(), e);
        }
    }
}
