/*
 * Passes time sheet fetch requests from the UI to the repository and exposes the repository's
 * shared flow of response envelopes, which is read once when the view model is built.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application

import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.timesheet.TimeSheetRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class TimeSheetViewModel@Inject constructor(
    application: Application,
    private val timeSheetRepository: TimeSheetRepository
): BaseViewModel(application) {

    val timeSheetDataProgress: SharedFlow<ApolloResponseEnvelope> = timeSheetRepository.getTimeSheetLiveData()

    /**
     * Declared as returning Unit, so the repository call gives the caller no outcome.
     */
    fun fetchTimeSheetData(){
        return timeSheetRepository.fetchTimeSheetData()
    }

}
