/*
 * Dagger factory that creates WfmGenerateTokenService instances from providers of context, worker
 * parameters, GraphQL client, database and shared preferences. The static create builds the
 * factory, get pulls a current value from each provider and passes them to newInstance, and
 * newInstance is where the service constructor is actually called.
 */
package com.JalsaNo.sync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.graphql_client.GraphQLClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata is empty, so nothing here holds on to a built service; each get yields a separate
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WfmGenerateTokenService_Factory implements Factory<WfmGenerateTokenService> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParametersProvider;

  private final Provider<GraphQLClient> graphQlClientProvider;

  private final Provider<PttNewDatabase> dbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WfmGenerateTokenService_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<GraphQLClient> graphQlClientProvider, Provider<PttNewDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.workerParametersProvider = workerParametersProvider;
    this.graphQlClientProvider = graphQlClientProvider;
    this.dbProvider = dbProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Every provider is called on each invocation, so whatever those providers return at that
   * moment, not at factory creation, is what the service receives.
   */
  @Override
  public WfmGenerateTokenService get() {
    return newInstance(contextProvider.get(), workerParametersProvider.get(), graphQlClientProvider.get(), dbProvider.get(), sharedPreferencesProvider.get());
  }

  public static WfmGenerateTokenService_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<GraphQLClient> graphQlClientProvider, Provider<PttNewDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WfmGenerateTokenService_Factory(contextProvider, workerParametersProvider, graphQlClientProvider, dbProvider, sharedPreferencesProvider);
  }

  /**
   * Accepts resolved objects rather than providers, letting code outside the graph construct the
   * service with its own dependencies.
   */
  public static WfmGenerateTokenService newInstance(Context context, WorkerParameters workerParams,
      GraphQLClient graphQlClient, PttNewDatabase db, SharedPreferences sharedPreferences) {
    return new WfmGenerateTokenService(context, workerParams, graphQlClient, db, sharedPreferences);
  }
}
