/*
 * Builds a GetFilesFromDataUseCase through Dagger's Factory interface, taking the Context from the
 * stored Provider at each get() call rather than when the factory is built.
 */
package com.zenlalin.android.core.domain.chat.usecase.attachment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilesFromDataUseCase_Factory implements Factory<GetFilesFromDataUseCase> {
  private final Provider<Context> contextProvider;

  public GetFilesFromDataUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFilesFromDataUseCase get() {
    // Each call constructs a new use case and this class caches nothing, so any reuse must come
    // from how the binding is scoped.
    return newInstance(contextProvider.get());
  }

  public static GetFilesFromDataUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetFilesFromDataUseCase_Factory(contextProvider);
  }

  public static GetFilesFromDataUseCase newInstance(Context context) {
    return new GetFilesFromDataUseCase(context);
  }
}
