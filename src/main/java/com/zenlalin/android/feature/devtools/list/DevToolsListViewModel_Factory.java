/*
 * Builds DevToolsListViewModel objects for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() pulls a value from every provider and hands them to
 * newInstance, which calls the constructor. create() is the usual way to build the factory, and
 * newInstance can also be called directly with objects already in hand. The factory caches no view
 * model, so each get() builds a new one; whether the dependencies are new depends on each
 * provider's binding.
 */
package com.zenlalin.android.feature.devtools.list;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.survey.SurveyUseCase;
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevToolsListViewModel_Factory implements Factory<DevToolsListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<SurveyUseCase> surveyUseCaseProvider;

  private final Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider;

  public DevToolsListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
    this.visitorEngagementUsageHandlerProvider = visitorEngagementUsageHandlerProvider;
  }

  @Override
  public DevToolsListViewModel get() {
    // Providers are queried once each, left to right, in the same order as the constructor
    // parameters. If any provider throws, the exception propagates and no view model is built.
    return newInstance(analyticsCollectorProvider.get(), fastStorageProvider.get(), restFastStorageProvider.get(), surveyUseCaseProvider.get(), visitorEngagementUsageHandlerProvider.get());
  }

  public static DevToolsListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider) {
    return new DevToolsListViewModel_Factory(analyticsCollectorProvider, fastStorageProvider, restFastStorageProvider, surveyUseCaseProvider, visitorEngagementUsageHandlerProvider);
  }

  public static DevToolsListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FastStorage fastStorage, RestFastStorage restFastStorage, SurveyUseCase suc,
      VisitorEngagementUsageHandler visitorEngagementUsageHandler) {
    // Arguments pass through positionally, so their order must match the DevToolsListViewModel
    // constructor; nothing here checks for null.
    return new DevToolsListViewModel(analyticsCollector, fastStorage, restFastStorage, suc, visitorEngagementUsageHandler);
  }
}
