/*
 * Builds RestFastStorage from SharedPreferences for dependency injection. It is the one factory in
 * this set that needs neither RetrofitUtil nor an HTTP client. get() resolves the
 * SharedPreferences provider and passes the value to the static method, which calls
 * RestModule.INSTANCE and rejects null.
 */
package com.zenlalin.android.webservice.rest.di;

import android.content.SharedPreferences;

import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideRestFastStorage$rest_productionReleaseFactory implements Factory<RestFastStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RestModule_ProvideRestFastStorage$rest_productionReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RestFastStorage get() {
    // The SharedPreferences provider is asked again on each call, and nothing is stored here.
    return provideRestFastStorage$rest_productionRelease(sharedPreferencesProvider.get());
  }

  public static RestModule_ProvideRestFastStorage$rest_productionReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RestModule_ProvideRestFastStorage$rest_productionReleaseFactory(sharedPreferencesProvider);
  }

  public static RestFastStorage provideRestFastStorage$rest_productionRelease(
      SharedPreferences sharedPreferences) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideRestFastStorage$rest_productionRelease(sharedPreferences));
  }
}
