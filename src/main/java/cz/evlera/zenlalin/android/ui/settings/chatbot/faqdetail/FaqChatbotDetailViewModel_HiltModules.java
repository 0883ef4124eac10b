/*
 * Registers FaqChatbotDetailViewModel with Hilt's view model lookup. BindsModule adds the instance
 * to a ViewModel map under the class's full name, and KeyModule adds the same name to a string
 * set.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqChatbotDetailViewModel_HiltModules {
  private FaqChatbotDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string that KeyModule.provide returns, so if one is renamed the other
     * must change with it.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail.FaqChatbotDetailViewModel")
    public abstract ViewModel binds(FaqChatbotDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail.FaqChatbotDetailViewModel";
    }
  }
}
