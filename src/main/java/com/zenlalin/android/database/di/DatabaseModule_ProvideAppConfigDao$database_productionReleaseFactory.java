/*
 * Produces AppConfigDao for the injector by chaining two steps: get() fetches the database from
 * the stored provider, and the static method obtains the DAO from DatabaseModule.INSTANCE and
 * rejects null.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppConfigDao$database_productionReleaseFactory implements Factory<AppConfigDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideAppConfigDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppConfigDao get() {
    // No result is stored, so repeated get() calls repeat the lookup through the provider and the
    // module.
    return provideAppConfigDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAppConfigDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAppConfigDao$database_productionReleaseFactory(databaseProvider);
  }

  public static AppConfigDao provideAppConfigDao$database_productionRelease(ZenlalinDatabase database) {
    // Fails with an exception here, not later at the consumer, when the module yields null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppConfigDao$database_productionRelease(database));
  }
}
