/*
 * Builds VisitorProfileViewModel instances for Dagger. The constructor and create() only store one
 * Provider per dependency. get() asks each Provider for a value and passes the eight values to
 * newInstance, which calls the view model constructor. The only state is the final Provider
 * fields, so one factory can serve many requests, and each request resolves its dependencies anew.
 * newInstance can also be called on its own when the dependencies are already resolved.
 */
package com.zenlalin.android.feature.visitorprofile.profile.mvi;

import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.conversation.resolved.ConversationHistoryUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase;
import com.zenlalin.android.core.domain.visitor.profile.VisitorProfileDataContainer;
import com.zenlalin.android.core.domain.visitor.profile.VisitorProfileEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorProfileViewModel_Factory implements Factory<VisitorProfileViewModel> {
  /**
   * There is one Provider per VisitorProfileViewModel constructor parameter. Each is queried on
   * every get(), so whether a dependency is shared or recreated depends on how its Provider is
   * bound, not on this class.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  private final Provider<VisitorProfileDataContainer> visitorProfileDataContainerProvider;

  private final Provider<VisitorProfileEventListener> visitorProfileEventListenerProvider;

  /**
   * Stores the Providers without calling them, so no dependency is created until get() runs.
   */
  public VisitorProfileViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileDataContainer> visitorProfileDataContainerProvider,
      Provider<VisitorProfileEventListener> visitorProfileEventListenerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.conversationHistoryUseCaseProvider = conversationHistoryUseCaseProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.visitorProfileDataContainerProvider = visitorProfileDataContainerProvider;
    this.visitorProfileEventListenerProvider = visitorProfileEventListenerProvider;
  }

  @Override
  public VisitorProfileViewModel get() {
    // The eight Provider.get() calls run left to right in constructor-parameter order before the
    // view model exists. If any Provider throws, no view model is built and the calls after it are
    // skipped.
    return newInstance(analyticsCollectorProvider.get(), openConversationsUseCaseProvider.get(), appConfigUseCaseProvider.get(), conversationHistoryUseCaseProvider.get(), visitorProfileUseCaseProvider.get(), visitorEditUseCaseProvider.get(), visitorProfileDataContainerProvider.get(), visitorProfileEventListenerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. Like the constructor, it resolves
   * nothing.
   */
  public static VisitorProfileViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileDataContainer> visitorProfileDataContainerProvider,
      Provider<VisitorProfileEventListener> visitorProfileEventListenerProvider) {
    return new VisitorProfileViewModel_Factory(analyticsCollectorProvider, openConversationsUseCaseProvider, appConfigUseCaseProvider, conversationHistoryUseCaseProvider, visitorProfileUseCaseProvider, visitorEditUseCaseProvider, visitorProfileDataContainerProvider, visitorProfileEventListenerProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, bypassing the Providers.
   * get() delegates here, so the constructor call lives in one place.
   */
  public static VisitorProfileViewModel newInstance(AnalyticsCollector analyticsCollector,
      OpenConversationsUseCase openConversationsUseCase, AppConfigUseCase appConfigUseCase,
      ConversationHistoryUseCase conversationHistoryUseCase,
      VisitorProfileUseCase visitorProfileUseCase, VisitorEditUseCase visitorEditUseCase,
      VisitorProfileDataContainer visitorProfileDataContainer,
      VisitorProfileEventListener visitorProfileEventListener) {
    return new VisitorProfileViewModel(analyticsCollector, openConversationsUseCase, appConfigUseCase, conversationHistoryUseCase, visitorProfileUseCase, visitorEditUseCase, visitorProfileDataContainer, visitorProfileEventListener);
  }
}
