/*
 * Groups two Dagger modules that register ResolvedConversationsViewModel under its fully qualified
 * class name. BindsModule puts the instance into a String-keyed ViewModel map, and KeyModule adds
 * the same name to a String set. Both string literals must stay identical for the set entry to
 * match the map key.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResolvedConversationsViewModel_HiltModules {
  private ResolvedConversationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsViewModel")
    public abstract ViewModel binds(ResolvedConversationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsViewModel";
    }
  }
}
