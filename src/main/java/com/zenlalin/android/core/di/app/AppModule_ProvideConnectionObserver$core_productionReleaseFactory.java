/*
 * Dagger factory for ConnectionObserver that defers all work to get(): it takes a Context from the
 * stored provider and hands it to AppModule.INSTANCE. The module's result is checked for null, and
 * a null result throws a NullPointerException.
 */
package com.zenlalin.android.core.di.app;

import android.content.Context;

import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectionObserver$core_productionReleaseFactory implements Factory<ConnectionObserver> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideConnectionObserver$core_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionObserver get() {
    return provideConnectionObserver$core_productionRelease(contextProvider.get());
  }

  public static AppModule_ProvideConnectionObserver$core_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectionObserver$core_productionReleaseFactory(contextProvider);
  }

  public static ConnectionObserver provideConnectionObserver$core_productionRelease(Context context) {
    // This static form lets the component call the module directly when it has a Context and needs
    // no factory instance.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConnectionObserver$core_productionRelease(context));
  }
}
