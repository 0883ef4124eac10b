/*
 * Dagger factory for Resources that resolves a Context lazily on each get() and asks the module
 * singleton for Resources. A null result from the module throws a NullPointerException instead of
 * being injected.
 */
package com.zenlalin.android.core.di.app;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResources$core_productionReleaseFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResources$core_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is read from its provider at this point, not when the factory is created.
    return provideResources$core_productionRelease(contextProvider.get());
  }

  public static AppModule_ProvideResources$core_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResources$core_productionReleaseFactory(contextProvider);
  }

  public static Resources provideResources$core_productionRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources$core_productionRelease(context));
  }
}
