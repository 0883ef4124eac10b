/*
 * Registers BookAnAppointmentViewModel for Hilt's view model lookup, using two Dagger modules
 * keyed lazily by the view model class. The outer class only groups the modules, and its private
 * constructor prevents instances.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookAnAppointmentViewModel_HiltModules {
  private BookAnAppointmentViewModel_HiltModules() {
  }

  /**
   * Puts a constant true into Hilt's key set for this class; the map key is what matters, the
   * boolean carries no information.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookAnAppointmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model into the ViewModel map under the same class key, so asking Hilt
   * for this class returns a BookAnAppointmentViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookAnAppointmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookAnAppointmentViewModel vm);
  }
}
