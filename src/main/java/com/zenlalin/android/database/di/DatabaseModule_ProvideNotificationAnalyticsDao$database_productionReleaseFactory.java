/*
 * Hands NotificationAnalyticsDao to the injector: get() resolves the database from its provider
 * and passes it on to the static provide method, which calls DatabaseModule.INSTANCE and checks
 * the returned DAO is non-null.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.NotificationAnalyticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideNotificationAnalyticsDao$database_productionReleaseFactory implements Factory<NotificationAnalyticsDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideNotificationAnalyticsDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationAnalyticsDao get() {
    // The provider and the module method are consulted on every call, since nothing is cached in
    // this factory.
    return provideNotificationAnalyticsDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationAnalyticsDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNotificationAnalyticsDao$database_productionReleaseFactory(databaseProvider);
  }

  public static NotificationAnalyticsDao provideNotificationAnalyticsDao$database_productionRelease(ZenlalinDatabase database) {
    // Throws rather than returning null if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotificationAnalyticsDao$database_productionRelease(database));
  }
}
