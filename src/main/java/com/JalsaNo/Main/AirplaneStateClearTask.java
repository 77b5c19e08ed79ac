/*
 * When airplane mode is on, records it as off in the control manager's state; the system setting
 * itself is not changed, and nothing happens when airplane mode is already off. RuntimeExceptions
 * are logged rather than thrown.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.logs.Log;

class AirplaneStateClearTask implements Runnable {
    public final AirplaneMode owner;

    public AirplaneStateClearTask(AirplaneMode airplaneMode) {
        this.owner = airplaneMode;
    }

    @Override
    public void run() {
        try {
            if (this.owner.IsAirModeOn(JalsaNoApplication.getInstance())) {
                Log.d("PTT", "close AirplaneMode");
                JalsaNoApplication.getInstance().getCtrlManager().setAirplaneModeState(false);
            }
        } catch (RuntimeException e) {
            Log.e("PTT", "JalsaNoMain " + e.getMessage(), e);
        }
    }
}
