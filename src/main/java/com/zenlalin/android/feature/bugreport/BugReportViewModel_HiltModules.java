/*
 * Registers BugReportViewModel with Hilt's view model lookup. KeyModule adds the class to the key
 * set of known view models, and BindsModule maps the same class key to the instance as a
 * ViewModel.
 */
package com.zenlalin.android.feature.bugreport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BugReportViewModel_HiltModules {
  private BugReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters; the value true carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BugReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BugReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BugReportViewModel vm);
  }
}
