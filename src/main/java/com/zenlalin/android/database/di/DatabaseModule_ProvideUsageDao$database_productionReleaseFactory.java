/*
 * Supplies a UsageDao to Dagger. get() takes a ZenlalinDatabase from the injected provider and
 * passes it to the module's provide method, then null-checks the result. Nothing is cached here,
 * so each get() asks the provider again.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.UsageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUsageDao$database_productionReleaseFactory implements Factory<UsageDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideUsageDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsageDao get() {
    return provideUsageDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUsageDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUsageDao$database_productionReleaseFactory(databaseProvider);
  }

  public static UsageDao provideUsageDao$database_productionRelease(ZenlalinDatabase database) {
    // Throws if the module method returns null, so a UsageDao obtained this way is never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUsageDao$database_productionRelease(database));
  }
}
