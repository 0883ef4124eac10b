/*
 * Builds AuthFormUseCase instances for Dagger from three providers: one each for the widget, group
 * and app config repositories. The constructor only stores the providers. Each call to get
 * resolves all three and passes them to newInstance, which calls the AuthFormUseCase constructor
 * in that fixed order. create is the static entry point that wraps the same three providers in a
 * new factory.
 */
package com.zenlalin.android.core.domain.authform;

import com.zenlalin.android.core.repository.appconfig.IAppConfigRepository;
import com.zenlalin.android.core.repository.group.IGroupRepository;
import com.zenlalin.android.core.repository.settings.IWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFormUseCase_Factory implements Factory<AuthFormUseCase> {
  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  private final Provider<IGroupRepository> groupRepositoryProvider;

  private final Provider<IAppConfigRepository> appConfigRepositoryProvider;

  public AuthFormUseCase_Factory(Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<IGroupRepository> groupRepositoryProvider,
      Provider<IAppConfigRepository> appConfigRepositoryProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public AuthFormUseCase get() {
    // Every call asks each provider again and builds a new use case, so any sharing of
    // repositories depends on how those providers are scoped; nothing is cached here.
    return newInstance(widgetRepositoryProvider.get(), groupRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static AuthFormUseCase_Factory create(Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<IGroupRepository> groupRepositoryProvider,
      Provider<IAppConfigRepository> appConfigRepositoryProvider) {
    return new AuthFormUseCase_Factory(widgetRepositoryProvider, groupRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Argument order must match the AuthFormUseCase constructor: widget, then group, then app config
   * repository.
   */
  public static AuthFormUseCase newInstance(IWidgetRepository widgetRepository,
      IGroupRepository groupRepository, IAppConfigRepository appConfigRepository) {
    return new AuthFormUseCase(widgetRepository, groupRepository, appConfigRepository);
  }
}
