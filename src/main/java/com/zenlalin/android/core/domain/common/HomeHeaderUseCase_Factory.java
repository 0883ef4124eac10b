/*
 * Produces HomeHeaderUseCase objects that combine a ConnectionObserver and a UserUseCase, each
 * taken from its Provider when get() is called. Static create builds the factory from the two
 * providers, and static newInstance builds the use case from objects that are already resolved.
 */
package com.zenlalin.android.core.domain.common;

import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHeaderUseCase_Factory implements Factory<HomeHeaderUseCase> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public HomeHeaderUseCase_Factory(Provider<ConnectionObserver> connectionObserverProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public HomeHeaderUseCase get() {
    // The observer is resolved first, then the user use case, and both go straight to newInstance
    // in the order its constructor expects.
    return newInstance(connectionObserverProvider.get(), userUseCaseProvider.get());
  }

  public static HomeHeaderUseCase_Factory create(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new HomeHeaderUseCase_Factory(connectionObserverProvider, userUseCaseProvider);
  }

  public static HomeHeaderUseCase newInstance(ConnectionObserver connectionObserver,
      UserUseCase userUseCase) {
    return new HomeHeaderUseCase(connectionObserver, userUseCase);
  }
}
