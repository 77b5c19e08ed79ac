package com.JalsaNo.graphql_client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unscoped and unqualified: each get() fetches both dependencies from their providers and
 * constructs a new GraphQLClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphQLClient_Factory implements Factory<GraphQLClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  public GraphQLClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<UrlInterceptor> urlInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
  }

  @Override
  public GraphQLClient get() {
    return newInstance(okHttpClientProvider.get(), urlInterceptorProvider.get());
  }

  public static GraphQLClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<UrlInterceptor> urlInterceptorProvider) {
    return new GraphQLClient_Factory(okHttpClientProvider, urlInterceptorProvider);
  }

  /**
   * This is a direct constructor call with no null check, so the argument order must match the
   * GraphQLClient constructor.
   */
  public static GraphQLClient newInstance(OkHttpClient okHttpClient,
      UrlInterceptor urlInterceptor) {
    return new GraphQLClient(okHttpClient, urlInterceptor);
  }
}
