/*
 * Deletes the stored shift, cancels tagged background work, then clears request and request-type
 * data.
 */
package com.JalsaNo.Main.Application

internal suspend inline fun JalsaNoApplication.clearShiftDataInner(){
    shiftRepository.deleteShift()
    JalsaNoApplication.getInstance().clearAllWorkByTag()
    requestRepository.clearRequestData()
    requestTypeRepository.clearRequestTypeData()
}
