/*
 * Creates StepOnboardingUseCase objects for Dagger around the FastStorage that the stored provider
 * returns when get() runs.
 */
package com.zenlalin.android.core.domain.steponboarding;

import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepOnboardingUseCase_Factory implements Factory<StepOnboardingUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  public StepOnboardingUseCase_Factory(Provider<FastStorage> fastStorageProvider) {
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public StepOnboardingUseCase get() {
    // The storage is fetched on every call, so the factory holds only the provider and never a
    // FastStorage.
    return newInstance(fastStorageProvider.get());
  }

  public static StepOnboardingUseCase_Factory create(Provider<FastStorage> fastStorageProvider) {
    return new StepOnboardingUseCase_Factory(fastStorageProvider);
  }

  /**
   * Calls the constructor directly for code that already has a FastStorage.
   */
  public static StepOnboardingUseCase newInstance(FastStorage storage) {
    return new StepOnboardingUseCase(storage);
  }
}
