/*
 * Creates the ZenlalinDatabase that the DAO factories consume: get() takes a Context from its
 * provider and asks DatabaseModule.INSTANCE to build the database, refusing a null result.
 */
package cz.evlera.zenlalin.android.di;

import android.content.Context;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Depends only on a Context provider. The DAO factories above each take their database through
 * their own Provider<ZenlalinDatabase>.
 */
public final class DatabaseModule_ProvideZenlalinDatabase$app_productionReleaseFactory implements Factory<ZenlalinDatabase> {
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideZenlalinDatabase$app_productionReleaseFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ZenlalinDatabase get() {
        // This class keeps no database, so every call reaches the module again with the Context
        // the provider currently returns.
        return provideZenlalinDatabase$app_productionRelease(this.contextProvider.get());
    }

    public static DatabaseModule_ProvideZenlalinDatabase$app_productionReleaseFactory create(
            Provider<Context> contextProvider) {
        // Stores the Context provider without calling it.
        return new DatabaseModule_ProvideZenlalinDatabase$app_productionReleaseFactory(contextProvider);
    }

    public static ZenlalinDatabase provideZenlalinDatabase$app_productionRelease(Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
        // method never returns a null database.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideZenlalinDatabase$app_productionRelease(context));
    }
}
