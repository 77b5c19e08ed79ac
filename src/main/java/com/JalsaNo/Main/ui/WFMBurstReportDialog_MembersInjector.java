/*
 * Fills the five injected fields of a WFMBurstReportDialog from providers supplied at
 * construction. Each injection asks every provider for a value through get, in a fixed order, and
 * hands it to a static setter that writes the field directly. The static setters can also be
 * called on their own to set a single field.
 */
package com.JalsaNo.Main.ui;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WFMBurstReportDialog_MembersInjector implements MembersInjector<WFMBurstReportDialog> {
  /**
   * Providers are held instead of values, so each value is resolved when injectMembers runs rather
   * than when this injector is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<GraphQLClient> graphQLClientProvider;

  private final Provider<TimerTTClient> ttClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMBurstReportDialog_MembersInjector(Provider<Application> applicationProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<TimerTTClient> ttClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.ttClientProvider = ttClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<WFMBurstReportDialog> create(
      Provider<Application> applicationProvider, Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<TimerTTClient> ttClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMBurstReportDialog_MembersInjector(applicationProvider, shiftRepositoryProvider, graphQLClientProvider, ttClientProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WFMBurstReportDialog instance) {
    injectApplication(instance, applicationProvider.get());
    injectShiftRepository(instance, shiftRepositoryProvider.get());
    injectGraphQLClient(instance, graphQLClientProvider.get());
    injectTtClient(instance, ttClientProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes; the
   * assignment needs that field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.JalsaNo.Main.ui.WFMBurstReportDialog.application")
  public static void injectApplication(WFMBurstReportDialog instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.WFMBurstReportDialog.shiftRepository")
  public static void injectShiftRepository(WFMBurstReportDialog instance,
      ShiftRepository shiftRepository) {
    instance.shiftRepository = shiftRepository;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.WFMBurstReportDialog.graphQLClient")
  public static void injectGraphQLClient(WFMBurstReportDialog instance,
      GraphQLClient graphQLClient) {
    instance.graphQLClient = graphQLClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.WFMBurstReportDialog.ttClient")
  public static void injectTtClient(WFMBurstReportDialog instance, TimerTTClient ttClient) {
    instance.ttClient = ttClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.WFMBurstReportDialog.sharedPreferences")
  public static void injectSharedPreferences(WFMBurstReportDialog instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
