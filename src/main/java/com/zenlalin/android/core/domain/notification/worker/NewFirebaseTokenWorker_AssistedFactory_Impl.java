/*
 * Implements the NewFirebaseTokenWorker assisted factory by passing each create call on to a
 * NewFirebaseTokenWorker_Factory. The caller supplies the Context and WorkerParameters, and the
 * delegate supplies the injected dependencies.
 */
package com.zenlalin.android.core.domain.notification.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewFirebaseTokenWorker_AssistedFactory_Impl implements NewFirebaseTokenWorker_AssistedFactory {
  private final NewFirebaseTokenWorker_Factory delegateFactory;

  NewFirebaseTokenWorker_AssistedFactory_Impl(NewFirebaseTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewFirebaseTokenWorker create(Context context, WorkerParameters parameters) {
    // Builds a new worker on every call and keeps no reference to it.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<NewFirebaseTokenWorker_AssistedFactory> create(
      NewFirebaseTokenWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so the returned provider hands back that
    // same object each time.
    return InstanceFactory.create(new NewFirebaseTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NewFirebaseTokenWorker_AssistedFactory> createFactoryProvider(
      NewFirebaseTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NewFirebaseTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
