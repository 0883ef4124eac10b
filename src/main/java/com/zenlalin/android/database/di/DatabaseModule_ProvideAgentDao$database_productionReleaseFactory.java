/*
 * Supplies an AgentDao to the dependency graph: get() takes the database from the held provider
 * and passes it to the static provide method, which asks DatabaseModule's singleton instance for
 * the DAO.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.AgentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAgentDao$database_productionReleaseFactory implements Factory<AgentDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideAgentDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AgentDao get() {
    // Nothing is cached here, so every get() resolves the database again and reruns the module
    // method.
    return provideAgentDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAgentDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAgentDao$database_productionReleaseFactory(databaseProvider);
  }

  public static AgentDao provideAgentDao$database_productionRelease(ZenlalinDatabase database) {
    // A null from the module makes checkNotNullFromProvides throw rather than pass null on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAgentDao$database_productionRelease(database));
  }
}
