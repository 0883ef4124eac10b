/*
 * Builds TagDao for the graph: get() takes the database from the held provider, and the static
 * provide method asks DatabaseModule's singleton for the DAO and checks it for null.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.TagDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTagDao$database_productionReleaseFactory implements Factory<TagDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideTagDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagDao get() {
    // Each call repeats the provider lookup and module call; this factory caches nothing.
    return provideTagDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideTagDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTagDao$database_productionReleaseFactory(databaseProvider);
  }

  public static TagDao provideTagDao$database_productionRelease(ZenlalinDatabase database) {
    // A null from the module makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTagDao$database_productionRelease(database));
  }
}
