/*
 * Tells Hilt how to build the app-wide objects: coroutine dispatchers and scope, the HTTP stack,
 * JSON handling, preferences, two Room databases, their DAOs, and the repositories built on top of
 * them. Hilt works out the build order from parameter types: Application yields SharedPreferences
 * and the databases, the databases yield DAOs, and DAOs feed the repositories. On the network
 * side, SharedPreferences feeds UrlInterceptor, which feeds OkHttpClient and then GraphQLClient,
 * which ChecklistRepository and ShiftRepository consume. Every provider except the two dispatchers
 * is @Singleton, so each such object is created once per process and shared by all its consumers.
 */
package com.JalsaNo.Main.Application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room
import androidx.work.Configuration

import com.JalsaNo.DB.button_mapping.ButtonMappingDatabase
import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.PttNewDatabase.DBMigration
import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao
import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao
import com.JalsaNo.DB.ptt_new.dao.CheckListDao
import com.JalsaNo.DB.ptt_new.dao.DataDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao
import com.JalsaNo.DB.ptt_new.dao.LWReportDao
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao
import com.JalsaNo.DB.ptt_new.dao.LWUserProfileDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.dao.RequestDao
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao
import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao
import com.JalsaNo.DB.ptt_new.dao.ShiftDao
import com.JalsaNo.Main.ArchiverPackage.API
import com.JalsaNo.Main.media.MediaSessionFactory
import com.JalsaNo.Main.media.MediaSessionFactoryImpl
import com.JalsaNo.Main.media.PlaybackStateFactory
import com.JalsaNo.Main.media.PlaybackStateFactoryImpl
import com.JalsaNo.Repository.attachment.AttachmentRepository
import com.JalsaNo.Repository.attachment.AttachmentRepositoryImpl
import com.JalsaNo.Repository.breaktime.BreakTimeRepository
import com.JalsaNo.Repository.breaktime.BreakTimeRepositoryImpl
import com.JalsaNo.Repository.calendar.CalendarRepository
import com.JalsaNo.Repository.checklist.ChecklistRepository
import com.JalsaNo.Repository.checklist.ChecklistRepositoryImpl
import com.JalsaNo.Repository.classifyicons.ClassifyIconsRepository
import com.JalsaNo.Repository.incidence.IncidenceRepository
import com.JalsaNo.Repository.lw.LoneWorkerRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.mission.MissionRepositoryImpl
import com.JalsaNo.Repository.report.LWReportRepository
import com.JalsaNo.Repository.report.ReportRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.timesheet.TimeSheetRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.graphql_client.UrlInterceptor
import com.JalsaNo.sync.workmanager.WorkManagerServiceBaseFactory
import com.JalsaNo.truetime.TimerTTClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object DependencyInjector {

    @Provides
    @IoDispatcher
    fun provideIoDispatcher() : CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun provideMainDispatcher() : CoroutineDispatcher = Dispatchers.Main



    /**
     * This scope is built on the Main dispatcher, so work launched in it runs on the UI thread
     * unless it switches context.
     */
    @Singleton
    @Provides
    @ApplicationScope
    fun provideApplicationScope(@MainDispatcher mainDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob means a failing child coroutine does not cancel its siblings or the scope
        // itself. A plain Job would tear down every other launch after the first exception.
        return CoroutineScope(SupervisorJob() + mainDispatcher)
    }

    /**
     * The DAO comes from the singleton ButtonMappingDatabase, so every consumer shares one Room
     * connection pool.
     */
    @Singleton
    @Provides
    fun provideButtonMappingDao(db : ButtonMappingDatabase): ButtonMappingDao {
        return db.buttonMappingDao()
    }



    @Provides
    @Singleton
    @Named("http_log_interceptor")
    fun provideHttpLogger():HttpLoggingInterceptor{
        return  HttpLoggingInterceptor()
    }

    /**
     * The same instance is injected twice: once into OkHttpClient as an interceptor and once
     * directly into GraphQLClient. Both therefore see the same SharedPreferences.
     */
    @Provides
    @Singleton
    @Named("url_interceptor")
    fun provideUrlInterceptor(
       sharedPreferences: SharedPreferences
    ): UrlInterceptor {
        return UrlInterceptor(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // setLenient lets Gson parse JSON that strict mode rejects, such as unquoted names.
        // setPrettyPrinting adds newlines and indentation to every serialized string, so the
        // output is larger than compact JSON.
        return GsonBuilder()
            .setLenient()
            .setPrettyPrinting()
            .create()
    }

    @Provides
    @Singleton
    fun provideOkHttp(
        @Named("url_interceptor") urlInterceptor:UrlInterceptor,
        @Named("http_log_interceptor") httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // urlInterceptor is an application interceptor, so it runs once per call before redirects
        // and retries. The logger is a network interceptor and sees each actual network request.
        // Because its level is set to NONE here, it writes nothing; this line is where the level
        // would be raised. All three timeouts are 100 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(urlInterceptor)
            .addNetworkInterceptor(httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE))
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .build()
    }



    @Singleton
    @Provides
    fun provideSharedPreferences(context: Application): SharedPreferences {
        // "PTT_PREFS" is the single preferences file shared by UrlInterceptor and the
        // repositories. Renaming it would start from an empty file and lose every stored value.
        return context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE)
    }



    @Singleton
    @Provides
    fun provideDatabase(context: Application) : PttNewDatabase {

        // Room applies the listed migrations step by step, for example 5→6→7 for a version-5
        // install. If no chain of steps reaches the current schema version,
        // fallbackToDestructiveMigration drops and recreates the tables, deleting their data. A
        // new schema version therefore needs a matching MIGRATION entry here to keep user data.
        // The file name "PTT_NEW" identifies the on-disk database, so changing it would open an
        // empty one.
        return  Room.databaseBuilder(
            context,
            PttNewDatabase::class.java,
            "PTT_NEW"
        ).fallbackToDestructiveMigration().addMigrations(
            DBMigration.MIGRATION_2_3, DBMigration.MIGRATION_3_4, DBMigration.MIGRATION_4_5,
            DBMigration.MIGRATION_5_6, DBMigration.MIGRATION_6_7,
            DBMigration.MIGRATION_7_8, DBMigration.MIGRATION_8_9, DBMigration.MIGRATION_9_10, DBMigration.MIGRATION_10_11, DBMigration.MIGRATION_11_12, DBMigration.MIGRATION_12_13,
            DBMigration.MIGRATION_13_14, DBMigration.MIGRATION_14_15, DBMigration.MIGRATION_15_16, DBMigration.MIGRATION_16_17, DBMigration.MIGRATION_17_18
        ).build()

    }

    @Provides
    @Singleton
    fun provideButtonMappingDatabase(context: Application): ButtonMappingDatabase {
        // Unlike PttNewDatabase, this builder has no destructive fallback. If ALL_MIGRATIONS lacks
        // a path to the current version, Room throws when the database is opened instead of wiping
        // it.
        return Room.databaseBuilder(
            context,
            ButtonMappingDatabase::class.java,
            "button_mappings_db"
        ).addMigrations(*ButtonMappingDatabase.ALL_MIGRATIONS).build()
    }

    @Provides
    @Singleton
    fun provideMissionsDao(db: PttNewDatabase): MissionDao {
        return db.missionDao()
    }
    @Provides
    @Singleton
    fun provideCheckListDao(db: PttNewDatabase): CheckListDao {
        return db.checkListDao()
    }
    @Provides
    @Singleton
    fun provideLWUserProfileDao(db: PttNewDatabase): LWUserProfileDao {
        return db.lwUserProfileDao()
    }
    @Provides
    @Singleton
    fun provideRequestDao(db: PttNewDatabase): RequestDao {
        return db.requestDao()
    }
    @Provides
    @Singleton
    fun provideRequestTypeDao(db: PttNewDatabase): RequestTypeDao {
        return db.requestTypeDao()
    }

    @Provides
    @Singleton
    fun provideRequestDataDao(db: PttNewDatabase): RequestDataDao {
        return db.requestDataDao()
    }
    @Provides
    @Singleton
    fun provideIncidenceDao(db: PttNewDatabase): IncidenceDao {
        return db.incidenceDao()
    }

    @Provides
    @Singleton
    fun provideDataDao(db: PttNewDatabase): DataDao {
        return db.dataDao()
    }

    @Provides
    @Singleton
    fun provideQuestionsDao(db: PttNewDatabase): QuestionsDao {
        return db.questionsDao()
    }

    @Provides
    @Singleton
    fun provideShiftDao(db: PttNewDatabase): ShiftDao {
        return db.shiftDao()
    }

    @Provides
    @Singleton
    fun provideReportDao(db: PttNewDatabase): ReportDao {
        return db.reportDao()
    }

    @Provides
    @Singleton
    fun provideEventSyncDao(db: PttNewDatabase): EventSyncDao {
        return db.eventSyncDao()
    }

    @Provides
    @Singleton
    fun provideLWReportDao(db: PttNewDatabase): LWReportDao {
        return db.lwReportDao()
    }

    @Provides
    @Singleton
    fun provideLWReportDataDao(db: PttNewDatabase): LWReportDataDao {
        return db.lwReportDataDao()
    }

    @Provides
    @Singleton
    fun provideBreakTimeDao(db: PttNewDatabase): BreakTimeDao {
        return db.breakTimeDao()
    }

    @Provides
    @Singleton
    fun provideAttachmentsDao(db: PttNewDatabase): AttachmentsDao {
        return db.attachmentsDao()
    }

    /**
     * A single TimerTTClient, built from the Application context, is shared by the Mission,
     * Report, BreakTime, Checklist, LWReport, Attachment and Shift repositories.
     */
    @Singleton
    @Provides
    fun timerClient(context: Application): TimerTTClient =
        TimerTTClient(context)



    /**
     * The constructor arguments are passed in a different order from the provider parameters: the
     * DAOs come first, then sharedPreferences, timerTTClient and gson. Any reordering must follow
     * the MissionRepositoryImpl constructor, not this parameter list.
     */
    @Provides
    @Singleton
    fun provideMissionRepository(
        missionDao: MissionDao,
        checkListDao: CheckListDao,
        questionsDao: QuestionsDao,
        application: Application,
        eventSyncDao: EventSyncDao,
        sharedPreferences: SharedPreferences,
        timerTTClient: TimerTTClient,
        gson: Gson,
        reportDao: ReportDao,
        shiftDao: ShiftDao,
        dataDao: DataDao,
        attachmentsDao: AttachmentsDao,
        incidenceDao: IncidenceDao
    ): MissionRepository = MissionRepositoryImpl(
        missionDao,
        checkListDao,
        questionsDao,
        application,
        eventSyncDao,
        reportDao,
        shiftDao,
        dataDao,
        attachmentsDao,
        incidenceDao,
        sharedPreferences,
        timerTTClient,
        gson
    )

    /**
     * Besides its DAOs, this repository receives the PttNewDatabase object itself, which is the
     * same singleton instance the DAOs are taken from.
     */
    @Provides
    @Singleton
    fun provideReportRepository(
        reportDao: ReportDao,
        dataDao: DataDao,
        missionDao: MissionDao,
        application: Application,
        eventSyncDao: EventSyncDao,
        sharedPreferences: SharedPreferences,
        timerTTClient: TimerTTClient,
        pttNewDatabase: PttNewDatabase
    ): ReportRepository = ReportRepository(
        reportDao,
        dataDao,
        missionDao,
        application,
        eventSyncDao,
        sharedPreferences,
        timerTTClient,
        pttNewDatabase
    )

    @Provides
    @Singleton
    fun providePlaybackStateFactory(): PlaybackStateFactory = PlaybackStateFactoryImpl()


    @Provides
    @Singleton
    fun provideMediaSessionFactory(): MediaSessionFactory = MediaSessionFactoryImpl()



    /**
     * This repository gets only DAOs and the Application, with no preferences, TimerTTClient or
     * network client.
     */
    @Provides
    @Singleton
    fun provideIncienceRepository(
        application: Application,
        incidenceDao: IncidenceDao,
        missionDao: MissionDao,
        reportDao: ReportDao
    ): IncidenceRepository = IncidenceRepository(
        application,
        incidenceDao,
        missionDao,
        reportDao
    )


    /**
     * Here reportDao is passed before sharedPreferences and timerTTClient, matching the
     * BreakTimeRepositoryImpl constructor rather than the parameter order above.
     */
    @Provides
    @Singleton
    fun provideBreakRepository(
        application: Application,
        breakTimeDao: BreakTimeDao,
        eventSyncDao: EventSyncDao,
        missionDao: MissionDao,
        timerTTClient: TimerTTClient,
        sharedPreferences: SharedPreferences,
        reportDao: ReportDao
    ): BreakTimeRepository = BreakTimeRepositoryImpl(
        application,
        breakTimeDao,
        eventSyncDao,
        missionDao,
        reportDao,
        sharedPreferences,
        timerTTClient
    )

    /**
     * This repository is one of two consumers of GraphQLClient, so it depends on the whole chain
     * of SharedPreferences, UrlInterceptor and OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideChecklistRepository(
        application: Application,
        graphQLClient: GraphQLClient,
        questionsDao: QuestionsDao,
        checkListDao: CheckListDao,
        eventSyncDao: EventSyncDao,
        sharedPreferences: SharedPreferences,
        reportDao: ReportDao,
        missionDao: MissionDao,
        timerTTClient: TimerTTClient
    ): ChecklistRepository = ChecklistRepositoryImpl(
        application,
        graphQLClient,
        questionsDao,
        checkListDao,
        eventSyncDao,
        reportDao,
        missionDao,
        sharedPreferences,
        timerTTClient
    )

    @Provides
    @Singleton
    fun provideLoneWorkerRepository(
        application: Application,
        missionDao: MissionDao,
        reportDao: ReportDao
    ): LoneWorkerRepository = LoneWorkerRepository(
        application,
        missionDao,
        reportDao
    )

    @Provides
    @Singleton
    fun provideLWReportRepository(
        lwReportDao: LWReportDao,
        lwDataDao: LWReportDataDao,
        reportDao: ReportDao,
        missionDao: MissionDao,
        application: Application,
        sharedPreferences: SharedPreferences,
        timerTTClient: TimerTTClient
    ): LWReportRepository = LWReportRepository(
        lwReportDao,
        lwDataDao,
        reportDao,
        missionDao,
        application,
        sharedPreferences,
        timerTTClient
    )


    @Provides
    @Singleton
    fun provideAttachmentRepository(
        application: Application,
        attachmentsDao: AttachmentsDao,
        missionDao: MissionDao,
        reportDao: ReportDao,
        eventSyncDao: EventSyncDao,
        sharedPreferences: SharedPreferences,
        timerTTClient: TimerTTClient
    ): AttachmentRepository = AttachmentRepositoryImpl(
        application,
        missionDao,
        reportDao,
        attachmentsDao,
        eventSyncDao,
        sharedPreferences,
        timerTTClient
    )

    @Provides
    @Singleton
    fun provideTimeSheetRepository(
        application: Application,
        missionDao: MissionDao,
        reportDao: ReportDao
    ): TimeSheetRepository = TimeSheetRepository(
        application,
        missionDao,
        reportDao
    )

    @Provides
    @Singleton
    fun provideCalendarRepository(
        application: Application,
        missionDao: MissionDao,
        reportDao: ReportDao
    ): CalendarRepository = CalendarRepository(
        application,
        missionDao,
        reportDao
    )



    /**
     * GraphQLClient receives both the configured OkHttpClient, which already contains
     * urlInterceptor, and the same urlInterceptor instance directly.
     */
    @Provides
    @Singleton
    fun provideGraphqlClass(
        @Named("url_interceptor") urlInterceptor: UrlInterceptor,
        httpClient: OkHttpClient
    ): GraphQLClient {
           return GraphQLClient(httpClient, urlInterceptor)
     }

    /**
     * This repository depends on MissionRepository, so Hilt builds MissionRepository and all of
     * its DAOs first. ShiftRepository then shares the one MissionRepository instance that every
     * other consumer gets.
     */
    @Provides
    @Singleton
    fun provideShiftRepository(
        shiftDao: ShiftDao,
        graphQLClient: GraphQLClient,
        missionRepository: MissionRepository,
        application: Application,
        eventSyncDao: EventSyncDao,
        missionDao: MissionDao,
        sharedPreferences: SharedPreferences,
        timerTTClient: TimerTTClient,
        reportDao: ReportDao,
        incidenceDao: IncidenceDao,
        attachmentsDao: AttachmentsDao
    ): ShiftRepository = ShiftRepository(
        application,
        shiftDao,
        graphQLClient,
        missionDao,
        reportDao,
        missionRepository,
        eventSyncDao,
        sharedPreferences,
        timerTTClient,
        incidenceDao,
        attachmentsDao
    )

    /**
     * This is the only repository here built from API rather than from DAOs or GraphQLClient.
     */
    @Provides
    @Singleton
    fun provideClassifyIconsRepository(
        api: API,
        application: Application
    ): ClassifyIconsRepository = ClassifyIconsRepository(api, application)


    /**
     * The returned Configuration sends WorkManager's worker creation through baseFactory, so
     * workers can receive constructor dependencies instead of needing a no-argument constructor.
     */
    @Provides
    @Singleton
    fun provideWorkerFactoryConfig(
        baseFactory : WorkManagerServiceBaseFactory,
    ): Configuration
            = Configuration.Builder()
        .setWorkerFactory(baseFactory)
        .build()

}
