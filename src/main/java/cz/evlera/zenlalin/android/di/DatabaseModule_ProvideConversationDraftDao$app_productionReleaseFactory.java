/*
 * Hands out ConversationDraftDao objects made by DatabaseModule.INSTANCE from the ZenlalinDatabase
 * its provider returns, with a null check on each result.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.ConversationDraftDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Depends only on the database provider, which must be able to supply a ZenlalinDatabase whenever
 * get() is called.
 */
public final class DatabaseModule_ProvideConversationDraftDao$app_productionReleaseFactory implements Factory<ConversationDraftDao> {
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideConversationDraftDao$app_productionReleaseFactory(
            Provider<ZenlalinDatabase> databaseProvider) {
        // The provider is stored, not called, so building this factory does not yet obtain a
        // database.
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ConversationDraftDao get() {
        // Fetches the database at call time, so each call reflects whatever the provider returns
        // then; nothing is cached here.
        return provideConversationDraftDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideConversationDraftDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        return new DatabaseModule_ProvideConversationDraftDao$app_productionReleaseFactory(databaseProvider);
    }

    public static ConversationDraftDao provideConversationDraftDao$app_productionRelease(
            ZenlalinDatabase database) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of returning it.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConversationDraftDao$app_productionRelease(database));
    }
}
