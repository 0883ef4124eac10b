/*
 * Supplies a UserDao to Dagger. get() takes a ZenlalinDatabase from the injected provider and
 * hands it to the module's provide method, then null-checks the result. This factory keeps no
 * instance, so each get() asks the provider again.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDao$database_productionReleaseFactory implements Factory<UserDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDao$database_productionReleaseFactory(databaseProvider);
  }

  public static UserDao provideUserDao$database_productionRelease(ZenlalinDatabase database) {
    // Throws if the module method returns null. The module is reached through its static INSTANCE,
    // not through an injected object.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao$database_productionRelease(database));
  }
}
