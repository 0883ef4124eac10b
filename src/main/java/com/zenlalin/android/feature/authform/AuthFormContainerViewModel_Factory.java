/*
 * Builds AuthFormContainerViewModel instances for Dagger from five dependency providers. The
 * create method wraps the providers. Each get call resolves every provider once, in constructor
 * order, and passes the values to newInstance, which invokes the view model constructor. Whether a
 * dependency is shared across view models is decided by the binding scope behind each provider,
 * not by this factory.
 */
package com.zenlalin.android.feature.authform;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.authform.AuthFormUseCase;
import com.zenlalin.android.core.domain.authform.GroupsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFormContainerViewModel_Factory implements Factory<AuthFormContainerViewModel> {
  /**
   * The field order mirrors the argument order used by get and newInstance.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<AuthFormUseCase> authFormUseCaseProvider;

  private final Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public AuthFormContainerViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AuthFormUseCase> authFormUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.authFormUseCaseProvider = authFormUseCaseProvider;
    this.widgetLivePreviewUseCaseProvider = widgetLivePreviewUseCaseProvider;
  }

  /**
   * Returns a new view model on every call. If a provider throws, construction stops before any
   * later provider is resolved.
   */
  @Override
  public AuthFormContainerViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), groupsUseCaseProvider.get(), appConfigUseCaseProvider.get(), authFormUseCaseProvider.get(), widgetLivePreviewUseCaseProvider.get());
  }

  public static AuthFormContainerViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AuthFormUseCase> authFormUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    return new AuthFormContainerViewModel_Factory(analyticsCollectorProvider, groupsUseCaseProvider, appConfigUseCaseProvider, authFormUseCaseProvider, widgetLivePreviewUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved values, with no provider lookups; get
   * delegates here.
   */
  public static AuthFormContainerViewModel newInstance(IAnalyticsCollector analyticsCollector,
      GroupsUseCase groupsUseCase, AppConfigUseCase appConfigUseCase,
      AuthFormUseCase authFormUseCase, WidgetLivePreviewUseCase widgetLivePreviewUseCase) {
    return new AuthFormContainerViewModel(analyticsCollector, groupsUseCase, appConfigUseCase, authFormUseCase, widgetLivePreviewUseCase);
  }
}
