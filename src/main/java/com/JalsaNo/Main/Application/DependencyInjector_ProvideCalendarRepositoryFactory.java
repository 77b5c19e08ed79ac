/*
 * Dagger factory that builds the CalendarRepository from the Application, the MissionDao and the
 * ReportDao. get() resolves the three providers and passes them to the static provide method,
 * which delegates to DependencyInjector.INSTANCE and throws on a null result.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.calendar.CalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
    private final Provider<Application> applicationProvider;
    private final Provider<MissionDao> missionDaoProvider;
    private final Provider<ReportDao> reportDaoProvider;

    /**
     * Order is application, mission DAO, report DAO, matching the field declarations and the
     * module method's parameter list.
     */
    public DependencyInjector_ProvideCalendarRepositoryFactory(Provider<Application> provider, Provider<MissionDao> provider2, Provider<ReportDao> provider3) {
        this.applicationProvider = provider;
        this.missionDaoProvider = provider2;
        this.reportDaoProvider = provider3;
    }

    @Override
    public CalendarRepository get() {
        // Every provider is resolved on each get() call before the module method runs.
        return provideCalendarRepository(this.applicationProvider.get(), this.missionDaoProvider.get(), this.reportDaoProvider.get());
    }

    public static DependencyInjector_ProvideCalendarRepositoryFactory create(Provider<Application> provider, Provider<MissionDao> provider2, Provider<ReportDao> provider3) {
        return new DependencyInjector_ProvideCalendarRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Static form lets a caller with the three values in hand build the repository directly while
     * keeping the same non-null guarantee.
     */
    public static CalendarRepository provideCalendarRepository(Application application, MissionDao missionDao, ReportDao reportDao) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideCalendarRepository(application, missionDao, reportDao));
    }
}
