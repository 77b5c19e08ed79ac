/*
 * Dagger-generated members injector that fills MTService's injected fields. The create factory and
 * the constructor only store seven providers. injectMembers then calls get on each provider and
 * passes the result to a static setter that assigns the matching field directly, in a fixed order.
 * The static setters can also be called one at a time to inject a single field. Because the fields
 * are assigned directly, their targets on MTService must be non-private and reachable from this
 * package.
 */
package com.JalsaNo.Main;

import android.content.SharedPreferences;

import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.graphql_client.UrlInterceptor;
import com.JalsaNo.repo.IAddressBookRepo;
import com.JalsaNo.truetime.TimerTTClient;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTService_MembersInjector implements MembersInjector<MTService> {
  // Provider for the UrlInterceptor bound under the name url_interceptor, matching the qualifier
  // on injectWfmURLInterceptor.
  private final Provider<UrlInterceptor> wfmURLInterceptorProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IAddressBookRepo> addressBookRepoProvider;

  private final Provider<BurstOperations> burstOperationsProvider;

  public MTService_MembersInjector(Provider<UrlInterceptor> wfmURLInterceptorProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Gson> gsonProvider,
      Provider<IAddressBookRepo> addressBookRepoProvider,
      Provider<BurstOperations> burstOperationsProvider) {
    this.wfmURLInterceptorProvider = wfmURLInterceptorProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.gsonProvider = gsonProvider;
    this.addressBookRepoProvider = addressBookRepoProvider;
    this.burstOperationsProvider = burstOperationsProvider;
  }

  // Static factory for generated components, equivalent to calling the constructor with the same
  // providers.
  public static MembersInjector<MTService> create(
      Provider<UrlInterceptor> wfmURLInterceptorProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Gson> gsonProvider,
      Provider<IAddressBookRepo> addressBookRepoProvider,
      Provider<BurstOperations> burstOperationsProvider) {
    return new MTService_MembersInjector(wfmURLInterceptorProvider, shiftRepositoryProvider, preferencesProvider, timerTTClientProvider, gsonProvider, addressBookRepoProvider, burstOperationsProvider);
  }

  // Runs on an instance that already exists, so none of these fields are set while MTService's
  // constructor runs.
  @Override
  public void injectMembers(MTService instance) {
    // Each get call asks the binding for an instance; whether that instance is fresh or shared
    // depends on the binding's scope, not on this class.
    injectWfmURLInterceptor(instance, wfmURLInterceptorProvider.get());
    injectShiftRepository(instance, shiftRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectTimerTTClient(instance, timerTTClientProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAddressBookRepo(instance, addressBookRepoProvider.get());
    injectBurstOperations(instance, burstOperationsProvider.get());
  }

  // The Named qualifier records which binding feeds this field, and InjectedFieldSignature names
  // the target field for Dagger's metadata.
  @Named("url_interceptor")
  @InjectedFieldSignature("com.JalsaNo.Main.MTService.wfmURLInterceptor")
  public static void injectWfmURLInterceptor(MTService instance, UrlInterceptor wfmURLInterceptor) {
    instance.wfmURLInterceptor = wfmURLInterceptor;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTService.shiftRepository")
  public static void injectShiftRepository(MTService instance, ShiftRepository shiftRepository) {
    instance.shiftRepository = shiftRepository;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTService.preferences")
  public static void injectPreferences(MTService instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTService.timerTTClient")
  public static void injectTimerTTClient(MTService instance, TimerTTClient timerTTClient) {
    instance.timerTTClient = timerTTClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTService.gson")
  public static void injectGson(MTService instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTService.addressBookRepo")
  public static void injectAddressBookRepo(MTService instance, IAddressBookRepo addressBookRepo) {
    instance.addressBookRepo = addressBookRepo;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTService.burstOperations")
  public static void injectBurstOperations(MTService instance,
      BurstOperations burstOperations) {
    instance.burstOperations = burstOperations;
  }
}
