/*
 * Builds VisitorEditViewModel instances for Dagger. The factory keeps four providers from
 * construction onward, covering analytics, the user container and the visitor edit and profile use
 * cases. Each get() call asks every provider for a value and forwards the four values in
 * constructor order to newInstance. Nothing is resolved before get() is called.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.edit;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorEditViewModel_Factory implements Factory<VisitorEditViewModel> {
  /**
   * The four providers are stored rather than their values, so resolution is deferred to each
   * get() call.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  public VisitorEditViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
  }

  @Override
  public VisitorEditViewModel get() {
    // The order matters: analytics, user container, edit use case, profile use case, matching
    // newInstance and the view model constructor.
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), visitorEditUseCaseProvider.get(), visitorProfileUseCaseProvider.get());
  }

  public static VisitorEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider) {
    // Static wiring entry point, equivalent to the public constructor.
    return new VisitorEditViewModel_Factory(analyticsCollectorProvider, userContainerProvider, visitorEditUseCaseProvider, visitorProfileUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies; get() delegates here.
   */
  public static VisitorEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserContainer userContainer, VisitorEditUseCase visitorEditUseCase,
      VisitorProfileUseCase visitorProfileUseCase) {
    return new VisitorEditViewModel(analyticsCollector, userContainer, visitorEditUseCase, visitorProfileUseCase);
  }
}
