/*
 * Builds AuthenticationUseCase from six dependencies, each held as a provider: account sync, token
 * handling, the authentication and KeyCloack repositories, REST storage and crash reporting. get
 * resolves every provider once per call, in declaration order, and passes the results to
 * newInstance, which calls the constructor positionally. create and newInstance let other wiring
 * code build either this factory or a use case directly.
 */
package com.zenlalin.android.core.domain.authentication;

import com.zenlalin.android.core.domain.analytics.crash.CrashReporter;
import com.zenlalin.android.core.domain.user.AccountSyncUseCase;
import com.zenlalin.android.core.repository.authentication.IAuthenticationRepository;
import com.zenlalin.android.core.repository.authentication.IKeyCloackRepository;
import com.zenlalin.android.webservice.rest.domain.TokenHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationUseCase_Factory implements Factory<AuthenticationUseCase> {
  /**
   * Providers are kept rather than instances, so nothing is resolved until get is called.
   */
  private final Provider<AccountSyncUseCase> accountSyncUseCaseProvider;

  private final Provider<TokenHandler> tokenHandlerProvider;

  private final Provider<IAuthenticationRepository> authorizationRepositoryProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<IKeyCloackRepository> keyCloackRepositoryProvider;

  public AuthenticationUseCase_Factory(Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<TokenHandler> tokenHandlerProvider,
      Provider<IAuthenticationRepository> authorizationRepositoryProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<IKeyCloackRepository> keyCloackRepositoryProvider) {
    this.accountSyncUseCaseProvider = accountSyncUseCaseProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.keyCloackRepositoryProvider = keyCloackRepositoryProvider;
  }

  @Override
  public AuthenticationUseCase get() {
    // Arguments are evaluated left to right. A provider that throws stops the later ones from
    // being resolved, and no use case is created. Otherwise each call returns a new
    // AuthenticationUseCase.
    return newInstance(accountSyncUseCaseProvider.get(), tokenHandlerProvider.get(), authorizationRepositoryProvider.get(), restFastStorageProvider.get(), crashReporterProvider.get(), keyCloackRepositoryProvider.get());
  }

  /**
   * This static entry point builds the factory from providers and resolves nothing itself.
   */
  public static AuthenticationUseCase_Factory create(
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<TokenHandler> tokenHandlerProvider,
      Provider<IAuthenticationRepository> authorizationRepositoryProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<IKeyCloackRepository> keyCloackRepositoryProvider) {
    return new AuthenticationUseCase_Factory(accountSyncUseCaseProvider, tokenHandlerProvider, authorizationRepositoryProvider, restFastStorageProvider, crashReporterProvider, keyCloackRepositoryProvider);
  }

  public static AuthenticationUseCase newInstance(AccountSyncUseCase accountSyncUseCase,
      TokenHandler tokenHandler, IAuthenticationRepository authorizationRepository,
      RestFastStorage restFastStorage, CrashReporter crashReporter,
      IKeyCloackRepository keyCloackRepository) {
    // Values are matched to the constructor by position, so this argument order must follow the
    // AuthenticationUseCase constructor's parameter list.
    return new AuthenticationUseCase(accountSyncUseCase, tokenHandler, authorizationRepository, restFastStorage, crashReporter, keyCloackRepository);
  }
}
