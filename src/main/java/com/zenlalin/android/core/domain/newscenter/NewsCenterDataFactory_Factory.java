/*
 * Builds a NewsCenterDataFactory from a FastStorage, reading the storage provider each time get()
 * is called and returning a new object per call.
 */
package com.zenlalin.android.core.domain.newscenter;

import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCenterDataFactory_Factory implements Factory<NewsCenterDataFactory> {
  private final Provider<FastStorage> fastStorageProvider;

  public NewsCenterDataFactory_Factory(Provider<FastStorage> fastStorageProvider) {
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public NewsCenterDataFactory get() {
    return newInstance(fastStorageProvider.get());
  }

  public static NewsCenterDataFactory_Factory create(Provider<FastStorage> fastStorageProvider) {
    // create() is a plain alternative to the constructor and adds no caching or validation.
    return new NewsCenterDataFactory_Factory(fastStorageProvider);
  }

  public static NewsCenterDataFactory newInstance(FastStorage fastStorage) {
    return new NewsCenterDataFactory(fastStorage);
  }
}
