/*
 * Builds FacebookPagesUseCase objects for Dagger from four providers: a Context, a
 * RestFastStorage, an IFacebookRepository and an AppConfigUseCase. create stores the providers and
 * does nothing else. Each later get() call reads one value from every provider, in constructor
 * order, and passes the values to newInstance, which calls the use case constructor directly.
 * Whether those dependencies are shared or fresh depends on how each provider is scoped.
 */
package com.zenlalin.android.core.domain.facebook;

import android.content.Context;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.facebook.IFacebookRepository;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookPagesUseCase_Factory implements Factory<FacebookPagesUseCase> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<IFacebookRepository> facebookRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public FacebookPagesUseCase_Factory(Provider<Context> contextProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<IFacebookRepository> facebookRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.facebookRepositoryProvider = facebookRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public FacebookPagesUseCase get() {
    // Each provider is queried once per call, so every call builds a new use case, even if its
    // dependencies are shared.
    return newInstance(contextProvider.get(), restFastStorageProvider.get(), facebookRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static FacebookPagesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<IFacebookRepository> facebookRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new FacebookPagesUseCase_Factory(contextProvider, restFastStorageProvider, facebookRepositoryProvider, appConfigUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without going through
   * providers.
   */
  public static FacebookPagesUseCase newInstance(Context context, RestFastStorage restFastStorage,
      IFacebookRepository facebookRepository, AppConfigUseCase appConfigUseCase) {
    return new FacebookPagesUseCase(context, restFastStorage, facebookRepository, appConfigUseCase);
  }
}
