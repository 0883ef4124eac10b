/*
 * Wraps a MixpanelAPI instance in a MixPanelFacade. get pulls the MixpanelAPI from its provider
 * and passes it to newInstance, which calls the facade constructor.
 */
package com.zenlalin.android.core.domain.analytics.tracker;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixPanelFacade_Factory implements Factory<MixPanelFacade> {
  private final Provider<MixpanelAPI> mixPanelProvider;

  public MixPanelFacade_Factory(Provider<MixpanelAPI> mixPanelProvider) {
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public MixPanelFacade get() {
    // The MixpanelAPI binding, not this factory, decides whether facades share one instance.
    return newInstance(mixPanelProvider.get());
  }

  public static MixPanelFacade_Factory create(Provider<MixpanelAPI> mixPanelProvider) {
    return new MixPanelFacade_Factory(mixPanelProvider);
  }

  public static MixPanelFacade newInstance(MixpanelAPI mixPanel) {
    return new MixPanelFacade(mixPanel);
  }
}
