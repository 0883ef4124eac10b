/*
 * Resolves both a ZenlalinAnalyticsLogger and a FakeAnalyticsLogger from their providers and
 * passes both to UtilModule, whose null-checked result is the AnalyticsLogger handed out. The
 * static create and provide methods offer the same path with or without a factory instance.
 */
package com.zenlalin.android.core.di.util;

import com.zenlalin.android.core.domain.analytics.logger.AnalyticsLogger;
import com.zenlalin.android.core.domain.analytics.logger.FakeAnalyticsLogger;
import com.zenlalin.android.core.domain.analytics.logger.ZenlalinAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies whatever AnalyticsLogger UtilModule returns when given both the Zenlalin logger and
 * the fake logger.
 */
public final class UtilModule_ProvideAnalyticsLogger$core_productionReleaseFactory implements Factory<AnalyticsLogger> {
  private final Provider<ZenlalinAnalyticsLogger> zenlalinAnalyticsLoggerProvider;

  private final Provider<FakeAnalyticsLogger> fakeAnalyticsLoggerProvider;

  public UtilModule_ProvideAnalyticsLogger$core_productionReleaseFactory(
      Provider<ZenlalinAnalyticsLogger> zenlalinAnalyticsLoggerProvider,
      Provider<FakeAnalyticsLogger> fakeAnalyticsLoggerProvider) {
    this.zenlalinAnalyticsLoggerProvider = zenlalinAnalyticsLoggerProvider;
    this.fakeAnalyticsLoggerProvider = fakeAnalyticsLoggerProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // Both providers are queried on every get(), whichever logger UtilModule bases its result on,
    // so building either logger happens each time unless its provider is scoped; the Zenlalin
    // logger is resolved first, then the fake one.
    return provideAnalyticsLogger$core_productionRelease(zenlalinAnalyticsLoggerProvider.get(), fakeAnalyticsLoggerProvider.get());
  }

  public static UtilModule_ProvideAnalyticsLogger$core_productionReleaseFactory create(
      Provider<ZenlalinAnalyticsLogger> zenlalinAnalyticsLoggerProvider,
      Provider<FakeAnalyticsLogger> fakeAnalyticsLoggerProvider) {
    return new UtilModule_ProvideAnalyticsLogger$core_productionReleaseFactory(zenlalinAnalyticsLoggerProvider, fakeAnalyticsLoggerProvider);
  }

  public static AnalyticsLogger provideAnalyticsLogger$core_productionRelease(
      ZenlalinAnalyticsLogger zenlalinAnalyticsLogger, FakeAnalyticsLogger fakeAnalyticsLogger) {
    // A null result from UtilModule raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideAnalyticsLogger$core_productionRelease(zenlalinAnalyticsLogger, fakeAnalyticsLogger));
  }
}
