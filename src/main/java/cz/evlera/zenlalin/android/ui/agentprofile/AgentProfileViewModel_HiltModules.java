/*
 * Registers AgentProfileViewModel with Hilt through two Dagger modules. One binds the instance
 * into a ViewModel map keyed by class name, and the other adds that same name to a string set.
 */
package cz.evlera.zenlalin.android.ui.agentprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgentProfileViewModel_HiltModules {
  private AgentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileViewModel")
    public abstract ViewModel binds(AgentProfileViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileViewModel";
    }
  }
}
