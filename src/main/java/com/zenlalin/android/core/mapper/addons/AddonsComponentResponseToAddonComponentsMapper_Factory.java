/*
 * Builds AddonsComponentResponseToAddonComponentsMapper objects for Dagger, handing each new
 * mapper the Moshi instance from the stored provider.
 */
package com.zenlalin.android.core.mapper.addons;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonsComponentResponseToAddonComponentsMapper_Factory implements Factory<AddonsComponentResponseToAddonComponentsMapper> {
  private final Provider<Moshi> moshiProvider;

  public AddonsComponentResponseToAddonComponentsMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AddonsComponentResponseToAddonComponentsMapper get() {
    // Moshi is requested on each get() rather than at construction, so the factory can exist
    // before Moshi is available.
    return newInstance(moshiProvider.get());
  }

  public static AddonsComponentResponseToAddonComponentsMapper_Factory create(
      Provider<Moshi> moshiProvider) {
    return new AddonsComponentResponseToAddonComponentsMapper_Factory(moshiProvider);
  }

  /**
   * Direct construction path for callers that already have a Moshi instance built.
   */
  public static AddonsComponentResponseToAddonComponentsMapper newInstance(Moshi moshi) {
    return new AddonsComponentResponseToAddonComponentsMapper(moshi);
  }
}
