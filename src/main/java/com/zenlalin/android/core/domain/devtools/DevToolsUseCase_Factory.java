/*
 * Wires DevToolsUseCase to six collaborators: two storage objects, the user use case, the
 * analytics and common repositories, and the open-conversations use case. Building the factory
 * only stores providers. Each get() resolves all six and hands them to newInstance, which calls
 * the DevToolsUseCase constructor. The factory keeps no built instance, so repeated get() calls
 * yield distinct use cases.
 */
package com.zenlalin.android.core.domain.devtools;

import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository;
import com.zenlalin.android.core.repository.common.ICommonRepository;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevToolsUseCase_Factory implements Factory<DevToolsUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ICommonRepository> commonRepositoryProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  public DevToolsUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ICommonRepository> commonRepositoryProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    // The six fields are final and set once, so a factory resolves the same providers for its
    // whole lifetime.
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
  }

  @Override
  public DevToolsUseCase get() {
    // Providers are resolved left to right in field order, so the two storage providers run before
    // the repositories and the open-conversations provider runs last; an exception from any of
    // them aborts the rest.
    return newInstance(fastStorageProvider.get(), restFastStorageProvider.get(), userUseCaseProvider.get(), analyticsRepositoryProvider.get(), commonRepositoryProvider.get(), openConversationsUseCaseProvider.get());
  }

  public static DevToolsUseCase_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ICommonRepository> commonRepositoryProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    // create() and the public constructor are equivalent; both keep the providers unresolved, so
    // nothing is fetched until get() runs.
    return new DevToolsUseCase_Factory(fastStorageProvider, restFastStorageProvider, userUseCaseProvider, analyticsRepositoryProvider, commonRepositoryProvider, openConversationsUseCaseProvider);
  }

  public static DevToolsUseCase newInstance(FastStorage fastStorage,
      RestFastStorage restFastStorage, UserUseCase userUseCase,
      IAnalyticsRepository analyticsRepository, ICommonRepository commonRepository,
      OpenConversationsUseCase openConversationsUseCase) {
    // Argument order mirrors the DevToolsUseCase constructor; because all six types differ, a
    // misordered call fails to compile rather than passing the wrong object.
    return new DevToolsUseCase(fastStorage, restFastStorage, userUseCase, analyticsRepository, commonRepository, openConversationsUseCase);
  }
}
