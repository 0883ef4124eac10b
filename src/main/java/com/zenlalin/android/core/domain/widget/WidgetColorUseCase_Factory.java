/*
 * Builds WidgetColorUseCase objects from a widget repository and a WidgetLivePreviewUseCase, both
 * obtained from providers. The providers are stored at construction and resolved only when get()
 * is called, repository first. newInstance takes the two objects directly and calls the
 * constructor.
 */
package com.zenlalin.android.core.domain.widget;

import com.zenlalin.android.core.repository.settings.IWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetColorUseCase_Factory implements Factory<WidgetColorUseCase> {
  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  private final Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider;

  public WidgetColorUseCase_Factory(Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.widgetLivePreviewUseCaseProvider = widgetLivePreviewUseCaseProvider;
  }

  /**
   * Each call resolves both providers again and returns a new use case, so two calls give two
   * distinct objects; they may still share dependencies if the providers return the same ones.
   */
  @Override
  public WidgetColorUseCase get() {
    return newInstance(widgetRepositoryProvider.get(), widgetLivePreviewUseCaseProvider.get());
  }

  public static WidgetColorUseCase_Factory create(
      Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    return new WidgetColorUseCase_Factory(widgetRepositoryProvider, widgetLivePreviewUseCaseProvider);
  }

  public static WidgetColorUseCase newInstance(IWidgetRepository widgetRepository,
      WidgetLivePreviewUseCase widgetLivePreviewUseCase) {
    return new WidgetColorUseCase(widgetRepository, widgetLivePreviewUseCase);
  }
}
