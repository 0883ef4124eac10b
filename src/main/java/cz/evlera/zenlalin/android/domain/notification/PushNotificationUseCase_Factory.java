/*
 * Builds PushNotificationUseCase objects for Dagger from an Android Context, an
 * IPushNotificationRepository and FastStorage. create stores the providers, get resolves them, and
 * newInstance calls the constructor. The same type is a dependency of
 * ApplicationNotificationSettingsProvider_Factory, PushNotificationFactory_Factory and
 * TroubleshootingUseCase_Factory. Whether those share one instance depends on how the graph scopes
 * it, not on this class.
 */
package cz.evlera.zenlalin.android.domain.notification;

import android.content.Context;

import cz.evlera.zenlalin.android.prefmanager.FastStorage;
import cz.evlera.zenlalin.android.repository.notifications.IPushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationUseCase_Factory implements Factory<PushNotificationUseCase> {
  private final Provider<Context> contextProvider;

  // Typed as the repository interface, so the use case receives whichever implementation the graph
  // binds.
  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public PushNotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.contextProvider = contextProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public PushNotificationUseCase get() {
    // A new use case is created per call. Arguments follow the constructor order of context,
    // repository, then storage.
    return newInstance(contextProvider.get(), pushNotificationRepositoryProvider.get(), fastStorageProvider.get());
  }

  public static PushNotificationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new PushNotificationUseCase_Factory(contextProvider, pushNotificationRepositoryProvider, fastStorageProvider);
  }

  public static PushNotificationUseCase newInstance(Context context,
      IPushNotificationRepository pushNotificationRepository, FastStorage fastStorage) {
    return new PushNotificationUseCase(context, pushNotificationRepository, fastStorage);
  }
}
