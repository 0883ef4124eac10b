/*
 * Builds SettingsRootViewModel objects for Dagger from eight providers, one for each constructor
 * dependency. create() stores the providers in a new factory. get() draws one value from each
 * provider and passes them to newInstance, which calls the constructor. Code that already has the
 * dependencies can call newInstance directly. The factory caches no view model, so each get()
 * builds a new one.
 */
package com.zenlalin.android.feature.settings;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase;
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase;
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase;
import com.zenlalin.android.core.domain.rating.IAppRatingController;
import com.zenlalin.android.core.domain.settings.SettingsRootUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRootViewModel_Factory implements Factory<SettingsRootViewModel> {
  /**
   * Typed to the IAppRatingController interface, so any binding for that interface satisfies this
   * dependency; the SmartHub factory asks for the concrete AppRatingController instead.
   */
  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  private final Provider<SettingsRootUseCase> settingsRootUseCaseProvider;

  private final Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider;

  private final Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider;

  /**
   * Public so that both create() and the Dagger component can build the factory; the arguments are
   * stored without validation.
   */
  public SettingsRootViewModel_Factory(Provider<IAppRatingController> appRatingControllerProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<SettingsRootUseCase> settingsRootUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.openConversationBannerUseCaseProvider = openConversationBannerUseCaseProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.settingsRootUseCaseProvider = settingsRootUseCaseProvider;
    this.applicationNotificationUseCaseProvider = applicationNotificationUseCaseProvider;
    this.facebookPagesUseCaseProvider = facebookPagesUseCaseProvider;
  }

  @Override
  public SettingsRootViewModel get() {
    // Each provider is asked exactly once per call, in constructor-parameter order. If one throws,
    // the later providers are not queried and nothing is built.
    return newInstance(appRatingControllerProvider.get(), analyticsCollectorProvider.get(), userUseCaseProvider.get(), openConversationBannerUseCaseProvider.get(), homeHeaderUseCaseProvider.get(), settingsRootUseCaseProvider.get(), applicationNotificationUseCaseProvider.get(), facebookPagesUseCaseProvider.get());
  }

  public static SettingsRootViewModel_Factory create(
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<SettingsRootUseCase> settingsRootUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    // Providers are only stored here; none is queried until get() runs, so resolving a dependency
    // waits until a view model is actually requested.
    return new SettingsRootViewModel_Factory(appRatingControllerProvider, analyticsCollectorProvider, userUseCaseProvider, openConversationBannerUseCaseProvider, homeHeaderUseCaseProvider, settingsRootUseCaseProvider, applicationNotificationUseCaseProvider, facebookPagesUseCaseProvider);
  }

  public static SettingsRootViewModel newInstance(IAppRatingController appRatingController,
      IAnalyticsCollector analyticsCollector, UserUseCase uuc,
      OpenConversationBannerUseCase ocbuc, HomeHeaderUseCase hhuc, SettingsRootUseCase sruc,
      ApplicationNotificationUseCase anuc, FacebookPagesUseCase fpuc) {
    // Arguments are forwarded unchanged and in order to the constructor with no null checks, so
    // whatever a provider returned reaches the view model as is.
    return new SettingsRootViewModel(appRatingController, analyticsCollector, uuc, ocbuc, hhuc, sruc, anuc, fpuc);
  }
}
