/*
 * Registers IntervalRangePickerViewModel with Hilt's ViewModel multibinding maps under a lazy
 * class key. BindsModule maps that key to the injected instance, typed as ViewModel. KeyModule
 * puts the same key into the key-set map with the value true, marking the class as a known Hilt
 * ViewModel.
 */
package com.zenlalin.android.feature.intervalpicker.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntervalRangePickerViewModel_HiltModules {
  private IntervalRangePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntervalRangePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntervalRangePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntervalRangePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
