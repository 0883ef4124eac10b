/*
 * Supplies FeatureUsageDao by reading a ZenlalinDatabase from its provider and delegating
 * construction to DatabaseModule.INSTANCE, whose result must not be null.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.FeatureUsageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFeatureUsageDao$app_productionReleaseFactory implements Factory<FeatureUsageDao> {
    /**
     * Final and assigned once; get() relies on it at every call.
     */
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideFeatureUsageDao$app_productionReleaseFactory(
            Provider<ZenlalinDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FeatureUsageDao get() {
        return provideFeatureUsageDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideFeatureUsageDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        // Equivalent to the public constructor; neither one reads the provider.
        return new DatabaseModule_ProvideFeatureUsageDao$app_productionReleaseFactory(databaseProvider);
    }

    public static FeatureUsageDao provideFeatureUsageDao$app_productionRelease(
            ZenlalinDatabase database) {
        // Public and static, so a caller already holding a database can get the DAO directly; a
        // null from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFeatureUsageDao$app_productionRelease(database));
    }
}
