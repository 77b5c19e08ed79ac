/*
 * Builds a ChecklistRepository by taking nine dependencies from their providers and passing them
 * to provideChecklistRepository on DependencyInjector.INSTANCE. The constructor and create only
 * store the providers, so nothing is resolved until get() runs. Both get() and any caller that
 * already holds the nine instances go through the static provideChecklistRepository, which makes
 * the module call and rejects a null result.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.CheckListDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.checklist.ChecklistRepository;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here as metadata only. This class keeps no cached repository, so
 * each get() asks the module for a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideChecklistRepositoryFactory implements Factory<ChecklistRepository> {
  // The nine dependencies are held as providers rather than values, so each one is resolved when
  // get() runs and not when the factory is built.
  private final Provider<Application> applicationProvider;

  private final Provider<GraphQLClient> graphQLClientProvider;

  private final Provider<QuestionsDao> questionsDaoProvider;

  private final Provider<CheckListDao> checkListDaoProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  public DependencyInjector_ProvideChecklistRepositoryFactory(
      Provider<Application> applicationProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<QuestionsDao> questionsDaoProvider,
      Provider<CheckListDao> checkListDaoProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReportDao> reportDaoProvider, Provider<MissionDao> missionDaoProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.applicationProvider = applicationProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.questionsDaoProvider = questionsDaoProvider;
    this.checkListDaoProvider = checkListDaoProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried in the order written,
  // from application to timer client. If one provider throws, the providers after it are not
  // called and no repository is built.
  @Override
  public ChecklistRepository get() {
    return provideChecklistRepository(applicationProvider.get(), graphQLClientProvider.get(), questionsDaoProvider.get(), checkListDaoProvider.get(), eventSyncDaoProvider.get(), sharedPreferencesProvider.get(), reportDaoProvider.get(), missionDaoProvider.get(), timerTTClientProvider.get());
  }

  // Works the same as the constructor and does no checks on the providers. A null provider fails
  // only later, when get() dereferences it.
  public static DependencyInjector_ProvideChecklistRepositoryFactory create(
      Provider<Application> applicationProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<QuestionsDao> questionsDaoProvider,
      Provider<CheckListDao> checkListDaoProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReportDao> reportDaoProvider, Provider<MissionDao> missionDaoProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new DependencyInjector_ProvideChecklistRepositoryFactory(applicationProvider, graphQLClientProvider, questionsDaoProvider, checkListDaoProvider, eventSyncDaoProvider, sharedPreferencesProvider, reportDaoProvider, missionDaoProvider, timerTTClientProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null. For example,
  // a module that returns null here makes get() fail at once, not when a consumer first uses the
  // repository.
  public static ChecklistRepository provideChecklistRepository(Application application,
      GraphQLClient graphQLClient, QuestionsDao questionsDao, CheckListDao checkListDao,
      EventSyncDao eventSyncDao, SharedPreferences sharedPreferences, ReportDao reportDao,
      MissionDao missionDao, TimerTTClient timerTTClient) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideChecklistRepository(application, graphQLClient, questionsDao, checkListDao, eventSyncDao, sharedPreferences, reportDao, missionDao, timerTTClient));
  }
}
