/*
 * Builds PreferencesStorage from Android SharedPreferences and a Moshi instance, both supplied by
 * Providers that are resolved only when get() runs.
 */
package com.zenlalin.android.core.prefmanager;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStorage_Factory implements Factory<PreferencesStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Moshi> moshiProvider;

  public PreferencesStorage_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Moshi> moshiProvider) {
    this.prefsProvider = prefsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PreferencesStorage get() {
    // SharedPreferences is resolved before Moshi. newInstance takes them in that fixed order to
    // match the PreferencesStorage constructor, so reordering parameters there requires the same
    // change here and in create().
    return newInstance(prefsProvider.get(), moshiProvider.get());
  }

  public static PreferencesStorage_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Moshi> moshiProvider) {
    return new PreferencesStorage_Factory(prefsProvider, moshiProvider);
  }

  public static PreferencesStorage newInstance(SharedPreferences prefs, Moshi moshi) {
    return new PreferencesStorage(prefs, moshi);
  }
}
