/*
 * Registers AgentPasswordChangeViewModel with Hilt through two Dagger modules. One binds the
 * instance into a ViewModel map keyed by its fully qualified class name, and the other contributes
 * that name to a string set.
 */
package cz.evlera.zenlalin.android.ui.agentprofile.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgentPasswordChangeViewModel_HiltModules {
  private AgentPasswordChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeViewModel")
    public abstract ViewModel binds(AgentPasswordChangeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeViewModel";
    }
  }
}
