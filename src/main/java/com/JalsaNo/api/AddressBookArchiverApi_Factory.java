/*
 * Supplies AddressBookArchiverApi objects to Dagger: get() asks the held Provider for an
 * IArchiverApiProvider and hands it to newInstance, which calls the constructor. create() only
 * wraps the Provider, so nothing is resolved until get() runs, and every get() call builds a new
 * object.
 */
package com.JalsaNo.api;

import com.JalsaNo.di.providers.IArchiverApiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressBookArchiverApi_Factory implements Factory<AddressBookArchiverApi> {
  /**
   * Kept as a Provider rather than a resolved value, so the dependency is fetched again on each
   * get() call.
   */
  private final Provider<IArchiverApiProvider> apiProvider;

  public AddressBookArchiverApi_Factory(Provider<IArchiverApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressBookArchiverApi get() {
    return newInstance(apiProvider.get());
  }

  public static AddressBookArchiverApi_Factory create(
      Provider<IArchiverApiProvider> apiProvider) {
    return new AddressBookArchiverApi_Factory(apiProvider);
  }

  public static AddressBookArchiverApi newInstance(IArchiverApiProvider apiProvider) {
    return new AddressBookArchiverApi(apiProvider);
  }
}
