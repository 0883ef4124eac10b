/*
 * Builds GalleryViewModel instances for Dagger from an analytics collector provider and a Context
 * provider. Each get call reads both providers in constructor order and passes the values to
 * newInstance, which invokes the constructor. create is a static wrapper around the constructor
 * that only stores the two providers.
 */
package cz.evlera.zenlalin.android.ui.gallery;

import android.content.Context;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;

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
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider) {
    return new GalleryViewModel_Factory(analyticsCollectorProvider, contextProvider);
  }

  /**
   * Can be called directly when both dependencies are already available, skipping the providers.
   */
  public static GalleryViewModel newInstance(IAnalyticsCollector analyticsCollector,
      Context context) {
    return new GalleryViewModel(analyticsCollector, context);
  }
}
