/*
 * Builds PersonalDataUseCase objects for Dagger from two providers, one for the widget repository
 * and one for the app config use case. The constructor or create only stores the providers. Each
 * get call asks both providers for a value and passes them to newInstance, which calls the
 * constructor, so every get yields a new use case.
 */
package com.zenlalin.android.core.domain.personaldata;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.settings.IWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataUseCase_Factory implements Factory<PersonalDataUseCase> {
  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public PersonalDataUseCase_Factory(Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public PersonalDataUseCase get() {
    // Dependencies are fetched in argument order, widget repository first and then app config, so
    // a provider that throws stops construction before the second one is asked.
    return newInstance(widgetRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static PersonalDataUseCase_Factory create(
      Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new PersonalDataUseCase_Factory(widgetRepositoryProvider, appConfigUseCaseProvider);
  }

  public static PersonalDataUseCase newInstance(IWidgetRepository widgetRepository,
      AppConfigUseCase appConfigUseCase) {
    return new PersonalDataUseCase(widgetRepository, appConfigUseCase);
  }
}
