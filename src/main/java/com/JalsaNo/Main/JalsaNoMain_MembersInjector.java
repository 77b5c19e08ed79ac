/*
 * Fills the dependency fields of a JalsaNoMain instance from eight javax.inject Providers. The
 * providers are handed in once, through the constructor or the static create factory, and kept in
 * final fields. injectMembers then calls get() on each provider and passes the result to a
 * matching static setter, which writes the value straight into the instance's field. The static
 * setters can also be called alone to set a single field without going through any provider. Every
 * injectMembers call asks each provider again, so whether an instance gets a shared or a fresh
 * object depends on how that provider is bound.
 */
package com.JalsaNo.Main;

import android.content.SharedPreferences;

import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.repo.IAddressBookRepo;
import com.JalsaNo.repo.IUserRepo;
import com.JalsaNo.truetime.TimerTTClient;
import com.JalsaNo.usecase.addressbook.AddressBookUpdateUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JalsaNoMain_MembersInjector implements MembersInjector<JalsaNoMain> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IAddressBookRepo> addressBookRepoProvider;

  private final Provider<AddressBookUpdateUseCase> addressBookUpdateUseCaseProvider;

  private final Provider<IUserRepo> userNamesRepoProvider;

  private final Provider<SimpleEventBus> eventBusProvider;

  private final Provider<BurstOperations> burstOperationsProvider;

  // Only stores the eight providers and calls none of them, so building the injector creates no
  // dependencies yet.
  public JalsaNoMain_MembersInjector(Provider<TimerTTClient> timerTTClientProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IAddressBookRepo> addressBookRepoProvider,
      Provider<AddressBookUpdateUseCase> addressBookUpdateUseCaseProvider,
      Provider<IUserRepo> userNamesRepoProvider, Provider<SimpleEventBus> eventBusProvider,
      Provider<BurstOperations> burstOperationsProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.addressBookRepoProvider = addressBookRepoProvider;
    this.addressBookUpdateUseCaseProvider = addressBookUpdateUseCaseProvider;
    this.userNamesRepoProvider = userNamesRepoProvider;
    this.eventBusProvider = eventBusProvider;
    this.burstOperationsProvider = burstOperationsProvider;
  }

  // Static factory with the same effect as the constructor; it returns the MembersInjector
  // interface, so callers do not depend on this concrete class.
  public static MembersInjector<JalsaNoMain> create(
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IAddressBookRepo> addressBookRepoProvider,
      Provider<AddressBookUpdateUseCase> addressBookUpdateUseCaseProvider,
      Provider<IUserRepo> userNamesRepoProvider, Provider<SimpleEventBus> eventBusProvider,
      Provider<BurstOperations> burstOperationsProvider) {
    return new JalsaNoMain_MembersInjector(timerTTClientProvider, buttonEventDispatcherProvider, sharedPreferencesProvider, addressBookRepoProvider, addressBookUpdateUseCaseProvider, userNamesRepoProvider, eventBusProvider, burstOperationsProvider);
  }

  @Override
  public void injectMembers(JalsaNoMain instance) {
    injectTimerTTClient(instance, timerTTClientProvider.get());
    injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAddressBookRepo(instance, addressBookRepoProvider.get());
    injectAddressBookUpdateUseCase(instance, addressBookUpdateUseCaseProvider.get());
    injectUserNamesRepo(instance, userNamesRepoProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBurstOperations(instance, burstOperationsProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.timerTTClient")
  public static void injectTimerTTClient(JalsaNoMain instance, TimerTTClient timerTTClient) {
    instance.trueTimeClient = timerTTClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.buttonEventDispatcher")
  public static void injectButtonEventDispatcher(JalsaNoMain instance,
      ButtonEventDispatcher buttonEventDispatcher) {
    instance.buttonEventDispatcher = buttonEventDispatcher;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.sharedPreferences")
  public static void injectSharedPreferences(JalsaNoMain instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.addressBookRepo")
  public static void injectAddressBookRepo(JalsaNoMain instance,
      IAddressBookRepo addressBookRepo) {
    instance.addressBookRepo = addressBookRepo;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.addressBookUpdateUseCase")
  public static void injectAddressBookUpdateUseCase(JalsaNoMain instance,
      AddressBookUpdateUseCase addressBookUpdateUseCase) {
    instance.addressBookUpdateUseCase = addressBookUpdateUseCase;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.userNamesRepo")
  public static void injectUserNamesRepo(JalsaNoMain instance, IUserRepo userNamesRepo) {
    instance.userNamesRepo = userNamesRepo;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.eventBus")
  public static void injectEventBus(JalsaNoMain instance, SimpleEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.JalsaNoMain.burstOperations")
  public static void injectBurstOperations(JalsaNoMain instance,
      BurstOperations burstOperations) {
    instance.burstOperations = burstOperations;
  }
}
