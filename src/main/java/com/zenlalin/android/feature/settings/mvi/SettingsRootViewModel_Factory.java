/*
 * Builds SettingsRootViewModel instances for Dagger from five Providers, one per constructor
 * dependency. create only wraps the Providers in a factory; get pulls one value from each Provider
 * in constructor order and hands them to newInstance, which calls the constructor directly. The
 * factory keeps Providers rather than resolved values, so every get call asks each binding again
 * and leaves scoping to those bindings.
 */
package com.zenlalin.android.feature.settings.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase;
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase;
import com.zenlalin.android.core.domain.settings.SettingsRootUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

 @SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SettingsRootViewModel_Factory implements Factory<SettingsRootViewModel> {
  // Each field holds one binding's Provider, and none is read until get runs, so building the
  // factory creates no use case or collector.
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  private final Provider<SettingsRootUseCase> settingsRootUseCaseProvider;

  private final Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider;

  public SettingsRootViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<SettingsRootUseCase> settingsRootUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.openConversationBannerUseCaseProvider = openConversationBannerUseCaseProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.settingsRootUseCaseProvider = settingsRootUseCaseProvider;
    this.applicationNotificationUseCaseProvider = applicationNotificationUseCaseProvider;
  }

  @Override
  public SettingsRootViewModel get() {
    // Arguments go in the newInstance order: analytics collector, banner use case, header use
    // case, settings use case, then notification use case. If any Provider throws, no view model
    // is built, and each successful call returns a new SettingsRootViewModel.
    return newInstance(analyticsCollectorProvider.get(), openConversationBannerUseCaseProvider.get(), homeHeaderUseCaseProvider.get(), settingsRootUseCaseProvider.get(), applicationNotificationUseCaseProvider.get());
  }

  // The component wires the factory through this static method; it only forwards to the
  // constructor and invokes no Provider.
  public static SettingsRootViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<SettingsRootUseCase> settingsRootUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider) {
    return new SettingsRootViewModel_Factory(analyticsCollectorProvider, openConversationBannerUseCaseProvider, homeHeaderUseCaseProvider, settingsRootUseCaseProvider, applicationNotificationUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved, without any Provider, and
  // adds no checks of its own.
  public static SettingsRootViewModel newInstance(IAnalyticsCollector analyticsCollector,
      OpenConversationBannerUseCase openConversationBannerUseCase,
      HomeHeaderUseCase homeHeaderUseCase, SettingsRootUseCase settingsRootUseCase,
      ApplicationNotificationUseCase applicationNotificationUseCase) {
    return new SettingsRootViewModel(analyticsCollector, openConversationBannerUseCase, homeHeaderUseCase, settingsRootUseCase, applicationNotificationUseCase);
  }
}
