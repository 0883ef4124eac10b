/*
 * Supplies the ZenlalinDatabase to Dagger. get() reads a Context from the injected provider and
 * passes it to the module's provide method. The factory holds no database of its own and calls the
 * module again on each get(), so whether one instance is shared depends on how the binding is
 * scoped.
 */
package com.zenlalin.android.database.di;

import android.content.Context;

import com.zenlalin.android.database.ZenlalinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideZenlalinDatabase$database_productionReleaseFactory implements Factory<ZenlalinDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideZenlalinDatabase$database_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZenlalinDatabase get() {
    return provideZenlalinDatabase$database_productionRelease(contextProvider.get());
  }

  public static DatabaseModule_ProvideZenlalinDatabase$database_productionReleaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideZenlalinDatabase$database_productionReleaseFactory(contextProvider);
  }

  public static ZenlalinDatabase provideZenlalinDatabase$database_productionRelease(Context context) {
    // A null database from the module raises an exception here, so it never reaches the code that
    // is injected with it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideZenlalinDatabase$database_productionRelease(context));
  }
}
