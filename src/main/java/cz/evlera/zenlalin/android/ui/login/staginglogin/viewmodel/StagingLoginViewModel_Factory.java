/*
 * Builds StagingLoginViewModel instances for Dagger from three providers: a remote config
 * provider, a Moshi instance and an analytics collector. The constructor and create only store the
 * providers. Each get call asks all three providers for a value and passes the values to
 * newInstance, which calls the view model constructor.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.webservice.firebase.RemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StagingLoginViewModel_Factory implements Factory<StagingLoginViewModel> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public StagingLoginViewModel_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<Moshi> moshiProvider, Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public StagingLoginViewModel get() {
    // Providers are queried on every call, in constructor argument order, so each get returns a
    // new view model.
    return newInstance(remoteConfigProvider.get(), moshiProvider.get(), analyticsCollectorProvider.get());
  }

  public static StagingLoginViewModel_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new StagingLoginViewModel_Factory(remoteConfigProvider, moshiProvider, analyticsCollectorProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without a
   * factory.
   */
  public static StagingLoginViewModel newInstance(RemoteConfigProvider remoteConfigProvider,
      Moshi moshi, IAnalyticsCollector analyticsCollector) {
    return new StagingLoginViewModel(remoteConfigProvider, moshi, analyticsCollector);
  }
}
