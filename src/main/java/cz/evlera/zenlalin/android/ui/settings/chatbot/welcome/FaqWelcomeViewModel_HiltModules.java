/*
 * Registers FaqWelcomeViewModel with Hilt in two parts. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqWelcomeViewModel_HiltModules {
  private FaqWelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.chatbot.welcome.FaqWelcomeViewModel")
    public abstract ViewModel binds(FaqWelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both strings mark the same view
      // model.
      return "cz.evlera.zenlalin.android.ui.settings.chatbot.welcome.FaqWelcomeViewModel";
    }
  }
}
