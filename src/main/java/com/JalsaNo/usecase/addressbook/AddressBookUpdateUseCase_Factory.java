/*
 * Supplies AddressBookUpdateUseCase objects to Dagger's object graph. The constructor stores two
 * providers, and each get() pulls one address book repository and one SharedPreferences from them
 * and passes both to newInstance, which constructs a fresh use case. Nothing is cached here, so
 * every get() builds a new object.
 */
package com.JalsaNo.usecase.addressbook;

import android.content.SharedPreferences;

import com.JalsaNo.repo.IAddressBookRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressBookUpdateUseCase_Factory implements Factory<AddressBookUpdateUseCase> {
  // Resolved on every get(), never at construction time, so the repository binding only has to be
  // usable by the first get() call.
  private final Provider<IAddressBookRepo> addressBookRepoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AddressBookUpdateUseCase_Factory(Provider<IAddressBookRepo> addressBookRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.addressBookRepoProvider = addressBookRepoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AddressBookUpdateUseCase get() {
    // Argument order must match newInstance: repository first, preferences second.
    return newInstance(addressBookRepoProvider.get(), sharedPreferencesProvider.get());
  }

  public static AddressBookUpdateUseCase_Factory create(
      Provider<IAddressBookRepo> addressBookRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AddressBookUpdateUseCase_Factory(addressBookRepoProvider, sharedPreferencesProvider);
  }

  public static AddressBookUpdateUseCase newInstance(IAddressBookRepo addressBookRepo,
      SharedPreferences sharedPreferences) {
    return new AddressBookUpdateUseCase(addressBookRepo, sharedPreferences);
  }
}
