/*
 * Builds EmailNotificationSettingsViewModel instances for Dagger. The constructor stores three
 * javax.inject Providers. Each get() call asks every provider for its current value and hands the
 * three values to newInstance, which calls the view model constructor. create is the static way to
 * obtain a factory from providers, while newInstance lets a caller that already holds the
 * dependencies skip the providers.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.email;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailNotificationSettingsViewModel_Factory implements Factory<EmailNotificationSettingsViewModel> {
  // No provider is invoked before get(), so building the factory creates none of the dependencies.
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  public EmailNotificationSettingsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public EmailNotificationSettingsViewModel get() {
    // Providers are queried in argument order: analytics, user container, then push use case. Each
    // call builds a new view model rather than returning a cached one.
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), pushNotificationUseCaseProvider.get());
  }

  public static EmailNotificationSettingsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    // Does the same as the public constructor, with no checking or caching of the providers.
    return new EmailNotificationSettingsViewModel_Factory(analyticsCollectorProvider, userContainerProvider, pushNotificationUseCaseProvider);
  }

  public static EmailNotificationSettingsViewModel newInstance(
      IAnalyticsCollector analyticsCollector, UserContainer userContainer,
      PushNotificationUseCase pushNotificationUseCase) {
    // Nothing is null-checked here; the arguments go straight to the view model constructor.
    return new EmailNotificationSettingsViewModel(analyticsCollector, userContainer, pushNotificationUseCase);
  }
}
