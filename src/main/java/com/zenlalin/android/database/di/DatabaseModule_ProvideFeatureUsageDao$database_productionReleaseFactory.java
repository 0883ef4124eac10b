/*
 * Supplies FeatureUsageDao: get() pulls the database from the held provider and forwards it to the
 * static provide method, which calls DatabaseModule.INSTANCE and guards against a null DAO.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.FeatureUsageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFeatureUsageDao$database_productionReleaseFactory implements Factory<FeatureUsageDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideFeatureUsageDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeatureUsageDao get() {
    // The factory stores no DAO, so every get() resolves the database and calls the module again.
    return provideFeatureUsageDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideFeatureUsageDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFeatureUsageDao$database_productionReleaseFactory(databaseProvider);
  }

  public static FeatureUsageDao provideFeatureUsageDao$database_productionRelease(ZenlalinDatabase database) {
    // An exception is raised here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFeatureUsageDao$database_productionRelease(database));
  }
}
