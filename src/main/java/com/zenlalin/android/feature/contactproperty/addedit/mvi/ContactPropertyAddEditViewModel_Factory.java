/*
 * Builds ContactPropertyAddEditViewModel from two providers, an analytics collector and an
 * add/edit use case. create stores the providers. get resolves both on each call and passes them
 * to newInstance, which calls the constructor in that same order.
 */
package com.zenlalin.android.feature.contactproperty.addedit.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyAddEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPropertyAddEditViewModel_Factory implements Factory<ContactPropertyAddEditViewModel> {
  /**
   * Typed as the IAnalyticsCollector interface, so any binding for that interface satisfies it.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ContactPropertyAddEditUseCase> contactPropertyAddEditUseCaseProvider;

  public ContactPropertyAddEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactPropertyAddEditUseCase> contactPropertyAddEditUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contactPropertyAddEditUseCaseProvider = contactPropertyAddEditUseCaseProvider;
  }

  @Override
  public ContactPropertyAddEditViewModel get() {
    // Analytics first, then the use case, matching the parameters of newInstance.
    return newInstance(analyticsCollectorProvider.get(), contactPropertyAddEditUseCaseProvider.get());
  }

  public static ContactPropertyAddEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactPropertyAddEditUseCase> contactPropertyAddEditUseCaseProvider) {
    return new ContactPropertyAddEditViewModel_Factory(analyticsCollectorProvider, contactPropertyAddEditUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static ContactPropertyAddEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ContactPropertyAddEditUseCase contactPropertyAddEditUseCase) {
    return new ContactPropertyAddEditViewModel(analyticsCollector, contactPropertyAddEditUseCase);
  }
}
