/*
 * Builds SharedPreferences for injection by asking a Context provider for a context and passing it
 * to StorageModule's provider method, whose result is null-checked before it is returned.
 */
package com.zenlalin.android.core.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferences$core_productionReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferences$core_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved again on every get() and nothing is stored here, so any sharing of
    // one SharedPreferences object comes from StorageModule or the Context provider, not from this
    // factory.
    return provideSharedPreferences$core_productionRelease(contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferences$core_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferences$core_productionReleaseFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$core_productionRelease(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideSharedPreferences$core_productionRelease(context));
  }
}
