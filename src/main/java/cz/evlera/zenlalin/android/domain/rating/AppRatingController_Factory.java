/*
 * Produces AppRatingController objects from a Moshi instance and a FastStorage, each fetched from
 * its provider when get runs; newInstance keeps the constructor argument order, Moshi before
 * storage, in one place.
 */
package cz.evlera.zenlalin.android.domain.rating;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.prefmanager.FastStorage;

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
    // Nothing is cached in this factory, so each call constructs a fresh controller around
    // whatever the two providers return.
    return newInstance(moshiProvider.get(), fastStorageProvider.get());
  }

  public static AppRatingController_Factory create(Provider<Moshi> moshiProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new AppRatingController_Factory(moshiProvider, fastStorageProvider);
  }

  public static AppRatingController newInstance(Moshi moshi, FastStorage fastStorage) {
    return new AppRatingController(moshi, fastStorage);
  }
}
