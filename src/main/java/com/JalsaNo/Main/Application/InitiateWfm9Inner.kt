package com.JalsaNo.Main.Application

private suspend inline fun JalsaNoApplication.initiateWfm9Inner(){
    val shift = shiftRepository.getOpenedShiftSync()
    // The flag is true only when an opened shift exists.
    generateToken(shift != null)
}
