/*
 * Builds ContactHubViewModel instances from providers for an analytics collector, a contact hub
 * use case and a request demo use case. create wraps the providers once. Each get call resolves
 * all three and hands them to newInstance, which invokes the constructor. The providers are the
 * only state the factory keeps.
 */
package com.zenlalin.android.feature.contacthub.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.contacthub.ContactHubUseCase;
import com.zenlalin.android.core.domain.requestdemo.RequestDemoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactHubViewModel_Factory implements Factory<ContactHubViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ContactHubUseCase> contactHubUseCaseProvider;

  private final Provider<RequestDemoUseCase> requestDemoUseCaseProvider;

  public ContactHubViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactHubUseCase> contactHubUseCaseProvider,
      Provider<RequestDemoUseCase> requestDemoUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contactHubUseCaseProvider = contactHubUseCaseProvider;
    this.requestDemoUseCaseProvider = requestDemoUseCaseProvider;
  }

  @Override
  public ContactHubViewModel get() {
    // Resolves the providers on every call, so each view model receives whatever the providers
    // return at that moment.
    return newInstance(analyticsCollectorProvider.get(), contactHubUseCaseProvider.get(), requestDemoUseCaseProvider.get());
  }

  public static ContactHubViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactHubUseCase> contactHubUseCaseProvider,
      Provider<RequestDemoUseCase> requestDemoUseCaseProvider) {
    return new ContactHubViewModel_Factory(analyticsCollectorProvider, contactHubUseCaseProvider, requestDemoUseCaseProvider);
  }

  /**
   * Keeps the constructor argument order; reordering either side breaks the mapping.
   */
  public static ContactHubViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ContactHubUseCase contactHubUseCase, RequestDemoUseCase requestDemoUseCase) {
    return new ContactHubViewModel(analyticsCollector, contactHubUseCase, requestDemoUseCase);
  }
}
