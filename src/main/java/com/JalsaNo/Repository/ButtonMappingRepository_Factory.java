/*
 * Factory that builds a ButtonMappingRepository around a ButtonMappingDao. The DAO is taken from a
 * Provider only when get() is called, not when the factory is built, so the DAO need not exist yet
 * at wiring time.
 */
package com.JalsaNo.Repository;

import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here: get() itself builds a fresh repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ButtonMappingRepository_Factory implements Factory<ButtonMappingRepository> {
  private final Provider<ButtonMappingDao> buttonMappingDaoProvider;

  public ButtonMappingRepository_Factory(Provider<ButtonMappingDao> buttonMappingDaoProvider) {
    this.buttonMappingDaoProvider = buttonMappingDaoProvider;
  }

  @Override
  public ButtonMappingRepository get() {
    // Each call asks the Provider again, so the repository gets whatever DAO the Provider returns
    // at that moment.
    return newInstance(buttonMappingDaoProvider.get());
  }

  public static ButtonMappingRepository_Factory create(
      Provider<ButtonMappingDao> buttonMappingDaoProvider) {
    return new ButtonMappingRepository_Factory(buttonMappingDaoProvider);
  }

  /**
   * Skips the Provider and constructs the repository directly from a DAO the caller already holds.
   */
  public static ButtonMappingRepository newInstance(ButtonMappingDao buttonMappingDao) {
    return new ButtonMappingRepository(buttonMappingDao);
  }
}
