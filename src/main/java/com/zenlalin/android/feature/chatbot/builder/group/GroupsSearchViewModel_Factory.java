/*
 * Builds GroupsSearchViewModel instances for Dagger from three providers: an analytics collector,
 * an Android Context and a groups use case. create stores the providers in a new factory. get
 * pulls from each provider on every call, in that order, and hands the values to newInstance,
 * which passes them to the constructor in the same order.
 */
package com.zenlalin.android.feature.chatbot.builder.group;

import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.authform.GroupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsSearchViewModel_Factory implements Factory<GroupsSearchViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  public GroupsSearchViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider, Provider<GroupsUseCase> groupsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
  }

  /**
   * Builds a new view model on every call and caches nothing, so any sharing of the Context or use
   * case depends on their providers.
   */
  @Override
  public GroupsSearchViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), groupsUseCaseProvider.get());
  }

  public static GroupsSearchViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider) {
    return new GroupsSearchViewModel_Factory(analyticsCollectorProvider, contextProvider, groupsUseCaseProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model directly.
   */
  public static GroupsSearchViewModel newInstance(IAnalyticsCollector analyticsCollector,
      Context context, GroupsUseCase groupsUseCase) {
    return new GroupsSearchViewModel(analyticsCollector, context, groupsUseCase);
  }
}
