/*
 * Supplies LoneWorkerRepository instances for Dagger from three providers: the Application, a
 * MissionDao and a ReportDao. The constructor or create captures the providers once without
 * calling them. Each get() then resolves all three and hands them to newInstance, which calls the
 * repository constructor with the same argument order.
 */
package com.JalsaNo.Repository.lw;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LoneWorkerRepository_Factory implements Factory<LoneWorkerRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  public LoneWorkerRepository_Factory(Provider<Application> applicationProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
  }

  /**
   * Every call queries each provider afresh and returns a new repository. The Singleton scope
   * annotation does not make this method cache its result.
   */
  @Override
  public LoneWorkerRepository get() {
    // Java evaluates arguments left to right, so the Application provider is asked before the
    // MissionDao and ReportDao providers.
    return newInstance(applicationProvider.get(), missionDaoProvider.get(), reportDaoProvider.get());
  }

  public static LoneWorkerRepository_Factory create(Provider<Application> applicationProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider) {
    return new LoneWorkerRepository_Factory(applicationProvider, missionDaoProvider, reportDaoProvider);
  }

  public static LoneWorkerRepository newInstance(Application application, MissionDao missionDao,
      ReportDao reportDao) {
    return new LoneWorkerRepository(application, missionDao, reportDao);
  }
}
