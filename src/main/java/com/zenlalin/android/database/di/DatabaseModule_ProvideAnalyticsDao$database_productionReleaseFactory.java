/*
 * Builds AnalyticsDao instances for injection: get() resolves the database from its provider, then
 * the static provide method delegates to DatabaseModule.INSTANCE and checks the result for null.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.AnalyticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAnalyticsDao$database_productionReleaseFactory implements Factory<AnalyticsDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideAnalyticsDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticsDao get() {
    // The database provider is queried on every call, since this factory keeps no reference to a
    // previously produced DAO.
    return provideAnalyticsDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAnalyticsDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAnalyticsDao$database_productionReleaseFactory(databaseProvider);
  }

  public static AnalyticsDao provideAnalyticsDao$database_productionRelease(ZenlalinDatabase database) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAnalyticsDao$database_productionRelease(database));
  }
}
