/*
 * A Hilt view model that copies lone-worker timer settings from LWUserProfileProvider once, when
 * it is constructed. Later changes to those settings are not seen unless the fields are
 * reassigned.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application

import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.truetime.TimerTTClient

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LoneWorkerInfoViewModel @Inject constructor(private val timerTTClient: TimerTTClient, application: Application) :
    BaseViewModel(application) {
    var timerReset: Int =
        LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData.timerResetInSeconds
    var timerIAmOK: Int =
        LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData.timerTimerIAmOK
    /**
     * Converted from seconds to milliseconds, while timerReset stays in seconds.
     */
    var preAlarmTimer: Int =
        LWUserProfileProvider.AlarmGeneralSettings.preAlarmTimeInSeconds.toInt() * 1000
}
