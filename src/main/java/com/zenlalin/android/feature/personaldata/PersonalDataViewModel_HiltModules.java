/*
 * Registers PersonalDataViewModel with Hilt's ViewModel maps under the PersonalDataViewModel class
 * key. BindsModule maps the key to the ViewModel instance under the HiltViewModelMap qualifier,
 * and KeyModule maps the same key to true in the key-set map.
 */
package com.zenlalin.android.feature.personaldata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalDataViewModel_HiltModules {
  private PersonalDataViewModel_HiltModules() {
  }

  /**
   * Abstract because the Binds method needs no body; the private constructor keeps it from being
   * instantiated.
   */
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
