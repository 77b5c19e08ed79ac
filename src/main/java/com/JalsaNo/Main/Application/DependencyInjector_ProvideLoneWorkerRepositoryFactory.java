/*
 * Produces a LoneWorkerRepository from an Application, a MissionDao and a ReportDao. get() pulls
 * each one from its provider in that order and passes them to the static
 * provideLoneWorkerRepository. That method forwards to DependencyInjector.INSTANCE and throws a
 * NullPointerException if the module returns null. No repository is cached here despite the
 * Singleton scope metadata, so each get() goes through the module again.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.lw.LoneWorkerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DependencyInjector_ProvideLoneWorkerRepositoryFactory implements Factory<LoneWorkerRepository> {
  // Holding providers rather than values means each get() receives whatever the upstream bindings
  // yield at that moment.
  private final Provider<Application> applicationProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  public DependencyInjector_ProvideLoneWorkerRepositoryFactory(
      Provider<Application> applicationProvider, Provider<MissionDao> missionDaoProvider,
      Provider<ReportDao> reportDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
  }

  @Override
  public LoneWorkerRepository get() {
    // If applicationProvider throws, neither DAO provider is queried and the module method never
    // runs.
    return provideLoneWorkerRepository(applicationProvider.get(), missionDaoProvider.get(), reportDaoProvider.get());
  }

  public static DependencyInjector_ProvideLoneWorkerRepositoryFactory create(
      Provider<Application> applicationProvider, Provider<MissionDao> missionDaoProvider,
      Provider<ReportDao> reportDaoProvider) {
    return new DependencyInjector_ProvideLoneWorkerRepositoryFactory(applicationProvider, missionDaoProvider, reportDaoProvider);
  }

  // The argument order must match the module method's signature; the three parameter types differ,
  // so Java rejects a swapped argument at compile time.
  public static LoneWorkerRepository provideLoneWorkerRepository(Application application,
      MissionDao missionDao, ReportDao reportDao) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideLoneWorkerRepository(application, missionDao, reportDao));
  }
}
