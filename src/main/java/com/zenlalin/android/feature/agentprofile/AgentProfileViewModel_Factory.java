/*
 * Builds AgentProfileViewModel instances for Dagger from eight dependencies: analytics, user,
 * logout, fast storage, groups, agent statistics, push notification and app config. The
 * constructor stores one Provider per dependency. get() resolves all eight on each call and
 * forwards them to newInstance, which calls the view model constructor directly. create() is the
 * static way to build the factory. The argument order in create, the constructor, get and
 * newInstance must stay aligned with the view model constructor, because every call passes its
 * arguments by position.
 */
package com.zenlalin.android.feature.agentprofile;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.AgentStatisticUseCase;
import com.zenlalin.android.core.domain.authentication.LogoutUseCase;
import com.zenlalin.android.core.domain.authform.GroupsUseCase;
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentProfileViewModel_Factory implements Factory<AgentProfileViewModel> {
  /**
   * Each field holds an unresolved Provider, so no dependency is created when the factory itself
   * is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  private final Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * Only stores the Providers; nothing is resolved here, so building the factory does not create
   * any of the eight dependencies.
   */
  public AgentProfileViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
    this.agentStatisticUseCaseProvider = agentStatisticUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  /**
   * Each call yields a new AgentProfileViewModel, with its dependencies taken from their Providers
   * in the order the view model constructor declares them; whether they are shared depends on each
   * Provider's scope.
   */
  @Override
  public AgentProfileViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), logoutUseCaseProvider.get(), fastStorageProvider.get(), groupsUseCaseProvider.get(), agentStatisticUseCaseProvider.get(), pushNotificationUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  /**
   * Static entry for building the factory, equal to calling the constructor with the same eight
   * Providers.
   */
  public static AgentProfileViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new AgentProfileViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, logoutUseCaseProvider, fastStorageProvider, groupsUseCaseProvider, agentStatisticUseCaseProvider, pushNotificationUseCaseProvider, appConfigUseCaseProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build the view model without Providers.
   */
  public static AgentProfileViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, LogoutUseCase logoutUseCase, FastStorage fastStorage,
      GroupsUseCase groupsUseCase, AgentStatisticUseCase agentStatisticUseCase,
      PushNotificationUseCase pushNotificationUseCase, AppConfigUseCase appConfigUseCase) {
    return new AgentProfileViewModel(analyticsCollector, userUseCase, logoutUseCase, fastStorage, groupsUseCase, agentStatisticUseCase, pushNotificationUseCase, appConfigUseCase);
  }
}
