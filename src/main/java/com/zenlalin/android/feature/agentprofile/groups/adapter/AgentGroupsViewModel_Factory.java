/*
 * Builds AgentGroupsViewModel instances for Dagger from an IAnalyticsCollector provider and a
 * GroupsUseCase provider. The constructor only stores the providers and resolves nothing. Each
 * get() resolves both providers and hands the results to newInstance, which calls the view model
 * constructor.
 */
package com.zenlalin.android.feature.agentprofile.groups.adapter;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.authform.GroupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentGroupsViewModel_Factory implements Factory<AgentGroupsViewModel> {
  /**
   * Kept as a Provider rather than an instance, so the dependency is looked up on each get() call
   * instead of once when the factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectionProvider;

  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  public AgentGroupsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectionProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider) {
    this.analyticsCollectionProvider = analyticsCollectionProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
  }

  @Override
  public AgentGroupsViewModel get() {
    // Both providers are resolved left to right before construction, and each call makes a new
    // AgentGroupsViewModel.
    return newInstance(analyticsCollectionProvider.get(), groupsUseCaseProvider.get());
  }

  public static AgentGroupsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectionProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider) {
    return new AgentGroupsViewModel_Factory(analyticsCollectionProvider, groupsUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, skipping the providers.
   */
  public static AgentGroupsViewModel newInstance(IAnalyticsCollector analyticsCollection,
      GroupsUseCase groupsUseCase) {
    return new AgentGroupsViewModel(analyticsCollection, groupsUseCase);
  }
}
