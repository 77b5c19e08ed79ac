/*
 * Dagger factory that builds the BreakTimeRepository from the Application, four DAOs, a
 * TimerTTClient and SharedPreferences. get() resolves each provider and passes the values to the
 * static provide method, which delegates to DependencyInjector.INSTANCE and throws on a null
 * result. Constructor, create() and the provide method all share one parameter order, which
 * differs from the order the fields are declared in.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.breaktime.BreakTimeRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideBreakRepositoryFactory implements Factory<BreakTimeRepository> {
    private final Provider<Application> applicationProvider;
    private final Provider<BreakTimeDao> breakTimeDaoProvider;
    private final Provider<EventSyncDao> eventSyncDaoProvider;
    private final Provider<MissionDao> missionDaoProvider;
    private final Provider<ReportDao> reportDaoProvider;
    private final Provider<TimerTTClient> timerTTClientProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Order is application, break time DAO, event sync DAO, mission DAO, timer client, shared
     * preferences, report DAO; the report DAO comes last here although its field is declared
     * fifth.
     */
    public DependencyInjector_ProvideBreakRepositoryFactory(Provider<Application> provider, Provider<BreakTimeDao> provider2, Provider<EventSyncDao> provider3, Provider<MissionDao> provider4, Provider<TimerTTClient> provider5, Provider<SharedPreferences> provider6, Provider<ReportDao> provider7) {
        this.applicationProvider = provider;
        this.breakTimeDaoProvider = provider2;
        this.eventSyncDaoProvider = provider3;
        this.missionDaoProvider = provider4;
        this.timerTTClientProvider = provider5;
        this.sharedPreferencesProvider = provider6;
        this.reportDaoProvider = provider7;
    }

    @Override
    public BreakTimeRepository get() {
        // All seven providers are read before delegating, in the same order the module method
        // expects.
        return provideBreakRepository(this.applicationProvider.get(), this.breakTimeDaoProvider.get(), this.eventSyncDaoProvider.get(), this.missionDaoProvider.get(), this.timerTTClientProvider.get(), this.sharedPreferencesProvider.get(), this.reportDaoProvider.get());
    }

    public static DependencyInjector_ProvideBreakRepositoryFactory create(Provider<Application> provider, Provider<BreakTimeDao> provider2, Provider<EventSyncDao> provider3, Provider<MissionDao> provider4, Provider<TimerTTClient> provider5, Provider<SharedPreferences> provider6, Provider<ReportDao> provider7) {
        return new DependencyInjector_ProvideBreakRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static entry point usable without a factory; the null check means a missing repository fails
     * at injection time, not later at first use.
     */
    public static BreakTimeRepository provideBreakRepository(Application application, BreakTimeDao breakTimeDao, EventSyncDao eventSyncDao, MissionDao missionDao, TimerTTClient timerTTClient, SharedPreferences sharedPreferences, ReportDao reportDao) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideBreakRepository(application, breakTimeDao, eventSyncDao, missionDao, timerTTClient, sharedPreferences, reportDao));
    }
}
