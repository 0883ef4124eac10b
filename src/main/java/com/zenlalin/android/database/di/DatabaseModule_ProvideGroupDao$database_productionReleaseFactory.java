/*
 * Produces GroupDao for injection: get() takes the database from the stored provider and the
 * static provide method asks DatabaseModule's singleton for the DAO, refusing null.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.GroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGroupDao$database_productionReleaseFactory implements Factory<GroupDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideGroupDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupDao get() {
    // Every get() repeats both lookups, as this factory keeps no previous result.
    return provideGroupDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideGroupDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGroupDao$database_productionReleaseFactory(databaseProvider);
  }

  public static GroupDao provideGroupDao$database_productionRelease(ZenlalinDatabase database) {
    // A null from the module surfaces as an exception at this point.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGroupDao$database_productionRelease(database));
  }
}
