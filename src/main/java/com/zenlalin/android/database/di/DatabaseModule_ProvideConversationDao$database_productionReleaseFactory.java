/*
 * Creates ConversationDao for injection: get() takes the database from its provider and passes it
 * to the static provide method, which delegates to DatabaseModule's singleton and rejects a null
 * result.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.ConversationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConversationDao$database_productionReleaseFactory implements Factory<ConversationDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideConversationDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationDao get() {
    // No caching here, so each call goes through the provider and the module method again.
    return provideConversationDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConversationDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConversationDao$database_productionReleaseFactory(databaseProvider);
  }

  public static ConversationDao provideConversationDao$database_productionRelease(ZenlalinDatabase database) {
    // Throws instead of returning when the module method gives back null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConversationDao$database_productionRelease(database));
  }
}
