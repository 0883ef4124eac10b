/*
 * Builds FakeAnalyticsLogger from an analytics repository and a
 * DevToolsAnalyticsNotificationCreator, each supplied through a provider. get pulls both providers
 * on every call and passes the results to newInstance, which calls the constructor. create is the
 * static way to wire the factory from the two providers without resolving either one.
 */
package com.zenlalin.android.core.domain.analytics.logger;

import com.zenlalin.android.core.domain.devtools.DevToolsAnalyticsNotificationCreator;
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FakeAnalyticsLogger_Factory implements Factory<FakeAnalyticsLogger> {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  /**
   * The field name differs from the parameter name in newInstance, but both carry the same
   * notification creator.
   */
  private final Provider<DevToolsAnalyticsNotificationCreator> devToolsAnalyticsNotificationCreatorProvider;

  public FakeAnalyticsLogger_Factory(Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<DevToolsAnalyticsNotificationCreator> devToolsAnalyticsNotificationCreatorProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.devToolsAnalyticsNotificationCreatorProvider = devToolsAnalyticsNotificationCreatorProvider;
  }

  @Override
  public FakeAnalyticsLogger get() {
    // The repository comes first and the notification creator second, matching the
    // FakeAnalyticsLogger constructor.
    return newInstance(analyticsRepositoryProvider.get(), devToolsAnalyticsNotificationCreatorProvider.get());
  }

  public static FakeAnalyticsLogger_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<DevToolsAnalyticsNotificationCreator> devToolsAnalyticsNotificationCreatorProvider) {
    return new FakeAnalyticsLogger_Factory(analyticsRepositoryProvider, devToolsAnalyticsNotificationCreatorProvider);
  }

  public static FakeAnalyticsLogger newInstance(IAnalyticsRepository analyticsRepository,
      DevToolsAnalyticsNotificationCreator devToolsNotificationCreator) {
    return new FakeAnalyticsLogger(analyticsRepository, devToolsNotificationCreator);
  }
}
