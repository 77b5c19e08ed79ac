/*
 * Fills the sharedPreferences field of TaskListBottomSheetFragment. On each injectMembers call,
 * one value is pulled from the provider and passed to the static setter. The setter can also be
 * called alone to place a specific SharedPreferences into the fragment.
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
public final class TaskListBottomSheetFragment_MembersInjector implements MembersInjector<TaskListBottomSheetFragment> {
  // Set once in the constructor and never replaced. It is read again on each injectMembers call.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TaskListBottomSheetFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TaskListBottomSheetFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TaskListBottomSheetFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TaskListBottomSheetFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.TaskListBottomSheetFragment.sharedPreferences")
  public static void injectSharedPreferences(TaskListBottomSheetFragment instance,
      SharedPreferences sharedPreferences) {
    // A direct field write. Renaming the field or making it private would break this line.
    instance.sharedPreferences = sharedPreferences;
  }
}
