/*
 * Dagger factory producing WFMRenewTokenService instances from five providers for context, worker
 * parameters, GraphQL client, database and shared preferences. get resolves each provider once per
 * call and forwards the values through newInstance, the single place that invokes the service
 * constructor, while create is the static entry point that builds the factory itself.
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
 * No scope is recorded, so this factory never reuses a service; every get returns a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WFMRenewTokenService_Factory implements Factory<WFMRenewTokenService> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParametersProvider;

  private final Provider<GraphQLClient> graphQlClientProvider;

  private final Provider<PttNewDatabase> dbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMRenewTokenService_Factory(Provider<Context> contextProvider,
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
   * All five providers are queried on each call, left to right in argument order, before the
   * constructor runs; a provider that throws stops construction.
   */
  @Override
  public WFMRenewTokenService get() {
    return newInstance(contextProvider.get(), workerParametersProvider.get(), graphQlClientProvider.get(), dbProvider.get(), sharedPreferencesProvider.get());
  }

  public static WFMRenewTokenService_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<GraphQLClient> graphQlClientProvider, Provider<PttNewDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMRenewTokenService_Factory(contextProvider, workerParametersProvider, graphQlClientProvider, dbProvider, sharedPreferencesProvider);
  }

  /**
   * Takes already-resolved objects rather than providers, so callers outside Dagger can build the
   * service directly with their own instances.
   */
  public static WFMRenewTokenService newInstance(Context context, WorkerParameters workerParams,
      GraphQLClient graphQlClient, PttNewDatabase db, SharedPreferences sharedPreferences) {
    return new WFMRenewTokenService(context, workerParams, graphQlClient, db, sharedPreferences);
  }
}
