/*
 * Registers EmailTranscriptViewModel with Hilt's view-model map. BindsModule binds the class as a
 * ViewModel under its class key. KeyModule puts the same class key into the key set, with true as
 * its value.
 */
package com.zenlalin.android.feature.transcript;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailTranscriptViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private EmailTranscriptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailTranscriptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailTranscriptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailTranscriptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
