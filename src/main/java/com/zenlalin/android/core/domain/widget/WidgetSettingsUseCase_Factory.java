/*
 * Builds WidgetSettingsUseCase objects from three providers: the widget repository, the app
 * configuration use case and the chat button use case. The constructor and create keep the
 * providers untouched. get() resolves them in that order before handing the results to
 * newInstance. Each get() returns a fresh use case; nothing is cached in this factory.
 */
package com.zenlalin.android.core.domain.widget;

import com.zenlalin.android.core.domain.chatbutton.ChatButtonUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.settings.IWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetSettingsUseCase_Factory implements Factory<WidgetSettingsUseCase> {
  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ChatButtonUseCase> chatButtonUseCaseProvider;

  public WidgetSettingsUseCase_Factory(Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatButtonUseCase> chatButtonUseCaseProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.chatButtonUseCaseProvider = chatButtonUseCaseProvider;
  }

  /**
   * Example: three get() calls give three distinct use cases and make nine provider calls, three
   * per provider.
   */
  @Override
  public WidgetSettingsUseCase get() {
    return newInstance(widgetRepositoryProvider.get(), appConfigUseCaseProvider.get(), chatButtonUseCaseProvider.get());
  }

  public static WidgetSettingsUseCase_Factory create(
      Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatButtonUseCase> chatButtonUseCaseProvider) {
    return new WidgetSettingsUseCase_Factory(widgetRepositoryProvider, appConfigUseCaseProvider, chatButtonUseCaseProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order, without checks.
   */
  public static WidgetSettingsUseCase newInstance(IWidgetRepository widgetRepository,
      AppConfigUseCase appConfigUseCase, ChatButtonUseCase chatButtonUseCase) {
    return new WidgetSettingsUseCase(widgetRepository, appConfigUseCase, chatButtonUseCase);
  }
}
