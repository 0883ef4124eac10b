/*
 * Produces NotificationAnalyticsDao on each get(): the held provider yields a ZenlalinDatabase,
 * the static provide method passes it to DatabaseModule.INSTANCE, and checkNotNullFromProvides
 * rejects a null DAO.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.NotificationAnalyticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideNotificationAnalyticsDao$app_productionReleaseFactory implements Factory<NotificationAnalyticsDao> {
    /**
     * Nothing else is stored; the database and the DAO are fetched anew for each request.
     */
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideNotificationAnalyticsDao$app_productionReleaseFactory(
            Provider<ZenlalinDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NotificationAnalyticsDao get() {
        // Evaluates the provider first, so a failure there stops the call before the module is
        // reached.
        return provideNotificationAnalyticsDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideNotificationAnalyticsDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        // Only wraps the provider; no database is obtained until get() runs.
        return new DatabaseModule_ProvideNotificationAnalyticsDao$app_productionReleaseFactory(databaseProvider);
    }

    public static NotificationAnalyticsDao provideNotificationAnalyticsDao$app_productionRelease(
            ZenlalinDatabase database) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotificationAnalyticsDao$app_productionRelease(database));
    }
}
