/*
 * Dagger factory for ContentResolver. It holds only a Context provider; get() fetches a Context on
 * each call and forwards it to the module singleton through the static provide method, where a
 * null result throws a NullPointerException.
 */
package com.zenlalin.android.core.di.app;

import android.content.ContentResolver;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentResolver$core_productionReleaseFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideContentResolver$core_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver$core_productionRelease(contextProvider.get());
  }

  public static AppModule_ProvideContentResolver$core_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideContentResolver$core_productionReleaseFactory(contextProvider);
  }

  /**
   * Because get() does not cache, every request without a scope asks the module again for a
   * ContentResolver.
   */
  public static ContentResolver provideContentResolver$core_productionRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContentResolver$core_productionRelease(context));
  }
}
