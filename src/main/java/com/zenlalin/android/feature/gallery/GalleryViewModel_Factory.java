/*
 * Builds GalleryViewModel instances for Dagger from a provider of an analytics collector and a
 * provider of an Android Context. get asks each provider for a value on every call and passes both
 * to newInstance, which runs the constructor. create only wraps the providers in a new factory.
 */
package com.zenlalin.android.feature.gallery;

import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  public GalleryViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryViewModel get() {
    // The arguments follow constructor order, analytics collector first and then Context.
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider) {
    return new GalleryViewModel_Factory(analyticsCollectorProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can construct the view model without
   * going through providers.
   */
  public static GalleryViewModel newInstance(IAnalyticsCollector analyticsCollector,
      Context context) {
    return new GalleryViewModel(analyticsCollector, context);
  }
}
