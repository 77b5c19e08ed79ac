/*
 * Builds a GraphQLClient from a UrlInterceptor and an OkHttpClient, both taken from providers, by
 * calling DependencyInjector.INSTANCE.provideGraphqlClass. This client is one of the dependencies
 * the checklist repository factory uses.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.graphql_client.UrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideGraphqlClassFactory implements Factory<GraphQLClient> {
  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public DependencyInjector_ProvideGraphqlClassFactory(Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.httpClientProvider = httpClientProvider;
  }

  // The interceptor is resolved before the HTTP client, following argument order. A new client is
  // requested from the module on every call.
  @Override
  public GraphQLClient get() {
    return provideGraphqlClass(urlInterceptorProvider.get(), httpClientProvider.get());
  }

  public static DependencyInjector_ProvideGraphqlClassFactory create(
      Provider<UrlInterceptor> urlInterceptorProvider, Provider<OkHttpClient> httpClientProvider) {
    return new DependencyInjector_ProvideGraphqlClassFactory(urlInterceptorProvider, httpClientProvider);
  }

  // Turns a null result into a NullPointerException.
  public static GraphQLClient provideGraphqlClass(UrlInterceptor urlInterceptor,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideGraphqlClass(urlInterceptor, httpClient));
  }
}
