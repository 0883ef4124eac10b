/*
 * Supplies ShortcutDao: get() reads a ZenlalinDatabase from the stored provider and passes it
 * through provideShortcutsDao$app_productionRelease to DatabaseModule.INSTANCE.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.ShortcutDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideShortcutsDao$app_productionReleaseFactory implements Factory<ShortcutDao> {
    /**
     * Sole dependency, read only inside get().
     */
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideShortcutsDao$app_productionReleaseFactory(
            Provider<ZenlalinDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ShortcutDao get() {
        // Each invocation makes a new module call; any reuse of the DAO is up to the module and
        // the provider.
        return provideShortcutsDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideShortcutsDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        return new DatabaseModule_ProvideShortcutsDao$app_productionReleaseFactory(databaseProvider);
    }

    public static ShortcutDao provideShortcutsDao$app_productionRelease(ZenlalinDatabase database) {
        // Throws NullPointerException via checkNotNullFromProvides when the module yields null, so
        // the return value is never null.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideShortcutsDao$app_productionRelease(database));
    }
}
