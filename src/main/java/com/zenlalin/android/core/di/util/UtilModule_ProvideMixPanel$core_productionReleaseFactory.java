/*
 * Provides the MixpanelAPI client for injection by resolving a Context and passing it to
 * UtilModule, which returns the client; a null result is rejected.
 */
package com.zenlalin.android.core.di.util;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideMixPanel$core_productionReleaseFactory implements Factory<MixpanelAPI> {
  private final Provider<Context> contextProvider;

  public UtilModule_ProvideMixPanel$core_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // Each get() asks for a Context and calls the module again; this factory keeps no MixpanelAPI
    // between calls.
    return provideMixPanel$core_productionRelease(contextProvider.get());
  }

  public static UtilModule_ProvideMixPanel$core_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideMixPanel$core_productionReleaseFactory(contextProvider);
  }

  public static MixpanelAPI provideMixPanel$core_productionRelease(Context context) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideMixPanel$core_productionRelease(context));
  }
}
