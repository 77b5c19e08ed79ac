/*
 * Holds a shared stream of ApolloResponseEnvelope events for lone-worker requests, exposed
 * read-only as loneWorkerRequestFlow.
 */
package com.JalsaNo.Repository.lw

import android.app.Application

import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class LoneWorkerRepository @Inject constructor(
    application: Application,
    missionDao: MissionDao,
    reportDao: ReportDao
) : BaseRepository(
    missionDao,
    reportDao,
    application
) {

    val loneWorkerRequestFlow: SharedFlow<ApolloResponseEnvelope> get() = loneWorkerRequestLiveData
    /**
     * This is created with no replay and no buffer. Emit suspends until the current collectors
     * take a value, and a value emitted while nothing collects is lost. The field is public, so
     * any holder can emit.
     */
    val loneWorkerRequestLiveData: MutableSharedFlow<ApolloResponseEnvelope> =
        MutableSharedFlow()

}
