/*
 * Creates AppDataSyncWorker from the run-time Context and WorkerParameters plus a UserUseCase and
 * an AccountSyncUseCase taken from providers. get resolves both providers on each call, the user
 * use case first, and passes everything to newInstance. That is the only place the worker
 * constructor is invoked.
 */
package com.zenlalin.android.core.domain.appstart;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlalin.android.core.domain.user.AccountSyncUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import javax.inject.Provider;

public final class AppDataSyncWorker_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AccountSyncUseCase> accountSyncUseCaseProvider;

  public AppDataSyncWorker_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.accountSyncUseCaseProvider = accountSyncUseCaseProvider;
  }

  public AppDataSyncWorker get(Context context, WorkerParameters parameters) {
    // Java evaluates arguments left to right, so if the user use case provider throws, the account
    // sync provider is never asked and no worker is built.
    return newInstance(context, parameters, userUseCaseProvider.get(), accountSyncUseCaseProvider.get());
  }

  public static AppDataSyncWorker_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider) {
    return new AppDataSyncWorker_Factory(userUseCaseProvider, accountSyncUseCaseProvider);
  }

  public static AppDataSyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      UserUseCase userUseCase, AccountSyncUseCase accountSyncUseCase) {
    return new AppDataSyncWorker(appContext, workerParams, userUseCase, accountSyncUseCase);
  }
}
