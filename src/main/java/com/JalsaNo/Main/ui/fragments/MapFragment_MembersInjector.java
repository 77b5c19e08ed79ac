/*
 * Fills the sharedPreferences field of MapFragment. injectMembers takes one SharedPreferences from
 * the provider per call and passes it to the static setter, which writes the field directly and
 * can also be used on its own.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.SharedPreferences;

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
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  // Asked for a value on every injectMembers call. Whether the same preferences object comes back
  // each time is up to the provider's binding.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MapFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MapFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.MapFragment.sharedPreferences")
  public static void injectSharedPreferences(MapFragment instance,
      SharedPreferences sharedPreferences) {
    // Direct assignment with no check on the value. The field must stay visible to this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
