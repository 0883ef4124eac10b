/*
 * get resolves both providers each time it is called and forwards the results to newInstance,
 * which calls the ZenlalinAnalyticsLogger constructor. create only stores the two providers in a
 * new factory, so no dependency is fetched until get runs. newInstance lets callers that already
 * hold both values skip the providers.
 */
package com.zenlalin.android.core.domain.analytics.logger;

import com.zenlalin.android.core.domain.analytics.tracker.AnalyticsTracker;
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ZenlalinAnalyticsLogger with an analytics repository and an AnalyticsTracker.
 */
public final class ZenlalinAnalyticsLogger_Factory implements Factory<ZenlalinAnalyticsLogger> {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Declared with the AnalyticsTracker interface type, so the binding for that interface decides
   * which tracker implementation the logger receives.
   */
  private final Provider<AnalyticsTracker> mixPanelAnalyticsTrackerProvider;

  public ZenlalinAnalyticsLogger_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<AnalyticsTracker> mixPanelAnalyticsTrackerProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.mixPanelAnalyticsTrackerProvider = mixPanelAnalyticsTrackerProvider;
  }

  @Override
  public ZenlalinAnalyticsLogger get() {
    // Order matters: repository first, tracker second, as the constructor expects.
    return newInstance(analyticsRepositoryProvider.get(), mixPanelAnalyticsTrackerProvider.get());
  }

  public static ZenlalinAnalyticsLogger_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<AnalyticsTracker> mixPanelAnalyticsTrackerProvider) {
    return new ZenlalinAnalyticsLogger_Factory(analyticsRepositoryProvider, mixPanelAnalyticsTrackerProvider);
  }

  public static ZenlalinAnalyticsLogger newInstance(IAnalyticsRepository analyticsRepository,
      AnalyticsTracker mixPanelAnalyticsTracker) {
    return new ZenlalinAnalyticsLogger(analyticsRepository, mixPanelAnalyticsTracker);
  }
}
