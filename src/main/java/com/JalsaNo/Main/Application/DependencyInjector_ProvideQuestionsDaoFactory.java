/*
 * Supplies the QuestionsDao binding: get() takes a PttNewDatabase from dbProvider and passes it to
 * DependencyInjector.INSTANCE.provideQuestionsDao, which must not return null.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DependencyInjector_ProvideQuestionsDaoFactory implements Factory<QuestionsDao> {
  // The database is fetched per get() call rather than at construction, so creating the factory
  // has no effect on the database.
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideQuestionsDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuestionsDao get() {
    return provideQuestionsDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideQuestionsDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideQuestionsDaoFactory(dbProvider);
  }

  // This static path serves an already-built database. checkNotNullFromProvides throws a
  // NullPointerException if the module yields null, so consumers never hold a null DAO.
  public static QuestionsDao provideQuestionsDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideQuestionsDao(db));
  }
}
