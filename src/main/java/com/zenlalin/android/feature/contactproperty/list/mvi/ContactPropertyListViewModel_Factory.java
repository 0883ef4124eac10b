/*
 * Builds ContactPropertyListViewModel objects for Dagger from three providers, one per constructor
 * argument. The constructor and create() only store the providers. Each get() call then pulls a
 * value from every provider and hands them to newInstance(), which calls the ViewModel
 * constructor.
 */
package com.zenlalin.android.feature.contactproperty.list.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyAddEditUseCase;
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPropertyListViewModel_Factory implements Factory<ContactPropertyListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider;

  private final Provider<ContactPropertyAddEditUseCase> contactPropertyAddEditUseCaseProvider;

  public ContactPropertyListViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider,
      Provider<ContactPropertyAddEditUseCase> contactPropertyAddEditUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contactPropertyUseCaseProvider = contactPropertyUseCaseProvider;
    this.contactPropertyAddEditUseCaseProvider = contactPropertyAddEditUseCaseProvider;
  }

  /**
   * Returns a new ViewModel on every call. Whether the three dependencies are shared between calls
   * depends on how their providers are scoped, not on this class.
   */
  @Override
  public ContactPropertyListViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), contactPropertyUseCaseProvider.get(), contactPropertyAddEditUseCaseProvider.get());
  }

  public static ContactPropertyListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider,
      Provider<ContactPropertyAddEditUseCase> contactPropertyAddEditUseCaseProvider) {
    return new ContactPropertyListViewModel_Factory(analyticsCollectorProvider, contactPropertyUseCaseProvider, contactPropertyAddEditUseCaseProvider);
  }

  /**
   * Arguments reach the constructor by position, so their order here must follow the constructor's
   * parameter order. Callers that already hold the dependencies can also build the ViewModel
   * through this method without any providers.
   */
  public static ContactPropertyListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ContactPropertyUseCase contactPropertyUseCase,
      ContactPropertyAddEditUseCase contactPropertyAddEditUseCase) {
    return new ContactPropertyListViewModel(analyticsCollector, contactPropertyUseCase, contactPropertyAddEditUseCase);
  }
}
