/*
 * Dagger Factory that builds ChatbotBuilderLeadgenPropertyAddEditViewModel objects from two
 * Providers: one for the analytics collector and one for the contact-property use case. get()
 * reads both providers and passes the values to newInstance, which calls the view model's
 * constructor. create() just stores the providers in a new factory, and newInstance lets a caller
 * build the view model directly from ready values without any providers.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatbotBuilderLeadgenPropertyAddEditViewModel_Factory implements Factory<ChatbotBuilderLeadgenPropertyAddEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ContactPropertyUseCase> contactPropertiesUseCaseProvider;

  public ChatbotBuilderLeadgenPropertyAddEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactPropertyUseCase> contactPropertiesUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contactPropertiesUseCaseProvider = contactPropertiesUseCaseProvider;
  }

  @Override
  public ChatbotBuilderLeadgenPropertyAddEditViewModel get() {
    // The argument order, analytics collector first and use case second, must match newInstance
    // and the constructor. Both providers are read again on every call.
    return newInstance(analyticsCollectorProvider.get(), contactPropertiesUseCaseProvider.get());
  }

  public static ChatbotBuilderLeadgenPropertyAddEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ContactPropertyUseCase> contactPropertiesUseCaseProvider) {
    return new ChatbotBuilderLeadgenPropertyAddEditViewModel_Factory(analyticsCollectorProvider, contactPropertiesUseCaseProvider);
  }

  // Just calls the constructor and adds no checks, so any values passed in, null included, reach
  // the view model unchanged.
  public static ChatbotBuilderLeadgenPropertyAddEditViewModel newInstance(
      IAnalyticsCollector analyticsCollector, ContactPropertyUseCase contactPropertyUseCase) {
    return new ChatbotBuilderLeadgenPropertyAddEditViewModel(analyticsCollector, contactPropertyUseCase);
  }
}
