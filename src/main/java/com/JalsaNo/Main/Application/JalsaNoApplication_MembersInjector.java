/*
 * Fills eleven fields of an already constructed JalsaNoApplication from Dagger providers. An
 * injector is built through create or the constructor, with one provider per field. injectMembers
 * is then called on the application instance; it asks each provider for a value and hands it to a
 * public static setter that assigns the matching field directly. Because the setters are public
 * and static, a caller can set a single field without touching the others.
 */
package com.JalsaNo.Main.Application;

import android.content.SharedPreferences;

import androidx.work.Configuration;

import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.Manager.PttButtonServiceManager;
import com.JalsaNo.Manager.WfmAuthManager;
import com.JalsaNo.Repository.request.RequestRepository;
import com.JalsaNo.Repository.request.RequestTypeRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.logs.ILogWriter;
import com.JalsaNo.truetime.TimerTTClient;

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
public final class JalsaNoApplication_MembersInjector implements MembersInjector<JalsaNoApplication> {
  // Providers are held instead of values, so no dependency is obtained until injectMembers runs.
  // Each injection asks every provider again, so whether two injections share an instance depends
  // on how that provider is scoped.
  private final Provider<Configuration> workerConfigurationProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<RequestRepository> requestRepositoryProvider;

  private final Provider<RequestTypeRepository> requestTypeRepositoryProvider;

  private final Provider<GraphQLClient> graphQLClientProvider;

  // Each provider field is final and set once in the constructor, so an injector cannot be
  // repointed at other sources after creation.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WfmAuthManager> wfmAuthManagerProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<PttButtonServiceManager> pttButtonServiceManagerProvider;

  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  private final Provider<ILogWriter> logWriterProvider;

  // Parameter order matches create and the field order; every provider is stored exactly as given,
  // with no null check, so a null provider only fails later when injectMembers calls get on it.
  public JalsaNoApplication_MembersInjector(
      Provider<Configuration> workerConfigurationProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider,
      Provider<RequestTypeRepository> requestTypeRepositoryProvider,
      Provider<GraphQLClient> graphQLClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WfmAuthManager> wfmAuthManagerProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<PttButtonServiceManager> pttButtonServiceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<ILogWriter> logWriterProvider) {
    this.workerConfigurationProvider = workerConfigurationProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.requestTypeRepositoryProvider = requestTypeRepositoryProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.wfmAuthManagerProvider = wfmAuthManagerProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.pttButtonServiceManagerProvider = pttButtonServiceManagerProvider;
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
    this.logWriterProvider = logWriterProvider;
  }

  // Only forwards to the constructor, so each call returns a new injector. The return type is the
  // MembersInjector interface, which hides this class from the caller.
  public static MembersInjector<JalsaNoApplication> create(
      Provider<Configuration> workerConfigurationProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider,
      Provider<RequestTypeRepository> requestTypeRepositoryProvider,
      Provider<GraphQLClient> graphQLClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WfmAuthManager> wfmAuthManagerProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<PttButtonServiceManager> pttButtonServiceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<ILogWriter> logWriterProvider) {
    return new JalsaNoApplication_MembersInjector(workerConfigurationProvider, shiftRepositoryProvider, requestRepositoryProvider, requestTypeRepositoryProvider, graphQLClientProvider, sharedPreferencesProvider, wfmAuthManagerProvider, timerTTClientProvider, pttButtonServiceManagerProvider, buttonEventDispatcherProvider, logWriterProvider);
  }

  // Fields are assigned in declaration order, with one get per provider. If a provider throws, the
  // fields after it stay unassigned while the earlier ones keep their new values, leaving the
  // application partly injected. The fields are written directly, so none of them can be private
  // in JalsaNoApplication.
  @Override
  public void injectMembers(JalsaNoApplication instance) {
    // workerConfiguration is the androidx.work Configuration. It is set before any other field,
    // but it becomes usable only once this whole method has returned.
    injectWorkerConfiguration(instance, workerConfigurationProvider.get());
    injectShiftRepository(instance, shiftRepositoryProvider.get());
    injectRequestRepository(instance, requestRepositoryProvider.get());
    injectRequestTypeRepository(instance, requestTypeRepositoryProvider.get());
    injectGraphQLClient(instance, graphQLClientProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectWfmAuthManager(instance, wfmAuthManagerProvider.get());
    injectTimerTTClient(instance, timerTTClientProvider.get());
    injectPttButtonServiceManager(instance, pttButtonServiceManagerProvider.get());
    injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
    injectLogWriter(instance, logWriterProvider.get());
  }

  // The annotation records the fully qualified name of the target field; it must stay in step with
  // the field name declared in JalsaNoApplication.
  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.workerConfiguration")
  public static void injectWorkerConfiguration(JalsaNoApplication instance,
      Configuration workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.shiftRepository")
  public static void injectShiftRepository(JalsaNoApplication instance,
      ShiftRepository shiftRepository) {
    instance.shiftRepository = shiftRepository;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.requestRepository")
  public static void injectRequestRepository(JalsaNoApplication instance,
      RequestRepository requestRepository) {
    instance.requestRepository = requestRepository;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.requestTypeRepository")
  public static void injectRequestTypeRepository(JalsaNoApplication instance,
      RequestTypeRepository requestTypeRepository) {
    instance.requestTypeRepository = requestTypeRepository;
  }

  // The GraphQL client is stored as a single instance; nothing here creates another one later.
  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.graphQLClient")
  public static void injectGraphQLClient(JalsaNoApplication instance,
      GraphQLClient graphQLClient) {
    instance.graphQLClient = graphQLClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.sharedPreferences")
  public static void injectSharedPreferences(JalsaNoApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.wfmAuthManager")
  public static void injectWfmAuthManager(JalsaNoApplication instance,
      WfmAuthManager wfmAuthManager) {
    instance.wfmAuthManager = wfmAuthManager;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.timerTTClient")
  public static void injectTimerTTClient(JalsaNoApplication instance,
      TimerTTClient timerTTClient) {
    instance.timerTTClient = timerTTClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.pttButtonServiceManager")
  public static void injectPttButtonServiceManager(JalsaNoApplication instance,
      PttButtonServiceManager pttButtonServiceManager) {
    instance.pttButtonServiceManager = pttButtonServiceManager;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.buttonEventDispatcher")
  public static void injectButtonEventDispatcher(JalsaNoApplication instance,
      ButtonEventDispatcher buttonEventDispatcher) {
    instance.buttonEventDispatcher = buttonEventDispatcher;
  }

  // Like the other setters, this stores whatever it is given, null included, and overwrites any
  // value the field already held.
  @InjectedFieldSignature("com.JalsaNo.Main.Application.JalsaNoApplication.logWriter")
  public static void injectLogWriter(JalsaNoApplication instance, ILogWriter logWriter) {
    instance.logWriter = logWriter;
  }
}
