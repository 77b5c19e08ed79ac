package com.JalsaNo.di.modules;

import android.content.Context;

import com.JalsaNo.DB.addressbook.AddressBookDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The component enforces the singleton scope recorded here; this factory itself builds a new
 * database on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddressBookModule_ProvideAddressBookDatabaseFactory implements Factory<AddressBookDatabase> {
  private final Provider<Context> contextProvider;

  public AddressBookModule_ProvideAddressBookDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressBookDatabase get() {
    return provideAddressBookDatabase(contextProvider.get());
  }

  public static AddressBookModule_ProvideAddressBookDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AddressBookModule_ProvideAddressBookDatabaseFactory(contextProvider);
  }

  public static AddressBookDatabase provideAddressBookDatabase(Context context) {
    // Throws NullPointerException if the module returns null, because a provides binding may not
    // yield null.
    return Preconditions.<AddressBookDatabase>checkNotNullFromProvides(AddressBookModule.INSTANCE.provideAddressBookDatabase(context));
  }
}
