/*
 * Asks the application's shift repository to reload its shift assignment list.
 */
package com.JalsaNo.Main.Application

fun reloadShiftAssignments(jalsaNoApplication: JalsaNoApplication) {
    jalsaNoApplication.shiftRepository.reloadShiftAssignmentList()
}
