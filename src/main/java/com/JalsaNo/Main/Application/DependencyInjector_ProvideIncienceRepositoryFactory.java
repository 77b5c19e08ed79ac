/*
 * Builds an IncidenceRepository, through the method spelled provideIncienceRepository, from an
 * Application and three DAOs taken from providers. get() resolves the four inputs in argument
 * order and passes them to DependencyInjector.INSTANCE through the static method, which rejects a
 * null result. The IncidenceDao input is the same type that the IncidenceDao factory produces.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.IncidenceDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.incidence.IncidenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata, and no repository instance is stored here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideIncienceRepositoryFactory implements Factory<IncidenceRepository> {
  // The dependencies are held as providers rather than values, so the Application and the DAOs are
  // resolved only when get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<IncidenceDao> incidenceDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  public DependencyInjector_ProvideIncienceRepositoryFactory(
      Provider<Application> applicationProvider, Provider<IncidenceDao> incidenceDaoProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.incidenceDaoProvider = incidenceDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
  }

  // Resolution order is application, then incidenceDao, then missionDao, then reportDao. If one of
  // them throws, the later ones are never requested.
  @Override
  public IncidenceRepository get() {
    return provideIncienceRepository(applicationProvider.get(), incidenceDaoProvider.get(), missionDaoProvider.get(), reportDaoProvider.get());
  }

  // Works the same as the constructor and does not check the four providers for null.
  public static DependencyInjector_ProvideIncienceRepositoryFactory create(
      Provider<Application> applicationProvider, Provider<IncidenceDao> incidenceDaoProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider) {
    return new DependencyInjector_ProvideIncienceRepositoryFactory(applicationProvider, incidenceDaoProvider, missionDaoProvider, reportDaoProvider);
  }

  // Callers that already hold all four objects can call this directly and skip the providers. It
  // still throws NullPointerException if the module returns null.
  public static IncidenceRepository provideIncienceRepository(Application application,
      IncidenceDao incidenceDao, MissionDao missionDao, ReportDao reportDao) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideIncienceRepository(application, incidenceDao, missionDao, reportDao));
  }
}
