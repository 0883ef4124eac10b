/*
 * Builds ConversationDao from a ZenlalinDatabase: the factory keeps only a database provider, and
 * each get() reads it and delegates to DatabaseModule.INSTANCE through the static provide method.
 */
package cz.evlera.zenlalin.android.di;

import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.ConversationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConversationDao$app_productionReleaseFactory implements Factory<ConversationDao> {
    /**
     * The only state; final and set once in the constructor.
     */
    private final Provider<ZenlalinDatabase> databaseProvider;

    public DatabaseModule_ProvideConversationDao$app_productionReleaseFactory(
            Provider<ZenlalinDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ConversationDao get() {
        // Any exception thrown by the database provider or the module passes straight out of this
        // call.
        return provideConversationDao$app_productionRelease(this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideConversationDao$app_productionReleaseFactory create(
            Provider<ZenlalinDatabase> databaseProvider) {
        return new DatabaseModule_ProvideConversationDao$app_productionReleaseFactory(databaseProvider);
    }

    public static ConversationDao provideConversationDao$app_productionRelease(ZenlalinDatabase database) {
        // Preconditions.checkNotNullFromProvides turns a null module result into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConversationDao$app_productionRelease(database));
    }
}
