/*
 * Implements the worker's assisted factory by forwarding each create call, with its context and
 * parameters, to one delegate factory that supplies the remaining dependencies.
 */
package cz.evlera.zenlalin.android.domain.notification.worker;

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
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps a single implementation in a Provider that returns that same instance on each get, so
   * all lookups share one factory.
   */
  public static Provider<NewFirebaseTokenWorker_AssistedFactory> create(
      NewFirebaseTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NewFirebaseTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
