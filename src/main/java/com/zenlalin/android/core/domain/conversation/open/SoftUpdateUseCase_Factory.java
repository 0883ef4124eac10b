/*
 * Supplies SoftUpdateUseCase objects to Dagger from a provider of the Play Core AppUpdateManager,
 * resolving it only when get is called.
 */
package com.zenlalin.android.core.domain.conversation.open;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftUpdateUseCase_Factory implements Factory<SoftUpdateUseCase> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public SoftUpdateUseCase_Factory(Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public SoftUpdateUseCase get() {
    // No caching here: each call asks the provider again and returns a new SoftUpdateUseCase.
    return newInstance(appUpdateManagerProvider.get());
  }

  public static SoftUpdateUseCase_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new SoftUpdateUseCase_Factory(appUpdateManagerProvider);
  }

  public static SoftUpdateUseCase newInstance(AppUpdateManager appUpdateManager) {
    return new SoftUpdateUseCase(appUpdateManager);
  }
}
