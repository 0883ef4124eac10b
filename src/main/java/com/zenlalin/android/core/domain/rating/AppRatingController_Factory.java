/*
 * Creates AppRatingController objects for Dagger from a Moshi provider and a FastStorage provider.
 * get reads one Moshi and then one FastStorage and passes them to newInstance. create and the
 * public constructor both only capture the two providers for later get calls.
 */
package com.zenlalin.android.core.domain.rating;

import com.zenlalin.android.core.prefmanager.FastStorage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingController_Factory implements Factory<AppRatingController> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public AppRatingController_Factory(Provider<Moshi> moshiProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.moshiProvider = moshiProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public AppRatingController get() {
    return newInstance(moshiProvider.get(), fastStorageProvider.get());
  }

  public static AppRatingController_Factory create(Provider<Moshi> moshiProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new AppRatingController_Factory(moshiProvider, fastStorageProvider);
  }

  /**
   * Builds a controller straight from ready dependencies without touching any provider.
   */
  public static AppRatingController newInstance(Moshi moshi, FastStorage fastStorage) {
    return new AppRatingController(moshi, fastStorage);
  }
}
