/*
 * Supplies UpsellUseCase objects by asking its one provider for an AppConfigUseCase on every get()
 * and passing it through newInstance to the constructor.
 */
package com.zenlalin.android.core.domain.subscription.upsell;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsellUseCase_Factory implements Factory<UpsellUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public UpsellUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public UpsellUseCase get() {
    // Nothing is cached here: each call builds a fresh UpsellUseCase, even if the provider returns
    // the same AppConfigUseCase.
    return newInstance(appConfigUseCaseProvider.get());
  }

  public static UpsellUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new UpsellUseCase_Factory(appConfigUseCaseProvider);
  }

  public static UpsellUseCase newInstance(AppConfigUseCase acuc) {
    return new UpsellUseCase(acuc);
  }
}
