/*
 * Yields a FileUploadRulesDao through the module method named provideFileRulesDao: get() obtains
 * the database from its provider, and the static method delegates to DatabaseModule.INSTANCE with
 * a null check.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.FileUploadRulesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFileRulesDao$database_productionReleaseFactory implements Factory<FileUploadRulesDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideFileRulesDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FileUploadRulesDao get() {
    // Nothing is cached, so each call reaches the provider and the module afresh.
    return provideFileRulesDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideFileRulesDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFileRulesDao$database_productionReleaseFactory(databaseProvider);
  }

  public static FileUploadRulesDao provideFileRulesDao$database_productionRelease(ZenlalinDatabase database) {
    // checkNotNullFromProvides throws when the module hands back null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFileRulesDao$database_productionRelease(database));
  }
}
