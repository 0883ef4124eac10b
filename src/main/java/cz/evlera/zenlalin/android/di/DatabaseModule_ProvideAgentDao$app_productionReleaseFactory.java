/*
 * Supplies AgentDao by pulling a ZenlalinDatabase from the held provider and handing it to
 * DatabaseModule.INSTANCE, which builds the DAO.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.AgentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAgentDao$app_productionReleaseFactory implements Factory<AgentDao> {
    /**
     * Read on every get(); the class caches neither the database nor the DAO.
     */
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideAgentDao$app_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AgentDao get() {
        // Two get() calls mean two provider reads and two module calls.
        return provideAgentDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideAgentDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        return new DatabaseModule_ProvideAgentDao$app_productionReleaseFactory(databaseProvider);
    }

    public static AgentDao provideAgentDao$app_productionRelease(ZenlalinDatabase database) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null AgentDao never escapes.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAgentDao$app_productionRelease(database));
    }
}
