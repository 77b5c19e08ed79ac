/*
 * Requests a token, passing whether an opened shift currently exists.
 */
package com.JalsaNo.Main.Application

internal suspend inline fun JalsaNoApplication.initiateWfmGenerateToken(){
    val shift = shiftRepository.getOpenedShiftSync()
    generateToken(shift != null)
}
