/*
 * Provides ConversationDraftDao to the graph: get() resolves the database through the stored
 * provider, and the static method asks DatabaseModule.INSTANCE for the DAO, checking it is not
 * null before returning it.
 */
package com.zenlalin.android.database.di;

import com.zenlalin.android.database.ZenlalinDatabase;
import com.zenlalin.android.database.dao.ConversationDraftDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConversationDraftDao$database_productionReleaseFactory implements Factory<ConversationDraftDao> {
  private final Provider<ZenlalinDatabase> databaseProvider;

  public DatabaseModule_ProvideConversationDraftDao$database_productionReleaseFactory(Provider<ZenlalinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationDraftDao get() {
    // Every call repeats the provider lookup and the module call, because nothing produced earlier
    // is kept.
    return provideConversationDraftDao$database_productionRelease(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConversationDraftDao$database_productionReleaseFactory create(Provider<ZenlalinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConversationDraftDao$database_productionReleaseFactory(databaseProvider);
  }

  public static ConversationDraftDao provideConversationDraftDao$database_productionRelease(ZenlalinDatabase database) {
    // Null from the module is not passed on; checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConversationDraftDao$database_productionRelease(database));
  }
}
