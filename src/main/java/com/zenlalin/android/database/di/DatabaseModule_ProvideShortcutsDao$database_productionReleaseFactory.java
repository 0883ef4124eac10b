/*
 * Supplies a ShortcutDao via the module method named provideShortcutsDao: get() fetches the
 * database from its provider, then the static method delegates to DatabaseModule.INSTANCE and
 * rejects null.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.ShortcutDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideShortcutsDao$database_productionReleaseFactory implements Factory<ShortcutDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideShortcutsDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShortcutDao get() {
    // No DAO is kept between calls, so each get() goes back to the provider and the module.
    return provideShortcutsDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideShortcutsDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideShortcutsDao$database_productionReleaseFactory(databaseProvider);
  }

  public static ShortcutDao provideShortcutsDao$database_productionRelease(ZenlalinDatabase database) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideShortcutsDao$database_productionRelease(database));
  }
}
