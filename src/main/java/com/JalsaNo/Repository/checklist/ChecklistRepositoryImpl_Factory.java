/*
 * Factory for ChecklistRepositoryImpl, the widest one here with nine dependencies. Besides the
 * Application, SharedPreferences and TimerTTClient shared with the other repository factories, it
 * draws on a GraphQLClient and five DAOs, including QuestionsDao and CheckListDao. Providers are
 * stored at construction and each is queried once per get(), whose results go to newInstance() for
 * construction. No scope is recorded, so each get() yields a distinct repository.
 */
package com.JalsaNo.Repository.checklist;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.CheckListDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChecklistRepositoryImpl_Factory implements Factory<ChecklistRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  /**
   * Of the factories here, only this one supplies a GraphQLClient to its repository.
   */
  private final Provider<GraphQLClient> graphQLClientProvider;

  private final Provider<QuestionsDao> questionsDaoProvider;

  private final Provider<CheckListDao> checkListDaoProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  /**
   * The parameter order is application, graphQL, questions, checkList, eventSync, report, mission,
   * preferences, timer. ReportDao precedes MissionDao here, the reverse of the attachment factory.
   */
  public ChecklistRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<GraphQLClient> graphQLClientProvider,
      Provider<QuestionsDao> questionsDaoProvider, Provider<CheckListDao> checkListDaoProvider,
      Provider<EventSyncDao> eventSyncDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.applicationProvider = applicationProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.questionsDaoProvider = questionsDaoProvider;
    this.checkListDaoProvider = checkListDaoProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  @Override
  public ChecklistRepositoryImpl get() {
    // Nine Provider calls run in the fixed order above. Every dependency must be obtainable at
    // this point, and any Provider that throws aborts construction.
    return newInstance(applicationProvider.get(), graphQLClientProvider.get(), questionsDaoProvider.get(), checkListDaoProvider.get(), eventSyncDaoProvider.get(), reportDaoProvider.get(), missionDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get());
  }

  /**
   * Returns a factory wrapping the nine Providers in constructor order.
   */
  public static ChecklistRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<GraphQLClient> graphQLClientProvider,
      Provider<QuestionsDao> questionsDaoProvider, Provider<CheckListDao> checkListDaoProvider,
      Provider<EventSyncDao> eventSyncDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new ChecklistRepositoryImpl_Factory(applicationProvider, graphQLClientProvider, questionsDaoProvider, checkListDaoProvider, eventSyncDaoProvider, reportDaoProvider, missionDaoProvider, sharedPreferencesProvider, timerTTClientProvider);
  }

  /**
   * Constructs the repository from nine resolved values, matching the ChecklistRepositoryImpl
   * constructor's parameter sequence exactly.
   */
  public static ChecklistRepositoryImpl newInstance(Application application,
      GraphQLClient graphQLClient, QuestionsDao questionsDao, CheckListDao checkListDao,
      EventSyncDao eventSyncDao, ReportDao reportDao, MissionDao missionDao,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
    return new ChecklistRepositoryImpl(application, graphQLClient, questionsDao, checkListDao, eventSyncDao, reportDao, missionDao, sharedPreferences, timerTTClient);
  }
}
