/*
 * Builds WhatsNewUseCase instances for Dagger from a FastStorage provider and a
 * FeatureFlagsUseCase provider. The constructor and create() only store the providers. get()
 * resolves both providers on each call and passes the results to newInstance(), which calls the
 * use case constructor.
 */
package com.zenlalin.android.core.domain.onboarding;

import com.zenlalin.android.core.domain.user.FeatureFlagsUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewUseCase_Factory implements Factory<WhatsNewUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  public WhatsNewUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
  }

  @Override
  public WhatsNewUseCase get() {
    // FastStorage is resolved first and the feature flags use case second. If the first provider
    // throws, the second is never asked.
    return newInstance(fastStorageProvider.get(), featureFlagsUseCaseProvider.get());
  }

  public static WhatsNewUseCase_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    return new WhatsNewUseCase_Factory(fastStorageProvider, featureFlagsUseCaseProvider);
  }

  public static WhatsNewUseCase newInstance(FastStorage fastStorage,
      FeatureFlagsUseCase featureFlagsUseCase) {
    return new WhatsNewUseCase(fastStorage, featureFlagsUseCase);
  }
}
