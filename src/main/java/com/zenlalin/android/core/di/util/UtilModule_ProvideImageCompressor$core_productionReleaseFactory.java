/*
 * Creates the ImageCompressor for injection. On each get(), a Context is pulled from its provider
 * and passed to UtilModule, and the returned compressor is checked for null.
 */
package com.zenlalin.android.core.di.util;

import android.content.Context;

import com.zenlalin.android.core.domain.chat.ImageCompressor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideImageCompressor$core_productionReleaseFactory implements Factory<ImageCompressor> {
  private final Provider<Context> contextProvider;

  /**
   * Only stores the provider, so building the factory does not resolve a Context; that waits until
   * get() runs.
   */
  public UtilModule_ProvideImageCompressor$core_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCompressor get() {
    return provideImageCompressor$core_productionRelease(contextProvider.get());
  }

  public static UtilModule_ProvideImageCompressor$core_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideImageCompressor$core_productionReleaseFactory(contextProvider);
  }

  public static ImageCompressor provideImageCompressor$core_productionRelease(Context context) {
    // Throws NullPointerException if UtilModule returns null for the given context.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideImageCompressor$core_productionRelease(context));
  }
}
