/*
 * Dagger-generated factory that creates a GetWfmConfigurationRequest from a GraphQLClient and
 * SharedPreferences. create or the constructor stores the two providers. get asks each one for its
 * value on every call, in constructor order, and hands both to newInstance, which calls the
 * constructor. No instance is cached here, so any reuse depends on how the providers are scoped.
 */
package com.JalsaNo.network;

import android.content.SharedPreferences;

import com.JalsaNo.graphql_client.GraphQLClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWfmConfigurationRequest_Factory implements Factory<GetWfmConfigurationRequest> {
  private final Provider<GraphQLClient> graphQLClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetWfmConfigurationRequest_Factory(Provider<GraphQLClient> graphQLClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.graphQLClientProvider = graphQLClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetWfmConfigurationRequest get() {
    return newInstance(graphQLClientProvider.get(), sharedPreferencesProvider.get());
  }

  public static GetWfmConfigurationRequest_Factory create(Provider<GraphQLClient> graphQLClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetWfmConfigurationRequest_Factory(graphQLClientProvider, sharedPreferencesProvider);
  }

  // Lets callers build the request from ready values without going through providers.
  public static GetWfmConfigurationRequest newInstance(GraphQLClient graphQLClient,
      android.content.SharedPreferences sharedPreferences) {
    return new GetWfmConfigurationRequest(graphQLClient, sharedPreferences);
  }
}
