/*
 * Dagger-generated factory that assembles a WfmGenerateToken from the application,
 * SharedPreferences, a GraphQLClient, a ShiftDao and a completion callback. create or the
 * constructor stores five providers. get resolves each of them on every call, in parameter order,
 * and passes the results to newInstance, which calls the constructor. Nothing is cached, so each
 * get yields a new object, though the providers may hand back shared dependencies.
 */
package com.JalsaNo.network;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.ShiftDao;
import com.JalsaNo.graphql_client.GraphQLClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WfmGenerateToken_Factory implements Factory<WfmGenerateToken> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GraphQLClient> graphQLClientProvider;

  private final Provider<ShiftDao> shiftDaoProvider;

  // The callback is a Kotlin three-argument function taking a Boolean, a String and a Boolean and
  // returning Unit; the ? super bounds let functions with wider parameter types be supplied.
  private final Provider<Function3<? super Boolean, ? super String, ? super Boolean, Unit>> callbackProvider;

  public WfmGenerateToken_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<Function3<? super Boolean, ? super String, ? super Boolean, Unit>> callbackProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.shiftDaoProvider = shiftDaoProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public WfmGenerateToken get() {
    // Argument order must match the WfmGenerateToken constructor; newInstance repeats the same
    // order.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), graphQLClientProvider.get(), shiftDaoProvider.get(), callbackProvider.get());
  }

  public static WfmGenerateToken_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<Function3<? super Boolean, ? super String, ? super Boolean, Unit>> callbackProvider) {
    return new WfmGenerateToken_Factory(applicationProvider, sharedPreferencesProvider, graphQLClientProvider, shiftDaoProvider, callbackProvider);
  }

  // Builds the object directly from ready values, bypassing the providers.
  public static WfmGenerateToken newInstance(Application application,
      SharedPreferences sharedPreferences, GraphQLClient graphQLClient, ShiftDao shiftDao,
      Function3<? super Boolean, ? super String, ? super Boolean, Unit> callback) {
    return new WfmGenerateToken(application, sharedPreferences, graphQLClient, shiftDao, callback);
  }
}
