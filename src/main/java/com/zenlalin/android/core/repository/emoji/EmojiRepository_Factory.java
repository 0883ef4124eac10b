/*
 * Builds EmojiRepository instances for Dagger from only two providers, a Moshi JSON instance and
 * Android Resources, with no web service or storage involved. get() resolves both providers and
 * passes them to newInstance.
 */
package com.zenlalin.android.core.repository.emoji;

import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiRepository_Factory implements Factory<EmojiRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Resources> resourcesProvider;

  public EmojiRepository_Factory(Provider<Moshi> moshiProvider, Provider<Resources> resourcesProvider) {
    this.moshiProvider = moshiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmojiRepository get() {
    // Moshi is resolved before Resources, and each call returns a new repository.
    return newInstance(moshiProvider.get(), resourcesProvider.get());
  }

  public static EmojiRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<Resources> resourcesProvider) {
    return new EmojiRepository_Factory(moshiProvider, resourcesProvider);
  }

  public static EmojiRepository newInstance(Moshi moshi, Resources resources) {
    return new EmojiRepository(moshi, resources);
  }
}
