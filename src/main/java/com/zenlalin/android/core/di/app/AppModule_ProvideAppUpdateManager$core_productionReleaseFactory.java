/*
 * Dagger factory for AppUpdateManager. The constructor and create() only store a Context provider;
 * get() pulls a Context and passes it to the static method, which calls the module singleton and
 * throws a NullPointerException if the module returns null.
 */
package com.zenlalin.android.core.di.app;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppUpdateManager$core_productionReleaseFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppUpdateManager$core_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Each get() call runs the module method again; nothing is cached here, so any sharing comes
    // from the component wrapping this factory.
    return provideAppUpdateManager$core_productionRelease(contextProvider.get());
  }

  public static AppModule_ProvideAppUpdateManager$core_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateManager$core_productionReleaseFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager$core_productionRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppUpdateManager$core_productionRelease(context));
  }
}
