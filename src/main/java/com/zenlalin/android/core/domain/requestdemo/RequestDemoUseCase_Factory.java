/*
 * Builds RequestDemoUseCase objects for Dagger by taking a UserUseCase from the stored provider
 * each time get() runs and passing it to the constructor.
 */
package com.zenlalin.android.core.domain.requestdemo;

import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDemoUseCase_Factory implements Factory<RequestDemoUseCase> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public RequestDemoUseCase_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public RequestDemoUseCase get() {
    // The provider is asked on every call, so each result gets whatever UserUseCase the provider
    // hands out at that moment.
    return newInstance(userUseCaseProvider.get());
  }

  public static RequestDemoUseCase_Factory create(Provider<UserUseCase> userUseCaseProvider) {
    return new RequestDemoUseCase_Factory(userUseCaseProvider);
  }

  public static RequestDemoUseCase newInstance(UserUseCase uuc) {
    return new RequestDemoUseCase(uuc);
  }
}
