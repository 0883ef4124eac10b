/*
 * Builds PushNotificationFactory objects for Dagger from a PushNotificationUseCase, FastStorage
 * and a Moshi instance. create keeps the three providers, get draws one value from each, and
 * newInstance passes them to the constructor. The resulting type is in turn a constructor argument
 * of PushNotificationHandler, as PushNotificationHandler_Factory shows.
 */
package cz.evlera.zenlalin.android.domain.notification;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationFactory_Factory implements Factory<PushNotificationFactory> {
  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  // Moshi comes from the graph like any other dependency, and this class does no JSON work itself.
  private final Provider<Moshi> moshiProvider;

  public PushNotificationFactory_Factory(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<Moshi> moshiProvider) {
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PushNotificationFactory get() {
    // Every call creates a new PushNotificationFactory. Provider results are forwarded unchecked,
    // in constructor order.
    return newInstance(pushNotificationUseCaseProvider.get(), fastStorageProvider.get(), moshiProvider.get());
  }

  public static PushNotificationFactory_Factory create(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<Moshi> moshiProvider) {
    return new PushNotificationFactory_Factory(pushNotificationUseCaseProvider, fastStorageProvider, moshiProvider);
  }

  public static PushNotificationFactory newInstance(PushNotificationUseCase pushNotificationUseCase,
      FastStorage fastStorage, Moshi moshi) {
    return new PushNotificationFactory(pushNotificationUseCase, fastStorage, moshi);
  }
}
