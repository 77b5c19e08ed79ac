/*
 * Receives intercom bridge callbacks and only writes each one to the debug log under the PTT tag,
 * with no other effect.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.logs.Log
import com.lordatia.bridge.PocBridgeManager

class IntercomStatusLogger : PocBridgeManager.IIntercomStatusCallback {
    override fun onIntercomStatusChange(intercomStatus: PocBridgeManager.INTERCOM_STATUS) {
        Log.d("PTT", "onIntercomStatusChange: intercomStatus $intercomStatus")
    }

    override fun onMasterChange(isPocMaster: Boolean) {
        Log.d("PTT", "onMasterChange: isPocMaster $isPocMaster")
    }

    /**
     * The string argument is logged as received, without interpretation.
     */
    override fun onRequestPocPtt(pocPtt: Boolean, s: String) {
        Log.d("PTT", "onRequestPocPtt: $pocPtt s $s")
    }

    override fun onTtyMT0UseChange(inUse: Boolean) {
        Log.d("PTT", "onTtyMT0UseChange: $inUse")
    }
}
