/*
 * Builds the one WorkManager worker factory for the sync workers. Injection through javax.inject
 * supplies the database, the GraphQL client, the repositories, Gson, shared preferences and the
 * time client. The init block then passes a subset of these to each of twelve per-worker
 * factories. When WorkManager needs a worker, DelegatingWorkerFactory asks the added factories in
 * the order they were added and uses the first one that returns a worker. If every factory returns
 * null, WorkManager falls back to its default way of creating workers.
 */
package com.JalsaNo.sync.workmanager

import android.app.Application
import android.content.SharedPreferences
import androidx.work.DelegatingWorkerFactory
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.calendar.CalendarRepository
import com.JalsaNo.Repository.lw.LoneWorkerRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.report.ReportRepository
import com.JalsaNo.Repository.request.RequestRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.timesheet.TimeSheetRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.truetime.TimerTTClient
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, this one instance and the dependencies it was built with are shared by every
 * worker that WorkManager creates through it.
 */
@Singleton
class WorkManagerServiceBaseFactory @Inject constructor(application: Application, db: PttNewDatabase, graphQLClient: GraphQLClient, shiftRepository: ShiftRepository, requestRepository: RequestRepository, gson: Gson, sharedPreferences: SharedPreferences, timerTTClient: TimerTTClient, missionRepository: MissionRepository,reportRepository: ReportRepository, timeSheetRepository: TimeSheetRepository, calendarRepository: CalendarRepository, loneWorkerRepository:LoneWorkerRepository): DelegatingWorkerFactory() {

    /**
     * The order of the addFactory calls is the order of lookup, so a factory added earlier wins
     * whenever two factories would build the same worker class.
     */
    init {
        addFactory(WfmSyncServiceFactory(db, graphQLClient, gson, sharedPreferences, timerTTClient, application, shiftRepository, missionRepository))
        addFactory(WfmShiftServiceFactory(db, graphQLClient, shiftRepository, sharedPreferences, timerTTClient, application))
        addFactory(WfmTokenServiceFactory(graphQLClient, sharedPreferences, db))
        addFactory(WfmCleanupServiceFactory(application, db, missionRepository, timerTTClient))
        addFactory(NotificationSyncServiceFactory(db, graphQLClient, sharedPreferences, timerTTClient, missionRepository,shiftRepository))
        // The compress factory receives only the database, so its workers have no network client,
        // preferences or time source.
        addFactory(WfmCompressServiceFactory(db))
        addFactory(WFMTimesheetServiceFactory(db, graphQLClient, sharedPreferences, timerTTClient, application, timeSheetRepository))
        addFactory(WFMFileDownloadServiceFactory(db, graphQLClient))
        addFactory(WFMCalendarServiceFactory(db, graphQLClient, sharedPreferences, timerTTClient, application, calendarRepository,missionRepository))
        addFactory(WfmRequestServiceFactory(db, graphQLClient, requestRepository, sharedPreferences, timerTTClient, application))
        addFactory(LoneWorkerServiceFactory(graphQLClient, db, sharedPreferences, loneWorkerRepository, timerTTClient))
        addFactory(LoneWorkerCountSchedularFactory(sharedPreferences, db))
    }
}
