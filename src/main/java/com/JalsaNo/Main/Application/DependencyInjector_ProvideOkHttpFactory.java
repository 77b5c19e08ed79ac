/*
 * Builds the OkHttpClient binding from a UrlInterceptor and an HttpLoggingInterceptor. get() pulls
 * both from their providers and hands them, in that order, to
 * DependencyInjector.INSTANCE.provideOkHttp. A null client from the module raises a
 * NullPointerException.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.graphql_client.UrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The Named qualifier binds this client under a name, so an injection point needs the matching
 * Named annotation to receive it. The Singleton scope is metadata only, and this class caches no
 * client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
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
public final class DependencyInjector_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public DependencyInjector_ProvideOkHttpFactory(Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // urlInterceptorProvider is queried before httpLoggingInterceptorProvider; if the first
    // throws, the second is never called and no client is built.
    return provideOkHttp(urlInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static DependencyInjector_ProvideOkHttpFactory create(
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new DependencyInjector_ProvideOkHttpFactory(urlInterceptorProvider, httpLoggingInterceptorProvider);
  }

  // The parameter order matches the module method; the two interceptor types differ, so Java
  // rejects a swapped argument at compile time.
  public static OkHttpClient provideOkHttp(UrlInterceptor urlInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideOkHttp(urlInterceptor, httpLoggingInterceptor));
  }
}
