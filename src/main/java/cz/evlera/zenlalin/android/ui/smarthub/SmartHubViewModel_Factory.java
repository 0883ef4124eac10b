/*
 * Builds SmartHubViewModel instances for Dagger from nine dependencies. These cover analytics,
 * JSON handling with Moshi, fast storage, the user container, app rating, authorization, agent
 * statistics, the smart hub use case and setup. The factory keeps one Provider per dependency.
 * get() draws a value from each provider and hands all nine to newInstance, which calls the
 * constructor in a fixed order. create is the static entry point that wires up the providers.
 */
package cz.evlera.zenlalin.android.ui.smarthub;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.domain.agent.AgentStatisticUseCase;
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.rating.AppRatingController;
import cz.evlera.zenlalin.android.domain.smarthub.SmartHubUseCase;
import cz.evlera.zenlalin.android.domain.smartsupsetup.ZenlalinSetupUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartHubViewModel_Factory implements Factory<SmartHubViewModel> {
  /**
   * Each field below holds the Provider for one constructor argument, in the same order the
   * constructor takes them.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AppRatingController> ratingControllerProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider;

  private final Provider<SmartHubUseCase> smartHubUseCaseProvider;

  private final Provider<ZenlalinSetupUseCase> zenlalinSetupUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public SmartHubViewModel_Factory(Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<Moshi> moshiProvider, Provider<FastStorage> fastStorageProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AppRatingController> ratingControllerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<ZenlalinSetupUseCase> zenlalinSetupUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.moshiProvider = moshiProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.userContainerProvider = userContainerProvider;
    this.ratingControllerProvider = ratingControllerProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.agentStatisticUseCaseProvider = agentStatisticUseCaseProvider;
    this.smartHubUseCaseProvider = smartHubUseCaseProvider;
    this.zenlalinSetupUseCaseProvider = zenlalinSetupUseCaseProvider;
  }

  @Override
  public SmartHubViewModel get() {
    // Resolves all nine providers on every call and builds a new view model each time. Arguments
    // go in the constructor's order. Because all nine parameter types differ, a mismatch fails to
    // compile rather than wiring the wrong dependency.
    return newInstance(analyticsCollectorProvider.get(), moshiProvider.get(), fastStorageProvider.get(), userContainerProvider.get(), ratingControllerProvider.get(), authorizationUseCaseProvider.get(), agentStatisticUseCaseProvider.get(), smartHubUseCaseProvider.get(), zenlalinSetupUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factories, which hand out one shared holder
   * instance.
   */
  public static SmartHubViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider, Provider<Moshi> moshiProvider,
      Provider<FastStorage> fastStorageProvider, Provider<UserContainer> userContainerProvider,
      Provider<AppRatingController> ratingControllerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<ZenlalinSetupUseCase> zenlalinSetupUseCaseProvider) {
    return new SmartHubViewModel_Factory(analyticsCollectorProvider, moshiProvider, fastStorageProvider, userContainerProvider, ratingControllerProvider, authorizationUseCaseProvider, agentStatisticUseCaseProvider, smartHubUseCaseProvider, zenlalinSetupUseCaseProvider);
  }

  /**
   * Constructs the view model directly from dependencies already in hand, bypassing the providers.
   * The parameter order mirrors the SmartHubViewModel constructor.
   */
  public static SmartHubViewModel newInstance(AnalyticsCollector analyticsCollector, Moshi moshi,
      FastStorage fastStorage, UserContainer userContainer, AppRatingController ratingController,
      AuthorizationUseCase authorizationUseCase, AgentStatisticUseCase agentStatisticUseCase,
      SmartHubUseCase smartHubUseCase, ZenlalinSetupUseCase zenlalinSetupUseCase) {
    return new SmartHubViewModel(analyticsCollector, moshi, fastStorage, userContainer, ratingController, authorizationUseCase, agentStatisticUseCase, smartHubUseCase, zenlalinSetupUseCase);
  }
}
