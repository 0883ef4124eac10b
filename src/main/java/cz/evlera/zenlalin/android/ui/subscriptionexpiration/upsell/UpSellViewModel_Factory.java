package cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.subscriptionexpiration.SubscriptionUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpSellViewModel_Factory implements Factory<UpSellViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<UserContainer> userContainerProvider;

  public UpSellViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<UserContainer> userContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.userContainerProvider = userContainerProvider;
  }

  @Override
  public UpSellViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), subscriptionUseCaseProvider.get(), userContainerProvider.get());
  }

  public static UpSellViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<UserContainer> userContainerProvider) {
    return new UpSellViewModel_Factory(analyticsCollectorProvider, subscriptionUseCaseProvider, userContainerProvider);
  }

  public static UpSellViewModel newInstance(IAnalyticsCollector analyticsCollector,
      SubscriptionUseCase subscriptionUseCase, UserContainer userContainer) {
    return new UpSellViewModel(analyticsCollector, subscriptionUseCase, userContainer);
  }
}
