/*
 * Provides a report list screen with the currently opened shift and that shift's reports, both as
 * LiveData. Through switchMap, shiftReports changes its source each time the opened shift changes,
 * and it gets no list while no shift is open. invalidateDormant signals the application-wide
 * invalidateDormantLiveData.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.report.ReportRepository
import com.JalsaNo.Repository.shift.ShiftRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ReportListViewModel @Inject constructor(
    shiftRepository: ShiftRepository,
    private val reportRepository: ReportRepository,
    private val missionRepository: MissionRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Currently opened shift.
     */
    val shift = shiftRepository.currentOpenedShiftLiveData

    /**
     * Reports of the currently opened shift.
     */
    val shiftReports : LiveData<List<ReportObject>> = shift.switchMap(::switchToShiftReports)

    private fun switchToShiftReports(shift: ShiftEntity?) : LiveData<List<ReportObject>>{
        return if(shift == null)
            // A new MutableLiveData holds no value, so a null shift produces no report list.
            MutableLiveData<List<ReportObject>>()
        else{
            reportRepository
                .getLiveDataOfReportsOfAShift(shift.id)
        }
    }

    fun invalidateDormant(){
        val application =
            getApplication<JalsaNoApplication>()
        // postValue allows calls from any thread; Unit carries no data and only signals the
        // observers.
        application.invalidateDormantLiveData.postValue(Unit)
    }
}
