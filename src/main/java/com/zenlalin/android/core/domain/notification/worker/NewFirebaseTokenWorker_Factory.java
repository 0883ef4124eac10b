/*
 * Builds NewFirebaseTokenWorker instances by combining two values known only when the work runs,
 * the Context and the WorkerParameters, with four dependencies drawn from providers. create() and
 * the constructor only store the providers. get() resolves each provider at call time and hands
 * all six values to newInstance(), which invokes the worker's constructor. The assisted factory
 * implementation calls get() once for each worker it needs.
 */
package com.zenlalin.android.core.domain.notification.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import javax.inject.Provider;

public final class NewFirebaseTokenWorker_Factory {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  public NewFirebaseTokenWorker_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.restFastStorageProvider = restFastStorageProvider;
  }

  /**
   * Each call resolves all four providers again, so a worker receives whatever the providers'
   * scoping yields at that moment. The two runtime parameters are passed through unchanged in the
   * first two positions.
   */
  public NewFirebaseTokenWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, messageRelayProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get(), restFastStorageProvider.get());
  }

  public static NewFirebaseTokenWorker_Factory create(Provider<MessageRelay> messageRelayProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    return new NewFirebaseTokenWorker_Factory(messageRelayProvider, userUseCaseProvider, appConfigUseCaseProvider, restFastStorageProvider);
  }

  /**
   * Argument order mirrors the worker constructor, so direct callers must supply all six values in
   * this order.
   */
  public static NewFirebaseTokenWorker newInstance(Context appContext, WorkerParameters params,
      MessageRelay messageRelay, UserUseCase userUseCase, AppConfigUseCase appConfigUseCase,
      RestFastStorage restFastStorage) {
    return new NewFirebaseTokenWorker(appContext, params, messageRelay, userUseCase, appConfigUseCase, restFastStorage);
  }
}
