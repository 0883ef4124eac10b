/*
 * Builds AgentProfileViewModel instances for Dagger from six providers, one per constructor
 * argument. The constructor or create stores the providers without resolving them. Each get call
 * then pulls a value from every provider and hands them to newInstance, which calls the view-model
 * constructor directly. Because resolution happens only in get, no dependency is fetched until a
 * view model is requested, and every get call yields a new view model.
 */
package cz.evlera.zenlalin.android.ui.agentprofile;

import cz.evlera.zenlalin.android.domain.agent.AgentProfileUseCase;
import cz.evlera.zenlalin.android.domain.agent.AgentStatisticUseCase;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentProfileViewModel_Factory implements Factory<AgentProfileViewModel> {
  /**
   * Providers are kept in the same order as the view-model constructor arguments, and get must
   * pass their values in exactly this order.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AgentProfileUseCase> agentProfileUseCaseProvider;

  private final Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  public AgentProfileViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider, Provider<FastStorage> fastStorageProvider,
      Provider<AgentProfileUseCase> agentProfileUseCaseProvider,
      Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.agentProfileUseCaseProvider = agentProfileUseCaseProvider;
    this.agentStatisticUseCaseProvider = agentStatisticUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public AgentProfileViewModel get() {
    // Calls get on every provider each time, so how long each dependency lives is decided by its
    // provider rather than by this factory; if any provider throws, no view model is created.
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), fastStorageProvider.get(), agentProfileUseCaseProvider.get(), agentStatisticUseCaseProvider.get(), pushNotificationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that allocates a new factory on each call and performs no
   * checks on the providers.
   */
  public static AgentProfileViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider, Provider<FastStorage> fastStorageProvider,
      Provider<AgentProfileUseCase> agentProfileUseCaseProvider,
      Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    return new AgentProfileViewModel_Factory(analyticsCollectorProvider, userContainerProvider, fastStorageProvider, agentProfileUseCaseProvider, agentStatisticUseCaseProvider, pushNotificationUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers;
   * arguments are passed through unchecked.
   */
  public static AgentProfileViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserContainer userContainer, FastStorage fastStorage,
      AgentProfileUseCase agentProfileUseCase, AgentStatisticUseCase agentStatisticUseCase,
      PushNotificationUseCase pushNotificationUseCase) {
    return new AgentProfileViewModel(analyticsCollector, userContainer, fastStorage, agentProfileUseCase, agentStatisticUseCase, pushNotificationUseCase);
  }
}
