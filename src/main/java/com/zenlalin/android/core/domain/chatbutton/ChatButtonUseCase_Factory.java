/*
 * Wraps a Provider of IWidgetRepository so that each get() call yields a new ChatButtonUseCase
 * built around the repository resolved at that moment.
 */
package com.zenlalin.android.core.domain.chatbutton;

import com.zenlalin.android.core.repository.settings.IWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatButtonUseCase_Factory implements Factory<ChatButtonUseCase> {
  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  public ChatButtonUseCase_Factory(Provider<IWidgetRepository> widgetRepositoryProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public ChatButtonUseCase get() {
    return newInstance(widgetRepositoryProvider.get());
  }

  public static ChatButtonUseCase_Factory create(
      Provider<IWidgetRepository> widgetRepositoryProvider) {
    // Stores the provider only, and the repository itself is not fetched until get() runs.
    return new ChatButtonUseCase_Factory(widgetRepositoryProvider);
  }

  public static ChatButtonUseCase newInstance(IWidgetRepository widgetRepository) {
    return new ChatButtonUseCase(widgetRepository);
  }
}
