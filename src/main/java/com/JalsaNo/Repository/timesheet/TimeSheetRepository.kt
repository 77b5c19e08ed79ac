/*
 * Schedules a background timesheet fetch through WorkManager and exposes one shared flow of
 * response envelopes, typed both mutable and read-only. Fetching only enqueues work, and the shown
 * code never emits to the flow, so emissions come from whoever holds the mutable view.
 */
package com.JalsaNo.Repository.timesheet

import android.app.Application

import androidx.work.WorkManager

import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.sync.WfmTimeSheetService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class TimeSheetRepository @Inject constructor(
    private val application: Application,
    missionDao: MissionDao,
    reportDao: ReportDao
) : BaseRepository(missionDao, reportDao, application) {

    /**
     * A default MutableSharedFlow has no replay buffer, so collectors receive only envelopes
     * emitted after they start collecting.
     */
    private val mutableTimeSheetLiveData = MutableSharedFlow<ApolloResponseEnvelope>()

    fun fetchTimeSheetData() {
        val workRequest = WfmTimeSheetService.generateRequest()
        WorkManager.getInstance(application.applicationContext).enqueue(workRequest)
    }

    fun getTimeSheetLiveData(): MutableSharedFlow<ApolloResponseEnvelope> {
        return mutableTimeSheetLiveData
    }

    /**
     * Returns the same instance typed as SharedFlow, so callers can collect but cannot emit.
     */
    fun getTimeSheetLiveDataShared(): SharedFlow<ApolloResponseEnvelope> {
        return mutableTimeSheetLiveData
    }
}
