/*
 * Builds TroubleshootingUseCase objects for Dagger from a PushNotificationUseCase, a
 * UserContainer, an ApplicationNotificationSettingsProvider and an IPushNotificationRepository.
 * create keeps the four providers, and each get resolves them in constructor order before
 * newInstance runs the constructor. These inputs overlap: the settings provider itself takes a
 * UserContainer and a PushNotificationUseCase. One troubleshooting use case may therefore reach
 * those types both directly and through the settings provider. Whether those are the same objects
 * is decided by the graph's scoping, not here.
 */
package cz.evlera.zenlalin.android.domain.notification.troubleshooting;

import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.repository.notifications.IPushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TroubleshootingUseCase_Factory implements Factory<TroubleshootingUseCase> {
  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<UserContainer> userContainerProvider;

  // Resolving this provider builds, or fetches, a settings provider that needs its own
  // UserContainer, Context and PushNotificationUseCase.
  private final Provider<ApplicationNotificationSettingsProvider> notificationSettingsProvider;

  // The repository type also enters indirectly, since PushNotificationUseCase's constructor takes
  // one as well.
  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public TroubleshootingUseCase_Factory(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ApplicationNotificationSettingsProvider> notificationSettingsProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.userContainerProvider = userContainerProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public TroubleshootingUseCase get() {
    // Providers are resolved in order: use case, user container, settings provider, repository.
    // Each call returns a new TroubleshootingUseCase.
    return newInstance(pushNotificationUseCaseProvider.get(), userContainerProvider.get(), notificationSettingsProvider.get(), pushNotificationRepositoryProvider.get());
  }

  public static TroubleshootingUseCase_Factory create(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ApplicationNotificationSettingsProvider> notificationSettingsProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    return new TroubleshootingUseCase_Factory(pushNotificationUseCaseProvider, userContainerProvider, notificationSettingsProvider, pushNotificationRepositoryProvider);
  }

  // Builds the use case directly from ready values, in the same parameter order that get uses.
  public static TroubleshootingUseCase newInstance(PushNotificationUseCase pushNotificationUseCase,
      UserContainer userContainer, ApplicationNotificationSettingsProvider notificationSettingsProvider,
      IPushNotificationRepository pushNotificationRepository) {
    return new TroubleshootingUseCase(pushNotificationUseCase, userContainer, notificationSettingsProvider, pushNotificationRepository);
  }
}
