/*
 * Builds AppUpdateRepository instances from a RemoteConfigProvider and a Moshi instance, both
 * supplied through javax.inject providers. get() fetches both values and passes them to
 * newInstance, which calls the constructor, so each get() yields a new repository.
 */
package com.zenlalin.android.core.repository.appupdate;

import com.zenlalin.android.firebase.domain.RemoteConfigProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateRepository_Factory implements Factory<AppUpdateRepository> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public AppUpdateRepository_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppUpdateRepository get() {
    // The remote config provider is queried before the Moshi provider, which matches the
    // constructor's parameter order.
    return newInstance(remoteConfigProvider.get(), moshiProvider.get());
  }

  public static AppUpdateRepository_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Moshi> moshiProvider) {
    return new AppUpdateRepository_Factory(remoteConfigProvider, moshiProvider);
  }

  public static AppUpdateRepository newInstance(RemoteConfigProvider remoteConfigProvider,
      Moshi moshi) {
    return new AppUpdateRepository(remoteConfigProvider, moshi);
  }
}
