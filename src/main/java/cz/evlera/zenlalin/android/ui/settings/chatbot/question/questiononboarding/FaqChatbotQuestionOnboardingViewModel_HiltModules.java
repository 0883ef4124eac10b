/*
 * Registers FaqChatbotQuestionOnboardingViewModel with Hilt's view model lookup. BindsModule adds
 * the instance to a ViewModel map under the class's fully qualified name, and KeyModule adds that
 * same name to a string set.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqChatbotQuestionOnboardingViewModel_HiltModules {
  private FaqChatbotQuestionOnboardingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string that KeyModule.provide returns, so if the class moves or is
     * renamed, both strings must change together.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding.FaqChatbotQuestionOnboardingViewModel")
    public abstract ViewModel binds(FaqChatbotQuestionOnboardingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding.FaqChatbotQuestionOnboardingViewModel";
    }
  }
}
