/*
 * Supplies AnalyticsCollector with an AnalyticsLogger taken from a provider. get resolves the
 * provider each time it is called and hands the logger to newInstance, which calls the collector
 * constructor.
 */
package com.zenlalin.android.core.domain.analytics.collector;

import com.zenlalin.android.core.domain.analytics.logger.AnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsCollector_Factory implements Factory<AnalyticsCollector> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public AnalyticsCollector_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public AnalyticsCollector get() {
    // The logger is fetched when get runs, not when the factory is built, so the logger's binding
    // decides whether collectors share one instance.
    return newInstance(analyticsLoggerProvider.get());
  }

  public static AnalyticsCollector_Factory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new AnalyticsCollector_Factory(analyticsLoggerProvider);
  }

  public static AnalyticsCollector newInstance(AnalyticsLogger analyticsLogger) {
    return new AnalyticsCollector(analyticsLogger);
  }
}
