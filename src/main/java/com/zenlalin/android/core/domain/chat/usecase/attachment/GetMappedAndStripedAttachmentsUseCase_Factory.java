/*
 * Supplies GetMappedAndStripedAttachmentsUseCase instances to Dagger by resolving two providers,
 * one for GetFilesFromDataUseCase and one for AppConfigUseCase, each time get() runs. The static
 * create and newInstance methods let wiring code build the factory or the use case directly,
 * without an existing factory instance.
 */
package com.zenlalin.android.core.domain.chat.usecase.attachment;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMappedAndStripedAttachmentsUseCase_Factory implements Factory<GetMappedAndStripedAttachmentsUseCase> {
  private final Provider<GetFilesFromDataUseCase> getFilesFromDataUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public GetMappedAndStripedAttachmentsUseCase_Factory(
      Provider<GetFilesFromDataUseCase> getFilesFromDataUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.getFilesFromDataUseCaseProvider = getFilesFromDataUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public GetMappedAndStripedAttachmentsUseCase get() {
    // The files provider is asked before the config provider, and both are asked again on every
    // call, so each get() yields a separate use case.
    return newInstance(getFilesFromDataUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static GetMappedAndStripedAttachmentsUseCase_Factory create(
      Provider<GetFilesFromDataUseCase> getFilesFromDataUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new GetMappedAndStripedAttachmentsUseCase_Factory(getFilesFromDataUseCaseProvider, appConfigUseCaseProvider);
  }

  public static GetMappedAndStripedAttachmentsUseCase newInstance(
      GetFilesFromDataUseCase getFilesFromDataUseCase, AppConfigUseCase appConfigUseCase) {
    return new GetMappedAndStripedAttachmentsUseCase(getFilesFromDataUseCase, appConfigUseCase);
  }
}
