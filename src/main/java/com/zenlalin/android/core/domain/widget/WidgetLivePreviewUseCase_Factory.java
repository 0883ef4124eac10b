/*
 * Builds WidgetLivePreviewUseCase objects from an AppConfigUseCase and a ServerEnvironmentUseCase.
 * Construction only stores the two providers. get() resolves them, app config first, and passes
 * them to newInstance, which just calls the constructor.
 */
package com.zenlalin.android.core.domain.widget;

import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetLivePreviewUseCase_Factory implements Factory<WidgetLivePreviewUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider;

  public WidgetLivePreviewUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.serverEnvironmentUseCaseProvider = serverEnvironmentUseCaseProvider;
  }

  /**
   * Nothing is cached, so each call creates a new use case. If the app config provider throws, the
   * server environment provider is never called.
   */
  @Override
  public WidgetLivePreviewUseCase get() {
    return newInstance(appConfigUseCaseProvider.get(), serverEnvironmentUseCaseProvider.get());
  }

  public static WidgetLivePreviewUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    return new WidgetLivePreviewUseCase_Factory(appConfigUseCaseProvider, serverEnvironmentUseCaseProvider);
  }

  /**
   * Can be used without any provider when both dependencies are already at hand, for example in
   * tests.
   */
  public static WidgetLivePreviewUseCase newInstance(AppConfigUseCase appConfigUseCase,
      ServerEnvironmentUseCase serverEnvironmentUseCase) {
    return new WidgetLivePreviewUseCase(appConfigUseCase, serverEnvironmentUseCase);
  }
}
