/*
 * Hands out a ContactPropertyDao: get() asks the held provider for the database and forwards it to
 * the static provide method, which calls provideContactPropertysDao on DatabaseModule.INSTANCE and
 * verifies the result is non-null.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.ContactPropertyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideContactPropertysDao$database_productionReleaseFactory implements Factory<ContactPropertyDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideContactPropertysDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactPropertyDao get() {
    // The database is fetched again on each call; this factory keeps no cached DAO.
    return provideContactPropertysDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideContactPropertysDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideContactPropertysDao$database_productionReleaseFactory(databaseProvider);
  }

  public static ContactPropertyDao provideContactPropertysDao$database_productionRelease(ZenlalinDatabase database) {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideContactPropertysDao$database_productionRelease(database));
  }
}
