/*
 * Registers OpenConversationMoreOptionsViewModel with Hilt. BindsModule binds the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule contributes the same name to
 * a string set.
 */
package cz.evlera.zenlalin.android.ui.conversations.open.moreoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OpenConversationMoreOptionsViewModel_HiltModules {
  private OpenConversationMoreOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsViewModel")
    public abstract ViewModel binds(OpenConversationMoreOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey value in BindsModule character for character. A mismatch
      // leaves the set entry without a map binding of the same key.
      return "cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsViewModel";
    }
  }
}
