/*
 * Supplies KeyModule's class name string as a Dagger Factory. One shared instance is created
 * lazily through the holder class, and each get call fetches the name again with a null check.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqChatbotQuestionOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaqChatbotQuestionOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the set never
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(FaqChatbotQuestionOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FaqChatbotQuestionOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqChatbotQuestionOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
