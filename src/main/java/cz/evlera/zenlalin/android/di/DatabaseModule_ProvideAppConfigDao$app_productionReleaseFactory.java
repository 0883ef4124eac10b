/*
 * Produces AppConfigDao: get() takes the current ZenlalinDatabase from its provider and lets
 * DatabaseModule.INSTANCE create the DAO from it, checking that the result is non-null.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppConfigDao$app_productionReleaseFactory implements Factory<AppConfigDao> {
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideAppConfigDao$app_productionReleaseFactory(
            Provider<ZenlalinDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AppConfigDao get() {
        // No result is kept here, so any reuse of the DAO depends on what the module and the
        // database provider return.
        return provideAppConfigDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideAppConfigDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        return new DatabaseModule_ProvideAppConfigDao$app_productionReleaseFactory(databaseProvider);
    }

    public static AppConfigDao provideAppConfigDao$app_productionRelease(ZenlalinDatabase database) {
        // Callable without a factory instance when a database is already at hand; it still throws
        // NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppConfigDao$app_productionRelease(database));
    }
}
