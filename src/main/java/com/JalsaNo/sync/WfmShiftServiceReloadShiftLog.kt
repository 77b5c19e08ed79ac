/*
 * Only logs an error that no WFM token exists while a token request is still pending.
 */
package com.JalsaNo.sync

import com.JalsaNo.logs.Log

class WfmShiftServiceReloadShiftLog {
    suspend fun run(){
        Log.e("PTT",
            "WFM ShiftService: reloadShiftAssignment - No WFM token found. Token API was called, but the response has not been received yet."
        )
    }

}
