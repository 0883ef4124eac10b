/*
 * Resolves AnalyticsDao on demand: get() asks the database provider for a ZenlalinDatabase and
 * passes it through the static provide method to DatabaseModule.INSTANCE.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.AnalyticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAnalyticsDao$app_productionReleaseFactory implements Factory<AnalyticsDao> {
    /**
     * Held for the factory's lifetime and consulted afresh on each get().
     */
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideAnalyticsDao$app_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AnalyticsDao get() {
        return provideAnalyticsDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideAnalyticsDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        // Resolves nothing itself; the provider is first used when get() runs.
        return new DatabaseModule_ProvideAnalyticsDao$app_productionReleaseFactory(databaseProvider);
    }

    public static AnalyticsDao provideAnalyticsDao$app_productionRelease(ZenlalinDatabase database) {
        // A null from the module ends in a NullPointerException from checkNotNullFromProvides
        // rather than a null return.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAnalyticsDao$app_productionRelease(database));
    }
}
