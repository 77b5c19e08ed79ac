/*
 * Fills four fields of PttMediaButtonService for Dagger. These are the button event dispatcher,
 * the media session factory, the playback state factory and a CoroutineScope qualified with
 * ApplicationScope. A Provider for each is captured through the constructor or create.
 * injectMembers pulls one value from each provider and hands it to the matching static setter.
 * Each setter assigns the service field directly, so none of those fields can be private. The
 * static setters can also be called one by one to set a single field.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Main.Application.ApplicationScope;
import com.JalsaNo.Main.media.MediaSessionFactory;
import com.JalsaNo.Main.media.PlaybackStateFactory;
import com.JalsaNo.Manager.ButtonEventDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records that one injected binding carries the ApplicationScope qualifier; the other three are
 * unqualified.
 */
@QualifierMetadata("com.JalsaNo.Main.Application.ApplicationScope")
@DaggerGenerated
public final class PttMediaButtonService_MembersInjector implements MembersInjector<PttMediaButtonService> {
  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  private final Provider<MediaSessionFactory> mediaSessionFactoryProvider;

  private final Provider<PlaybackStateFactory> playbackStateFactoryProvider;

  /**
   * Supplies the CoroutineScope bound under ApplicationScope, so serviceScope gets that
   * application-level scope rather than a scope made for this service.
   */
  private final Provider<CoroutineScope> serviceScopeProvider;

  public PttMediaButtonService_MembersInjector(
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<MediaSessionFactory> mediaSessionFactoryProvider,
      Provider<PlaybackStateFactory> playbackStateFactoryProvider,
      Provider<CoroutineScope> serviceScopeProvider) {
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
    this.mediaSessionFactoryProvider = mediaSessionFactoryProvider;
    this.playbackStateFactoryProvider = playbackStateFactoryProvider;
    this.serviceScopeProvider = serviceScopeProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the argument order must match the
   * constructor's.
   */
  public static MembersInjector<PttMediaButtonService> create(
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<MediaSessionFactory> mediaSessionFactoryProvider,
      Provider<PlaybackStateFactory> playbackStateFactoryProvider,
      Provider<CoroutineScope> serviceScopeProvider) {
    return new PttMediaButtonService_MembersInjector(buttonEventDispatcherProvider, mediaSessionFactoryProvider, playbackStateFactoryProvider, serviceScopeProvider);
  }

  @Override
  public void injectMembers(PttMediaButtonService instance) {
    // Fields are set in declaration order: dispatcher, session factory, playback factory, scope.
    // Each provider is asked exactly once per call.
    injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
    injectMediaSessionFactory(instance, mediaSessionFactoryProvider.get());
    injectPlaybackStateFactory(instance, playbackStateFactoryProvider.get());
    injectServiceScope(instance, serviceScopeProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.PttMediaButtonService.buttonEventDispatcher")
  public static void injectButtonEventDispatcher(PttMediaButtonService instance,
      ButtonEventDispatcher buttonEventDispatcher) {
    instance.buttonEventDispatcher = buttonEventDispatcher;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.PttMediaButtonService.mediaSessionFactory")
  public static void injectMediaSessionFactory(PttMediaButtonService instance,
      MediaSessionFactory mediaSessionFactory) {
    instance.mediaSessionFactory = mediaSessionFactory;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.PttMediaButtonService.playbackStateFactory")
  public static void injectPlaybackStateFactory(PttMediaButtonService instance,
      PlaybackStateFactory playbackStateFactory) {
    instance.playbackStateFactory = playbackStateFactory;
  }

  /**
   * The qualifier on this setter tells Dagger which CoroutineScope binding to use for
   * serviceScope.
   */
  @InjectedFieldSignature("com.JalsaNo.Main.PttMediaButtonService.serviceScope")
  @ApplicationScope
  public static void injectServiceScope(PttMediaButtonService instance,
      CoroutineScope serviceScope) {
    instance.serviceScope = serviceScope;
  }
}
