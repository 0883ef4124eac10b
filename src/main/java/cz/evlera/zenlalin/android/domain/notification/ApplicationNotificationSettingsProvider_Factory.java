/*
 * Builds ApplicationNotificationSettingsProvider objects for Dagger from a UserContainer, an
 * Android Context and a PushNotificationUseCase, the type that PushNotificationUseCase_Factory
 * produces. create stores the three providers, get resolves one value from each, and newInstance
 * passes them to the constructor. No instance is retained between calls.
 */
package cz.evlera.zenlalin.android.domain.notification;

import android.content.Context;

import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationNotificationSettingsProvider_Factory implements Factory<ApplicationNotificationSettingsProvider> {
  private final Provider<UserContainer> userContainerProvider;

  private final Provider<Context> contextProvider;

  // Kept as a provider, so the use case and its own needs (Context, repository and storage) are
  // only resolved when get is called.
  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  public ApplicationNotificationSettingsProvider_Factory(
      Provider<UserContainer> userContainerProvider, Provider<Context> contextProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    this.userContainerProvider = userContainerProvider;
    this.contextProvider = contextProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public ApplicationNotificationSettingsProvider get() {
    // Argument order follows the constructor: user container, context, then use case. Each call
    // yields a new settings provider.
    return newInstance(userContainerProvider.get(), contextProvider.get(), pushNotificationUseCaseProvider.get());
  }

  public static ApplicationNotificationSettingsProvider_Factory create(
      Provider<UserContainer> userContainerProvider, Provider<Context> contextProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    return new ApplicationNotificationSettingsProvider_Factory(userContainerProvider, contextProvider, pushNotificationUseCaseProvider);
  }

  public static ApplicationNotificationSettingsProvider newInstance(UserContainer userContainer,
      Context context, PushNotificationUseCase pushNotificationUseCase) {
    return new ApplicationNotificationSettingsProvider(userContainer, context, pushNotificationUseCase);
  }
}
